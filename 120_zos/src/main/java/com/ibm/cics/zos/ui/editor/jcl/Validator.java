package com.ibm.cics.zos.ui.editor.jcl;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.text.IDocument;

/**
 * The interface to JCL Validator.
 */
public interface Validator {
	/* @non-translatable */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
        "5655-S97 (c) Copyright IBM Corp. 2011, 2012 " + //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - Use," + //$NON-NLS-1$
        " duplication or disclosure restricted by GSA ADP Schedule Contract" + //$NON-NLS-1$
        " with IBM Corp."; //$NON-NLS-1$
	/**
	 * Marker type id cleared by validators at initialise; it must match the marker extension
	 * declaration.
	 */
	static final String JCL_PROBLEM_MARKER = "com.ibm.cics.zos.ui.jclproblem"; //$NON-NLS-1$
	/**
	 * @param document
	 * @param inputFile
	 * @return Validator. 
	 */
	Validator intialise(IDocument document, IFile inputFile);

	/**
	 * Validate an area of the document
	 * @param offset
	 * @param length
	 */
	void processRegion(int offset, int length);

	/**
	 * Final validation and cleanup
	 * @param inputFile
	 * @return list of markers to set
	 */
	List<IMarker> stop(IFile inputFile);

	/**
	 * @return String program name or null - not explicitly declared by default.
	 */
	String explicitProgramName();
}
