/*
 * Previews and performs the deletion of model elements from a deployment project. Callers pass the
 * selection to setDeleteElements, which sends one pre-delete command per element through the
 * connectable. The cascade trees returned by the server become the roots of the tree viewer, and
 * only selected elements not contained in another element's tree are kept. On OK, a CommandSender
 * sends one delete command per kept element; its listener posts results to the log and status line
 * and saves the project in a background job. The OK button is disabled while the tree is empty.
 */
package com.ibm.cics.cda.ui.dialogs;

import com.ibm.cics.cda.connectable.CommandSender;
import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.ProjectManager;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.cda.ui.mediators.ModelElementTreeContentProvider;
import com.ibm.cics.cda.ui.mediators.ModelElementTreeLabelProvider;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cph.common.commands.impl.DeleteElementModelCommand;
import com.ibm.cph.common.commands.impl.PreDeleteElementModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.create.DAModelElementCreationFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.ModelElementTreeNode;
import com.ibm.cph.common.model.response.daresponsemodel.PreDeleteModelElementResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class DeleteModelElementsDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DeleteModelElementsDialog.class);

	/**
	 * Holds the list of cascade-tree roots once setDeleteElements has run, and null before that.
	 */
	private Object input = null;
	
	private TreeViewer treeViewer;
		
	private final RootModelElement root;

	private ModelElementTreeContentProvider provider;

	private final IDAConnectable connectable;

	/**
	 * @param parentShell - The parent shell
	 * @param aRoot - The root model element 
	 * @param aConnectable - The connectable used to send the commands
	 */
	public DeleteModelElementsDialog(Shell parentShell, RootModelElement aRoot,
			IDAConnectable aConnectable) {
		super(parentShell);

		root = aRoot;

		connectable = aConnectable;

	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(DAUIMessages.DeleteHandler_DialogTitle);
	}

	/**
	 * Fixed starting size in pixels; isResizable lets the user change it.
	 */
	protected Point getInitialSize() {
				
		return new Point(475,500);
	}

	/**
	 * toDelete stays null until setDeleteElements runs, so that call must come before OK is
	 * pressed.
	 */
	protected void okPressed() {

		List<IModelCommand> commands = new ArrayList<IModelCommand>();
		DeleteElementModelCommand command;
		// Elements pruned in calcPreDeleteElements because they sit inside another selected
		// element's tree get no command of their own.
		for (IModelElement element : toDelete) {
			command = new DeleteElementModelCommand();
			command.setId(element.getId());
			commands.add(command);
		}
		
		CommandSender commandSender = new CommandSender(this.connectable);
		commandSender
				.addListener(new CommandSender.Listener() {

					@Override
					public void commandSucceeded(IModelCommand command,CPHResponse response) {

						IStatus commandSuccess = EditorUIUtilities
								.getRepsonseStatus(response);

						showLogAndViewerHelper(commandSuccess);								
						
					}

					@Override
					public void jobSucceeded() {
						
						IStatus success = new Status(IStatus.OK,
								"com.ibm.cics.cda.ui", //$NON-NLS-1$
								DAUIMessages.DeleteHandler_successful);

						showLogAndViewerHelper(success);		
						
						// Every listener outcome except per-command success schedules a save, so
						// partial results are written too.
						save();

					}

					@Override
					public void cphException(AbstractCPHException e) {
						// The exception's message code is looked up and its inserts are bound into
						// the text.
						String messageText = NLS.bind(
								Messages.getString(e.getMessageCode()), e
										.getInserts().toArray());
						
						IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui",messageText); //$NON-NLS-1$

						// Logged at warning severity, but shown as an error on the status line.
						showLogAndViewerHelperInRed(status);		
						
						save();
				}

					@Override
					public void ioException(Exception e) {

						IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui", //$NON-NLS-1$
							NLS.bind(
							DAUIMessages.ModelElementEditor_file_not_writen_warning_message,root.getDisplayName()));

						showLogAndViewerHelperInRed(status);	
						
						save();
				}

					public void jobCancelled() {

						IStatus status = new Status(IStatus.CANCEL, "com.ibm.cics.cda.ui", //$NON-NLS-1$
								DAUIMessages.DeleteHandler_cancelled);

						showLogAndViewerHelper(status);	
						
						save();
					}


				});


		commandSender.send(commands, DAUIMessages.DeleteHandler_JobName, root);

		// A save is also scheduled straight after send returns, independent of the listener
		// callbacks, so one OK can schedule more than one save job.
		save();

		super.okPressed();
	}

	/**
	 * Save the changes of the deployment project to disk in a background job
	 */
	private void save() {
		/*
		 * Save the root
		 */

		Job saveJob = new Job(
				DAUIMessages.DeleteModelElementsDialog_savingChanges_jobName) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {

				// The project manager is looked up when the job runs, using the same root the
				// commands were sent against.
				ProjectManager pm = DeploymentProjectRegistry.getInstance()
						.getProjectManager(root);
								
				try {
					pm.saveChangesToDisk(monitor);
				} catch (final IOException e) {
					
					debug.error("save",e);
					
					IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui",NLS.bind( //$NON-NLS-1$
							DAUIMessages.ModelElementEditor_file_not_writen_warning_message,root.getDisplayName()));
					
					showLogAndViewerHelper(status);	
				}

				// Returns OK even after an IOException, so the failure is reported only through
				// the log and the status-line warning.
				return Status.OK_STATUS;
			}
		};

		// Marks the job as user-initiated so the platform shows its progress.
		saveJob.setUser(true);
		saveJob.schedule();

	}

	private void showLogAndViewerHelper(final IStatus status) {
		
		// Posted to the display thread because listener callbacks and the save job can call this
		// from other threads, and the status line must be updated on the UI thread.
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
			
		
				CDAUIActivator.getDefault().getLog().log(status);
				
				ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
			}
			
		});
		
	}

	/**
	 * Same as showLogAndViewerHelper, except the message goes to the status line's error slot.
	 */
	private void showLogAndViewerHelperInRed(final IStatus status) {
		
		Display.getDefault().asyncExec(new Runnable() {
			
			@Override
			public void run() {
			
		
				CDAUIActivator.getDefault().getLog().log(status);
				
				ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
			}
			
		});
		
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite stackComposite = new Composite(parent, SWT.NONE);
		stackComposite.setLayout(GridLayoutFactory.fillDefaults().create());
		stackComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		setTitle(DAUIMessages.DeleteHandler_DialogTitle);
		setMessage(DAUIMessages.DeleteHandler_DialogMessage);
						
		treeViewer = new TreeViewer(stackComposite);
		
		provider = new ModelElementTreeContentProvider();
		
		treeViewer.setContentProvider(provider);
		treeViewer.setLabelProvider(new ModelElementTreeLabelProvider(root,true,true));
					
		treeViewer.getTree().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		
		PlatformUI
		.getWorkbench()
		.getHelpSystem()
		.setHelp(stackComposite.getShell(),
				getHelpContextID());

		return parent;
	}

	/**
	 * Reports empty when the content provider does not exist yet or yields no elements for the
	 * current input.
	 */
	private boolean isEmpty() {

		if (provider != null) {

			Object[] elements = provider.getElements(input);

			if (elements != null && elements.length != 0) {

				return false;
			}

		}

		return true;
	}

	@Override
	protected Control createButtonBar(Composite parent) {
		Control buttonBar = super.createButtonBar(parent);
		// The OK button exists only after the superclass builds the button bar, so the refresh
		// here is what lets setErrorMessage disable it when the tree is empty.
		refreshInput();
		return buttonBar;
	}

	public void setDeleteElements(Collection<IModelElement> modelElements) {
		
		/*
		 * Fill the tree with the model
		 */
		toDelete = calcPreDeleteElements(modelElements);
		
	}
	
	private void setInput(Object anInput) {
		input = anInput;
		refreshInput();
	}

	private void refreshInput() {
		if (treeViewer != null) {
			treeViewer.setInput(input);			
			
			if (isEmpty()) {
				// A server error from the pre-delete step takes precedence over the generic
				// empty-tree message.
				if(preDeleteServerErrorMsg != null){
					setErrorMessage(preDeleteServerErrorMsg);	
				} else {
					setErrorMessage(DAUIMessages.DeleteHandler_DialogEmptyMessage);	
				}
				
			} else {
				// Clear any old problems
				setErrorMessage(null);
			}
		}
	}

	public void setErrorMessage(String newErrorMessage) {
		super.setErrorMessage(newErrorMessage);
		
		// If there is an error message, disable the OK button.
		if (getButton(IDialogConstants.OK_ID) != null) {
			// getButton returns null before the button bar exists, hence the guard; any non-null
			// message blocks OK.
			getButton(IDialogConstants.OK_ID).setEnabled(newErrorMessage == null);
		}
	}



	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.delete_model_element_dialog"; //$NON-NLS-1$
	}
	
	protected boolean isResizable() {
		
		return true;
	}

	
	/**
	 * Used when each pre-delete command is applied to the local root.
	 */
	DAModelElementCreationFactory factory = new DAModelElementCreationFactory();
	
	private Collection<IModelElement> toDelete = null;

	// Save the pre delete error message from server to display in dialog
	private String preDeleteServerErrorMsg = null;

	/**
	 * Returns the model elements that are eligible for deletion, based on if the server will allow it.
	 * @param modelElements - The model elements originally selected 
	 * @return The eligible elements to send to the server to delete
	 */
	private Collection<IModelElement> calcPreDeleteElements(
			Collection<IModelElement> modelElements){
		
		CPHResponse commandResponse = null;
		
		//All elements that will be deleted
		Set<IModelElement> toDelete = new HashSet<IModelElement>();
		
		//The elements shape the tree viewer. The roots to the tree are the elements that do not have a parent
		List<ModelElementTreeNode> roots = new ArrayList<ModelElementTreeNode>();
		
		
		//For all selected elements...
		
		/*
		 * Here we send the PRE_DELETE_MODEL_ELEMENT commands to the server, to find out what 
		 * elements can and cannot be deleted from the deployment project
		 */
		
		for (IModelElement element: modelElements) {
			
			// Reset each pass so a response from an earlier element is not reused when this
			// element's command is skipped or fails.
			commandResponse = null;
			
			PreDeleteElementModelCommand preCommand = new PreDeleteElementModelCommand() ;
			
			preCommand.setElementID(element.getId());
			
			try {		

				// Validate the command
				if(preCommand.canApply(root) == true){
					
					commandResponse = connectable.sendCommand(preCommand);

					preCommand.apply(root, factory);
					
				} else {
					
					debug.event("calcPreDeleteElements", "nothing to delete");
				}
				
			} catch (AbstractCPHException e) {
				
				debug.warning("execute", e);
				
				// Overwritten for each failing element, so only the last server message is kept
				// for the dialog.
				preDeleteServerErrorMsg = e.getMessageText();
				
				
				IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cda.ui",preDeleteServerErrorMsg); //$NON-NLS-1$

				showLogAndViewerHelper(status);	
			}
			
			/*
			 * If we have a good tree response 
			 */
			if (commandResponse instanceof PreDeleteModelElementResponse){
				
				PreDeleteModelElementResponse preDeleteResp = (PreDeleteModelElementResponse) commandResponse;
								
				// Without a cascade tree the element is neither shown nor deleted.
				if (preDeleteResp.getCascadeDeleteTree() != null) {
					
					//Start building the tree, the root will be the element that was selected, perhaps with no children
					roots.add(preDeleteResp.getCascadeDeleteTree());
					
					//Store the element which was selected originally as it gives you id to use
					//in the delete element command  
					toDelete.add(element);
					
				} else {
					debug.event("calcPreDeleteElements", "no delete tree for "+element.getDisplayName());
				}
			} else {
								
				debug.event("calcPreDeleteElements", "invalid pre-delete response",commandResponse);
				
			}
		}//end for
		
		/*
		 * Prune the roots: selected elements that already appear in another delete tree
		 * are deleted with that tree
		 */
		for (IModelElement element : modelElements) {	
			
			// Checks only the descendants of each root, never a root node itself, so an element is
			// not pruned by its own tree. Example: selecting A and B, where B appears under A's
			// tree, removes B and leaves only A to delete.
			if (childOfRoots(element.getId(), roots)) {
				
				toDelete.remove(element);
			}		
		}
		
		
		// Fills the viewer and re-evaluates the error message and OK button state.
		setInput(roots);
		
		return toDelete;
	}
	
	/**
	 * True if the id appears below any of the given roots.
	 */
	private boolean childOfRoots(String id, List<ModelElementTreeNode> roots) {
		
		for (ModelElementTreeNode node: roots) {
			if (childOfRoot(id,node)) {
				return true;
			}
		}
		
		return false;
		
	}

	private boolean childOfRoot(String id, ModelElementTreeNode root) {
		
		// Depth-first search that compares ids, not object identity, and returns at the first
		// match.
		for (ModelElementTreeNode child: root.getChlidren()){
			if (child.getId().equals(id)) {
				return true;
			} else {
				if (childOfRoot(id, child)) {
					return true;
				}
			}
		}
		
		return false;
	}
}
