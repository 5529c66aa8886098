/*
 * Wizard page where the user picks how to export a bundle project, to the platform home or to a
 * location. It supplies the labels and help context to the abstract base page. It starts from the
 * export type remembered for the initially selected project, and saveChoices writes the user's
 * decision back through ExportUtilities.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

public class BundleExportTypeChoiceWizardPage extends
		AbstractExportTypeChoiceWizardPage {

    static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * The help context ID is built from the plug-in ID plus the page suffix.
	 */
	private static final String HELP_CONTEXT_ID = BundleActivator.PLUGIN_ID + ".ExportTypeChoiceWizardPage"; //$NON-NLS-1$
	private final IProject initialProjectSelected;

	public BundleExportTypeChoiceWizardPage(IProject project) {
		super(true);
		initialProjectSelected = project;
	}

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected String getTitleString() {
		return BundleUIMessages.BundleExportTypeChoiceWizardPage_title;
	}

	@Override
	protected String getDescriptionString() {
		return BundleUIMessages.BundleExportTypeChoiceWizardPage_description;
	}

	@Override
	protected String getPlatformExportString() {
		return BundleUIMessages.BundleExportTypeChoiceWizardPage_exportToPlatformButton;
	}

	@Override
	protected String getLocationExportString() {
		return BundleUIMessages.BundleExportTypeChoiceWizardPage_exportToLocationButton;
	}

	@Override
	protected ExportType getDefaultExportType() {
		// TO_PLATFORM_HOME is used when no earlier choice has been stored.
		ExportType defaultExportType = ExportType.TO_PLATFORM_HOME;
		String lastExportChoice = ExportUtilities
				.getLastExportChoice(initialProjectSelected);

		// The stored string is turned back into an enum with valueOf, which throws
		// IllegalArgumentException if it does not exactly match a constant name. The round trip
		// with saveChoices works as long as ExportType's toString returns the constant name.
		if (lastExportChoice != null)
			defaultExportType = ExportType.valueOf(lastExportChoice);
		return defaultExportType;
	}

	@Override
	protected boolean getRememberChoiceSelection() {
		return ExportUtilities.getRememberLastExportChoice(initialProjectSelected);
	}

	/**
	 * The target project is passed in, so it can differ from the project used to pick the default.
	 */
	public void saveChoices(IProject project) throws CoreException {
		boolean rememberMyDecision = isRememberMyDecisionSet();
		if (rememberMyDecision) {
			ExportUtilities.setLastExportChoice(project, getExportType().toString());
		} else {
			// Storing null clears any earlier choice, so the next getDefaultExportType falls back
			// to TO_PLATFORM_HOME.
			ExportUtilities.setLastExportChoice(project, null);
		}
		// The remember flag is written in both branches, so the checkbox state on the next visit
		// reflects this decision.
		ExportUtilities.setLastRememberExportChoice(project, rememberMyDecision);
	}
}
