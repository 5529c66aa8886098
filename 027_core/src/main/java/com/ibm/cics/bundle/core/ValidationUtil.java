package com.ibm.cics.bundle.core;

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

/**
 * Utility class that provides helper methods for all of the cics.bundle plugins.
 *
 */
public class ValidationUtil {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Debug debug = new Debug(ValidationUtil.class);
	
	/**
	 * No construction, please.
	 */
	protected ValidationUtil() {
		
	}
	
	/**
	 * Return a list of all leaf diagnostics attached to the given root diagnostic.
	 * @param diagnostics The root diagnostic
	 * @param diagnosticsList The list of leaf diagnostics to be updated
	 */
	private static void getLeafDiagnostics(Diagnostic diagnostics, List<Diagnostic> diagnosticsList)
	{
		// Recurses depth first, so leaves appear in the same order as a left-to-right walk of the
		// tree.
		List<Diagnostic> children = diagnostics.getChildren();
		if(!children.isEmpty())
		{
			for(Diagnostic subDiagnostics: children)
			{
				getLeafDiagnostics(subDiagnostics, diagnosticsList);
			}
		} else {
			// A root with no children is itself a leaf, so the result is never empty.
			diagnosticsList.add(diagnostics);
		}
	}

	/**
	 * Return a list of all leaf diagnostics attached to the given root diagnostic.
	 * @param diagnostics The root diagnostic
	 * @return list of leaf diagnostics
	 */
	public static List<Diagnostic> getLeafDiagnostics(Diagnostic diagnostics)
	{
		List<Diagnostic> diagnosticsList = new ArrayList<Diagnostic>();
		getLeafDiagnostics(diagnostics, diagnosticsList);
		return diagnosticsList;
	}

	/**
	 * Helper method that creates a new error {@link IMarker}.
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createSevereError(String markerType, IResource resource, String message) throws CoreException
	{
		return createSevereError(markerType, resource, message, null, null, debug);
	}

	/**
	 * Helper method that creates a new error {@link IMarker}.
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @param debug A debug to use for logging diagnostic messages
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createSevereError(String markerType, IResource resource, String message, Debug debug) throws CoreException
	{
		return createSevereError(markerType, resource, message, null, null, debug);
	}
	
	/**
	 * Helper method that creates a new error {@link IMarker}
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @param lineNumber The line number of the error if it is in a resource of type {@link IFile}
	 * @param colNumber The column number of the error if it is in a resource of type {@link IFile}
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createSevereError(String markerType, IResource resource, String message, Integer lineNumber, Integer colNumber) throws CoreException
	{
		return createSevereError(markerType, resource, message, lineNumber, colNumber, debug);
	}
	
	/**
	 * Helper method that creates a new error {@link IMarker}
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @param lineNumber The line number of the error if it is in a resource of type {@link IFile}
	 * @param colNumber The column number of the error if it is in a resource of type {@link IFile}
	 * @param debug A debug to use for logging diagnostic messages
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createSevereError(String markerType, IResource resource, String message, Integer lineNumber, Integer colNumber, Debug debug) throws CoreException
	{
		// The debug argument is accepted but not used; the class's own logger reports conversion
		// problems.
		return createMarker(markerType, resource, message, lineNumber, colNumber, IMarker.SEVERITY_ERROR);
	}
	
	/**
	 * Helper method that creates a new error {@link IMarker}
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @param cicsAttribute The name of the CICS attribute
	 * @param debug A debug to use for logging diagnostic messages
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createSevereError(String markerType, IResource resource, String message, String cicsAttribute, Debug debug) throws CoreException
	{
		return createMarker(markerType, resource, message, cicsAttribute, IMarker.SEVERITY_ERROR);
	}
	
	/**
	 * Helper method that creates a new {@link IMarker}
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @param cicsAttribute The name of the CICS attribute
	 * @param severity The severity of the marker
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createMarker(String markerType, IResource resource, String message, String cicsAttribute, int severity) throws CoreException
	{
		IMarker marker = createMarker(markerType, resource, message, severity);
		
		// The attribute name lets other code match a marker back to the CICS attribute it
		// concerns.
		marker.setAttribute("cicsAttribute", cicsAttribute);
		return marker;
	}
	
	/**
	 * Helper method that creates a new {@link IMarker}
	 * @param markerType The type of marker to be created
	 * @param resource The target of the marker
	 * @param message The error message
	 * @param lineNumber The line number of the error if it is in a resource of type {@link IFile}
	 * @param colNumber The column number of the error if it is in a resource of type {@link IFile}
	 * @param severity The severity of the marker
	 * @return The newly created marker
	 * @throws CoreException
	 */
	public static IMarker createMarker(String markerType, IResource resource, String message, Integer lineNumber, Integer colNumber, int severity) throws CoreException
	{
		IMarker marker = createMarker(markerType, resource, message, severity);
		
		// Position attributes apply only to files; for other resources the line and column are
		// ignored.
		if(resource instanceof IFile && lineNumber != null)
		{
			marker.setAttribute(IMarker.LINE_NUMBER, lineNumber);
			if(colNumber != null)
			{
				try {
					// A column with no line number is ignored, since the offset is computed from
					// the line start.
					marker.setAttribute(IMarker.CHAR_START, convertLineAndColumnNumberToCharacter((IFile) resource, lineNumber, colNumber));
				} catch (BadLocationException e) {
					// An out-of-range position still leaves the marker in place with its line
					// number but no start offset.
					debug.event("createSevereError", e, lineNumber);
				}
			}
		}
		
		return marker;
	}
	
	private static IMarker createMarker(String markerType, IResource resource, String message, int severity) throws CoreException
	{
		IMarker marker = resource.createMarker(markerType);
		marker.setAttribute(IMarker.SEVERITY, severity);
		marker.setAttribute(IMarker.PROBLEM, true);
		marker.setAttribute(IMarker.MESSAGE, message);
		
		return marker;
	}
	
	private static int convertLineAndColumnNumberToCharacter(IFile file, int lineNumber, int columnNumber) throws BadLocationException, CoreException
	{
		try {
			// Connecting first guarantees the buffer exists for the lookup below; every connect is
			// balanced by the disconnect in finally.
			FileBuffers.getTextFileBufferManager().connect(file.getFullPath(), LocationKind.IFILE, null);
			ITextFileBufferManager fileBufferManager = FileBuffers.getTextFileBufferManager();
			if (fileBufferManager != null)
			{
				ITextFileBuffer fileBuffer = fileBufferManager.getTextFileBuffer(file.getFullPath(), LocationKind.IFILE);
				if (fileBuffer != null)
				{
					IDocument document = fileBuffer.getDocument();
					// Line numbers are 1-based but document lines are 0-based; line 3, column 4
					// gives the offset of line index 2 plus 4.
					int lineOffset = document.getLineOffset(lineNumber-1);
					return lineOffset + columnNumber;
				}
			}
			// Reached only if no buffer was obtained, so callers see the same failure as a bad
			// position.
			throw new BadLocationException();
		} finally { // Ensure the file gets disconnected
			FileBuffers.getTextFileBufferManager().disconnect(file.getFullPath(), LocationKind.IFILE, null);
		}
		
	}

	/**
	 * Determine if the build toolkit is in use
	 * @return true if it is being used, false otherwise
	 */
	public static boolean isBuildToolkit() {
		// Only the presence of the property matters, not its value.
		if(System.getProperty("com.ibm.cics.buildtoolkit")!=null){
			return true;
		}
		return false;
	}
}
