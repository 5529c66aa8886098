/*
 * Runs the plexify operation for one unmanaged CICS region from a single-page wizard. init builds
 * a PlexifyBuilder from the selection, addPages gives that builder to the page, and performFinish
 * sends the builder's request through a PlexifyRunnable in the wizard container. On the success
 * response code, it closes any editor open on the unmanaged region and opens the new JCL data set
 * for batch-started regions. It then opens an editor on the new managed region and returns true;
 * every other path returns false, which keeps the wizard open.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.editors.ModelElementMatchingStrategy;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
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
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * Wizard that plexifies a single region
 * 
 *
 */
public class PlexifyRegionWizard extends Wizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y29 (c) Copyright Northwind Software 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(PlexifyRegionWizard.class);
	private PlexifyRegionWizardPage plexifyRegionWizardPage;
	private PlexifyBuilder builder;

	/**
	 * Default constructor required by eclipse
	 */
	public PlexifyRegionWizard() {
		super();
		setWindowTitle(Messages.PlexifyRegionWizard_window_title);
		setNeedsProgressMonitor(true);
	}

	/**
	 * Contract for new wizards - required by eclipse
	 * 
	 * Selected region is inserted into the Builder
	 * 
	 * @param workbench
	 * @param selection
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		
		Object firstElement = selection.getFirstElement();
		UnmanagedCICSRegion unmanaged = null;
		// Only an unmanaged region as first element creates a builder; otherwise builder stays
		// null and the page receives null in addPages.
		if (firstElement instanceof UnmanagedCICSRegion) {
			unmanaged = (UnmanagedCICSRegion)firstElement;
		}
		if (unmanaged != null) {
			builder = new PlexifyBuilder(unmanaged);
		}
	}



	/**
	 * Progress is shown while the plexify request runs
	 */
	public boolean needsProgressMonitor() {
		return true;
	}

	/**
	 * Process the results of the finished wizard
	 */
	@Override
	public boolean performFinish() {
		
		try {
			IEditorPart editorPart = null;
			// The editor open on the unmanaged region is looked up before the request runs so it
			// can be closed afterwards; the first matching editor reference wins.
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			for (IEditorReference editorRef : page.getEditorReferences()) {
				editorPart = ModelElementMatchingStrategy.getMatchingEditor(editorRef, builder.getUnmanagedRegion());
				if (editorPart != null) {
					break;
				}
			}
			IDAConnectable connectable = plexifyRegionWizardPage.getConnectable();	
			PlexifyRunnable runnable = new PlexifyRunnable(builder, connectable);
			// Runs forked and cancellable. A cancel arrives as InterruptedException and a failure
			// inside the runnable as InvocationTargetException, and both are handled below.
			getContainer().run(true, true, runnable);
			
			CPHResponse response = runnable.getResponse();
			// A missing response, or one that is not a PlexifyResponse, returns false without a
			// message.
			if (response instanceof PlexifyResponse) {
				PlexifyResponse plexifyResponse = (PlexifyResponse)response;
				PlexifyResults plexifyResults = new PlexifyResults(builder, plexifyResponse);
				List<String> results = plexifyResults.getAllResultsFormatted();
				// Result lines go to the z/OS console whatever the response code turns out to be.
				if (results != null && results.size() > 0) {
					for (String line : results) {
						ZOSConsole.printToConsole(line, true, true);
					}
				} 
				String responseCode = plexifyResponse.getResponseCode();
				// Only this response code leads to the success path; any other code shows an error
				// dialog, logs a warning and keeps the wizard open.
				if (responseCode.equals("CPHRC0032")) {
					if (editorPart != null){
						//close the editor of the unmanaged region
						page.closeEditor(editorPart, false);
					}

					ModelSearch finder = new ModelSearch();
					// The new region is looked up by the id from the response among the regions of
					// the plex chosen in the builder, and is cast to ManagedCICSRegion.
					ManagedCICSRegion createdRegion = (ManagedCICSRegion) finder.find(plexifyResponse.getManagedRegionID(),
							builder.getCICSplex().getCICSRegions());
					if (createdRegion.getStartPolicy() instanceof BatchJobStartStopPolicy){
						//batch started regions: open the new JCL data set
						String newJCLLocation = plexifyResponse.getNewJCLLocation();
						// A data set is opened only when the response carries a non-empty JCL
						// location.
						if (StringUtil.hasContent(newJCLLocation)) {
							ZOSUIUtilities.openDataSet(newJCLLocation);
						}
					}
					//open the new managed region
					OpenEditorAction.openEditor(createdRegion, page);
					// Returning true lets the wizard close.
					return true;
				}
				else {
					debug.event("performFinish server error", responseCode);
					MessageDialog.openError(getShell(), DAUIMessages.PlexifyWizard_modelUpdateFailed_ErrorDialogTitle, DAUIMessages.PlexifyWizard_modelUpdateFailed_ErrorDialogMessage);
					IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", DAUIMessages.PlexifyWizard_modelUpdateFailed_ErrorDialogMessage);
					CDAUIActivator.getDefault().getLog().log(status);
					return false;
				}
			}				
			else {
				return false;
			} 			

		} catch (InvocationTargetException e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target", message);
			((WizardPage)getContainer().getCurrentPage()).setErrorMessage(message);
			debug.warning("performFinish", e);
			IStatus status;
			// Causes of the AbstractCPHException type are logged as warnings and all others as
			// errors. In both cases, the message has already been shown on the current page.
			if (e.getCause() instanceof AbstractCPHException) {
				 status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message);
			}
			else {
				 status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message);
			}
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} catch (InterruptedException e) {
			// cancelled by user
			return false;
		} catch (Exception e) {
			// Any other exception is shown on the current page and logged as an error, and the
			// wizard stays open.
			String message = DAMessageHandler.getErrorMessage(e);
			debug.error("performFinish2", e);
			((WizardPage)getContainer().getCurrentPage()).setErrorMessage(message);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message);
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} 

		
	}

	/**
	 * Add the input page - required by eclipse
	 */
	@Override
	public void addPages() {
		// The page is built from the builder created in init, so init must run before addPages.
		plexifyRegionWizardPage = new PlexifyRegionWizardPage(builder);
		addPage(plexifyRegionWizardPage);
		super.addPages();
	}

	
}
