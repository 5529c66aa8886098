/*
 * Describes a compiler problem reported against a file in an unsupported project type. Every
 * instance is an error and never a warning, with a fixed ID, marker type and category and no
 * message arguments. Only the annotation name, the file and the source position vary between
 * instances. The message is built on demand from a localized template, and toString returns the
 * same text.
 */
package com.ibm.cics.server.internal.invocation.processor.core;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.osgi.util.NLS;

public class WrongProjectTypeProblem extends CategorizedProblem {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public static final String MARKER_TYPE = "com.ibm.cics.server.invocation.processor.core.osgiProjectNotSupportedProblem"; //$NON-NLS-1$

	/** Project type is not supported */
	public static final int OSGI_PROJECTS_NOT_SUPPORTED_PROBLEM_ID = 183886248;

	/**
	 * getArguments returns this one shared empty array from every instance.
	 */
	private static final String[] NO_ARGS = new String[0];

	private final String annotationName;
	/**
	 * The offsets and line are not final because the setter overrides replace them after
	 * construction.
	 */
	private int startingOffset;
	private int endingOffset;
	private int line;
	private final IFile resource;

	WrongProjectTypeProblem(String annotationName, IFile file, int startingOffset, int endingOffset, int line) {
		this.annotationName = annotationName;
		this.startingOffset = startingOffset;
		this.endingOffset = endingOffset;
		this.line = line;
		this.resource = file;
	}

	@Override
	public int getID() {
		return OSGI_PROJECTS_NOT_SUPPORTED_PROBLEM_ID;
	}

	@Override
	public String[] getArguments() {
		return NO_ARGS;
	}

	@Override
	public String getMessage() {
		// NLS.bind puts annotationName into the template's {0} slot, so the participant's value
		// CICSProgram appears in the text.
		return NLS.bind(Messages.WrongProjectTypeProblem_annotationNotSupportedMessage, annotationName);
	}

	@Override
	public char[] getOriginatingFileName() {
		// Only the file's name is reported, not its workspace path.
		return resource.getName().toCharArray();
	}

	@Override
	public int getSourceStart() {
		return startingOffset;
	}

	@Override
	public int getSourceEnd() {
		return endingOffset;
	}

	@Override
	public int getSourceLineNumber() {
		return line;
	}

	@Override
	public void setSourceStart(int sourceStart) {
		startingOffset = sourceStart;
	}

	@Override
	public void setSourceEnd(int sourceEnd) {
		endingOffset = sourceEnd;
	}

	@Override
	public void setSourceLineNumber(int lineNumber) {
		line = lineNumber;
	}

	@Override
	public boolean isError() {
		return true;
	}

	@Override
	public boolean isWarning() {
		return false;
	}

	@Override
	public String toString() {
		return getMessage();
	}

	@Override
	public int getCategoryID() {
		return CAT_UNSPECIFIED;
	}

	@Override
	public String getMarkerType() {
		return MARKER_TYPE;
	}

}
