package com.ibm.cics.model;

/**
 * A reference to a task related user exit resource
 *
 */
public interface ITaskRelatedUserExitReference extends ICICSResourceReference<ITaskRelatedUserExit> {

	/**
	 * @return The names of related ProgramName
	 *
	 */
	String getProgramName();


	/**
	 * @return The names of related EntryName
	 *
	 */
	String getEntryName();


	/**
	 * The type is narrowed so the reference resolves to an ITaskRelatedUserExit.
	 */
	ICICSType<ITaskRelatedUserExit> getObjectType();
}
