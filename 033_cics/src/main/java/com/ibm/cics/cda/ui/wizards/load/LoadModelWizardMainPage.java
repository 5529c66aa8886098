/*
 * Wizard page that retrieves the model from a connection and previews it in a tree, which stays
 * disabled until a model loads. setConnectable schedules retrieve on the display thread. retrieve
 * runs RetrieveDAModelRunnable in the container, stores the root, and then either shows the root
 * or turns the command response into the page error. isPageComplete allows finishing only with a
 * root present and no error, and getRoot passes that root to the wizard for persisting.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.handlers.DAMessageHandler;
import com.ibm.cics.cda.ui.mediators.FlatLevelMediator;
import com.ibm.cics.cda.ui.mediators.IMediator;
import com.ibm.cics.cda.ui.mediators.MediatorTreeContentProvider;
import com.ibm.cics.cda.ui.mediators.MediatorTreeLabelProvider;
import com.ibm.cics.cda.ui.wizards.AbstractDAConnectedWizardPage;
import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.damodel.ModelGroup;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Wizard page that retrieves the DA model and shows a preview of it.
 * 
 */
public class LoadModelWizardMainPage extends AbstractDAConnectedWizardPage {

	private final static Debug debug = new Debug(LoadModelWizardMainPage.class);

	private TreeViewer modelTreeViewer;
	ITreeContentProvider treeContentProvider;
	IMediator mediator;

	private boolean rediscoverActive;
	private RootModelElement rootModelElement;

	public LoadModelWizardMainPage(IProject aProject) {
		super(Messages.RediscoverModelWizardMainPage_name, aProject);
		setTitle(Messages.RediscoverModelWizardMainPage_title);
		setDescription(Messages.RediscoverModelWizardMainPage_description);
	}

	@Override
	public boolean isPageComplete() {
		// This check comes first, so the page cannot complete before a model is retrieved, even
		// when no error is shown.
		if(rootModelElement == null) {
			return false;
		}
		// If the preliminary retrieve is active then I can't finish
		if(rediscoverActive){
			return false;
		}
		// Standard logical operation for isPageComplete()
		if(super.isPageComplete() && getErrorMessage()==null) {
			return true;
		}

		return false;
	}

	/**
	 * Creates the control for the page
	 * 
	 * @param parent
	 *            Parent composite
	 */
	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		setControl(c);
		GridLayout gridLayout = new GridLayout(1, true);
		c.setLayout(gridLayout);
		createPreviewModelArea(c);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.ibm.cics.cda.ui.wizard_rediscover_daproject"); //$NON-NLS-1$
	}
	
	@Override
	protected void setConnectable(IDAConnectable aConnectable) {
		super.setConnectable(aConnectable);
		// retrieve is scheduled only for a non-null connectable. It runs the container and updates
		// widgets, which SWT requires on the display thread.
		if (getConnectable() != null) {
			// Retrieve later on the UI thread
			getContainer().getShell().getDisplay().asyncExec(new Runnable() {
					@Override
					public void run() {
						retrieve();
				}
			});
		}
	}

	/**
	 * Build the model tree
	 * 
	 * @param composite
	 */
	private void createPreviewModelArea(Composite composite) {
		Group group = new Group(composite, SWT.NONE);
		group.setText(Messages.LoadModelWizardMainPage_preview_label);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		group.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(1, false);
		group.setLayout(gridLayout);
		
		FormToolkit toolkit = EditorHelper.getFormToolkit();
		// The tree starts disabled and is enabled only after a successful retrieve.
		final Tree modelTree = toolkit.createTree(group, SWT.BORDER
				| SWT.SINGLE | SWT.H_SCROLL);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 225;
		modelTree.setLayoutData(data);
		modelTree.setToolTipText(Messages.RediscoverModelWizardMainPage_preview_group_label);
		modelTree.setEnabled(false);
		modelTreeViewer = new TreeViewer(modelTree);
		// Register a mediator to use it
		mediator = new FlatLevelMediator(true);
		treeContentProvider = new MediatorTreeContentProvider(mediator);
		modelTreeViewer.setContentProvider(treeContentProvider);
		modelTreeViewer.setLabelProvider(new MediatorTreeLabelProvider(true, true));
		modelTreeViewer.setSorter(new ViewerSorter(){
			public int category(Object element) {
				// ModelGroup elements get category 0 and all other elements get 1, so groups sort
				// ahead of everything else. Within a category the sorter orders by label.
				return (element instanceof ModelGroup) ? 0 : 1;
			}
		});
}


	
	/**
	 * Use the existing retrieve command
	 */
	private void retrieve() {
		debug.enter("retrieve"); //$NON-NLS-1$
		// The old preview, error and root are cleared before each attempt, so a failed retry never
		// leaves a stale model and the page stays incomplete meanwhile.
		modelTreeViewer.setInput(null);
		modelTreeViewer.getTree().setEnabled(false);
		setErrorMessage(null);
		rootModelElement = null;
		try {
			RetrieveDAModelRunnable runnable = new RetrieveDAModelRunnable(
					connectable);
			// The runnable is forked and cannot be cancelled. Its results are read only after run
			// returns.
			getContainer().run(true, false, runnable);
			rootModelElement = runnable.getRootModelElement();
			// A null root with no response sets no error message. The page still stays incomplete
			// because the root is null.
			if (rootModelElement == null) {
				CPHResponse response = runnable.getCommandResponse();
				if(response!=null) {
					// The response is shown as a WARNING, both in the message log and as the page
					// error.
					DAMessage message = DAMessageFactory.createDAMessage(DAMessage.Level.WARNING, response.getResponseCode(), response.getInsertList());
					DAMessageHandler.writeOutMessage("retrieve", message); //$NON-NLS-1$
					setErrorMessage(message.getNLSMessage());
				}
			} else {
				// Set the input now that it is available.  A disabled tree
				// indicates that retrieve was not successful.
				modelTreeViewer.setInput(rootModelElement);
				modelTreeViewer.getTree().setEnabled(true);
			}
			// Buttons are refreshed after both success and failure, so Finish follows
			// isPageComplete.
			getWizard().getContainer().updateButtons();
		} catch (InvocationTargetException e) {
			String message = DAMessageHandler.getErrorMessage(e);
			debug.event("performFinish invocation target", e, message); //$NON-NLS-1$
			((WizardPage) getContainer().getCurrentPage()).setErrorMessage(message);	
			debug.warning("performFinish", e); //$NON-NLS-1$
			// The failure is also logged to the plug-in log as a warning, with the plug-in id as
			// its source.
			IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", message); //$NON-NLS-1$
			CDAUIActivator.getDefault().getLog().log(status);
		} catch (InterruptedException e) {
		}
		debug.exit("retrieve"); //$NON-NLS-1$
	}

	/**
	 * Get the root model element for this page
	 * 
	 * @return The root model element
	 */
	public RootModelElement getRoot() {
		return rootModelElement;
	}
}
