package com.ibm.cics.bundle.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Represents a file in the bundle.
 * 
 */
public interface IBundleResource {

	/**
	 * @return the filename
	 */
	public String getFilename();

	/**
	 * @return the path of the file relative to the bundle project folder
	 */
	public String getPath();

	/**
	 * Get the contents of this file
	 * 
	 * @return the file contents 
	 * @throws IOException if an error occurred reading the file content 
	 */
	public InputStream getContents() throws IOException;

	/**
	 * Ask whether a sibling file exists.
	 * 
	 * @param extension  the file extension of the sibling to search for
	 * @return <code>true</code> if the sibling file exists, <code>false</code> otherwise
	 */
	public boolean siblingExists(String extension);
	
	/**
	 * Get a sibling resource.
	 * 
	 * @param extension  the file extension of the sibling to search for
	 * @return the sibling resource
	 */
	public IBundleResource getSiblingResource(String extension);
	
	/**
	 * Returns the variables defined in the project.
	 * 
	 * @return the variables defined in the project.
	 */
	public Variables getVariables();
	
	/**
	 * Check if a file with the given name exists in the same folder as the resource.
	 * 
	 * @param fileName the file to look for. Must be a filename without a path.
	 * @return <code>true</code> if the file exists.
	 */
	public boolean resourceFileExists(String fileName);
}
