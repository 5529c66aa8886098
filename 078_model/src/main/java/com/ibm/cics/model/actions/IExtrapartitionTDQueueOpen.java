/*
 * Marks an extrapartition TD queue open action type that adds no members beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IExtrapartitionTDQueueOpen extends ITypedObject {

}
