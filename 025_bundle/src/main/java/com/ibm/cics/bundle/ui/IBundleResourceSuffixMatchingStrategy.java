package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IFile;

/**
 * Implementations give a yes or no for each file, and only files that match are shown as resources
 * in the UI.
 */
public interface IBundleResourceSuffixMatchingStrategy {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "+ //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2009, 2011 All Rights " +  //$NON-NLS-1$
	"Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
    
	/**
	 * Returns true if we are happy that this file represents a 
	 * valid CICS resource that should be shown in the UI
	 * @param file  
	 * @return
	 */
	abstract public boolean matches(IFile file);
}
