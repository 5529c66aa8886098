package com.ibm.cics.zos.model;

/**
 * A data set, member, file, job or spool file on a z/OS system, known by its path.
 */
public interface IZOSObject extends IZOSElement {

	/**
	 * Also the message of a refused save of job spool output.
	 */
	String getPath();
}
