/*
 * Exposes the enable-annotation-processing proposal as a JDT quick fix. hasCorrections admits a
 * single problem ID, and getCorrections returns one proposal for the project that owns the
 * compilation unit.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.ui.text.java.IInvocationContext;
import org.eclipse.jdt.ui.text.java.IJavaCompletionProposal;
import org.eclipse.jdt.ui.text.java.IProblemLocation;
import org.eclipse.jdt.ui.text.java.IQuickFixProcessor;

/**
 * Handles and offers fixes for the problems identified in the core subproject.
 */
public class EnableAnnotationProcessingQuickFixProcessor implements IQuickFixProcessor {
    
    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    /**
     * Only the one ID in the switch answers true; every other problem ID answers false.
     */
    public boolean hasCorrections(ICompilationUnit unit, int problemId) {
        switch (problemId) {
        case 183886247:
            return true;
        default:
            return false;
        }
    }
    
    /**
     * Returns null when there are no problem locations; otherwise one proposal for the unit's
     * project, however many locations are given.
     */
    public IJavaCompletionProposal[] getCorrections(IInvocationContext context, IProblemLocation[] locations) throws CoreException {
        if (locations == null || locations.length == 0) {
            return null;
        }
        IProject project = context.getCompilationUnit().getCorrespondingResource().getProject();
        return new IJavaCompletionProposal[] {
                new EnableAnnotationProcessingProposal(project)
        };
    }
    
}
