/*
 * Marks an interval control request cancel action; every member it has comes from ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IIntervalControlRequestCancel extends ITypedObject {

}
