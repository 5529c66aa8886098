package com.ibm.cics.operations;

/**
 * The context an operation runs in, which lets it run sub-operations.
 */
public interface IOperationContext {

	/**
	 * Run a sub-operation, and block until it has completed.
	 * 
	 * @param operation the sub-operation
	 * @return the result of the sub-operation
	 * @throws OperationException if the sub-operation fails
	 */
	Object runSub(IOperation operation) throws OperationException;
}
