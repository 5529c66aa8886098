package com.ibm.cics.model;

/**
 * Adds getTimeKey as its only accessor beyond ICICSResourceReference.
 */
public interface ICompletedTaskReference extends ICICSResourceReference<ICompletedTask> {

	/**
	 * 
	 *         A value which represents the "start time" of the task.
	 */
	public String getTimeKey();

	public ICICSType<ICompletedTask> getObjectType();

}
