/*
 * Checks the platform rename participant. initialize accepts a project only when the project proxy
 * reports the platform bundle nature. validateNewName judges the new name given in the rename
 * arguments. alterModelForChange and then createResource produce the platform XML that is saved. A
 * minimal RefactoringProcessor is passed to every initialize call.
 */
package com.ibm.cics.platform.ui.internal.refactoring;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.platform.PlatformFactory;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RefactoringParticipant;
import org.eclipse.ltk.core.refactoring.participants.RefactoringProcessor;
import org.eclipse.ltk.core.refactoring.participants.RenameArguments;
import org.eclipse.ltk.core.refactoring.participants.SharableParticipants;
import org.junit.jupiter.api.Test;

/**
 * Renaming a platform project: the rename participant takes part for projects with the platform
 * nature, and the platform it writes back carries the new project name.
 */
class PlatformRenameParticipantTest {

	/**
	 * The processor has no elements, is applicable, returns empty statuses, makes no change and
	 * loads no participants.
	 */
	private static final RefactoringProcessor PROCESSOR = new RefactoringProcessor() {
		public Object[] getElements() { return new Object[0]; }
		public String getIdentifier() { return "rename"; }
		public String getProcessorName() { return "rename"; }
		public boolean isApplicable() { return true; }
		public RefactoringStatus checkInitialConditions(IProgressMonitor pm) { return new RefactoringStatus(); }
		public RefactoringStatus checkFinalConditions(IProgressMonitor pm, CheckConditionsContext context) { return new RefactoringStatus(); }
		public org.eclipse.ltk.core.refactoring.Change createChange(IProgressMonitor pm) { return null; }
		public RefactoringParticipant[] loadParticipants(RefactoringStatus status, SharableParticipants shared) { return new RefactoringParticipant[0]; }
	};

	private static IProject project(String nature) {
		// hasNature is true only for the exact nature ID the helper was given. Any other call on
		// the project returns null.
		return (IProject) Proxy.newProxyInstance(PlatformRenameParticipantTest.class.getClassLoader(), new Class<?>[] { IProject.class },
				(proxy, m, args) -> m.getName().equals("hasNature") ? Boolean.valueOf(nature.equals(args[0])) : null);
	}

	@Test
	void renamingAPlatformProjectRenamesItsPlatform() throws Exception {
		PlatformRenameParticipant participant = new PlatformRenameParticipant();
		// The rename arguments carry the new name payroll2, with the update-references flag set to
		// true.
		assertTrue(participant.initialize(PROCESSOR, project("com.ibm.cics.platform.ui.platformbundlenature"), new RenameArguments("payroll2", true)));
		assertTrue(participant.validateNewName());

		Platform platform = PlatformFactory.eINSTANCE.createPlatform();
		platform.setName("payroll");
		// The model is altered before the resource is created, so the saved XML has payroll2 where
		// the platform was built with payroll.
		participant.alterModelForChange(platform);
		Resource resource = participant.createResource(platform);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The resource is saved to memory with no options and read back as UTF-8.
		resource.save(out, null);
		String xml = out.toString(StandardCharsets.UTF_8);
		assertTrue(xml.contains("name=\"payroll2\""), xml);
	}

	@Test
	void otherProjectsAndBadNamesAreNotRenamed() {
		// A project with only the application bundle nature is refused.
		assertFalse(new PlatformRenameParticipant().initialize(PROCESSOR, project("com.ibm.cics.application.ui.applicationbundlenature"), new RenameArguments("payroll2", true)));

		PlatformRenameParticipant participant = new PlatformRenameParticipant();
		// initialize's result is not checked here. The name "pay roll" contains a space, and
		// validateNewName rejects it.
		participant.initialize(PROCESSOR, project("com.ibm.cics.platform.ui.platformbundlenature"), new RenameArguments("pay roll", true));
		assertFalse(participant.validateNewName());
	}
}
