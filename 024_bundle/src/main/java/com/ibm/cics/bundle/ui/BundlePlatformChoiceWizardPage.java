/*
 * Wizard page where the user picks a bundle project and a target platform for export. The
 * superclass builds the controls, and this class supplies the bundle-specific nature filter,
 * labels, help context, validator and the check that runs for a selected platform and region.
 * Navigation is fixed: back always goes to the export-type choice page and next always to the FTP
 * connection page. Both are read from fields of the owning AbstractExportToPlatformWizard, so the
 * page only works inside such a wizard once its addPages has run. A link in the page calls back
 * through the helper to show the first page.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.zos.ui.actions.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;

/**
 * A wizard page to prompt a user to select a bundle project and platform home to export the bundle to
 * 
 *
 */
public class BundlePlatformChoiceWizardPage extends AbstractPlatformChoiceWizardPage {

	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Only projects with this nature are offered and accepted; the specific-location page uses the
	 * same value, so both pages accept the same projects.
	 */
	private static final String[] REQUIRED_NATURES = { "com.ibm.cics.bundle.ui.bundlenature" }; //$NON-NLS-1$

	/**
	 * Callback into the owning wizard, used only by the link in createLinksArea.
	 */
	private final IExportWizardHelper exportWizardHelper;
	
	/**
	 * Constructs a BundlePlatformChoiceWizardPage
	 * 
	 * @param aProject
	 *            an initially selected project, if any
	 * @param connectionService
	 *            the connection service
	 * @param exportWizardHelper
	 */
	public BundlePlatformChoiceWizardPage(IProject aProject,
			IConnectionService connectionService,
			final IExportWizardHelper exportWizardHelper) {
		// The title and description are set only after the superclass constructor has run with the
		// project and connection service.
		super(aProject, connectionService);
		this.exportWizardHelper = exportWizardHelper;
		setTitle(BundleUIMessages.PlatformChoiceWizardPage_title);
		setDescription(BundleUIMessages.PlatformChoiceWizardPage_description);
	}

	@Override
	protected String[] getRequiredNatures() {
		return REQUIRED_NATURES;
	}

	@Override
	protected String getProjectLabelString() {
		return BundleUIMessages.BundleExportWizardPage_bundleproject;
	}

	@Override
	protected String getBrowseDialogMessageString() {
		return BundleUIMessages.PlatformChoiceWizardPage_projectDialogMessage;
	}

	@Override
	protected String getBrowseDialogTitleString() {
		return BundleUIMessages.PlatformChoiceWizardPage_projectDialogTitle;
	}
	
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.PlatformChoiceWizardPage"; //$NON-NLS-1$

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected AbstractProjectExportValidator createValidator(
			Text fProjectText, IProject project, String[] requiredNatures) {
		// A new validator is made for each call, bound to the given text field, project and
		// natures, so its errors use the bundle messages.
		return new BundleProjectExportValidator(fProjectText, project,
				requiredNatures);
	}

	@Override
	protected IStatus validatePlatformSelection(IPlatform platform,
			ICICSplex region, ICPSM cpsm, IProgressMonitor progressMonitor) {
		// The check uses the platform's home path and the region's name. Both platform and region
		// are dereferenced here, so callers must pass non-null values.
		return ExportUtilities.validateCICSBundleProjectInstalled(getProject(), platform.getPlatformHome(), region.getName(), cpsm, progressMonitor);
	}

	@Override
	protected void validatePlatform() {
		//intentionally empty
	}
	
	//Always go back to the export type choice page
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#getPreviousPage()
	 */
	@Override
	public IWizardPage getPreviousPage() {
		return ((AbstractExportToPlatformWizard)getWizard()).exportTypeChoiceWizardPage;
	}
	
	@Override
	public IWizardPage getNextPage() {
		// The next page does not depend on any choice made here; the cast fails unless the page
		// belongs to an AbstractExportToPlatformWizard.
		return ((AbstractExportToPlatformWizard)getWizard()).ftpConnectionPage;
	}

	@Override
	protected String getResolveButtonText() {
		return BundleUIMessages.ExportUtilities_resolveVariablesButtonText;
	}
	
	@Override
	protected void createLinksArea(Composite c) {
		Composite panel = getPanelWithVerticalEndAlignment(c);
		Link link = new Link(panel, SWT.NONE);
		String linkText = BundleUIMessages.BundlePlatformChoiceWizardPage_GoBackToExportToFileSystemLocation;
		// The two arguments supply the opening and closing anchor tags of SWT Link markup, so the
		// message text decides which words become clickable.
		link.setText(Messages.bind(linkText, "<A>", "</A>")); //$NON-NLS-1$ //$NON-NLS-2$
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Goes back to the export-type choice page through the wizard, which implements
				// showFirstPage.
				exportWizardHelper.showFirstPage();
			}
		});
	}
}
