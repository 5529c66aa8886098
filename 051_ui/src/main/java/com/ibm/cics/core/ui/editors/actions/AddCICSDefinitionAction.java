package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.ExceptionMessageHelper;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.dialogs.AddDefinitionDialog;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IResourceGroupDefinition;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;

/**
 * An action to carry out the ADD, (which is slightly different from the normal actions available)
 * Takes a ICICSDefinition as an argument. The user is then asked for the target group. 
 * The code is executed on a background thread to stop the UI from blocking.
 */
public class AddCICSDefinitionAction extends AbstractCICSObjectActionDelegate implements IObjectActionDelegate {

	/**
	 * The connection is taken from the selected definition, and a selection that is not a
	 * definition leaves both fields as they were.
	 */
	private ICPSM cpsm;
	private ICICSDefinition cicsDefinition;


	private static final Logger logger = Logger.getLogger(AddCICSDefinitionAction.class.getPackage().getName());

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection == null || selection.isEmpty()) {
			cicsDefinition = null;
		} else {

			Object firstElement = ((StructuredSelection)selection).getFirstElement();
			if (firstElement instanceof ICICSDefinition){
				cicsDefinition = (ICICSDefinition) firstElement;
				cpsm = ((ICoreObject)cicsDefinition).getCPSM();
			}
		}
	}

	@Override
	public ICICSAction getAction() {
		return SystemManagerActions.AddToGroup;
	}


	/**
	 * The add is queued only when the dialog ends with OK; a cancel does nothing.
	 */
	@Override
	public void run(IAction action) {

		Debug.enter(logger, getClass().getName(), "run", this, action, cicsDefinition); //$NON-NLS-1$

		// Open the dialog to get the group
		AddDefinitionDialog dialog = new AddDefinitionDialog(getWorkbenchWindow().getShell(), cicsDefinition);
		int open = dialog.open();

		if(open == Window.OK){
			runAsynchronous(dialog.getGroup());
		}

		Debug.exit(logger, getClass().getName(), "run"); //$NON-NLS-1$  
	}

	private void runAsynchronous(final IResourceGroupDefinition group) {
		Debug.enter(logger, getClass().getName(),
				"runAsynchronous", this, group);
		
		final ICPSM jobCpsm = cpsm;
		final ICICSDefinition jobDefinition = cicsDefinition;
		// Schedule the actual add on a background thread
		Job job = new Job(Messages.getString("AddDefinitionDialog.add")){ //$NON-NLS-1$

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				Debug.enter(logger, getClass().getName(), "run", this, Thread.currentThread().getName()); //$NON-NLS-1$
				monitor.beginTask(getName(), IProgressMonitor.UNKNOWN);

				try {
					try {

						Debug.event(logger, getClass().getName(),
								"Job.run", this); //$NON-NLS-1$
						addToGroup(group, jobCpsm, jobDefinition);
						
						// Display the message on the UI thread
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								
								String message = Messages.getString("Action.add", jobDefinition.getName(), group.getName()); //$NON-NLS-1$
								UIPlugin.logInfo(message);
								showMessage(message);
							}
						});
						
						
					} catch (final CICSSystemManagerException ex) {
						// If we are here, something went wrong - display a message on the UI thread
						Display.getDefault().syncExec(new Runnable() {
							public void run() {
								Debug.event(logger, getClass().getName(),
										"run", this, ex); //$NON-NLS-1$

								String message = getErrorOrExceptionMessage(
										jobDefinition, ex);
								showErrorMessage(message);
							}

						});
					}					
						
					Debug.exit(logger, getClass().getName(), "run", Status.OK_STATUS); //$NON-NLS-1$  
					return Status.OK_STATUS;
				} finally {
					monitor.done();
				}
			}
		};

		schedule(job);
		Debug.exit(logger, getClass().getName(),
		"runAsynchronous", job);
	}


	/**
	 * Uses the definition and connection as they are when this method is called.
	 */
	protected void runWithException(IResourceGroupDefinition group) throws CICSSystemManagerException {
		Debug.event(logger, getClass().getName(),
				"runWithException", group, cicsDefinition);
		cpsm.add(group, cicsDefinition);
	}

	private void addToGroup(IResourceGroupDefinition group, ICPSM groupCpsm, ICICSDefinition definition) throws CICSSystemManagerException {
		Debug.event(logger, getClass().getName(),
				"runWithException", group, definition);
		groupCpsm.add(group, definition);
	}

	protected String getMessage(String groupName) {
		String definitionName = cicsDefinition.getName();
		return Messages.getString("Action.add", definitionName, groupName); //$NON-NLS-1$
	}
	
	@Override
	public String getExceptionMessage(ICICSObject cicsObject, Throwable th){
		String tableName = cicsObject.getCICSType().getResourceTableName();
		Object [] inserts = new Object[]{
			tableName,
			th
		};
		
		return ExceptionMessageHelper.getString(th, "Action.add.exception", inserts); //$NON-NLS-1$
	}

	/**
	 * Gives an empty group name, because the group is not known from the object alone.
	 */
	@Override
	public String getMessage(ICICSObject aCICSObject) {
		return getMessage(""); //$NON-NLS-1$
	}

}
