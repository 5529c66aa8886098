package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSOperation;

/**
 * A connection that decides itself which operations the model version of its server allows.
 */
public interface IModelVersionChecker {

	/**
	 * Returns true if the server's model version allows the operation on resources of the given
	 * type.
	 */
	public boolean checkOperationForModelVersion(ICICSOperation operation, ICICSType type);
}
