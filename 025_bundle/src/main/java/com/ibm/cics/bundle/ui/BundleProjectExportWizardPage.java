/*
 * Supplies the bundle-specific parts of a project export wizard page whose flow lives in
 * AbstractSpecificLocationExportWizardPage: the required project nature, the UI strings, the help
 * context, the plugin activator and a BundleProjectExportValidator. It also builds names from the
 * project's bundle manifest. Content-assist proposals are labelled "id (major.minor.micro)", and
 * the default export file name is "id_major.minor.micro". Both fall back to the project's
 * workbench name when the project is not a bundle, has no manifest ID or its manifest cannot be
 * read. The export folder comes from a per-project persistent property first, then from a plugin
 * preference.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.ProjectContentProposal;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Wizard page that allows users to choose an existing CICS Bundle Project
 * 
 */
public class BundleProjectExportWizardPage extends AbstractSpecificLocationExportWizardPage {

	private static final Debug debug = new Debug(BundleProjectExportWizardPage.class);

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Corp 5655-Y04 (c) Copyright Acme Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	/**
	 * getRequiredNatures returns this array itself rather than a copy, so every caller shares one
	 * instance.
	 */
	private static final String REQUIRED_NATURES[] = new String[] { "com.ibm.cics.bundle.ui.bundlenature" }; //$NON-NLS-1$
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.BundleProjectExportWizardPage"; //$NON-NLS-1$

	/**
	 * Constructor for the page.
	 * 
	 * @param existingCICSBundleProject
	 *            the initially selected project
	 * @param chooser
	 *            the connection service
	 */
	protected BundleProjectExportWizardPage(IProject existingCICSBundleProject, IConnectionService chooser) {
		// The superclass receives the title and the connection service. The initial project is
		// assigned only after super returns, so the superclass constructor still sees the
		// inherited field unset.
		super(BundleUIMessages.BundleExportWizardPage_title, chooser);
		setTitle(BundleUIMessages.BundleExportWizardPage_title);
		setDescription(BundleUIMessages.BundleExportWizardPage_description);
		this.initiallySelectedProject = existingCICSBundleProject;
	}

	/**
	 * Every proposal element is cast to ProjectContentProposal, so the assist list must contain
	 * only that type.
	 */
	protected LabelProvider getContentAssistLabelProvider() {
		return new LabelProvider() {

			public String getText(Object element) {
				// The adapter is null for projects that are not bundle projects, which sends them
				// to the workbench label below.
				ICICSBundleProject bundle = (ICICSBundleProject) ((ProjectContentProposal) element).getProject().getAdapter(
						ICICSBundleProject.class);
				if (bundle != null) {
					try {
						ManifestImpl manifest = bundle.getManifestImpl();
						String id = manifest.getId();
						if (id != null) {
							// A missing version part counts as 0. For example, ID "my.bundle" with
							// major 1, minor null and micro 2 is labelled "my.bundle (1.0.2)".
							int major = manifest.getBundleMajorVer() == null ? 0 : manifest.getBundleMajorVer().intValue();
							int minor = manifest.getBundleMinorVer() == null ? 0 : manifest.getBundleMinorVer().intValue();
							int micro = manifest.getBundleMicroVer() == null ? 0 : manifest.getBundleMicroVer().intValue();

							return id + " (" + major + "." + minor + "." + micro + ")"; //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$-//$NON-NLS-4$//$NON-NLS-5$
						}
					} catch (CICSBundleException e) {
						// A manifest read failure is only logged; the label then falls through to
						// the workbench text.
						debug.error("getText", "Unable to calculate label for Bundle Project" + element, e); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				// Reached when the project is not a bundle project, its manifest ID is null, or
				// the manifest could not be read.
				return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getText(
						((ProjectContentProposal) element).getProject());
			}

			// The icon always comes from the workbench provider, whatever the manifest holds.
			public Image getImage(Object element) {
				return WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider().getImage(
						((ProjectContentProposal) element).getProject());
			}

		};
	}

	protected String getLastUsedFolder() {
		String lastUsed = null;
		if (getProject() != null) {
			try {
				// The property key uses the same string for qualifier and local name. It is read
				// only when a project is selected.
				lastUsed = getProject().getPersistentProperty(new QualifiedName("export.folder", "export.folder")); //$NON-NLS-1$ //$NON-NLS-2$
			} catch (CoreException e) {
				// we won't log on that, we will default
			}
		}
		// When the project gave no usable value, the plugin-wide default folder preference is
		// used. If that preference is unset, the call's default of an empty string is returned.
		if (!Utilities.hasContent(lastUsed)) {
			lastUsed = Platform.getPreferencesService().getString("com.ibm.cics.bundle.ui", //$NON-NLS-1$
					BundleActivator.PREF_DEFAULT_BUNDLE_FOLDER, "", null); //$NON-NLS-1$
		}
		return lastUsed;
	}

	/**
	 * Uses the same manifest lookup and zero defaults as the content-assist label, but joins with
	 * an underscore. For example, "my.bundle" at 1.0.2 gives "my.bundle_1.0.2".
	 */
	protected String getStandardFileName(IProject project) {
		// try and get the file name from the bundle manifest ID and version

		ICICSBundleProject bundle = (ICICSBundleProject) project.getAdapter(ICICSBundleProject.class);
		if (bundle != null) {
			try {
				ManifestImpl manifest = bundle.getManifestImpl();
				String id = manifest.getId();
				if (id != null) {
					int major = manifest.getBundleMajorVer() == null ? 0 : manifest.getBundleMajorVer().intValue();
					int minor = manifest.getBundleMinorVer() == null ? 0 : manifest.getBundleMinorVer().intValue();
					int micro = manifest.getBundleMicroVer() == null ? 0 : manifest.getBundleMicroVer().intValue();

					return id + "_" + major + "." + minor + "." + micro; //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
				}
			} catch (CICSBundleException e) {
				debug.error("getStandardFileName", "Unable to calculate file name for " + project, e); //$NON-NLS-1$ //$NON-NLS-2$ 
			}
		}

		// Fallback for non-bundle projects, a null manifest ID or an unreadable manifest.
		return project.getName();
	}

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected String[] getRequiredNatures() {
		return REQUIRED_NATURES;
	}

	/**
	 * This override and the similar ones after it give the superclass BundleUIMessages text for
	 * its labels, buttons, browse dialog, options group and tooltips.
	 */
	@Override
	protected String getProjectLabelString() {
		return BundleUIMessages.BundleExportWizardPage_bundleproject;

	}

	@Override
	protected String getBrowseButtonString() {
		return BundleUIMessages.BundleExportWizardPage_button_browse;
	}

	@Override
	protected String getBrowseDialogMessageString() {
		return BundleUIMessages.BundleProjectExportWizardPage_browseDialogMessage;
	}

	@Override
	protected String getBrowseDialogTitleString() {
		return BundleUIMessages.BundleProjectExportWizardPage_browseDialogTitle;
	}

	@Override
	protected String getConnectionLabelString() {
		return BundleUIMessages.BundleExportWizard_label_connection;
	}

	@Override
	protected String getOptionsGroupString() {
		return BundleUIMessages.BundleExportWizardPage_options;
	}

	@Override
	protected String getClearContentsString() {
		return BundleUIMessages.BundleExportWizardPage_button_hfsdirectorydelete;
	}

	@Override
	protected AbstractUIPlugin getActivator() {
		return BundleActivator.getDefault();
	}

	@Override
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

	/**
	 * Factory hook that lets the superclass obtain a bundle-specific validator for the project
	 * text field, the selected project and the allowed natures.
	 */
	@Override
	protected AbstractProjectExportValidator createValidator(Text actualProjectText, IProject selectedProject, String[] allowedProjectNatures) {
		return new BundleProjectExportValidator(actualProjectText, selectedProject, allowedProjectNatures);
	}

}
