package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "force" for object type workloadAffinity.
 */
public interface IWorkloadAffinityForce extends ITypedObject {
}
