package com.ibm.cics.bundle.core;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceDelta;

/**
 * A validator which can be used to validate a conforming resource for inclusion
 * within a CICS bundle and process any accompanying files.
 * 
 */
public interface IBundleResourceValidator {
	/**
	 * Held as a compile-time constant on an interface, so it is implicitly public, static and
	 * final for every implementor.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Validate a {@link IFile file}
	 * 
	 * @param resource  the file to validate
	 * @param variables  The variables to use in validation
	 * @throws Exception when validation errors occur
	 */
	public void validateFile(IFile resource, Variables variables) throws Exception;

	/**
	 * Validates the name of a resource.
	 * 
	 * @param resource  the name to validate
	 * @return null if the name is valid, otherwise an error message why it is invalid
	 */
	public String validateName(String resource);
	
	/**
	 * Returns <b>all</b> files that need to be revalidated when the given
	 * <i>delta</i> is not empty.
	 * 
	 * @param delta
	 *            the delta for the resource that has changed
	 * @return list of all files that following on from the change. The content of
	 *         each {@link IFile} should be validated.
	 */
	public List<IFile> validateFollowing(IResourceDelta delta);
	
	/**
	 * Validate a file.
	 * 
	 * @param srcFile the file to validate
	 * @param outputFolder the output folder for the file
	 * @param variables the variables to apply to the file.
	 * @return a list of errors validating the file
	 * @throws Exception if there is an error accessing the file. 
	 */
	public List<BundleResourceValidationError> validateFile(File srcFile, File outputFolder, Variables variables) throws Exception;
}
