package com.ibm.cics.operations;

/**
 * An operation which can be run through an {@link OperationRunner}.
 */
public interface IOperation {

	/**
	 * @return a description of the operation, used as the name of the job that runs it
	 */
	String getDescription();

	/**
	 * Run the operation.
	 * 
	 * @param context the context to run sub-operations in
	 * @return the result of the operation, which may be null
	 * @throws OperationException if the operation fails
	 */
	Object run(IOperationContext context) throws OperationException;
}
