/*
 * Activates only for projects with the Eclipse plug-in nature, and for those supplies the problem
 * to report: a WrongProjectTypeProblem naming the CICSProgram annotation at the given offsets and
 * line.
 */
package com.ibm.cics.server.internal.invocation.processor.core;

import com.ibm.cics.server.invocation.CICSProgram;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.compiler.CategorizedProblem;

public class CheckProjectTypeCompilationParticipant extends UsingAnnotationsCompilationParticipant {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2018 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@Override
	public boolean isActive(IJavaProject project) {
		try {
			return project.getProject().hasNature("org.eclipse.pde.PluginNature"); //$NON-NLS-1$
		} catch (CoreException e) {
			return false;
		}
	}

	@Override
	public CategorizedProblem createProblem(IFile file, int startingOffset, int endingOffset, int lineNumber) {
		// The simple class name, CICSProgram, becomes the annotation name placed into the
		// problem's message.
		return new WrongProjectTypeProblem(CICSProgram.class.getSimpleName(), file, startingOffset, endingOffset,
				lineNumber);
	}

}
