/*
 * Submits JCL from a workbench command to the z/OS connection and shows the job view afterwards.
 * execute stores the active part in a field, then either puts an error on that part's status line
 * when jcl is null or passes jcl to submit. jcl is never assigned here, so a subclass must set it
 * before execute runs. submit checks the connectable and its connection, and wraps a
 * SubmitJobAction in a JFace Action that connects on demand. It runs that action at once and then
 * brings the job view to the top.
 */
package com.ibm.cics.zos.ui.editor.jcl;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.editor.SubmitJobAction;
import com.ibm.cics.zos.ui.views.JobView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Abstract class for handler which submit JCL.
 *
 */
public abstract class SubmissableHandler {
	/**
	 * debug
	 */
	private static final Debug debug = new Debug(SubmissableHandler.class);

	protected String jcl;
	protected IWorkbenchPart workbenchPart;
	
	/**
	 * Default Constructor
	 */
	public SubmissableHandler() {
		super();
	}

	/**
	 * @param event
	 * @return result of execution
	 * @throws ExecutionException
	 */
	protected Object execute(ExecutionEvent event) throws ExecutionException {
		// The part may be null, so every status-line lookup below checks it first.
		workbenchPart = HandlerUtil.getActivePart(event);	

		if (jcl == null) {
			IStatusLineManager statusLineManager = (workbenchPart == null)?null:Utilities.getStatusLineManager(workbenchPart);
	        if  (statusLineManager != null) {
	            statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable);
	        }	
			debug.exit("execute", "No jcl"); //$NON-NLS-1$ //$NON-NLS-2$
			// Both paths return an empty string, so the result never tells a caller whether
			// anything was submitted.
			return ""; //$NON-NLS-1$
		}
	
		submit(jcl, workbenchPart);
		return ""; //$NON-NLS-1$
	}

	/**
	 * Connects the z/OS connection and returns its connectable
	 * @return IZOSConnectable for the z/OS connection, or null if none
	 * 
	 */
	protected static IZOSConnectable getZOSConnectable() {
		debug.enter("getZOSConnectable");
		IConnectionService service = ConnectionsPlugin.getDefault().getConnectionService(); 
		// This method connects by ID before fetching the connectable, whereas submit only looks
		// the connectable up.
		service.connect("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		
		debug.exit("getZOSConnectable");
		return (IZOSConnectable) service.getConnectable ("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
	}
	
	public boolean isEnabled() {
		// Enablement does not depend on jcl; a null jcl is reported only when execute runs.
		return true;
	}
	
	public boolean isHandled() {
		return true;
	}
	
	public void dispose() {
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}
	
	/**
	 * Submits a jcl using the job submission action and the z/OS connection
	 * 
	 * @param jcl
	 * @param workbenchPart
	 */
	public static void submit(String jcl, IWorkbenchPart workbenchPart) {
		final SubmitJobAction submitJobAction = new SubmitJobAction();
		
		IConnectionService service = ConnectionsPlugin.getDefault().getConnectionService();
		// A null connectable and a connectable without a connection each get their own status
		// message.
		final IZOSConnectable zosConnectable = (IZOSConnectable) service.getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		if (zosConnectable == null) {
			IStatusLineManager statusLineManager = (workbenchPart == null)?null:Utilities.getStatusLineManager(workbenchPart);
	        if  (statusLineManager != null) {
	            statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable1);
	        }
			debug.exit("execute", "No available connection"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		
		if (zosConnectable.getConnection() == null) {
			IStatusLineManager statusLineManager = (workbenchPart == null)?null:Utilities.getStatusLineManager(workbenchPart);
	        if  (statusLineManager != null) {
	            statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable2);
	        }
			debug.exit("execute", "No available connection"); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}

		// These final copies let the anonymous Action below capture the connectable and the part.
		final IZOSConnectable connectable = zosConnectable;
		final IWorkbenchPart working = workbenchPart;	
		IAction a = new Action(ZOSCoreUIMessages.Submit_Job_Label,
                Activator.getImageDescriptor("IMG_JOB")) { //$NON-NLS-1$
			public void run() {
				// The connection is opened only when it is not already connected; a
				// ConnectionException is logged and reported on the status line.
				if (!connectable.getConnection().isConnected()) {
					try {
						connectable.getConnection().connect();
					} catch (ConnectionException e) {
						debug.error("run", e);  //$NON-NLS-1$
						IStatusLineManager statusLineManager = (working == null)?null:Utilities.getStatusLineManager(working);
				        if  (statusLineManager != null) {
				            statusLineManager.setErrorMessage(ZOSJCLMessages.JobSubmission_unable3);
				        }
						debug.exit("execute", "No connection"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				submitJobAction.setJCL(connectable, jcl);
				submitJobAction.setActivePart(null, working);
				// The wrapping Action itself is handed to the submit action as the action that
				// triggered it.
				submitJobAction.run(this);
			}
		};
		// The action runs synchronously here and is not added to any menu or toolbar.
		a.run();
		// The job view is shown after the action has run.
		filterJobView(workbenchPart);
	}
	
	private static void filterJobView(IWorkbenchPart part) { 
		IWorkbenchPage page = part.getSite().getPage(); 
		// findView returns null when the view is not open, so it is opened with showView and
		// looked up again.
		JobView view = (JobView)page.findView(JobView.ID); 
		if (view == null) {
			try {
				page.showView(JobView.ID);
				view = (JobView)page.findView(JobView.ID);
			} catch (PartInitException e) {
				debug.error("filterJobView", e);  //$NON-NLS-1$
			} 
		}
		page.bringToTop(view);
	}
}
