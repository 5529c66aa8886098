/*
 * Marks an extrapartition TD queue close action type that declares no members of its own.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IExtrapartitionTDQueueClose extends ITypedObject {

}
