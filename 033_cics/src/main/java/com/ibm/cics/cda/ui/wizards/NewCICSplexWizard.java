package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.OpenEditorAction;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

/**
 * A wizard that allows the user to create a new CICSplex
 * 
 * 
 */
public class NewCICSplexWizard extends Wizard implements INewWizard {
	
	/**
	 * Not used by the wizard logic; kept as a constant string in the class.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
		+ "5655-Y29 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. "
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted by GSA ADP "
		+ "Schedule Contract with IBM Corp.";
	
	private final static Debug debug = new Debug(NewCICSplexWizard.class);

	private CICSplexBuilder cicSplexBuilder;
	private CMASNetwork cmasNetwork;

	/**
	 * Creates a NewCICSplexWizard.
	 */
	public NewCICSplexWizard() {
		super();
		// The window title comes from Messages, so it follows the locale of the resource bundle.
		setWindowTitle(Messages.NewCICSplexWizard_windoow_title);
		setNeedsProgressMonitor(true);
	}

	/**
	 * Preset network: when set here, init skips every selection lookup and takes the root from
	 * this network.
	 */
	public NewCICSplexWizard(final CMASNetwork aCMASNetwork) {
		this();
		debug.enter("NewCICSplexWizard", aCMASNetwork);
		this.cmasNetwork = aCMASNetwork;
	}

	/**
	 * @see org.eclipse.jface.wizard.Wizard#needsProgressMonitor()
	 * @return true if progress monitoring is required.
	 */
	@Override
	public boolean needsProgressMonitor() {
		// Always true, matching the setNeedsProgressMonitor call in the constructor, so the
		// container gives a progress monitor for the runnable in performFinish.
		return true;
	}

	/**
	 * Sets the initial selection. If it is a CMASNetwork or CICSplex, then
	 * associate the returned CicsPlex with the same one. Otherwise, attempt to
	 * use the model of the selected element or of the current DA connection.
	 * 
	 * @see org.eclipse.ui.INewWizard#init(org.eclipse.ui.IWorkbench,
	 *      org.eclipse.jface.viewers.IStructuredSelection)
	 */
	@Override
	public void init(final IWorkbench workbench,
			final IStructuredSelection aSelection) {
		// Works out a model root and optional CMAS network before addPages runs, because the
		// builder made here is handed to the page.
		debug.enter("init", workbench, aSelection);
		RootModelElement root = null;
		
		// Rebound to the workbench selection if the wizard was opened with an empty selection.
		IStructuredSelection selection = aSelection;
		if (cmasNetwork == null) {
			Object firstElement = selection.getFirstElement();
			// An empty wizard selection falls back to the active window's selection; a selection
			// that is not structured is ignored and firstElement stays null.
			if (firstElement == null) {
				ISelection activeSelection = workbench
						.getActiveWorkbenchWindow().getSelectionService()
						.getSelection();
				if (activeSelection instanceof IStructuredSelection) {
					selection = (IStructuredSelection) activeSelection;
					firstElement = selection.getFirstElement();
				}
			}

			// Get the context from the selection
			if (firstElement instanceof CMASNetwork) {
				cmasNetwork = (CMASNetwork) firstElement;
			} else if (firstElement instanceof CICSplex) {
				CICSplex cicsplex = (CICSplex) firstElement;
				cmasNetwork = cicsplex.getCmasNetwork();
			} else if (firstElement instanceof CMAS) {
				CMAS cmas = (CMAS) firstElement;
				cmasNetwork = cmas.getCmasNetwork();
			}

			// No network could be found, so only a model root is looked for; the new plex then has
			// no preset network.
			if (cmasNetwork == null) {
					// We don't have a CMASNetwork to work with, find one
					if (firstElement instanceof ModelGroup) {
						root = ((ModelGroup) firstElement)
								.getParent().getRoot();
					} else if (firstElement instanceof IModelElement) {
						root = ((IModelElement) firstElement).getRoot();
					} else if (firstElement instanceof IDeploymentAssistantHost) {
						root = ((IDeploymentAssistantHost)firstElement).getRootModelElement();
					} else if (firstElement instanceof IFile) {
						IFile modelFile = (IFile) firstElement;
						// A selected file is resolved through the registry to its model element,
						// and that element's root is used.
						IModelElement modelElement = 
							DeploymentProjectRegistry.getInstance().getModelElement(modelFile);
						root = modelElement.getRoot();
					} else if (firstElement instanceof IResource) {
						IResource resource = (IResource) firstElement;
						IProject project = resource.getProject();
						// The project is registered before getRoot so that a model exists for a
						// project that was not yet loaded.
						DeploymentProjectRegistry.getInstance().register(project);
						root = DeploymentProjectRegistry.getInstance().getRoot(project);
					}
			}
		}
		
		// A known network always overrides any root found above, so the plex and its network share
		// one model.
		if (cmasNetwork != null) {
			// We have a CMASNetwork, just get the model that it lives in.
			root = cmasNetwork.getRoot();
		}
		
		DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
		
		// Last resort: use the model of the current DA connection; root stays null if there is no
		// connection or no host for its ID.
		if (root == null) {
			// Nothing is available, so lets check if we've got an active DA
			// connection
			// If we do, then use the model from that one.
			ConnectionConfiguration config = DAConnectionUtilities.getCurrentDAConnectionConfig();
			if (config != null) {
				IDeploymentAssistantHost host = 
					DeploymentProjectRegistry.getInstance().getHost(config.getID());
				if (host != null) {
					root = host.getRootModelElement();
				}
			}	
		}
		
		// Built even when root is null; the builder and page must then deal with having no model.
		cicSplexBuilder = new CICSplexBuilder(root, factory);
		if (cmasNetwork != null) {
			cicSplexBuilder.setCmasNetwork(cmasNetwork);
		}		

		debug.exit("init");
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#performFinish()
	 * @return true if we finished successfully, false otherwise
	 */
	@Override
	public boolean performFinish() {
		// Runs the creation forked and cancelable; on success opens an editor on the new plex and
		// closes the wizard.
		try {
			CreateCICSplexRunnable createCICSplexRunnable = new CreateCICSplexRunnable(
					cicSplexBuilder);
			getContainer().run(true, true,createCICSplexRunnable );
			final IWorkbenchPage page = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage();
			// Opens in the active page of the active workbench window after the runnable has
			// finished.
			OpenEditorAction.openEditor(createCICSplexRunnable.getCICSplex(), page);
			return true;
		} catch (InvocationTargetException e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target", e, message);
			((WizardPage) getContainer().getCurrentPage())
					.setErrorMessage(message);
		} catch (InterruptedException e) {
			// This is OK- user wanted to cancel
		} catch (Exception e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.error("performFinish2", e);
			((WizardPage) getContainer().getCurrentPage())
					.setErrorMessage(message);
		}

		// Reached on any failure or cancel, so the wizard stays open.
		return false;
	}

	/**
	 * @see org.eclipse.jface.wizard.IWizard#addPages()
	 */
	@Override
	public void addPages() {
		// The single page shares the builder created in init, so init must run before pages are
		// added.
		super.addPages();

		NewCICSplexWizardPage newCICSplexWizardPage = new NewCICSplexWizardPage(
				cicSplexBuilder);
		addPage(newCICSplexWizardPage);
	}

	/**
	 * Package-private access to the shared builder for the pages and runnables in this package.
	 */
	CICSplexBuilder getCICSplexBuilder() {
		return cicSplexBuilder;
	}
}
