/*
 * Validates a JCL document through a fixed sequence of calls. intialise clears earlier problem
 * markers and binds the document. processRegion scans each text region for three template
 * placeholder strings and records an error at the absolute offset of each one found. stop turns
 * those errors into high-priority markers carrying one-based line numbers. The document and errors
 * list are shared across these calls, so intialise must run before the others.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.MarkerInformation;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.jcl.Validator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * This class provides validation of the underlying Document
 */
public class DAJCLValidator implements Validator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " 
			+ "(c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. " 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The identifier for the marker class associated with DA JCL problems
	 */
	public static final String DA_JCL_PROBLEM_MARKER = "com.ibm.cics.cm.ui.dajclproblem"; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(DAJCLValidator.class);
	private List<MarkerInformation> errors;
	private IDocument document;
	
	@Override
	public Validator intialise(IDocument document, IFile file) {
		
		//Always ensure any existing problem markers are removed first
		try {
			// Removes only markers of exactly this type, without subtypes, on the file itself. A
			// failure is logged and validation still goes ahead.
			file.deleteMarkers(DA_JCL_PROBLEM_MARKER, false, 0);
		} catch (CoreException e) {
			debug.error("intialise", e); //$NON-NLS-1$
		}
		this.document = document;
		errors = new ArrayList<MarkerInformation>();

		return this;
	}

	@Override
	public void processRegion(int offset, int length) {
		try {
			String text = document.get(offset, length);
			
			// look for template characters
			int invalidIndex = text.indexOf("nnnnnn"); //$NON-NLS-1$
			if (invalidIndex > -1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(Messages.getString("Validation.TEMPLATE_CHARACTERS"), "nnnnnn"), (offset + invalidIndex))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			invalidIndex = text.indexOf("ccv."); //$NON-NLS-1$
			if (invalidIndex > -1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(Messages.getString("Validation.TEMPLATE_CHARACTERS"), "ccv"), (offset + invalidIndex))); //$NON-NLS-1$ //$NON-NLS-2$
			}
			invalidIndex = text.indexOf("lang"); //$NON-NLS-1$
			if (invalidIndex > -1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(Messages.getString("Validation.TEMPLATE_CHARACTERS"), "lang"), (offset + invalidIndex))); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (BadLocationException e) {
			debug.error("processRegion", e); //$NON-NLS-1$
		}
	}

	@Override
	public List<IMarker> stop(IFile file) {
		List<IMarker> results = new ArrayList<IMarker>();
		// errors is null if stop runs before intialise, and an empty result is returned.
		if (errors != null) {
			for (MarkerInformation info : errors) {
				try {
						results.add(createMarker(file, info.getMessage(), document.getLineOfOffset(info.getDisplacement()) + 1, info.getSeverity()));
				} catch (BadLocationException e) {
					try {
						results.add(createMarker(file, info.getMessage(), 1, info.getSeverity()));
					} catch (CoreException e1) {
						debug.error("stop", e1); //$NON-NLS-1$
					}
				} catch (CoreException e) {
					debug.error("stop", e); //$NON-NLS-1$
				}
			}
		}
		return results;
	}
	
	private IMarker createMarker(IFile file, String message, int line, int severity) throws CoreException {
		IMarker m = file.createMarker(DA_JCL_PROBLEM_MARKER);
		m.setAttribute(IMarker.LINE_NUMBER, line);
		m.setAttribute(IMarker.MESSAGE, message);
		m.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
		m.setAttribute(IMarker.SEVERITY, severity);
		return m;
	}
	
	@Override
	public String explicitProgramName() {
		// Reports a fixed program name for this validator.
		return "CCVBMAIN"; //$NON-NLS-1$
	}
}
