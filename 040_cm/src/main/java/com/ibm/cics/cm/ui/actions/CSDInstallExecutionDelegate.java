/*
 * Installs one definition on a fixed set of connections through the configuration manager's
 * connection, passing the quiesce and discard options. The result is reported as a deferred status
 * message: a success text, or a logged warning naming the server's return response.
 * getOperationDescription builds readable text from the options, the definition and the connection
 * list.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.cpsm.comm.ICMSMConnection;
import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.CMServerInstallException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.InstallError;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SystemManagerActions;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;

public class CSDInstallExecutionDelegate {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft"; //$NON-NLS-1$

	private final ConfigurationConnection[] installTargets;
	private boolean quiesce;
	private boolean discard;

	/**
	 * @param installTargets
	 *            the connections to install to
	 * @param quiesce
	 *            true if close should be disabled (CSD definitions)
	 * @param discard
	 *            true if old resources should be discarded (CSD definitions)
	 */
	public CSDInstallExecutionDelegate(ConfigurationConnection[] installTargets, boolean quiesce, boolean discard) {
		this.installTargets = installTargets;
		this.quiesce = quiesce;
		this.discard = discard;
	}

	public void execute(IDefinition target) throws CMServerException {

		SMConnectionResponse smResponse =  null;
		
		CMServerException e = null;
		try {

			// Any CMServerException from the lookup or the install is caught below and reported,
			// not rethrown to the caller.
			ICMSMConnection icmsmConnection = ConfigurationManager.getCurrent().getICMSMConnection();

			ICICSType cicsDefinition = target.getCICSType();
			String resourceType = cicsDefinition.getResourceTableName();
			// The server identifies the definition by its primary key and its resource table name.
			IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject)target).getAdapter(IPrimaryKey.class);
			smResponse = icmsmConnection.install(resourceType, primaryKey,
					installTargets, quiesce, discard);
		} catch (CMServerInstallException ie) {
			e = ie;
		} catch (CMServerException se) {
			e = se;
		}
	
		// Success is reported only when a response came back; a null response with no exception
		// reports nothing.
		if (smResponse != null) {
			String returnText = Messages.getString("CSDInstallExecutionDelegate.success"); //$NON-NLS-1$
			ViewHelper.setDeferredStatusInformationMessage(returnText);
		} else if (e != null) {
			if (e instanceof CMServerInstallException) {
				CMServerInstallException e1 = (CMServerInstallException) e;
			}

			// Logs a warning that carries the exception and the server's return response, then
			// shows the same text as a deferred error.
			IStatus status = new Status(IStatus.WARNING, "com.ibm.cics.cm.ui", MessageFormat.format(Messages //$NON-NLS-1$
					.getString("CSDInstallExecutionDelegate.error.failure"), e.getReturnResponse()), e); //$NON-NLS-1$

			UIActivator.getDefault().getLog().log(status);
			ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
		}

	}

	public String getOperationDescription(IDefinition target) {
		// Positional inserts for the description template: options, object type, name, context or
		// scope, then connections.
		String[] inserts = new String[] { optionsAsString(),
				ExceptionMessageHelper.getObjectTypeDescription(target),
				target.getName(),
				ExceptionMessageHelper.getContextOrScopeNameFor((ICoreObject) target),
				connectionsAsString() };

		return MessageFormat.format(
				Messages.getString("CMInstallUIDelegate.description"),
				inserts);
	}

	private String connectionsAsString() {
		// Each entry is prefixed with a comma, and the first comma is removed afterwards. Example:
		// connections A with applid X and B with applid Y give "A(X)","B(Y)"; an empty array gives
		// an empty string.
		StringBuffer sb = new StringBuffer();

		for (ConfigurationConnection connection : installTargets) {
			sb.append(","); //$NON-NLS-1$

			sb.append("\"");
			sb.append(connection.getName());
			sb.append("(" + connection.getApplid() + ")");
			sb.append("\"");
		}
		sb.replace(0, 1, "");

		return sb.toString();
	}

	private String optionsAsString() {
		// Builds (quiesce=value,discard=value) using localized labels and true or false words; the
		// opening parenthesis is inserted last.
		StringBuffer sb = new StringBuffer();

		sb.append(Messages.getString("CMInstallUIDelegate.quiesce")); //$NON-NLS-1$
		sb.append("="); //$NON-NLS-1$
		sb.append(quiesce ? Messages.getString("CMInstallUIDelegate.true")
				: Messages.getString("CMInstallUIDelegate.false"));

		sb.append(","); //$NON-NLS-1$

		sb.append(Messages.getString("CMInstallUIDelegate.discard")); //$NON-NLS-1$
		sb.append("="); //$NON-NLS-1$
		sb.append(discard ? Messages.getString("CMInstallUIDelegate.true")
				: Messages.getString("CMInstallUIDelegate.false"));
		sb.append(")");

		sb.insert(0, "("); //$NON-NLS-1$

		return sb.toString();
	}


	private IStatus getInstallStatus(IDefinition definition, InstallError error) {

		String resourceName = definition.getName();
		String functionName = error.getFunctionName();

		String message = "Install message";

		MultiStatus status = new MultiStatus("", IStatus.OK, message, null); //$NON-NLS-1$
		String errorMessage;

		if (functionName != null) {
			errorMessage = ExceptionMessageHelper.getPerformErrorMessage(functionName, error.getResp1Name(), error.getResp2());
		} else {
			errorMessage = Messages.getString("error.install"); //$NON-NLS-1$
		}
		status.add(new Status(IStatus.WARNING, "", errorMessage));
		return status;
	}

	public String getOperationName() {
		return SystemManagerActions.Install.getActionName();
	}

	public int getID() {
		return 609;
	}

}
