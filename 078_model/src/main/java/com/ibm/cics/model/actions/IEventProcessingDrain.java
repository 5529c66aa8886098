/*
 * Marks an event processing drain action that adds no parameters beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IEventProcessingDrain extends ITypedObject {

}
