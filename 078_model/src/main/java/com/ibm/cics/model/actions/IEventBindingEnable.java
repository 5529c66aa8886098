/*
 * Marks an event binding enable action type that declares no members of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IEventBindingEnable extends ITypedObject {

}
