/*
 * Lets the user choose what an EAR bundle part refers to. getPossibleTargets offers open workspace
 * projects that WebProjectUtilities accepts as EAR projects, plus .ear files lying directly in the
 * enclosing wizard's target project. After a target is chosen, calculateFileName derives the
 * part's file name from it unless the wizard reports a user-overridden name. createControl
 * attaches context help and shows a warning that depends on the install method. The page casts its
 * wizard to NewBundlePartWizard, so it only works inside one.
 */
package com.ibm.cics.explorer.sdk.web.ui;

import com.ibm.cics.bundle.core.BundleIncludeTarget;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.runtime.InstallMethodHelper;
import com.ibm.cics.explorer.sdk.ui.wizards.NewBundlePartWizard;
import com.ibm.cics.explorer.sdk.ui.wizards.SelectProjectWizardPage;
import com.ibm.cics.explorer.sdk.web.runtime.WebProjectUtilities;
import com.ibm.cics.explorer.sdk.web.runtime.internal.Activator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class SelectEARProjectWizardPage extends SelectProjectWizardPage {

	private static final Debug debug = new Debug(SelectEARProjectWizardPage.class);	
		
	/**
	 * Context help id attached to this page's control in createControl.
	 */
	private static final String HELP_CTX_ID = "com.ibm.cics.explorer.sdk.web.SelectEARProjectWizardPage"; //$NON-NLS-1$

	public SelectEARProjectWizardPage() {
		super("ear.project"); //$NON-NLS-1$
		
		setTitle(Messages.SelectEARProjectWizardPage_wizardPageTitle);
		setDescription(Messages.SelectEARProjectWizardPage_wizardPageDescription);
	}
	

	@Override
	protected List<BundleIncludeTarget> getPossibleTargets() {
		List<BundleIncludeTarget> result = new ArrayList<BundleIncludeTarget>();
		
		IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
		for (IProject project : projects) {
			// Closed projects are skipped even when they are EAR projects.
			if (project.isOpen() && WebProjectUtilities.isEARProject(project)) {
				result.add(new BundleIncludeTarget(project.getName(), project));
			}
		}
		
		// Also look for archive files in the target project
		try {
			NewBundlePartWizard parentWizard = (NewBundlePartWizard) getWizard();
			IProject targetProject = parentWizard.getTargetProject();
			// With no target project yet, only workspace projects are offered.
			if (targetProject != null) {
				// members() lists only direct children, so .ear files in subfolders are not found.
				for (IResource r : targetProject.members()) {
					if (r instanceof IFile) {
						if ("ear".equals(r.getFileExtension())) { //$NON-NLS-1$
							// The label drops the extension, so /proj/app.ear is shown as "app".
							result.add(new BundleIncludeTarget(r.getFullPath().removeFileExtension().lastSegment(), r));
						}
					}
				}
			}
		} catch (CoreException e) {
			// A failure while listing members is only logged; projects already collected are still
			// returned.
			debug.error("getPossibleTargets", e); //$NON-NLS-1$
		}
		
		
		return result;
	}

	@Override
	protected boolean isOSGIBundleProjectWizard() {
		// Tells the superclass this page is not selecting an OSGi bundle project.
		return false;
	}

	@Override
	protected String getDirectiveGroupLabel() {
		return Messages.SelectEARProjectWizardPage_projectDirective;
	}

	@Override
	protected String getBackButtonMsg() {
		return Messages.SelectEARProjectWizardPage_changePartNameMessage;
	}
	
	@Override
	protected void calculateFileName() {
		NewBundlePartWizard parentWizard = (NewBundlePartWizard) getWizard();
		// Requires selectedTarget to be set. Project "MyEar" gives "MyEar.earbundle", and file
		// "app.ear" gives "app.ear.earbundle".
		if (!parentWizard.hasOverridenFileName()) {
			setFileName(selectedTarget.getResource().getName() + "." + "earbundle"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
	
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		IWorkbench workbench = PlatformUI.getWorkbench();
		workbench.getHelpSystem().setHelp(getControl(), HELP_CTX_ID);

		// When LDT is available, no warning is shown; otherwise the message depends on whether the
		// install came through Aqua.
		if(Activator.isLDTAvailable()){
			//for LDT case, no need to update Msg
		} else if (InstallMethodHelper.wasInstalledViaAqua()) {
			setMessage(MessageFormat.format(Messages.ExportError_installAquaNotSupported, "https://docs.example/osgi-aqua-support"), IMessageProvider.WARNING); //$NON-NLS-1$
		} else {
			setMessage(Messages.ExportError_installMarketplaceLDT, IMessageProvider.WARNING);
		}

	}

	protected String getTableLabel() {
		// Text shown above the table of candidate targets.
		return Messages.SelectEARProjectWizardPage_TableLabel;
	}
	
}
