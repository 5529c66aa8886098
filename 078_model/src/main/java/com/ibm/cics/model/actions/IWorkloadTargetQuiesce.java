package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "quiesce" for object type workloadTarget.
 */
public interface IWorkloadTargetQuiesce extends ITypedObject {
}
