/*
 * Base for workbench object actions on CICS objects, keeping the window and view part that
 * setActivePart records. Later calls depend on that view part: schedule runs background jobs
 * through its progress service, and showMessage and showErrorMessage write to its status line.
 * getErrorOrExceptionMessage turns a CICSSystemManagerException into text. With no cause it goes
 * to the subclass's getExceptionMessage, with a SystemManagerConnectionException cause to
 * getErrorMessage, and with any other cause to getExceptionMessage for that cause. getAction
 * supplies the action name that heads every message.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.ExceptionMessageHelper;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;

import java.util.logging.Logger;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.progress.IWorkbenchSiteProgressService;

/**
 * A class that provides support for carrying out an Action on one or more {@link ICICSObject}s.
 */
public abstract class AbstractCICSObjectActionDelegate extends Action implements IObjectActionDelegate {

	/**
	 * Set on every setActivePart call from the part's site, whatever kind of part it is.
	 */
	private IWorkbenchWindow window;
	/**
	 * Null when the active part is not a view, in which case status-line messages are silently
	 * skipped; schedule needs it to be non-null.
	 */
	private IViewPart viewPart;

	final static Logger logger = Logger.getLogger(AbstractCICSObjectActionDelegate.class.getPackage().getName());

	public AbstractCICSObjectActionDelegate() {
		super();
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		window = targetPart.getSite().getWorkbenchWindow();
		if (targetPart instanceof IViewPart) {
			viewPart = (IViewPart) targetPart;
		} else {
			viewPart = null;
		}
	}

	protected IWorkbenchWindow getWorkbenchWindow() {
		return window;
	}

	@Override
	public void run() {
		// Passes this delegate as its own IAction, so invoking it as a plain JFace Action reaches
		// the subclass's run(IAction).
		run(this);
	}

	protected void schedule(Job job) {
		// Zero delay; the true flag tells the progress service to show a half-busy cursor over the
		// part while the job runs.
		IWorkbenchSiteProgressService siteService = viewPart.getSite().getAdapter(IWorkbenchSiteProgressService.class);
		siteService.schedule(job, 0L, true);
	}

	/**
	 * Only reached through getErrorOrExceptionMessage after it has checked that the cause is a
	 * SystemManagerConnectionException, which the cast below relies on.
	 */
	public String getErrorMessage(ICICSObject cicsObject, CICSSystemManagerException ex, int response, int reason){
		Debug.enter(logger, AbstractCICSResourceActionDelegate.class.getName(), "getErrorMessage", this, cicsObject, ex);
		
		SystemManagerConnectionException cause = (SystemManagerConnectionException)ex.getCause();
		
		String actionName = getAction().getActionName();
		String name = cicsObject.getName();
		String scopeName = getContextOrScopeNameFor((ICoreObject)cicsObject);
		int responseCode = cause.getResponseCode();
		// a response with no feedback has no error code
		int errorCode = cause.getFeedbackErrorCode() == null ? 0 : cause.getErrorCode();
		int resp1=cause.getResp1();
		int resp2=cause.getResp2();
		String function=cause.getFunction();
		
		String message;

		// Checks run in order: HTTP failure, then a CICS RESP1, then a feedback error code, and
		// finally the CPSM response and reason names; for example response 200, resp1 0 and error
		// code 5 selects the Action.perform.error.code message.
		if ( responseCode != 200 ){
			Object [] inserts = new Object[]{
					actionName,
					cause.getMessage(),
					responseCode,
					cause.getURL()
			};
			message = ExceptionMessageHelper.getString(ex, "Action.perform.error.http", inserts); //$NON-NLS-1$
			
		}
		else if ( resp1 != 0 ){
			Object [] inserts = new Object[]{
					actionName,
					name,
					scopeName,
					cause.getResp1Name(),
					String.valueOf(resp2),
					function

			};
			message = ExceptionMessageHelper.getString(ex, "Action.perform.error", inserts); //$NON-NLS-1$
		} else if( errorCode != 0 ) {
			ICICSType type = cicsObject.getCICSType();
			String attributeName = cause.getAttribute();
			// When the cause names no attribute, or one the type does not define, the CICS name is
			// used as it is.
			String propertyName = attributeName;
			if (attributeName != null && type.findAttributeByCicsName(attributeName) != null) {
				// Turns the CICS attribute name into the model's property id for the message
				// inserts, while the raw CICS name is passed as well.
				propertyName = type.findAttributeByCicsName(attributeName).getPropertyId();
			}

			Object [] inserts = new Object[]{
					actionName,
					name,
					scopeName,
					propertyName,
					attributeName,
					errorCode
			};
			message = ExceptionMessageHelper.getString(ex, "Action.perform.error.code", inserts); //$NON-NLS-1$
		} else {			
			Object [] inserts = new Object[]{
					actionName,
					name,
					scopeName,
					cause.getResponseName(),
					cause.getReasonName()
			};
			message = ExceptionMessageHelper.getString(ex, "Action.perform.error.cpsm", inserts); //$NON-NLS-1$
		}
		
		Debug.exit(logger, AbstractCICSResourceActionDelegate.class.getName(), "getErrorMessage", message);
		return message;
	}

	/**
	 * Its action name is the first insert of every message built here.
	 */
	public abstract ICICSAction getAction();
	
	/**
	 * Get's the name of the context or scope that the <code>cicsObject</code> is within.
	 * 
	 * @param cicsObject 
	 * @return the name of the Context or Scope
	 */
	protected String getContextOrScopeNameFor(ICoreObject cicsObject) {
		// A scoped parent context yields its scope name; any other context yields its context
		// name.
		IPrimaryKey primaryKey = (IPrimaryKey) cicsObject.getAdapter(IPrimaryKey.class);
			IContext context = primaryKey.getParentContext();
			if (context instanceof ScopedContext) {
				return ((IScopedContext)context).getScope();
			} 
			return context.getContext();
	}

	public abstract String getExceptionMessage(ICICSObject cicsObject, Throwable th);
	public abstract String getMessage(ICICSObject cicsObject); 

	/**
	 * The null-cause case reports the wrapper itself, while a non-connection cause is reported
	 * directly instead of the wrapper.
	 */
	protected String getErrorOrExceptionMessage(ICICSObject resource, CICSSystemManagerException ex) {
		Throwable cause = ex.getCause();
		if (cause == null) {
			return getExceptionMessage(resource, ex);
		} else if (cause instanceof SystemManagerConnectionException){
			SystemManagerConnectionException connectionException = (SystemManagerConnectionException) cause;
			int response = connectionException.getResponse();
			int reason = connectionException.getReason();
			return getErrorMessage(resource, ex, response, reason);
		} else {
			return getExceptionMessage(resource, cause);
		}
	}

	protected void showMessage(String message) {
		if (viewPart != null) {
			
			IActionBars actionBars = viewPart.getViewSite().getActionBars();
			// The status line shows an error message in preference to a normal one, so the error
			// is cleared first to let the new information message appear.
			actionBars.getStatusLineManager().setErrorMessage(null);
			actionBars.getStatusLineManager().setMessage(UIPlugin.getImage(UIPlugin.IMGD_INFORMATION), message);
			actionBars.updateActionBars();
		}
	}

	protected void showErrorMessage(String message) {
		if (viewPart!=null) {
			IActionBars actionBars = viewPart.getViewSite().getActionBars();
			// Unlike showMessage, the normal message is left in place; the error simply takes
			// precedence on the status line.
			actionBars.getStatusLineManager().setErrorMessage(UIPlugin.getImage(UIPlugin.IMGD_ERROR),message);
			actionBars.updateActionBars();
		}
	}
}
