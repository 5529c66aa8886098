/*
 * A compiler problem for one annotation found in a file, whose localized message names that
 * annotation. It always reports as a warning, never an error, with a fixed ID, a category of 0,
 * its own marker type and no arguments. Offsets and line come from the constructor and can later
 * be moved through the setters.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.osgi.util.NLS;

public class AnnotationProcessingDisabledProblem extends CategorizedProblem {
	
	public static final String MARKER_TYPE = "com.ibm.cics.server.invocation.processor.ui.disabledAnnotationProcessingProblem";
	
	public static final int ANNOTATION_PROCESSING_DISABLED_PROBLEM_ID = 183886247;
	/**
	 * A single shared empty array, so getArguments hands back the same zero-length array on every
	 * call.
	 */
	private static final String[] NO_ARGS = new String[0];
	
	private final String annotationName;
	private final IFile resource;

	private int startingOffset;
	private int endingOffset;
	private int line;
	
	/**
	 * Package-private, so only code in this package can create these problems.
	 */
	AnnotationProcessingDisabledProblem(String annotationName, IFile file, int startingOffset, int endingOffset, int line) {
		super();
		this.annotationName = annotationName;
		this.startingOffset = startingOffset;
		this.endingOffset = endingOffset;
		this.line = line;
		this.resource = file;
	}


	public int getID() {
		return ANNOTATION_PROCESSING_DISABLED_PROBLEM_ID;
	}

	public String[] getArguments() {
		return NO_ARGS;
	}

	public String getMessage() {
		// NLS.bind puts annotationName into the localized template, and toString returns this same
		// text.
		return NLS.bind(Messages.AnnotationProcessingDisabledProblem_problemMessage, annotationName); 
	}

	public char[] getOriginatingFileName() {
		// Only the file's simple name is returned, not its workspace path.
		return resource.getName().toCharArray();
	}

	public int getSourceStart() {
		return startingOffset;
	}

	public int getSourceEnd() {
		return endingOffset;
	}

	public int getSourceLineNumber() {
		return line;
	}

	public void setSourceStart(int sourceStart) {
		this.startingOffset = sourceStart;
	}

	public void setSourceEnd(int sourceEnd) {
		this.endingOffset = sourceEnd;
	}

	public void setSourceLineNumber(int lineNumber) {
		this.line = lineNumber;
	}


	public boolean isError() {
		return false;
	}

	public boolean isWarning(){
		return true;
	}

	@Override
	public String toString() {
		return getMessage();
	}
	
	public int getCategoryID() {
		return 0;
	}
	
	public String getMarkerType() {
		return MARKER_TYPE;
	}
	
}
