package com.ibm.cics.core.ui.ops;

/**
 * A delegate which performs an operation on a target.
 */
public interface IOperationExecutionDelegate<T> {

	/**
	 * Executes the operation on the given target
	 * 
	 * @param target
	 *            the object on which to execute the operation
	 * @throws ExecutionFailedException
	 */
	public void execute(T target) throws ExecutionFailedException;

	/**
	 * Returns the name of the operation
	 * 
	 * @return the name of the operation
	 */
	public String getOperationName();

	/**
	 * Returns a description of the operation
	 * 
	 * @param target
	 * 
	 * @return the description
	 */
	public String getOperationDescription(T target);

	/**
	 * Returns the ID of the operation. This ID may be used to look up an error
	 * code.
	 * 
	 * @return the operation ID
	 */
	public int getID();
}
