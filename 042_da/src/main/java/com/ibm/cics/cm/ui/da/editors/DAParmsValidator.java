package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.DAUtilities;
import com.ibm.cics.cm.ui.da.model.DAParameterSet;
import com.ibm.cics.cm.ui.da.model.MarkerInformation;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.editor.jcl.Validator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * This class is responsible for examining the document and finding clues as to
 * what is happening
 */
public class DAParmsValidator implements Validator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC " 
			+ "(c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. " 
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static final Debug debug = new Debug(DAParmsValidator.class);
	
	/**
	 * The identifier for the marker class associated with DA parameter problems
	 */
	public static final String DA_PROBLEM_MARKER = "com.ibm.cics.cm.ui.daproblem"; //$NON-NLS-1$
	
	private IDocument document = null;
	private DAParameterSet parameters = null;
	private String specific;
	
	/**
	 * The constructor for this class
	 * 
	 * @param specific The name of the specific program controlled for
	 */
	public DAParmsValidator(final String specific) {
		// The value returned by explicitProgramName, which tells which program this validator
		// controls.
		this.specific = specific;
	}

	private IMarker createMarker(IFile file, String message, int line, int severity) throws CoreException {
		IMarker m = file.createMarker(DA_PROBLEM_MARKER);
		m.setAttribute(IMarker.LINE_NUMBER, line);
		m.setAttribute(IMarker.MESSAGE, message);
		m.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
		m.setAttribute(IMarker.SEVERITY, severity);
		return m;
	}

	@Override
	public Validator intialise(IDocument document, IFile file) {
		// A null file is allowed here; previous markers are then simply not cleared.
		if (file != null) {
			try {
				file.deleteMarkers(DA_PROBLEM_MARKER, false, 0); // dispose any previous markers
			} catch (CoreException e) {
				debug.error("intialise", e); //$NON-NLS-1$
			}
		}
		this.document = document;
		// A fresh set per run, so errors and parsed objects from an earlier scan are not carried
		// over.
		parameters = new DAParameterSet();
		return this;
	}

	@Override
	public void processRegion(int offset, int length) {
		debug.enter("processRegion"); //$NON-NLS-1$
		// Each region adds its parsed objects and any errors to the shared parameter set, which
		// stop later reads.
		DAUtilities.createDAObjects(offset, length, document, parameters);
		debug.exit("processRegion"); //$NON-NLS-1$
	}

	@Override
	public List<IMarker> stop(IFile file) {
		List<IMarker> results = new ArrayList<IMarker>();
		if (parameters != null) {
			for (MarkerInformation info : parameters.getErrors()) {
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

	@Override
	public String explicitProgramName() {
		return specific;
	}

	/**
	 * Returns the parameter set represented by this validator
	 * 
	 * @return The parameter set
	 */
	public DAParameterSet getParameterSet() {
		// Is null until intialise has been called, and its contents reflect only the regions
		// processed since then.
		return parameters;
	}
}
