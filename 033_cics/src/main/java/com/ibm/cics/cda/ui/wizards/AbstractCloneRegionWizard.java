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
import com.ibm.cph.common.model.damodel.ICICSRegionDefinition;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.search.ModelSearch;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard for cloning CICS regions. It is used to configure the source and target for the clone,
 * prior to the actual operation being performed.
 * 
 */
public abstract class AbstractCloneRegionWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM "
					+ "5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. "
					+ "US Government Users Restricted Rights - Use, duplication or "
					+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * eyuparmSupported is fixed here and later passed to the JCL includes page, so it must be
	 * known before addPages runs.
	 */
	protected AbstractCloneRegionWizard(boolean eyuparmSupported) {
		setWindowTitle(Messages.CloneRegionWizard_WindowTitle);
		setNeedsProgressMonitor(true);
		this.eyuparmSupported = eyuparmSupported;
	}

	private static final Debug debug = new Debug(AbstractCloneRegionWizard.class);

	private DeriveDatasetsWizardPage derivePage;

	private JCLIncludesWizardPage jclIncludesPage;

	private final boolean eyuparmSupported;

	protected abstract CloneBuilder getCloneBuilder();

	protected abstract CloneRegionWizardPage getCloneRegionWizardPage();

	/**
	 * Add the pages for choice of target and dataset names.
	 */
	@Override
	public void addPages() {
		super.addPages();
		CloneBuilder cloner = getCloneBuilder();

		// Page order matters: the clone region page comes first, then any move page from the
		// subclass, then derive, then JCL includes; canFinish depends on the last two.
		CloneRegionWizardPage page = getCloneRegionWizardPage();
		page.setWizard(this);
		addPage(page);
		
		addMoveRegionPage();

		// Both later pages share the same builder from getCloneBuilder, so that method is expected
		// to return one shared instance.
		derivePage = new DeriveDatasetsWizardPage(cloner);
		derivePage.setWizard(this);
		addPage(derivePage);

		jclIncludesPage = new JCLIncludesWizardPage(cloner, eyuparmSupported);
		jclIncludesPage.setWizard(this);
		addPage(jclIncludesPage);

	}

	protected abstract void addMoveRegionPage();

	/**
	 * Start the cloning activity on the Finish button being pressed.
	 * 
	 * @return true if the Cloner has completed, false if it hasn't, or it has been cancelled etc.
	 */
	@Override
	public boolean performFinish() {

		CloneBuilder cloner = getCloneBuilder();
		
		// Run the clone in a forked, cancellable operation so the UI is not blocked
		try {

			// The connectable comes from the derive page; if it is null, CloneRunnable fails and
			// the error arrives here as an InvocationTargetException.
			CloneRunnable runnable = new CloneRunnable(cloner, derivePage.getConnectable());
			// run(true, true, ...) forks off the UI thread and allows cancel, and cancelling
			// surfaces as InterruptedException below.
			getContainer().run(true, true, runnable);
			CPHResponse response = runnable.getResponse();
			// A null response or any non-clone response ends the wizard quietly, without messages
			// and without console output.
			if (!(response instanceof CloneResponse)){
				return false;
			}
			
			CloneResponse cloneResponse = (CloneResponse) response;
			
			// No response code means the clone succeeded
			String responseCode = cloneResponse.getResponseCode();
			if (responseCode == null) {

				// Get the active page to open the new region in
				IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
						.getActivePage();
				
				// Find the new region in the model
				ModelSearch search = new ModelSearch();
				// The cast assumes the new identifier resolves to a region under the builder's
				// root; a null result would fail on getStartPolicy and be caught by the generic
				// handler.
				ICICSRegionDefinition region = (ICICSRegionDefinition) search.find(
						cloneResponse.getNewRegionIdentifier(), cloner.getRoot());
				
				// check for the case of job datasets needing to be opened
				if (region.getStartPolicy() instanceof BatchJobStartStopPolicy) {
					// open up the new JCL dataset
					String newJCLLocation = region.getStartPolicy().getValue();
					if (StringUtil.hasContent(newJCLLocation)) {
						
						ZOSUIUtilities.openDataSet(newJCLLocation);
					}
				}
				
				
				// Show the new region in an editor
				OpenEditorAction.openEditor(region, page);
			} else {
				// Even after a server error code, execution continues to the console output below
				// and the method still returns true, so the wizard closes.
				debug.event("performFinish server error", responseCode);

				MessageDialog.openError(getShell(),
						DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogTitle,
						DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogMessage);
				IStatus status =
						new Status(IStatus.WARNING, "com.ibm.cics.cda.ui",
								DAUIMessages.CloneWizard_modelUpdateFailed_ErrorDialogMessage);
				CDAUIActivator.getDefault().getLog().log(status);
			}

			
			// Write results to console
			CloneResults cloneResults = new CloneResults(cloner, cloneResponse);
			// A null or empty result list just skips console output.
			List<String> results = cloneResults.getAllResultsFormatted();
			if (results != null && results.size() > 0){
				for (String line : results){
					ZOSConsole.printToConsole(line, true, true);
				}
			}
			
			return true;
		} catch (InvocationTargetException e) {
					
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target", e, message);
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			debug.warning("performFinish", e);
		
			IStatus status;
			// only log the message as ERROR if not server error
			if (e.getCause() instanceof AbstractCPHException){
				status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message);
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message);
			}
			
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} catch (InterruptedException e) {
			// no need to log the cancelled case
			return false;
		} catch (Exception e) {

			String message = DAMessageHandler.getErrorMessage(e);
			debug.error("performFinish2", e);
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message);
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		}

	}

	/**
	 * Can the wizard be finished? Yes, if the derive page is current and complete for a batch job
	 * without JCL includes, or if the JCL includes page is current and complete.
	 * 
	 * @return true if the wizard can be finished
	 */
	@Override
	public boolean canFinish() {
		// the derive page can finish only for a batch job without JCL includes
		boolean derivePageFinish =
				((derivePage.isCurrentPage()) && (derivePage.isPageComplete()))
						&& (!derivePage.hasJCLIncludes() && (derivePage.isBatchJob()));

		// Example: on the derive page for a batch job with no JCL includes, finishing is allowed;
		// otherwise the JCL includes page must be current and complete.
		if (!derivePageFinish){
			if (!(jclIncludesPage.isCurrentPage() && jclIncludesPage.isPageComplete())){
				return false;
			}
		}
		
		return true;
	}

}
