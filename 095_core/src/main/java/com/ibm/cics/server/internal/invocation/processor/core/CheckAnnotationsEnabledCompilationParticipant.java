package com.ibm.cics.server.internal.invocation.processor.core;

import com.ibm.cics.server.invocation.CICSProgram;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.apt.core.util.AptConfig;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.compiler.CategorizedProblem;

/**
 * A compilation participant that will record problems if the use of annotations implies incorrect settings.
 */
public class CheckAnnotationsEnabledCompilationParticipant extends
        UsingAnnotationsCompilationParticipant {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Software 5655-Y04 (c) Copyright Example Software 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software.";
    
    /**
     * Returning false when processing is enabled means no warnings are added for projects already
     * configured correctly.
     */
    @Override
    public boolean isActive(IJavaProject project) {
        // Only check annotations when annotation processing is disabled for the project.
        return !AptConfig.isEnabled(project);
    }

    /**
     * Reports the annotation by simple name, so the message shows the short annotation name as
     * written in source.
     */
    @Override
    public CategorizedProblem createProblem(IFile file, int startingOffset,
            int endingOffset, int lineNumber) {
        return new AnnotationProcessingDisabledProblem(CICSProgram.class.getSimpleName(), file, startingOffset, endingOffset, lineNumber);
    }
}
