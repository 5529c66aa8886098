package com.ibm.cics.server.internal.invocation.processor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.server.internal.invocation.processor.core.AnnotationProcessingDisabledProblem;
import com.ibm.cics.server.internal.invocation.processor.core.CheckAnnotationsEnabledCompilationParticipant;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.junit.jupiter.api.Test;

/** The warning the annotation check records is the problem the quick fix answers. */
class AnnotationProcessingQuickFixTest {

	@Test
	void theDisabledProcessingWarningHasTheQuickFix() {
		IFile file = (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> method.getName().equals("getName") ? "Hello.java" : null);
		CategorizedProblem problem = new CheckAnnotationsEnabledCompilationParticipant().createProblem(file, 120, 145, 7);

		assertTrue(problem.isWarning());
		assertEquals("The annotation CICSProgram needs annotation processing, which is not enabled for this project.",
				problem.getMessage());
		assertEquals(AnnotationProcessingDisabledProblem.MARKER_TYPE, problem.getMarkerType());
		assertEquals(7, problem.getSourceLineNumber());

		EnableAnnotationProcessingQuickFixProcessor quickFix = new EnableAnnotationProcessingQuickFixProcessor();
		assertTrue(quickFix.hasCorrections(null, problem.getID()));
		assertFalse(quickFix.hasCorrections(null, problem.getID() + 1));
	}
}
