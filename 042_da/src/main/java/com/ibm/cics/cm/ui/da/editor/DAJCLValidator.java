/*
 * Flags placeholder text left in JCL regions of the DA editor as problem markers. intialise
 * removes this validator's old markers from the file, binds the document and starts an empty error
 * list. processRegion is then called once per region and records a MarkerInformation for each
 * placeholder it finds. stop turns the collected entries into markers on the file, so intialise
 * must run first, or stop returns an empty list.
 */
package com.ibm.cics.cm.ui.da.editor;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.cm.ui.da.model.MarkerInformation;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.jcl.Validator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Validator for JCL contained within the DA editor
 * 
 * 
 */
public class DAJCLValidator implements Validator {

	/** Copyright statement */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind 5697-CIC (c) Copyright Northwind Ltd. 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA " //$NON-NLS-1$
			+ "ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

	/**
	 * Marker type shared by deleteMarkers and createMarker, so each run clears only the markers
	 * this validator made.
	 */
	public static final String DA_JCL_PROBLEM_MARKER = "com.ibm.cics.cm.ui.dajclproblem"; //$NON-NLS-1$

	private static final Debug debug = new Debug(DAJCLValidator.class);

	/**
	 * Collects findings from every processRegion call between intialise and stop; null until
	 * intialise runs.
	 */
	private List<MarkerInformation> errors;

	private IDocument document;

	public DAJCLValidator() {
	}

	public Validator intialise(IDocument document, IFile file) {
		try {
			// false leaves marker subtypes alone and DEPTH_ZERO limits the deletion to this file;
			// a failure is logged and validation still goes on.
			file.deleteMarkers(DA_JCL_PROBLEM_MARKER, false, IResource.DEPTH_ZERO);

		}
		catch (CoreException e) {
			debug.error("intialise", e); //$NON-NLS-1$

		}
		this.document = document;
		// A fresh list keeps findings from an earlier pass out of this one.
		errors = new ArrayList<MarkerInformation>();

		return this;
	}

	/**
	 * Search for template characters and record them as problems
	 */
	public void processRegion(int offset, int length) {

		try {
			// An offset or length outside the document throws BadLocationException, which is
			// logged, and nothing is recorded for the region.
			String text = document.get(offset, length);
			// indexOf is case-sensitive and gives only the first match, so at most one entry per
			// placeholder per region; a region at offset 200 with the match at index 15 is
			// recorded at 215.
			int invalidIndex = text.indexOf("nnnnnn"); //$NON-NLS-1$

			if (invalidIndex > -1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(
						Messages.getString("Validation.TEMPLATE_CHARACTERS"), "nnnnnn"), offset + invalidIndex)); //$NON-NLS-1$ //$NON-NLS-2$

			}
			// The search includes the trailing dot, but the message names the placeholder as
			// "ccv".
			invalidIndex = text.indexOf("ccv."); //$NON-NLS-1$

			if (invalidIndex > -1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(
						Messages.getString("Validation.TEMPLATE_CHARACTERS"), "ccv"), offset + invalidIndex)); //$NON-NLS-1$ //$NON-NLS-2$

			}
			// Matches the four letters anywhere in the region, including inside a longer token.
			invalidIndex = text.indexOf("lang"); //$NON-NLS-1$

			if (invalidIndex > -1) {
				errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, MessageFormat.format(
						Messages.getString("Validation.TEMPLATE_CHARACTERS"), "lang"), offset + invalidIndex)); //$NON-NLS-1$ //$NON-NLS-2$

			}

		}
		catch (BadLocationException e) {
			debug.error("processRegion", e); //$NON-NLS-1$

		}
	}

	/**
	 * Create the problem markers
	 * 
	 * @return the list of problem markers
	 */
	public List<IMarker> stop(IFile file) {
		List<IMarker> results = new ArrayList<IMarker>();
		// Guards a stop call made without a prior intialise.
		if (errors == null)
			return results;
		for (MarkerInformation info : errors) {
			try {
				results.add(createMarker(file, info.getMessage(), document.getLineOfOffset(info.getDisplacement()) + 1,
						info.getSeverity()));
			}
			catch (BadLocationException e) {
				try {
					results.add(createMarker(file, info.getMessage(), 1, info.getSeverity()));
				}
				catch (CoreException e1) {
					debug.error("stop", e1); //$NON-NLS-1$

				}
			}
			catch (CoreException e) {
				// A failed marker is only logged; the remaining entries are still processed.
				debug.error("stop", e); //$NON-NLS-1$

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

	public String explicitProgramName() {
		return "CCVBMAIN"; //$NON-NLS-1$
	}
}
