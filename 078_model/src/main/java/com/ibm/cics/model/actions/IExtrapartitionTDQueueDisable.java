/*
 * Marks an extrapartition TD queue disable action that adds no parameters beyond ITypedObject.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IExtrapartitionTDQueueDisable extends ITypedObject {

}
