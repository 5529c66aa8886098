/*
 * Discovers a sysplex and persists the resulting changes through a single-page wizard. The page
 * and the finish step share one deployment assistant project builder, which is seeded with the
 * sysplex. On finish, the sysplex changes are persisted first, then the changes for each MVS image
 * builder that the project builder holds. Each step runs in its own blocking, forked,
 * non-cancelable run, and the first failure stops the remaining steps and keeps the wizard open.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.MVSImageChangesBuilder;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.discovery.model.SysplexChangesBuilder;
import com.ibm.cics.cda.model.DAModelUtilities;
import com.ibm.cics.cda.ui.UpdateAndPersistModelRunnable;
import com.ibm.cics.cda.ui.UpdateAndPersistSysplexRunnable;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;

/**
 * A wizard for editing the Deployment Assistant Project
 * 
 */

public class DiscoverSysplexWizard extends Wizard {

	private static final Logger logger = Logger.getLogger(DiscoverSysplexWizard.class.getPackage().getName());

	private DiscoverSysplexWizardPage wizardPage;
	private Sysplex sysplex;
	private SysplexChangesBuilder builder;
	private DeploymentAssistantProjectBuilder projectBuilder;
	private MVSImagePreviewChangesWizardPage mvsImagePreviewChangesWizardPage;

	/**
	 * Constructor
	 * 
	 * @param aSysplex
	 */
	public DiscoverSysplexWizard(Sysplex aSysplex) {
		super();
		setWindowTitle(Messages.DiscoverSysplexWizard_window_title);
		sysplex = aSysplex;
		// The project builder carries the sysplex to the page and then to every runnable at
		// finish.
		projectBuilder = new DeploymentAssistantProjectBuilder();
		projectBuilder.setSysplex(aSysplex);
	}

	@Override
	public void addPages() {
		wizardPage = new DiscoverSysplexWizardPage(projectBuilder);
		addPage(wizardPage);
	}

	@Override
	public boolean performFinish() {
		try {
			// Create the SysplexChanges.
			UpdateAndPersistSysplexRunnable runnable = new UpdateAndPersistSysplexRunnable(projectBuilder);
			// Not cancelable, because the second argument is false; if this run fails, the image
			// loop below is skipped entirely.
			getContainer().run(true, false, runnable);

			// Create the MVSImageChanges
			for (MVSImageChangesBuilder builder : projectBuilder.getMVSImageChangesBuilders()) {
				UpdateAndPersistModelRunnable mvsUpdateRunnable = new UpdateAndPersistModelRunnable(builder);
				getContainer().run(true, false, mvsUpdateRunnable);
			}
		} catch (InvocationTargetException e) {
			// The failure is logged, then shown on the current page as the error text followed by
			// the model's display string.
			Debug.event(logger, getClass().getName(), "performFinish", e);
			((WizardPage) getContainer().getCurrentPage())
					.setErrorMessage(new StringBuilder(Messages.DiscoverSysplexWizard_failed_error_message)
							.append(DAModelUtilities.toDisplayString(e)).toString());
			// Keep the wizard open so the error message can be seen
			return false;
		} catch (InterruptedException e) {
			// The progress monitor was cancelled.
			// Return false to keep the editor open if it wasn't completed.
			return false;
		}
		// Reached only when the sysplex run and every image run completed without an exception.
		return true;
	}

	@Override
	public boolean needsProgressMonitor() {
		// Returning true makes the container supply the progress monitor that the runs in
		// performFinish need.
		return true;
	}
}
