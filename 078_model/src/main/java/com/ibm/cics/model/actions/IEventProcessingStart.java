/*
 * Marks an event processing start action that declares no parameters of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IEventProcessingStart extends ITypedObject {

}
