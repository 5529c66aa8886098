/*
 * Creates a CM change package from the values on the single basic page. canFinish reads PKGAUTNUM
 * again each time the buttons update and requires a name only when the option is not YES.
 * performFinish copies the page values into fields, and executeFinish then builds the package
 * against the current ConfigurationManager. It reports the result either as a logged warning with
 * a deferred error message or as a success dialog, and it can open the package editor.
 * performFinish then queues a refresh of the change packages view and always closes the wizard.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.CMSystemOptions;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.builder.ChangePackageBuilder;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.model.runtime.MessageResponse;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.editors.ChangePackageEditorInput;
import com.ibm.cics.cm.ui.views.ChangePackagesView;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ViewHelper;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * New Change Package wizard
 */
public class NewChangePackageWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The value fields are filled by performFinish and read by executeFinish, so they are valid
	 * only during finish.
	 */
	private NewChangePackagePage 	basicPage;
	private String					packageName;
	private String					packageDesc;
	private String					externalReference;
	
	/**
	 * Constructor
	 */
	public NewChangePackageWizard() {
		super();
		setWindowTitle(Messages.getString("NewChangePackageWizard.title")); //$NON-NLS-1$
	}

	/**
	 * Add the basic page
	 */
	public void addPages() {
		basicPage = new NewChangePackagePage();
		addPage(basicPage);
	}

	/**
	 * A package name is required to finish unless automatic numbering is on
	 */
	public boolean canFinish() {
		/*
		 * If Automatic Numbering PkgAutNum is turned on then allow user to finish
		 * even if package name field is empty.
		 */
		CMSystemOptions cmSysOpt = ConfigurationManager.getCurrent().getSystemOptions(false);
		boolean autoNumbering = false;
		if (cmSysOpt != null) {
			String autoNum = cmSysOpt.getAttribute("PKGAUTNUM"); //$NON-NLS-1$
			if (autoNum != null && autoNum.equalsIgnoreCase("YES")) { //$NON-NLS-1$
				autoNumbering = true;
			}
		}
		
		// For example, with numbering off and name "", Finish is disabled; with numbering on and
		// name "", Finish is enabled and the empty name goes to the builder.
		if (!autoNumbering && basicPage.getPackageName().isEmpty()) {
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * Clicking finish function
	 */
	public boolean performFinish() {
		packageName = basicPage.getPackageName();
		packageDesc = basicPage.getPackageDescription();
		externalReference = basicPage.getExternalReference();
		// Must be captured before executeFinish, which decides from it whether to open the editor.
		openEditor = basicPage.getOpenEditor();		
		executeFinish();
		
		final ChangePackagesView changePackagesView = UIActivator.getChangePackagesView();
		if (changePackagesView != null) {
			// The refresh runs later on the UI thread, after the wizard has finished.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					changePackagesView.refresh(false);
				}
			});
		}
		// Returns true even if creation failed, because the failure is reported through the log
		// and deferred status message instead.
		return true;
	}

	/**
	 * Initialises
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}
	
	private boolean openEditor = false;
	/**
	 * Holds the created package; it stays null if creation failed or no response came back.
	 */
	private ChangePackage newChangePackage;
	
	/*
	 * Creates the new package.
	 */
	private void executeFinish() {		
				
		ChangePackageBuilder packageBuilder = new ChangePackageBuilder();
		
		// Apply to builder
		packageBuilder.setName(packageName.toUpperCase());
		packageBuilder.setDescription(packageDesc);
		
		// EXTREF is set only when StringUtil.hasContent accepts the reference, so a blank field
		// adds no attribute.
		if (StringUtil.hasContent(externalReference)) {
			packageBuilder.setAttribute("EXTREF", externalReference); //$NON-NLS-1$
		}
		
		// A null package together with a non-null last response is treated as a failure below.
		ChangePackage newPackage = packageBuilder.create(ConfigurationManager.getCurrent());
		MessageResponse lastResponse = packageBuilder.getLastResponse();
		
		// With no response at all, nothing is reported and no package is recorded.
		if (lastResponse != null) {
			if (newPackage == null) {
				// Errored 
				Status status = new Status(Status.WARNING, "com.ibm.cics.cm.ui", MessageFormat.format(Messages.getString("NewChangePackageWizard.failure"), lastResponse.getReturnResponse())); //$NON-NLS-1$ //$NON-NLS-2$
				UIActivator.getDefault().getLog().log(status);
				ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
			} else {
				// Success
				MessageDialog mBox = new MessageDialog(getShell(), Messages.getString("NewChangePackageWizard.success.title"), null,						 //$NON-NLS-1$
						MessageFormat.format(Messages.getString("NewChangePackageWizard.success"), newPackage.getName()),  //$NON-NLS-1$
						MessageDialog.INFORMATION, new String[] { IDialogConstants.OK_LABEL }, 0);	
				// Blocks until the user presses OK, before the status message is set and the
				// editor is opened.
				mBox.open();	
				
				ViewHelper.setDeferredStatusInformationMessage(MessageFormat.format(Messages.getString("NewChangePackageWizard.success"), newPackage.getName())); //$NON-NLS-1$
				newChangePackage = newPackage;
				if (openEditor) {
					// open the package editor
					ChangePackageEditorInput input = new ChangePackageEditorInput(newPackage);
					try {
						// openEditor returns the editor part, and activate then brings it to the
						// front.
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().activate(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().openEditor(input,
									"com.ibm.cics.cm.ui.chgpkg.editor")); //$NON-NLS-1$
					} catch (PartInitException pie) {
						// PartInitException is checked, so it is wrapped to pass out of this void
						// method.
						throw new RuntimeException(pie);
					}
				}
			}
		}		
	}
	
	/**
	 * Returns null until a finish has created a package.
	 */
	public ChangePackage getNewChangePackage() {
		return newChangePackage;
	}

}
