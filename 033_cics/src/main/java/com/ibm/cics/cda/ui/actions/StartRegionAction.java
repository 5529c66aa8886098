/*
 * Object contribution that starts a selected CICS region according to its start policy after the
 * user confirms. runWithException builds a confirmation dialog whose performOK takes one of two
 * paths. It either issues the start command through the DA connection, echoing it to the z/OS
 * console, or resolves the policy's data set name and submits it as a job over the z/OS
 * connection. Only the policy type "COMMAND" selects the command path, and every other type is
 * treated as a JCL data set, for both the question and the work. Exceptions reaching run are only
 * written to the debug log.
 */
package com.ibm.cics.cda.ui.actions;

import com.ibm.cics.cda.comm.SpoolConnectionNoCommandResponseReceivedException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.StartPolicy;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.core.ui.ZOSConsole;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.ZOSConnectable;
import com.ibm.cics.zos.ui.ConfirmActionDialog;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.console.IConsole;

/**
 * Starts a Region using its start policy, either by issuing the start command
 * or by submitting the JCL from the named data set.
 * 
 * 
 */
public class StartRegionAction extends Action implements IObjectActionDelegate {

	static public final String ENABLEMENT_ATTRIBUTE = "com.ibm.cics.cda.ui.startregion"; //$NON-NLS-1$;

	private static final Logger logger = Logger.getLogger(StartRegionAction.class.getName());

	private static final Debug debug = new Debug(StartRegionAction.class);
	
	private IWorkbenchPart workbenchPart;
	/**
	 * Set by selectionChanged or setSubSystemAndPart; runWithException dereferences it and its
	 * start policy, so a run without one ends in the catch in run.
	 */
	private CICSSubSystem cicsSubSystem = null;

	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.
	 * action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		workbenchPart = targetPart;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		run(null);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		try {
			runWithException(action);
		}
		catch (Exception ex) {
			debug.error("run", ex); //$NON-NLS-1$
		}
	}

	private void runWithException(IAction action) throws Exception {
		debug.enter("runWithException", cicsSubSystem); //$NON-NLS-1$
		// Both values are final so the anonymous dialog below can use them inside performOK.
		final String startPolicyType = cicsSubSystem.getStartPolicy().getType();
		final StartPolicy startPolicy = cicsSubSystem.getStartPolicy();
		
		ConfirmActionDialog confirmationMessageDialog = new ConfirmActionDialog(Display.getDefault().getActiveShell()) {
			@Override
			protected void performOK(IProgressMonitor aMonitor) throws InterruptedException, InvocationTargetException {
				try {					
					// The monitor's total work is unknown, so only the task and subtask texts show
					// progress.
					if ("COMMAND".equals(startPolicyType)) { //$NON-NLS-1$
						aMonitor.beginTask(MessageFormat.format(DAUIMessages.StartCommand_0, startPolicy.getValue()), IProgressMonitor.UNKNOWN);
						startRegionWithCommand(cicsSubSystem);
					} else {
						aMonitor.beginTask(MessageFormat.format(DAUIMessages.SubmitJCL_0, startPolicy.getValue()), IProgressMonitor.UNKNOWN);
						IJobDetails job = startRegionWithJCL(startPolicy.getValue());
						// A null job means nothing was submitted; the reason is only in the log,
						// and the monitor is not marked done.
						if (job != null) {
							aMonitor.subTask(MessageFormat.format(DAUIMessages.JobSubmitted_0, job.getId()));
							// Holds the submitted job id on the monitor for one second before
							// marking it done.
							Thread.sleep(1000);
							aMonitor.done();
						}
					}
					
				} catch (SpoolConnectionNoCommandResponseReceivedException e) {
					// no response to the command; report it on the console rather than failing
					debug.event("performOK", e); //$NON-NLS-1$
					ZOSConsole.print(null, e.getMessage(), true, true);
				} catch (ConnectionException e) {
					// Connection, permission and missing data set failures are wrapped in
					// InvocationTargetException, the checked type performOK may throw, so they
					// reach the dialog.
					throw new InvocationTargetException(e);
				} catch (PermissionDeniedException e) {
					throw new InvocationTargetException(e);
				} catch (FileNotFoundException e) {
					throw new InvocationTargetException(e);
				}
			};
		};
		
		// The question names the region by applid and then shows either the start command or the
		// JCL data set name, both taken from the policy value.
		if ("COMMAND".equals(startPolicyType)) { //$NON-NLS-1$
			StringBuffer question = new StringBuffer();
			question.append(MessageFormat.format(DAUIMessages.StartRegion_command_question_0, cicsSubSystem.getApplid()));
			question.append(IZOSConstants.LINE_SEPARATOR);
			question.append(MessageFormat.format(DAUIMessages.StartCommand_0, startPolicy.getValue()));
			confirmationMessageDialog.setMessage(question.toString());			
			confirmationMessageDialog.setMessage(question.toString());
		} else {
			StringBuffer question = new StringBuffer();
			question.append(MessageFormat.format(DAUIMessages.StartRegion_jcl_question_0, cicsSubSystem.getApplid()));
			question.append(IZOSConstants.LINE_SEPARATOR);
			question.append(MessageFormat.format(DAUIMessages.JCLDataSetName_0, startPolicy.getValue()));
			confirmationMessageDialog.setMessage(question.toString());
		}
				
		confirmationMessageDialog.setTitle(MessageFormat.format(DAUIMessages.StartRegionAction_start_region_0, cicsSubSystem.getName()));
		confirmationMessageDialog.open();
		
		debug.exit("runWithException", cicsSubSystem); //$NON-NLS-1$
	}
	
	/**
	 * Returns the submitted job's details, or null when there is no z/OS connection or the name
	 * does not resolve to a data entry; both null cases are logged as severe.
	 */
	private IJobDetails startRegionWithJCL(String dataSetName) throws FileNotFoundException, PermissionDeniedException, ConnectionException {
		debug.enter("startRegionWithJCL", dataSetName); //$NON-NLS-1$
		IZOSConnectable connectable = ZOSConnectable.getSingleton();
		if (connectable.isConnected()) {
			// Resolves the data set name through the connection; a null result is treated as an
			// invalid name.
			DataEntry dataEntry = ZOSUIUtilities.createForAmbiguousName(dataSetName,connectable);
			
			if (dataEntry != null){
				return connectable.submitJob(dataEntry);
			} else {
				logger.logp(Level.SEVERE, StartRegionAction.class.getName(), "startRegionWithJCL", "Invalid data set name " + dataSetName); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} else {
			logger.logp(Level.SEVERE, StartRegionAction.class.getName(), "startRegionWithJCL", "No System z FTP Connection"); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		debug.exit("startRegionWithJCL", cicsSubSystem); //$NON-NLS-1$
		return null;
	}
	
	private void startRegionWithCommand(CICSSubSystem aCICSSubSystem) throws ConnectionException {
		debug.enter("startRegionWithCommand", aCICSSubSystem); //$NON-NLS-1$
		// Prints the start notice first and keeps the returned console, so the command's result
		// text is appended to the same console.
		IConsole console = ZOSConsole.print(null, MessageFormat.format(DAUIMessages.StartRegionIssued_0, cicsSubSystem.getApplid()), true, true);
		StringBuilder result = DAConnectable.getDefault().startCICSRegion(cicsSubSystem);
		ZOSConsole.print(console, result.toString(), true, true);
		debug.exit("startRegionWithCommand"); //$NON-NLS-1$
	}

	/**
	 * Lets callers drive the action without a selection, supplying the region and part that
	 * selectionChanged and setActivePart would otherwise set.
	 */
	public void setSubSystemAndPart(CICSSubSystem aRegion, IWorkbenchPart part) {
		cicsSubSystem = aRegion;
		workbenchPart = part;
	}
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action
	 * .IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection anIStructuredSelection = (IStructuredSelection) selection;
			Object anObject = anIStructuredSelection.getFirstElement();
			if (anObject instanceof CICSSubSystem) {
			cicsSubSystem = (CICSSubSystem) anObject;
				setEnabled(checkEnablement(cicsSubSystem));
				return;
			}
		}
		// Selections that are empty or start with something other than a CICSSubSystem disable the
		// action and clear the region.
		setEnabled(false);
		cicsSubSystem = null;
	}
	
	static public boolean checkEnablement(CICSSubSystem target) {
		// Same rule as the clone action: a start policy plus live z/OS and DA connections.
		if (target.hasStartPolicy() && ZOSConnectable.getSingleton().isConnected() && DAConnectable.getDefault().isConnected()) {
			return true;
		}
		return false;
	}

}
