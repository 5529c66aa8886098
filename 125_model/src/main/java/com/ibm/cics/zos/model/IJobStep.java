package com.ibm.cics.zos.model;

import com.ibm.cics.core.comm.IConnectable;

/**
 * A spool file of a job step.
 */
public interface IJobStep {

	String getJobID();

	String getStepName();

	String getDdName();

	String getDsName();

	IConnectable getConnectable();
}
