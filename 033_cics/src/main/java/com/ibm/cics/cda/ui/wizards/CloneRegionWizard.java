/*
 * Drives a three-page wizard that clones a managed region, with every page editing one shared
 * CloneBuilder model created in init. The workbench must call init before addPages, because
 * addPages hands that builder to each page. On finish, a CloneRunnable runs the clone in the
 * wizard container using the derive page's connection. A successful response opens the new
 * region's editor, and its start JCL if it has any, then prints the formatted results to the
 * console. Failures are shown on the current page and written to the plug-in log.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard that clones a managed CICS region.
 */
public class CloneRegionWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software " + //$NON-NLS-1$
			"5655-Y29" + //$NON-NLS-1$
			"(c) Copyright Acme Software 2010,2012 All Rights Reserved. " + //$NON-NLS-1$
			"     US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$
			"    Acme Software."; //$NON-NLS-1$

	private static final Debug debug = new Debug(CloneRegionWizard.class);
	/**
	 * Created in init and shared by reference with all three pages, so their edits accumulate in
	 * one model that performFinish reads.
	 */
	private CloneBuilder cloner; // model

	/**
	 * Kept as fields because performFinish reads the connection from the derive page and canFinish
	 * checks the state of both pages.
	 */
	private DeriveDatasetsWizardPage derivePage;
	private JCLIncludesWizardPage jclIncludesPage;

	/**
	 * Constructs the wizard
	 */
	public CloneRegionWizard() {
		setWindowTitle(Messages.CloneRegionWizard_WindowTitle);
		// Need progress bar
		setNeedsProgressMonitor(true);
	}

	/**
	 * Initialise the wizard with an initial selection
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// An empty selection gives null here, and the instanceof test below rejects it. In that
		// case, and for any other element type, the builder is created with a null source.
		Object object = selection.getFirstElement();
		ManagedCICSRegion cloneSource = null;
		if (object instanceof ManagedCICSRegion) {
			cloneSource = (ManagedCICSRegion) object;
		}
		cloner = new CloneBuilder(cloneSource);

	}

	/**
	 * Perform finish by cloning the CICS regions
	 */
	@Override
	public boolean performFinish() {

		try {
			CloneRunnable cloneRunnable = new CloneRunnable(cloner,
					derivePage.getConnectable());
			// Runs in a separate thread and can be cancelled. A cancel surfaces as
			// InterruptedException, which returns false and keeps the wizard open.
			getContainer().run(true, true, cloneRunnable);

			CPHResponse response = cloneRunnable.getResponse();
			// Any other response type, including null, leaves the wizard open without further
			// feedback.
			if(!(response instanceof CloneResponse)){
				return false;
			}
			CloneResponse cloneResponse = (CloneResponse) response;
			String responseCode = ((CloneResponse) response).getResponseCode();

			// A null response code means success. Any code at all is treated as a server-side
			// failure.
			if (responseCode == null) {

				// Open the new region in its editor
				IWorkbenchPage page = PlatformUI.getWorkbench()
						.getActiveWorkbenchWindow().getActivePage();

				ModelSearch searcher = new ModelSearch();
				// Looks up the new region by the identifier from the response within the builder's
				// root model.
				ManagedCICSRegion clone = (ManagedCICSRegion) searcher.find(
						cloneResponse.getNewRegionIdentifier(), cloner.getRoot());

				ManagedCICSRegion cloneReg = clone;

				// Only a batch-job start policy holds a JCL data set location in its value, so
				// other policies skip opening a data set.
				if (cloneReg.getStartPolicy() instanceof BatchJobStartStopPolicy) {
					// open the newly generated JCL
					String newJCLLocation = cloneReg.getStartPolicy().getValue();
					if(StringUtil.hasContent(newJCLLocation)){
						ZOSUIUtilities.openDataSet(newJCLLocation);
					}

				}
				OpenEditorAction.openEditor(clone, page);

			} else {
				// The error is reported, but execution still falls through to print the results
				// and returns true, so the wizard closes.
				debug.event("performFinish server error", responseCode); //$NON-NLS-1$
				MessageDialog.openError(getShell(),
						DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogTitle,
						DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogMessage);
				IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", //$NON-NLS-1$
						DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogMessage);

				CDAUIActivator.getDefault().getLog().log(status);
			}
			
			// Print the clone results to the console
			CloneResults results = new CloneResults(cloner, cloneResponse);
			List<String> jclResultsString = results.getAllResultsFormatted();
			// Both branches return true. Output is printed only when there are result lines.
			if(jclResultsString != null && jclResultsString.size() > 0){
				
				for(String line : jclResultsString){
					ZOSConsole.printToConsole(line, true, true);
				}
				
				return true;
			}else{
				return true;
			}
		} catch (InvocationTargetException e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target", e, message); //$NON-NLS-1$

			((WizardPage) getContainer().getCurrentPage())
					.setErrorMessage(message);
			debug.warning("performFinish", e); //$NON-NLS-1$
			IStatus status;
			// Exceptions from the clone service are logged as warnings, and any other cause is
			// logged as an error.
			if(e.getCause() instanceof AbstractCPHException){
				status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", //$NON-NLS-1$
						message);
			}else{
				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", //$NON-NLS-1$
						message);
			}
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} catch (InterruptedException e) {
			return false;
		} catch (Exception e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.error("performFinish2", e); //$NON-NLS-1$

			((WizardPage) getContainer().getCurrentPage())
					.setErrorMessage(message);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", //$NON-NLS-1$
					message);
			CDAUIActivator.getDefault().getLog().log(status);

			return false;
		} 

	}

	@Override
	public void addPages() {
		// The pages are created here from the builder, so init must already have run.
		super.addPages();

		CloneRegionWizardPage startClonePage = new CloneRegionWizardPage(cloner);
		startClonePage.setWizard(this);
		addPage(startClonePage);

		derivePage = new DeriveDatasetsWizardPage(cloner);
		derivePage.setWizard(this);
		addPage(derivePage);

		jclIncludesPage = new JCLIncludesWizardPage(cloner);
		jclIncludesPage.setWizard(this);
		addPage(jclIncludesPage);
	}

	/**
	 * Decide whether the finish button should be enabled
	 */
	@Override
	public boolean canFinish() {

		// A batch job without JCL includes can finish from the derive page
		boolean canClickFinish = (derivePage.isCurrentPage() && derivePage
				.isPageComplete() && !derivePage.hasJCLIncludes() && derivePage
				.isBatchJob());

		// Example: on the derive page, a complete batch-job clone with no JCL includes sets
		// canClickFinish to true. Every other case can finish only from a complete JCL includes
		// page.
		if (!canClickFinish && jclIncludesPage.isCurrentPage()
				&& jclIncludesPage.isPageComplete()) {
			return true;
		}

		return canClickFinish;
	}

}
