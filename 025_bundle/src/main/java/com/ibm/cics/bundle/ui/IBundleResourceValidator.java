package com.ibm.cics.bundle.ui;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;

/**
 * validateFile signals failure by throwing, but validateName signals it by returning a non-empty
 * string, so callers test for emptiness, not null.
 */
public interface IBundleResourceValidator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "+ //$NON-NLS-1$
    		"(c) Copyright IBM Corp. 2009, 2011 All Rights " +  //$NON-NLS-1$
    		"Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
    		"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	/**
	 * Will throw an exception if the provided file is not valid
	 * @param file
	 * @throws CoreException 
	 * @throws Exception 
	 */
	abstract public void validateFile(IFile file) throws CoreException, Exception;
	

	/**
	 * Will validate the provided file name. You should return a string describing
	 * the error (localised), or an empty string when the name is valid
	 * @param filename
	 * @return String describing the error or empty string if valid
	 */
	abstract public String validateName(String filename);
	
	/**
	 * Find resources that follow this resource
	 * @param delta
	 * @return List of files associated with this delta.
	 */
	abstract public List<IFile> validateFollowing(IResourceDelta delta);
	
}
