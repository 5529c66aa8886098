/*
 * Takes part in renames of projects that have the bundle nature, keeping the bundle ID in line
 * with the new project name. checkConditions derives the bundle ID that the new name produces and
 * only ever warns: either the ID is invalid or it differs from the project name. createChange
 * repeats the derivation. When references are updated and the ID is valid, it builds a
 * BundleIDChange from the project, the new name, the ID read from the cached manifest and the new
 * ID; otherwise it returns null and contributes nothing.
 */
package com.ibm.cics.bundle.internal.refactoring;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.NewBundleProjectWizardPage;
import com.ibm.cics.common.util.Debug;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.ltk.core.refactoring.Change;
import org.eclipse.ltk.core.refactoring.RefactoringStatus;
import org.eclipse.ltk.core.refactoring.participants.CheckConditionsContext;
import org.eclipse.ltk.core.refactoring.participants.RenameParticipant;

public class BundleRenameParticipant extends RenameParticipant {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved."; //$NON-NLS-1$
	/**
	 * Set by initialize when it accepts a project and read by createChange for the manifest lookup
	 * and the resulting change.
	 */
	private IProject project;

	private static final Debug debug = new Debug(BundleRenameParticipant.class);
	
	@Override
	protected boolean initialize(Object element) {
		debug.enter("initialize", element); //$NON-NLS-1$
		if (element instanceof IProject) {
			project = (IProject) element;
			try {
				if (project.hasNature("com.ibm.cics.bundle.ui.bundlenature")) { //$NON-NLS-1$
					debug.exit("initialize", Boolean.valueOf(true)); //$NON-NLS-1$
					return true;
				}
			} catch (CoreException e) {
			}
		}
		debug.exit("initialize", Boolean.valueOf(false)); //$NON-NLS-1$
		return false;
	}

	@Override
	public String getName() {
		return BundleUIMessages.BundleRenameParticipant_name;
	}

	@Override
	public RefactoringStatus checkConditions(IProgressMonitor pm, CheckConditionsContext context) throws OperationCanceledException {
		debug.enter("checkConditions", project); //$NON-NLS-1$
		RefactoringStatus status = null;
		try {
			String newProjectName = getArguments().getNewName();
			String newBundleID = NewBundleProjectWizardPage.generateName(newProjectName);
	
			// In the case the generated bundle ID is different to the project name we may need to warn the user
			if (!validateNewBundleID(newBundleID)) {
				return RefactoringStatus.createWarningStatus(BundleUIMessages.bind(BundleUIMessages.BundleRenameParticipant_invalidNameError, newBundleID));
			} else if (!newProjectName.equals(newBundleID)) {
				return RefactoringStatus.createWarningStatus(BundleUIMessages.bind(BundleUIMessages.BundleRenameParticipant_bundleIDWillBeDifferentFromProjectName, newBundleID));
			}
			return new RefactoringStatus();
		} finally {
			debug.exit("checkConditions", status); //$NON-NLS-1$
		}
	}

	/**
	 * A valid ID has 1 to 64 characters drawn from letters, digits, dot, underscore, hash, at sign
	 * and hyphen. A 65-character ID or one containing a space fails.
	 */
	private boolean validateNewBundleID(String newBundleID) {
		if (newBundleID.length() > 64 || !newBundleID.matches("[0-9a-zA-Z\\._#@-]+")) { //$NON-NLS-1$
			return false;
		}
		return true;
	}

	@Override
	public Change createChange(IProgressMonitor pm) throws CoreException, OperationCanceledException {
		debug.enter("createChange"); //$NON-NLS-1$
		Change change = null;
		try {
			String newProjectName = getArguments().getNewName();
			String newBundleID = NewBundleProjectWizardPage.generateName(newProjectName);
			// Because this uses the same generation and validation as checkConditions, a name that
			// drew an invalid-ID warning there produces no change here.
			if (getArguments().getUpdateReferences() && validateNewBundleID(newBundleID)) {
				
				String currentBundleID = null;
				
				ManifestImpl manifest = BundleProjectBuilder.getManifestImplFromCache(project);
				
				// Without a cached manifest the current ID passed to BundleIDChange is null.
				if (manifest != null) {
					currentBundleID = manifest.getId();
				}
				
				change = new BundleIDChange(project, getArguments().getNewName(), currentBundleID, newBundleID);
			}
			return change;
		} finally {
			debug.exit("createChange", change); //$NON-NLS-1$
		}
	}
}
