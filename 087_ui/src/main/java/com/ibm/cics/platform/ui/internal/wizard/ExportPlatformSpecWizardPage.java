/*
 * Provides the first page of the platform export wizard, where the user picks a platform project
 * and a CICSplex and sees where the platform will be exported. The platform home is the home set
 * in the project's platform definition. If that is missing or empty, it is a default built from
 * the CICSplex and platform names. The platform directory shown below it is that home plus
 * "/platform/<name>". Both displayed paths are refreshed whenever the CICSplex selection or
 * project text changes, and again during CICSplex validation through the realm captured in
 * createControl. getPlatformHome reads back the label text, so the labels must be filled before
 * the wizard asks for it.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.bundle.ui.AbstractCICSplexChoiceWizardPage;
import com.ibm.cics.bundle.ui.AbstractProjectExportValidator;
import com.ibm.cics.bundle.ui.BundleProjectService;
import com.ibm.cics.bundle.ui.ExportUtilities;
import com.ibm.cics.bundle.ui.ICICSBundleProject;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.FilteredContext;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.platform.ui.internal.PlatformBuilder;
import com.ibm.cics.platform.ui.project.IPlatformProject;

import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The main page of the platform project export wizard
 */
public class ExportPlatformSpecWizardPage extends AbstractCICSplexChoiceWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Nature the chosen project must carry to be accepted by the base page; handed to the
	 * validator through getRequiredNatures.
	 */
	private static final String[] REQUIRED_NATURES = { "com.ibm.cics.platform.ui.platformbundlenature" }; //$NON-NLS-1$
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.bundle.ui.ExportPlatformBundleSpecWizardPage"; //$NON-NLS-1$

	/**
	 * Holds the effective platform home; getPlatformHome reads its text, so this label is the
	 * value the export wizard uploads to.
	 */
	private Label platformHomeDirectoryLabel;
	/**
	 * Read-only text showing the derived platform directory; it is always overwritten from
	 * getDefaultPlatformsString and never parsed back.
	 */
	private Text platformProjectDirectoryText;
	/**
	 * Package-visible check box whose state startCreateDefinitionWizard reports after a successful
	 * export.
	 */
	Button createPlatDef;

	/**
	 * Set in createControl and null before it; validateCICSplexSelection uses it to run the label
	 * refresh.
	 */
	private Realm realm;

	public ExportPlatformSpecWizardPage(IProject selectedProject, IConnectionService connectionService) {
		super(selectedProject, connectionService);

		setTitle(Messages.ExportPlatformBundleSpecWizardPage_title);
		setDescription(Messages.ExportPlatformBundleSpecWizardPage_description);
	}

	@Override
	protected String[] getRequiredNatures() {
		return REQUIRED_NATURES;
	}

	@Override
	protected String getProjectLabelString() {
		return Messages.ExportPlatformBundleSpecWizardPage_projectLabel;
	}

	@Override
	protected String getBrowseDialogMessageString() {
		return Messages.ExportPlatformBundleSpecWizardPage_browseDialogMessage;
	}

	@Override
	protected String getBrowseDialogTitleString() {
		return Messages.ExportPlatformBundleSpecWizardPage_browseDialogTitle;
	}

	@Override
	public String getHelpContextId() {
		return HELP_CONTEXT_ID;
	}

	@Override
	protected AbstractProjectExportValidator createValidator(Text projectText, IProject selectedProject, String[] requiredNatures) {
		return (new PlatformProjectExportValidator(projectText, selectedProject, requiredNatures));
	}

	@Override
	protected IStatus validatePlatformSelection(IPlatform selectedPlatform, ICICSplex selectedCICSplex, ICPSM cpsm, IProgressMonitor monitor) {
		// No platform-level check is made here, so only validateCICSplexSelection can block the
		// page.
		return Status.OK_STATUS;
	}

	/**
	 * Validate that the platform home is not already in use in the given CICSplex and that the bundles that make up
	 * this platform definition are installed there
	 */
	@Override
	protected IStatus validateCICSplexSelection(ICICSplex selectedCICSplex, ICPSM cpsm, IProgressMonitor monitor) {
		try {
			IPlatformProject platformBundleProject = getProject().getAdapter(IPlatformProject.class);
			final String platformHomeString = getPlatformHomeDirectoryString();
			//update the location labels
			realm.exec(new Runnable() {
				@Override
				public void run() {
					updatePlatformHomeLocationLabel(platformHomeString);
					updatePlatformProjectLocationLabel();
				}
			});

			String plathome = platformHomeString;

			// Removes at most one trailing slash, e.g. "/var/cicsts/PLEX1/PLAT/" becomes
			// "/var/cicsts/PLEX1/PLAT"; the default home never ends in a slash, so only a user-set
			// home changes.
			int pos = plathome.lastIndexOf('/');
			if (pos == plathome.length() - 1) {
				plathome = plathome.substring(0, plathome.length() - 1);
			}

			// Cancellation between each remote step returns an error rather than OK, so a canceled
			// validation never lets the page pass.
			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ExportPlatformBundleSpecWizardPage_validatingCICSplexCanceled);
			}

			if (monitor != null) {
				monitor.subTask(Messages.bind(Messages.ExportPlatformBundleSpecWizardPage_validatingCICSplexBegin, plathome));
			}

			String destPath = plathome.toString();

			// Builds a filter for platform definitions in this CICSplex whose home matches; under
			// 128 characters one slash is appended, e.g. "/var/cicsts/PLEX1/PLAT" is queried as
			// "/var/cicsts/PLEX1/PLAT/", while 128 or more is queried unchanged.
			Context context = new Context(selectedCICSplex.getName());
			FilteredContext filteredContext = new FilteredContext(context);
			if (destPath.length() < 128) {
				filteredContext.setAttributeValue(PlatformType.PLATFORM_HOME, destPath.toString() + '/');

			} else {
				filteredContext.setAttributeValue(PlatformType.PLATFORM_HOME, destPath.toString());
			}

			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ExportPlatformBundleSpecWizardPage_validatingCICSplexCanceled);
			}

			ICICSObject[] platformsInCICSPlex = cpsm.getDefinitions2(PlatformType.getInstance(), filteredContext);

			if (monitor != null && monitor.isCanceled()) {
				return ValidationStatus.error(Messages.ExportPlatformBundleSpecWizardPage_validatingCICSplexCanceled);
			}

			// Any match is an error, but only the first match is examined: if its name equals this
			// project's platform name it is reported as already installed, otherwise the home is
			// reported as used by a different platform.
			if (platformsInCICSPlex.length != 0) {
				String selectedPlatformName = platformBundleProject.getPlatform().getName();
				if (platformsInCICSPlex[0].getName().equals(selectedPlatformName)) {
					return ValidationStatus.error(Messages.bind(
							Messages.ExportPlatformBundleSpecWizardPage_platformBundleIsInstalled, new Object[] { platformsInCICSPlex[0].getName(),
							destPath }));

				} else {
					return ValidationStatus.error(Messages.bind(Messages.ExportPlatformBundleSpecWizardPage_platformHomeInUse, new Object[] { selectedPlatformName,
							platformsInCICSPlex[0].getName(), selectedPlatformName }));
				}
			}

			// Every bundle in the platform's bundle list must resolve to a workspace bundle
			// project and be installed under the stripped home in this CICSplex. The first failure
			// is returned; a project with no bundle list skips this check.
			IPlatformProject project = getProject().getAdapter(IPlatformProject.class);
			BundleList bundleList = project == null ? null : project.getBundleList();

			if (bundleList != null) {
				List<ICICSBundleProject> bundleProjects = BundleProjectService.getBundleProjects(false);
				for (CICSBundle requiredBundle : bundleList.getBundle()) {
					ICICSBundleProject resolved = PlatformBuilder.resolve(requiredBundle, bundleProjects);
					if (resolved == null) {
						return ValidationStatus.error(Messages.bind(
								Messages.ExportPlatformBundleSpecWizardPage_unableToFindRequiredBundle, new Object[] { requiredBundle.getId(),
										requiredBundle.getMajorVersion(), requiredBundle.getMinorVersion(), requiredBundle.getMinorVersion() }));
					}

					IStatus bundleStatus = ExportUtilities.validateCICSBundleProjectInstalled(resolved.getProject(), plathome,
							selectedCICSplex.getName(), cpsm, monitor);
					if (!bundleStatus.isOK()) {
						return bundleStatus;
					}
					if (monitor != null && monitor.isCanceled()) {
						return ValidationStatus.error(Messages.ExportPlatformBundleSpecWizardPage_validatingCICSplexCanceled);
					}
				}
			}

		} catch (CICSSystemManagerException e) {
			// CICSplex query failures become an error status carrying the localized message
			// instead of propagating to the wizard.
			return ValidationStatus.error(e.getLocalizedMessage());
		}

		return Status.OK_STATUS;
	}

	/**
	 * Adds a label and a value widget spanning two columns for each of the home and the directory,
	 * then a check box spanning three. This assumes the parent grid has three columns.
	 */
	@Override
	protected void createPlatformArea(Composite comp) {

		//label for platformHome
		Label plathomelabel = new Label(comp, SWT.NONE);
		plathomelabel.setText(Messages.ExportPlatformBundleSpecWizardPage_plathomeLabel);
		
		//value for platformHome
		platformHomeDirectoryLabel = new Label(comp, SWT.NONE);
		platformHomeDirectoryLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		//label for platform project
		Label platProjLabel = new Label(comp, SWT.NONE);
		platProjLabel.setText(Messages.ExportPlatformBundleSpecWizardPage_platprojectLabel);
		platProjLabel.setLayoutData(GridDataFactory.fillDefaults().create());

		//value for platform project
		platformProjectDirectoryText = new Text(comp, SWT.NONE);
		TextInput.setAccessibleLabel(platformProjectDirectoryText, platProjLabel);
		platformProjectDirectoryText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		platformProjectDirectoryText.setEditable(false);
		// Matching the parent background makes the read-only text look like the label above it.
		platformProjectDirectoryText.setBackground(comp.getBackground());

		createPlatDef = new Button(comp, SWT.CHECK);
		createPlatDef.setText(Messages.ExportPlatformBundleSpecWizardPage_createPlatDef);
		createPlatDef.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		createPlatDef.setToolTipText(Messages.ExportPlatformBundleSpecWizardPage_createPlatDef_tooltipText);
	}

	@Override
	public void createControl(Composite parent) {
		// Captured before the base controls are built, on the thread creating the page, so the
		// realm is ready for later validation runs.
		realm = Realm.getDefault();

		super.createControl(parent);

		// Both listeners recompute the home first and then the directory, since the directory is
		// read from the freshly set home label.
		getCICSplexTableViewer().addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updatePlatformHomeLocationLabel(getPlatformHomeDirectoryString());
				updatePlatformProjectLocationLabel();

			}
		});
		getProjectText().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {

				updatePlatformHomeLocationLabel(getPlatformHomeDirectoryString());
				updatePlatformProjectLocationLabel();
			}
		});
		// Initial fill, so the labels and getPlatformHome have values before the user changes
		// anything.
		updatePlatformHomeLocationLabel(getPlatformHomeDirectoryString());
		updatePlatformProjectLocationLabel();
	}

	private void updatePlatformHomeLocationLabel(String labelString) {
		platformHomeDirectoryLabel.setText(labelString);
	}

	/**
	 * Falls back to the default home when there is no project, when the project has no platform
	 * adapter, or when the platform's home is null or empty.
	 */
	private String getPlatformHomeDirectoryString() {
		IProject proj = getProject();
		if (proj == null) {
			return getDefaultPlatformHomeString();
		}
		IPlatformProject platformProject = proj.getAdapter(IPlatformProject.class);
		if (platformProject == null) {
			return getDefaultPlatformHomeString();
		}

		String userplathome = platformProject.getPlatform().getHome();
		if (userplathome == null || userplathome.equals("")) { //$NON-NLS-1$
			return getDefaultPlatformHomeString();
		}
		return userplathome;

	}

	private void updatePlatformProjectLocationLabel() {
		platformProjectDirectoryText.setText(getDefaultPlatformsString());
	}

	protected String getDefaultPlatformHomeString() {
		// With no CICSplex chosen, the "<CICSplex>" placeholder is shown; with CICSplex PLEX1 and
		// platform PLAT the result is "/var/cicsts/PLEX1/PLAT".
		if (getSelectedCICSplex() == null) {
			return "/var/cicsts/<CICSplex>/" + getPlatformName(); //$NON-NLS-1$
		}
		return "/var/cicsts/" + getSelectedCICSplex().getName() + '/' + getPlatformName(); //$NON-NLS-1$
	}

	protected String getDefaultPlatformsString() {
		// Example: home "/var/cicsts/PLEX1/PLAT" and platform PLAT give
		// "/var/cicsts/PLEX1/PLAT/platform/PLAT"; getPlatformHome has already dropped any trailing
		// slash, so no double slash appears.
		return getPlatformHome() + '/' + "platform" + '/' + getPlatformName(); //$NON-NLS-1$
	}

	@Override
	public String getPlatformHome() {
		// Returns the last displayed home minus one trailing slash, not a fresh computation, so it
		// reflects the most recent label refresh.
		String modPlatHome = platformHomeDirectoryLabel.getText();
		int strIndex = modPlatHome.lastIndexOf('/');
		if (strIndex == modPlatHome.length() - 1) {
			modPlatHome = modPlatHome.substring(0, modPlatHome.length() - 1);

		}
		return modPlatHome;
	}

	private String getPlatformName() {

		IProject selectedProject = getProject();
		// "<Platform>" stands in whenever no platform project is selected, so the displayed paths
		// are never built from a null name.
		if (selectedProject == null) {
			return "<Platform>"; //$NON-NLS-1$
		}

		IPlatformProject platformBundleProject = selectedProject.getAdapter(IPlatformProject.class);
		if (platformBundleProject == null) {
			return "<Platform>"; //$NON-NLS-1$
		}

		return platformBundleProject.getPlatform().getName();
	}

	/**
	 * True when the check box is ticked; ExportPlatformWizard checks it only after the upload
	 * succeeded.
	 */
	public boolean startCreateDefinitionWizard() {
		return createPlatDef.getSelection();
	}
}
