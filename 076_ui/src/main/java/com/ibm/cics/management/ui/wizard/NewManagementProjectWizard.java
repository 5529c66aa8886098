package com.ibm.cics.management.ui.wizard;

import com.ibm.cics.bundle.ui.AbstractBundleChoicePage;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.wizard.Wizard;

/**
 * A wizard that creates a management project (application, application binding or platform
 * project); the editors that start one read the project it made.
 */
public abstract class NewManagementProjectWizard extends Wizard {

	/** The project the wizard created, or null before it finished. */
	public abstract IProject getNewProject();

	/** The page on which the CICS bundles of the new project are chosen. */
	public abstract AbstractBundleChoicePage getBundleChoicePage();
}
