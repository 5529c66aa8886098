/*
 * Eclipse new-wizard that creates a CMAS and WUI server pair. init finds the target MVS image and
 * model root from a constructor argument, the current selection or the active DA connection, and
 * stores them in a NewCWPBuilder. addPages hands that builder to the single page. performFinish
 * runs NewCWPRunnable in the wizard's progress container, opens editors for the new regions and
 * prints the status and summary to the z/OS console; on failure it shows the error on the page and
 * logs it.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class NewCWPWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Vendor 5655-Y29 (c) Copyright Acme Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Vendor."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(NewCWPWizard.class);

	private NewCWPBuilder cwpBuilder;
	private NewCWPWizardPage wizardPage;
	private MVSImage mvsImage;

	public NewCWPWizard() {
		setWindowTitle(Messages.NewCWPWizard_title);
		setNeedsProgressMonitor(true);
	}

	/**
	 * Used when the MVS image is already known, so init skips the selection lookup.
	 */
	public NewCWPWizard(MVSImage anMVSImage) {
		this();
		debug.enter("NewCWPWizard");
		mvsImage = anMVSImage;
	}

	@Override
	public boolean needsProgressMonitor() {
		return true;
	}
	
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		debug.enter("init", workbench, selection);
		
		RootModelElement root = null;
		Object firstElement = null;
		
		// Selection lookup runs only when no image was passed in; an empty selection falls back to
		// the workbench window's current selection.
		if (mvsImage == null) {
			firstElement = selection.getFirstElement();
			if (firstElement == null) {
				ISelection rawSelection = workbench.getActiveWorkbenchWindow().getSelectionService().getSelection();
				if (rawSelection instanceof IStructuredSelection) {
					selection = (IStructuredSelection)rawSelection;
					firstElement = selection.getFirstElement();
				}
			}

			if (firstElement instanceof MVSImage) {
				mvsImage = (MVSImage)firstElement;
			} else if (firstElement instanceof IAddressSpace) {
				// For an address space, the image is the one it belongs to.
				mvsImage = (MVSImage)(((IAddressSpace) firstElement).getIMVSImage());
			}
			
			// When no image is found, only the model root is resolved, from the element itself,
			// its file or its project.
			if (mvsImage == null) {
				if (firstElement instanceof ModelGroup) {
					root = ((ModelGroup)firstElement).getParent().getRoot();
				} else if (firstElement instanceof IModelElement) {
					root = ((IModelElement)firstElement).getRoot();
				} else if (firstElement instanceof IDeploymentAssistantHost) {
					root = ((IDeploymentAssistantHost)firstElement).getRootModelElement();
				} else if (firstElement instanceof IFile) {
					IModelElement modelElement = (DeploymentProjectRegistry.getInstance().getModelElement((IFile)firstElement));
					root = modelElement.getRoot();
				} else if (firstElement instanceof IResource) {
					IResource resource = (IResource)firstElement;
					IProject project = resource.getProject();
					// The project is registered before its root is requested.
					DeploymentProjectRegistry.getInstance().register(project);
					root = DeploymentProjectRegistry.getInstance().getRoot(project);
				}
			}
		}

		cwpBuilder = new NewCWPBuilder();
		if (mvsImage != null) {
			// Whenever an image was found, the root is taken from that image.
			root = mvsImage.getRoot();
			cwpBuilder.setMVSImage(mvsImage);
		}
		
		// Last fallback is the root of the host behind the current DA connection; root stays null
		// if there is no connection or no registered host.
		if (root == null) {
			ConnectionConfiguration config = DAConnectionUtilities.getCurrentDAConnectionConfig();
			if (config != null) {
				IDeploymentAssistantHost host = DeploymentProjectRegistry.getInstance().getHost(config.getID());
				if (host != null) {
					root = host.getRootModelElement();
				}
			}
		}

		cwpBuilder.setRoot(root);
		debug.exit("init");
	}

	@Override
	public boolean performFinish() {
		try {
			wizardPage.setErrorMessage(null);
			IDAConnectable connectable = wizardPage.getConnectable();
			NewCWPRunnable runnable = new NewCWPRunnable(cwpBuilder, connectable);
			// Forked and cancelable, so the runnable runs off the UI thread while the container
			// shows progress with a cancel option.
			getContainer().run(true, true, runnable);

			CPHResponse response = runnable.getResponse();

			// Returning false keeps the wizard open.
			if (!(response instanceof NewCWPResponse)) {
				//this should never happen
				return false;
			}

			final NewCWPResponse newCWPResponse = (NewCWPResponse) response;
			
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

			OpenEditorAction.openEditor(runnable.getCMAS(), page);
			OpenEditorAction.openEditor(runnable.getCPSMServer(), page);
			
			final IStatus status = EditorUIUtilities.getRepsonseStatus(newCWPResponse);
			final NewCWPResults newCWPResults = new NewCWPResults(cwpBuilder, newCWPResponse);
			// Logging and console output are posted to the UI thread and run after performFinish
			// has returned true, so the wizard closes without waiting for them.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					CDAUIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
					ZOSConsole.printToConsole(status.getMessage(), true, true);
					List<String> results = newCWPResults.getAllResultsFormatted();
					if (results != null  && results.size() > 0)
					{
					for (String ln : results)
						{
						ZOSConsole.printToConsole(ln, true, true);	
						}
					}
				}
			});

			return true;
		} catch (InvocationTargetException e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target",message);
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			debug.warning("performFinish", e); 
			final IStatus status;
			// A CPH exception as the cause is logged as a warning, and any other cause as an
			// error; in both cases the message is shown on the current page and the wizard stays
			// open.
			if (e.getCause() instanceof AbstractCPHException) {
				status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message);
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message);
			} 
			CDAUIActivator.getDefault().getLog().log(status);

			return false;
		} catch (InterruptedException e) {
			// operation cancelled
			return false;
		} catch (Exception e) {
			// Failures outside the runnable, such as opening editors, are shown and logged as
			// errors, and the wizard stays open.
			String message = DAMessageHandler.getErrorMessage(e);
			debug.error("performFinish2", e);
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message);
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		}
	}
	
	@Override
	public void addPages() {
		super.addPages();
		
		// The page shares the builder created in init, so init must run before addPages.
		wizardPage = new NewCWPWizardPage(cwpBuilder);
		addPage(wizardPage);
	}

}
