package com.ibm.cics.core.ui.editors.wizards;

import org.eclipse.core.resources.IResource;

/**
 * Interface representing a validator for file or folder paths that may be browsed.
 */
public interface IBrowsePathValidator {

	static final String COPYRIGHT =
	"Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013 " +
			"All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Given a path, determines whether that path is considered valid or not.
	 * 
	 * @param path
	 *            the resource to check
	 * @return <code>true</code> if the path is valid
	 */
	public boolean validate(IResource path);
}
