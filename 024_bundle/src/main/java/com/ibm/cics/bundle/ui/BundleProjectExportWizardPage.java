/*
 * Wizard page for exporting a bundle project to a folder the user names on a chosen connection.
 * The superclass builds the controls, and this class supplies the labels, nature filter,
 * validator, activator, help context, a suggested folder name based on the bundle ID and version,
 * and the last folder used. Content-assist proposals are labelled with the bundle ID and version
 * when the manifest can be read, and with the workbench label otherwise. A link calls back through
 * the helper to return to the export-type choice page.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.core.BundleHelper;
import com.ibm.cics.bundle.core.BundleProjectService;
import com.ibm.cics.bundle.core.CICSBundleException;
import com.ibm.cics.bundle.core.ICICSBundleProject;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.ProjectContentProposal;
import com.ibm.cics.zos.ui.actions.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * A wizard page to prompt a user to select a bundle project to export
 *
 */
public class BundleProjectExportWizardPage extends AbstractSpecificLocationExportWizardPage {

	/**
	 * Used only to log manifest read failures in the content-assist label provider.
	 */
	private static final Debug debug = new Debug(BundleProjectExportWizardPage.class);
	
	/**
	 * Copyright string
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

	/**
	 * Same nature as the platform choice page, so both export paths accept the same projects.
	 */
	private static final String[] REQUIRED_NATURES = {"com.ibm.cics.bundle.ui.bundlenature"}; //$NON-NLS-1$
	private final IExportWizardHelper exportWizardHelper;

	/**
	 * Constructs a BundleProjectExportWizardPage
	 * 
	 * @param aProject an initially selected project, if any
	 * @param connectionService the connection service
	 * @param exportWizardHelper
	 */
	protected BundleProjectExportWizardPage(IProject aProject, IConnectionService connectionService, IExportWizardHelper exportWizardHelper) {
		// The title is passed both as the page name to the superclass and to setTitle.
		super(BundleUIMessages.BundleExportWizardPage_title, connectionService);
		this.exportWizardHelper = exportWizardHelper;
		setTitle(BundleUIMessages.BundleExportWizardPage_title);
		setDescription(BundleUIMessages.BundleExportWizardPage_description);
		// This inherited field is assigned only after the superclass constructor returns, so code
		// that runs during that constructor sees it unset.
		initiallySelectedProject=aProject;
	}
	

	@Override
	protected LabelProvider getContentAssistLabelProvider() {
		return new LabelProvider(){
			
			@Override
			public String getText(Object element) {
				// Each element is cast to ProjectContentProposal; getAdapter returns null for
				// projects that are not bundle projects, which then fall through to the workbench
				// label.
				ICICSBundleProject bundleProject = ((ProjectContentProposal) element).getProject().getAdapter(ICICSBundleProject.class);
				if (bundleProject != null) {
					try {
						ManifestImpl manifest = bundleProject.getManifestImpl();
						String id = manifest.getId();
						// The label is built only when the manifest has an ID; ID "ABC" with
						// versions 1, 2 and 0 gives "ABC (1.2.0)".
						if (id != null) {
							int majorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMajorVer());
							int minorVersion = BundleHelper.getVersionAsInt(manifest.getBundleMinorVer());
							int microVersion = BundleHelper.getVersionAsInt(manifest.getBundleMicroVer());
							return new StringBuilder(id).append(" (").append(majorVersion).append(".").append(minorVersion).append(".").append(microVersion).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} catch (CICSBundleException e) {
						// A manifest that cannot be read is logged, and the label falls back, so
						// no exception reaches the viewer.
						debug.error("getText", new StringBuilder("Unable to calculate label for Bundle Project").append(element).toString(), e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				// Reached for non-bundle projects, manifests with no ID, and read failures.
				return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getText(((ProjectContentProposal) element).getProject());
			}
			
			@Override
			public Image getImage(Object element) {
				return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getImage(((ProjectContentProposal) element).getProject());
			}
		};
	}

	@Override
	protected String getLastUsedFolder() {
		
		// The project's own last export folder takes priority; the plug-in preference is used only
		// when that is null or has no content.
		String lastUsedFolder = null;
		IProject project = getProject();
		if(project != null) {
			lastUsedFolder = ExportUtilities.getLastExportFolder(project);
		}
		if(!Utilities.hasContent(lastUsedFolder)) {
			// Reads the same preference key that the wizard writes after a specific-location
			// export; with the default "", an unset preference returns "" rather than null.
			lastUsedFolder = Platform.getPreferencesService().getString("com.ibm.cics.bundle.ui", BundleActivator.PREF_DEFAULT_BUNDLE_FOLDER, "", null);//$NON-NLS-1$ //$NON-NLS-2$
		}
		return lastUsedFolder;
	}
	
	@Override
	protected String getStandardFileName(IProject project){
		// The suggested folder name is derived from the project's bundle ID and version.
		return BundleProjectService.getCICSBundleProjectIdAndVersionString(project);
	}

	private static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.BundleProjectExportWizardPage"; //$NON-NLS-1$
	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	protected String[] getRequiredNatures() {
		return REQUIRED_NATURES;
	}

	protected String getProjectLabelString() {
		return BundleUIMessages.BundleExportWizardPage_bundleproject;
	}

	protected String getBrowseButtonString() {
		return BundleUIMessages.BundleExportWizardPage_button_browse;
	}

	protected String getBrowseDialogMessageString() {
		return BundleUIMessages.BundleProjectExportWizardPage_browseDialogMessage;
	}

	protected String getBrowseDialogTitleString() {
		return BundleUIMessages.BundleProjectExportWizardPage_browseDialogTitle;
	}

	protected String getConnectionLabelString() {
		return BundleUIMessages.BundleExportWizard_label_connection;
	}

	protected String getOptionsGroupString() {
		return BundleUIMessages.BundleExportWizardPage_options;
	}

	protected String getClearContentsString() {
		return BundleUIMessages.BundleExportWizardPage_button_hfsdirectorydelete;	
	}

	@Override
	protected AbstractUIPlugin getActivator() {
		return BundleActivator.getDefault();
	}

	protected String getParentDirectoryString() {
		return BundleUIMessages.BundleExportWizardPage_label_hfsdirectory;
	}
	
	@Override
	protected String getParentDirectoryTooltipString() {
		return BundleUIMessages.BundleExportWizard_label_parent_folder;
	}
	@Override
	protected String getProjectDirectoryString() {
		return BundleUIMessages.BundleProjectExportWizardPage_bundleDirectory;
	}

	
	@Override
	protected AbstractProjectExportValidator createValidator(Text fProjectText,
			IProject project, String[] requiredNatures) {
		// Uses the same validator class as the platform choice page, so both pages show the same
		// error messages.
		return new BundleProjectExportValidator(fProjectText, project, requiredNatures);
	}

	@Override
	protected void createLinksArea(Composite c) {
		Composite panel = getPanelWithVerticalEndAlignment(c, 2);
		Link link = new Link(panel, SWT.NONE);
		String linkText = BundleUIMessages.BundleProjectExportWizardPage_GoBackToExportToPlatformHome;
		link.setText(Messages.bind(linkText, "<A>", "</A>")); //$NON-NLS-1$ //$NON-NLS-2$
		link.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Returns to the export-type choice page through the wizard.
				exportWizardHelper.showFirstPage();
			}
		});
	}
}
