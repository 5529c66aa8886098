package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "status-reset" for object type workloadTarget.
 */
public interface IWorkloadTargetStatusReset extends ITypedObject {
}
