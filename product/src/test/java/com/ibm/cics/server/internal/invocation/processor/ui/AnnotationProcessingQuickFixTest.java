/*
 * Creates the disabled-processing problem through the compilation participant and checks its
 * severity, message, marker type and line, then checks that the quick fix processor claims that
 * problem's ID and no other. A second test gets a resolution for one marker, runs it on another,
 * and records which project proxy was called.
 */
package com.ibm.cics.server.internal.invocation.processor.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.server.internal.invocation.processor.core.AnnotationProcessingDisabledProblem;
import com.ibm.cics.server.internal.invocation.processor.core.CheckAnnotationsEnabledCompilationParticipant;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.compiler.CategorizedProblem;
import org.eclipse.ui.IMarkerResolution;
import org.junit.jupiter.api.Test;

/** The warning the annotation check records is the problem the quick fix answers. */
class AnnotationProcessingQuickFixTest {

	@Test
	void theDisabledProcessingWarningHasTheQuickFix() {
		// The file proxy only needs to answer getName; every other call returns null.
		IFile file = (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
				(proxy, method, args) -> method.getName().equals("getName") ? "Hello.java" : null);
		// The last argument comes back as the problem's source line number, 7.
		CategorizedProblem problem = new CheckAnnotationsEnabledCompilationParticipant().createProblem(file, 120, 145, 7);

		assertTrue(problem.isWarning());
		assertEquals("The annotation CICSProgram needs annotation processing, which is not enabled for this project.",
				problem.getMessage());
		assertEquals(AnnotationProcessingDisabledProblem.MARKER_TYPE, problem.getMarkerType());
		assertEquals(7, problem.getSourceLineNumber());

		EnableAnnotationProcessingQuickFixProcessor quickFix = new EnableAnnotationProcessingQuickFixProcessor();
		assertTrue(quickFix.hasCorrections(null, problem.getID()));
		// ID plus one confirms that the processor answers this problem's ID only, not any problem.
		assertFalse(quickFix.hasCorrections(null, problem.getID() + 1));
	}

	/**
	 * The resolution run on a marker enables that marker's project, whichever marker it was made
	 * for. Outside the platform the proposal stops at its image, after the project is taken.
	 */
	@Test
	void theQuickFixEnablesTheProjectOfTheMarkerItIsGiven() {
		List<String> asked = new ArrayList<>();
		IMarker first = marker("first", asked);
		// asked is cleared after the resolution is made, so calls to the first project while
		// building it don't count.
		IMarkerResolution resolution = new MarkerResolutionGenerator().getResolutions(first)[0];
		asked.clear();
		try {
			resolution.run(marker("second", asked));
		} catch (NullPointerException noBundle) {
		}
		// Only the project of the marker the resolution runs on was used.
		assertEquals(List.of("second"), asked);
	}

	private static IMarker marker(String name, List<String> asked) {
		// Every method called on the project adds the project's name to asked; getName returns the
		// name and other calls return the proxy itself.
		IProject project = (IProject) Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] { IProject.class }, (proxy, method, args) -> {
			asked.add(name);
			return method.getName().equals("getName") ? name : proxy;
		});
		// The marker answers getResource with its project and returns null for anything else.
		return (IMarker) Proxy.newProxyInstance(IMarker.class.getClassLoader(), new Class<?>[] { IMarker.class },
				(proxy, method, args) -> method.getName().equals("getResource") ? project : null);
	}
}
