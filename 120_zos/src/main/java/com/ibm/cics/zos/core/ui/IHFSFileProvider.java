package com.ibm.cics.zos.core.ui;

/**
 * An object that names a file in the z/OS UNIX file system (zFS), such as a resource's
 * configuration file; the z/OS views open it.
 */
public interface IHFSFileProvider {

	/**
	 * @return the absolute path of the file, or null or empty when there is none
	 */
	String getFilePath();
}
