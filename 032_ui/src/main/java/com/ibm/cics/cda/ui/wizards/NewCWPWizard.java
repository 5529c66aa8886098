/*
 * Eclipse new-wizard that builds a CWP from a NewCWPBuilder and one NewCWPWizardPage. init picks a
 * target MVS image or root model element and stores it in the builder. It looks first at the
 * constructor argument, then the selection, then the host of the current DA connection. addPages
 * hands that same builder and the host to the page, so init and any setHost call must come before
 * addPages. performFinish runs a NewCWPRunnable with the page's connectable and opens editors for
 * the CMAS and CPSM server it returns. It then queues status logging and console output on the UI
 * thread. Failures are shown on the current page and logged.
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

/**
 * A wizard to allow the user to create a new CWP
 */
public class NewCWPWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(NewCWPWizard.class);

	/**
	 * Created in init and shared by the page and the runnable; it carries the chosen root and,
	 * when known, the MVS image.
	 */
	private NewCWPBuilder cwpBuilder;

	/**
	 * Set by the constructor or found in init; when non-null, its root overrides any root found
	 * from the selection.
	 */
	private MVSImage mvsImage;

	/**
	 * Only read in addPages, so it must be set before the pages are added to have any effect.
	 */
	private IDeploymentAssistantHost host;

	/**
	 * Created in addPages; performFinish reads the connection target from it and clears its error
	 * message.
	 */
	private NewCWPWizardPage wizardPage;

	/**
	 * Constructor
	 */
	public NewCWPWizard() {
		setWindowTitle(Messages.NewCWPWizard_title);
		setNeedsProgressMonitor(true);
	}

	/**
	 * Construct a wizard with an {@link MVSImage} that specifies where the CWP
	 * is to be created.
	 * 
	 * @param anMVSImage
	 */
	public NewCWPWizard(MVSImage anMVSImage) {
		// Runs the no-argument constructor first, so the title and progress-monitor flag are set
		// before the image is stored.
		this();
		debug.enter("NewCWPWizard"); //$NON-NLS-1$
		mvsImage = anMVSImage;
	}

	/*
	 * @see org.eclipse.jface.wizard.IWizard#needsProgressMonitor()
	 */
	@Override
	public boolean needsProgressMonitor() {
		// Returns true whatever was passed to setNeedsProgressMonitor, so the container always
		// shows a progress monitor for the forked run.
		return true;
	}

	/**
	 * Use this to set the host if it is already known
	 * 
	 * @param h
	 */
	public void setHost(IDeploymentAssistantHost h) {
		this.host = h;
	}

	/*
	 * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench,
	 * org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		debug.enter("init", workbench, selection); //$NON-NLS-1$

		RootModelElement root = null;
		/*
		 * If the wizard has been opened on an image then we should have been
		 * given it, otherwise we need to use the selection to find the root if
		 * possible.
		 */
		if (mvsImage == null) {
			// An empty selection gives null here, which triggers the fallback to the active
			// window's selection.
			Object firstElement = selection.getFirstElement();
			if (firstElement == null) {
				// Try the current selection instead.
				ISelection selection2 = workbench.getActiveWorkbenchWindow().getSelectionService().getSelection();

				// A selection that is not structured is ignored, leaving firstElement null and so
				// no image or root from the selection.
				if (selection2 instanceof IStructuredSelection) {
					selection = (IStructuredSelection) selection2;
					firstElement = selection.getFirstElement();
				}
			}
			if (firstElement instanceof MVSImage) {
				mvsImage = (MVSImage) firstElement;
			} else if (firstElement instanceof IAddressSpace) {
				// An address space resolves to the MVS image it belongs to.
				mvsImage = (MVSImage) ((IAddressSpace) firstElement).getIMVSImage();
			}
			if (mvsImage == null) {
				/*
				 * Maybe we can get the root from here
				 */
				if (firstElement instanceof ModelGroup) {
					// A model group reaches the root through its parent element.
					root = ((ModelGroup) firstElement).getParent().getRoot();
				} else if (firstElement instanceof IModelElement) {
					root = ((IModelElement) firstElement).getRoot();
				} else if (firstElement instanceof IDeploymentAssistantHost) {
					root = ((IDeploymentAssistantHost) firstElement).getRootModelElement();
				} else if (firstElement instanceof IFile) {
					IModelElement modelElement = DeploymentProjectRegistry.getInstance().getModelElement(
							(IFile) firstElement);
					root = modelElement.getRoot();
				} else if (firstElement instanceof IResource) {
					IResource resource = (IResource) firstElement;
					IProject project = resource.getProject();
					// The project is registered before asking for its root, so the registry can
					// answer for it.
					DeploymentProjectRegistry.getInstance().register(project);
					root = DeploymentProjectRegistry.getInstance().getRoot(project);
				}
			}
		}
		cwpBuilder = new NewCWPBuilder();
		if (mvsImage != null) {
			// Whenever an image is known, the root always comes from it.
			root = mvsImage.getRoot();
			cwpBuilder.setMVSImage(mvsImage);
		}
		// Last resort: use the root of the host bound to the current DA connection; if none is
		// found, root stays null.
		if (root == null) {
			ConnectionConfiguration config = DAConnectionUtilities.getCurrentDAConnectionConfig();
			if (config != null) {
				// This local variable hides the host field, which is left unchanged.
				IDeploymentAssistantHost host = DeploymentProjectRegistry.getInstance().getHost(config.getID());
				if (host != null) {
					root = host.getRootModelElement();
				}
			}
		}

		cwpBuilder.setRoot(root);
		debug.exit("init"); //$NON-NLS-1$
	}

	/*
	 * @see org.eclipse.jface.wizard.IWizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		try {
			// Clears any error from an earlier failed attempt before retrying.
			wizardPage.setErrorMessage(null);
			final IDAConnectable connectable = wizardPage.getConnectable();

			final NewCWPRunnable runnable = new NewCWPRunnable(cwpBuilder, connectable);
			// Forked and cancelable: the runnable runs off the UI thread, and this call blocks
			// until it ends or is cancelled.
			getContainer().run(true, true, runnable);
			CPHResponse response = runnable.getResponse();
			
			// Any other response, including null, returns false and keeps the wizard open.
			if (!(response instanceof NewCWPResponse)) {
				return false;
			}
			NewCWPResponse newCWPResponse = (NewCWPResponse) response;
			
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();   
			OpenEditorAction.openEditor(runnable.getCMAS(), page);
			OpenEditorAction.openEditor(runnable.getCPSMServer(), page);
			
			final IStatus status = EditorUIUtilities.getRepsonseStatus(newCWPResponse);
			final NewCWPResults newCWPResults = new NewCWPResults(cwpBuilder, newCWPResponse);		
			// Queued rather than run inline, so the log entry, status message and console lines
			// appear after the wizard has finished.
			Display.getDefault().asyncExec(new Runnable() {
				
				@Override
				public void run() {
					CDAUIActivator.getDefault().getLog().log(status);
					ViewHelper.setDeferredStatusInformationMessage(status.getMessage());

					ZOSConsole.printToConsole(status.getMessage(), true,
							true );
					
					List<String> results = newCWPResults.getAllResultsFormatted();
					// Each formatted result line is printed after the overall status message.
					if (results != null && results.size() > 0) {
						 for (String line: results) {
							 ZOSConsole.printToConsole(line, true, true);
						 }						
					} 
				}
			});
			
			return true;
		} catch (InvocationTargetException e) {
			// Exception thrown by the code which runs the runnable.
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target", message); //$NON-NLS-1$
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			debug.warning("performFinish", e); //$NON-NLS-1$
			IStatus status;
			// A cause that is an AbstractCPHException is logged as a warning; any other cause, for
			// example a runtime failure in the runnable, is logged as an error.
			if (e.getCause() instanceof AbstractCPHException) {
				status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			} else {
				status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			}
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		} catch (InterruptedException e) {
			// The runnable was cancelled.
			return false;
		} catch (Exception e) {
			// Any other exception.
			String message = DAMessageHandler.getErrorMessage(e);
			debug.error("performFinish2", e); //$NON-NLS-1$
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);
			IStatus status = new Status(IStatus.ERROR, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			CDAUIActivator.getDefault().getLog().log(status);
			return false;
		}
	}

	/*
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	@Override
	public void addPages() {
		// The page takes the builder created in init, so init must already have run.
		super.addPages();
		wizardPage = new NewCWPWizardPage(cwpBuilder);
		wizardPage.setHost(host);
		addPage(wizardPage);
	}

}
