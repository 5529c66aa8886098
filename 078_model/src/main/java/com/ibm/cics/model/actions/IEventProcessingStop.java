/*
 * Marks an event processing stop action; every member it has comes from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IEventProcessingStop extends ITypedObject {

}
