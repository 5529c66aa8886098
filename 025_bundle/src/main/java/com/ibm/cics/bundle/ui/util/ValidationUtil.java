/*
 * Helpers for validation: flattening an EMF diagnostic tree into its leaf entries, and turning a
 * message into an error problem marker on a workspace resource. When the resource is a file and a
 * line and column are given, the marker also gets a character offset. The offset is found by
 * connecting a text file buffer, reading the start offset of the line from its document and adding
 * the column. The buffer is disconnected afterwards even on failure, and a bad location is only
 * logged, so the marker keeps just its line number.
 */
package com.ibm.cics.bundle.ui.util;

import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

public class ValidationUtil {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected ValidationUtil() {
		super();
	}

	/*
	 * Get all diagnostics that have no children
	 */
	private static void getLeafDiagnostics(Diagnostic diagnostics, List<Diagnostic> diagnosticsList) {
		List<Diagnostic> children = diagnostics.getChildren();
		// A node with children adds only the leaves below it, never itself; traversal is
		// depth-first, so root with children A (A1, A2) and B yields A1, A2, B.
		if (!children.isEmpty()) {
			for (Diagnostic subDiagnostics : children) {
				getLeafDiagnostics(subDiagnostics, diagnosticsList);
			}
		} else {
			diagnosticsList.add(diagnostics);
		}
	}

	public static List<Diagnostic> getLeafDiagnostics(Diagnostic diagnostics) {
		// A diagnostic with no children gives a one-element list holding that diagnostic.
		List<Diagnostic> diagnosticsList = new ArrayList<Diagnostic>();
		getLeafDiagnostics(diagnostics, diagnosticsList);
		return diagnosticsList;
	}
	
	public static void createSevereError(String markerType, IResource resource, String message, Debug debug) throws CoreException {
		// Null line and column mean the marker gets no location attributes.
		createSevereError(markerType, resource, message, null, null, debug);
	}

	public static void createSevereError(String markerType, IResource resource, String message, Integer lineNumber, Integer colNumber, Debug debug) throws CoreException {
		IMarker marker;
		marker = resource.createMarker(markerType);
		marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
		marker.setAttribute(IMarker.PROBLEM, true);
		marker.setAttribute(IMarker.MESSAGE, message);
		// Location is set only for files; for other resources the line and column are ignored.
		if (resource instanceof IFile && lineNumber != null) {
			marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
			if (colNumber != null) {
				try {
					// The marker already exists here, so a failed conversion leaves it with
					// message and line but no CHAR_START.
					marker.setAttribute(IMarker.CHAR_START, convertLineAndColumnNumberToCharacter((IFile) resource, lineNumber, colNumber));
				} catch (BadLocationException e) {
					debug.event("createSevereError", e, lineNumber);
				}
			}
		}
	}

	/**
	 * Converts a line/column number in a file to the corresponding character offset for that location.
	 */
	private static int convertLineAndColumnNumberToCharacter(IFile file, int lineNumber, int columnNumber) throws BadLocationException, CoreException {
		try {
			// Connecting makes the buffer available to getTextFileBuffer; the finally block
			// balances it with a disconnect.
			FileBuffers.getTextFileBufferManager().connect(file.getFullPath(), LocationKind.IFILE, null);
			ITextFileBufferManager fileBufferManager = FileBuffers.getTextFileBufferManager();

			if (fileBufferManager != null) {
				ITextFileBuffer fileBuffer = fileBufferManager.getTextFileBuffer(file.getFullPath(), LocationKind.IFILE);
				if (fileBuffer != null) {
					IDocument document = fileBuffer.getDocument();

					// lineNumber is 1-based while document lines are 0-based; a third line
					// starting at offset 40 with column 5 gives 45.
					int lineOffset = document.getLineOffset(lineNumber - 1);
					return (lineOffset + columnNumber);
				}
			}

			// A missing manager or buffer is reported the same way as an out-of-range line, so the
			// caller logs it.
			throw new BadLocationException();
		} finally {
			FileBuffers.getTextFileBufferManager().disconnect(file.getFullPath(), LocationKind.IFILE, null);
		}
	}
}
