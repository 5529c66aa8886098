package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Extension point validator. This can be used to perform additional checks on pieces of jcl or jct. 
 */
public class JCLValidator implements Validator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EXP (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug (JCLValidator.class);

	protected IDocument document;

	public Validator intialise(IDocument document, IFile file) {
		
		this.document = document;
		
		try {
			// Clears this file's JCL problem markers, excluding subtypes and child resources,
			// before a new pass.
			file.deleteMarkers ("com.ibm.cics.zos.ui.jclproblem",  //$NON-NLS-1$
					false, IResource.DEPTH_ZERO);
			

		} catch (CoreException e) {
			debug.error ("validate", e); //$NON-NLS-1$
		}
		
		return this;
	}
	
	/**
	 * Process the JCL chunk - reads the region and does nothing else.
	 * @param offset the starting position of the JCL within the document
	 * @param length the length of the JCL chunk
	 */
	public void processRegion (int offset, int length) {		

		try {

			// The text is read only to check the region lies within the document; a bad range is
			// logged.
			document.get(offset, length);
					

		} catch (BadLocationException e) {
			debug.error ("processRegion", e); //$NON-NLS-1$
		}

		
	}

	/**
	 * Finish JCL chunk - do nothing.
	 * @param file the file being processed
	 * @return a list of IMarker objects indicating problems
	 */
	public List<IMarker> stop (IFile file) {
		
		// Always an empty list, so the base validator reports no problems.
		return new ArrayList<IMarker> ();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.zos.ui.editor.jcl.Validator#explicitProgramName()
	 */
	public String explicitProgramName () {
		// Null means this validator runs for every program.
		return null;
	}
	
}
