package com.ibm.cics.eclipse.common.ops;

/**
 * A delegate which performs an operation on a target.
 */
public interface IOperationExecutionDelegate<T> {

	/**
	 * Executes the operation on the given target
	 * 
	 * @param target the object on which to execute the operation
	 * @throws ExecutionFailedException if the operation fails on the target
	 */
	public void execute(T target) throws ExecutionFailedException;

	/**
	 * @return the name of the operation
	 */
	public String getOperationName();

	/**
	 * @param target the object on which the operation is executed
	 * @return a description of the operation on the target
	 */
	public String getOperationDescription(T target);

	/**
	 * @return the ID of the operation, which is used to look up its message code
	 */
	public int getID();
}
