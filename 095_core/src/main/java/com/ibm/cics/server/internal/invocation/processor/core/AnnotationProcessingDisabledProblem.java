/*
 * Describes one warning placed on a source range of a file, and carries the name of the annotation
 * it concerns. A compilation participant builds it from the offsets and line it found in a parsed
 * tree. The compiler then reads a fixed ID, a warning classification, a marker type and a message
 * made by binding the annotation name into a localised template. The setters let the reported
 * range and line be moved after the problem is created.
 */
package com.ibm.cics.server.internal.invocation.processor.core;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.osgi.util.NLS;

/**
 * A problem recorded when annotation processing is disabled, but annotations that require it are used.
 */
public class AnnotationProcessingDisabledProblem extends CategorizedProblem {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y04 (c) Copyright Example Software 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.";

    /**
     * Type ID for the related marker
     */
    public static final String MARKER_TYPE = "com.ibm.cics.server.invocation.processor.core.disabledAnnotationProcessingProblem";
    
    /**
     * Problem ID
     */
    public static final int ANNOTATION_PROCESSING_DISABLED_PROBLEM_ID = 183886247;
    
    /**
     * Shared empty array returned by getArguments, because the annotation name reaches the user
     * only through the already bound message.
     */
    private static final String[] NO_ARGS = new String[0];

    /**
     * Mutable, unlike the name and file, because the compiler may adjust the range and line
     * through the setters below.
     */
    private int startingOffset;
    private int endingOffset;
    private int line;
    private final String annotationName;
    private final IFile resource;

    AnnotationProcessingDisabledProblem(String annotationName, IFile resource, int startingOffset, int endingOffset, int line) {
        this.annotationName = annotationName;
        this.startingOffset = startingOffset;
        this.endingOffset = endingOffset;
        this.line = line;
        this.resource = resource;
    }
    
    @Override
    public int getID() {
        return ANNOTATION_PROCESSING_DISABLED_PROBLEM_ID;
    }
    
    @Override
    public String[] getArguments() {
        return NO_ARGS;
    }

    @Override
    public String getMessage() {
        // NLS.bind puts annotationName into the {0} slot of the template, so a name of CICSProgram
        // appears wherever the template has {0}.
        return NLS.bind(Messages.AnnotationProcessingDisabledProblem_problemMessage, annotationName);
    }

    @Override
    public char[] getOriginatingFileName() {
        // Reports only the file's simple name, not its workspace path.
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
        this.startingOffset = sourceStart;
    }

    @Override
    public void setSourceEnd(int sourceEnd) {
        this.endingOffset = sourceEnd;
    }

    @Override
    public void setSourceLineNumber(int lineNumber) {
        this.line = lineNumber;
    }

    @Override
    public boolean isError() {
        // Together with isWarning, this classifies the problem as a warning rather than an error,
        // and the two must stay consistent.
        return false;
    }

    @Override
    public boolean isWarning() {
        return true;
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
        // Links the problem to the marker type declared above, which is the type under which the
        // problem is recorded.
        return MARKER_TYPE;
    }
}
