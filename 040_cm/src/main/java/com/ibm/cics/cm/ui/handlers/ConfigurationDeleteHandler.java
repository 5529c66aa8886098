/*
 * Deletes the configurations selected in the active workbench page once the user confirms. execute
 * gathers each Configuration from a structured selection, ignores other elements, and lists their
 * names one per line in a yes/no dialog. On Yes, a background Job calls delete on each
 * configuration in turn. A server delete failure is logged and shown as a status-line error, and
 * the Job moves on. A true result posts a success message naming the configuration.
 */
package com.ibm.cics.cm.ui.handlers;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.runtime.CMServerDeleteException;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.eclipse.common.ViewHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

public class ConfigurationDeleteHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c)" +
			" Copyright IBM Corp. 2013" +
			" All Rights Reserved." +
			" US Government Users Restricted Rights - Use, duplication or disclosure" +
			" restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ //$NON-NLS-2$

	protected static Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// get the configurations that are selected in the selection
		ISelection selection = HandlerUtil
		.getActiveWorkbenchWindow(event).getActivePage()
		.getSelection();

		if (selection!=null && selection instanceof IStructuredSelection) {
			// Final so the anonymous Job can still read it after execute has returned.
			final ArrayList<Configuration> configsToDelete=new ArrayList<Configuration>();
			String configsString="";
			for (Object element : (((IStructuredSelection) selection).toList())) {
				if (element instanceof Configuration) {
					Configuration config = (Configuration) element;
					// For configurations C1 and C2 this gives "\nC1\nC2", one name per line in the
					// confirmation text.
					configsString+="\n"+config.getName();
					configsToDelete.add(config);
				}	
			}

			if (!configsToDelete.isEmpty()){
				//Check that the user really wants to delete the configs;
				//Display a standard yes / no dialog
				String[] buttons = new String[2];
				int yesIndex = 0;
				int noIndex = 1;
				buttons[yesIndex] = IDialogConstants.YES_LABEL;
				buttons[noIndex] = IDialogConstants.NO_LABEL;

				MessageDialog mBox = new MessageDialog(HandlerUtil
						.getActiveWorkbenchWindow(event).getShell(), 
						com.ibm.cics.cm.ui.Messages.getString("Messages.title.confirmDelete"), null, 
						MessageFormat.format(com.ibm.cics.cm.ui.Messages.getString("ConfigurationsView.message.confirmDelete"), configsString), //$NON-NLS-1$
						MessageDialog.QUESTION, buttons, yesIndex);
				
				// Only the Yes button, at index 0, starts the delete; any other result leaves
				// every configuration untouched.
				if (mBox.open() == 0){
					//Delete the config in a separate job
					Job deleteJob=new Job(com.ibm.cics.cm.ui.Messages.getString("ConfigurationsView.delete.job.text")){

						@Override
						protected IStatus run(IProgressMonitor monitor) {
							monitor.beginTask(com.ibm.cics.cm.ui.Messages.getString("ConfigurationsView.delete.job.text"),configsToDelete.size());
							int i=1;
							boolean allOK=true;
							for (Configuration toDelete:configsToDelete){
								String configurationName=toDelete.getName();
								monitor.subTask(MessageFormat.format(com.ibm.cics.cm.ui.Messages.getString("ConfigurationsView.delete.job.text"),configurationName)); //$NON-NLS-1$
								boolean result=false;
								try{
									// If delete returns false without throwing, no message is
									// posted and allOK stays true.
									result=toDelete.delete();
								}catch (CMServerDeleteException e){
									// The failure is logged and queued as a status-line error; the
									// remaining configurations are still tried.
									Status status=new Status(IStatus.WARNING, "com.ibm.cics.cm.ui",MessageFormat.format(com.ibm.cics.cm.ui.Messages.getString("ConfigurationsView.delete.failure"), e.getReturnResponse()));
									UIActivator.getDefault().getLog().log(status);
									ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
									allOK=false;
								}
								if (result)
									ViewHelper.setDeferredStatusInformationMessage(MessageFormat.format(com.ibm.cics.cm.ui.Messages.getString("ConfigurationsView.delete.success"),configurationName));
								monitor.worked(i++);
							}
							// Cancel status is returned when at least one delete threw; otherwise
							// OK.
							return (allOK) ? Status.OK_STATUS : Status.CANCEL_STATUS;
						}				
					};

					// The deletes run after execute has returned null, on the Job's own thread.
					deleteJob.schedule();
				}
			}
		}
		return null;
	}
}
