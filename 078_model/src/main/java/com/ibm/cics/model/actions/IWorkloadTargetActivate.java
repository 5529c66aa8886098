package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "activate" for object type workloadTarget.
 */
public interface IWorkloadTargetActivate extends ITypedObject {
}
