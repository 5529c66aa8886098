/*
 * Command handler that opens the system options dialog modally on the active workbench window's
 * shell. It reports itself enabled and handled only while the current ConfigurationManager has a
 * connection that says it is connected. Listener registration and dispose do nothing, so this
 * handler never announces enablement changes itself.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.dialogs.SystemOptionsDialog;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Action for editing SystemOptions
 * 
 */
public class EditSystemOptions implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Default constructor
	 */
	public EditSystemOptions() {

	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();

		SystemOptionsDialog dialog = new SystemOptionsDialog(shell);
		// Because the dialog blocks on open, execute returns only after the dialog closes, and it
		// returns null in every case.
		dialog.setBlockOnOpen(true);
		dialog.open();
		return null;
	}

	@Override
	public boolean isEnabled() {
		// A null connection yields false before isConnected would be called, so the command stays
		// disabled until a connection object exists and is connected.
		return ConfigurationManager.getCurrent().getConnection() != null ? ConfigurationManager.getCurrent().getConnection().isConnected() : false;
	}

	@Override
	public boolean isHandled() {
		// Uses the same test as isEnabled, so the command is neither enabled nor handled while
		// disconnected.
		return ConfigurationManager.getCurrent().getConnection() != null ? ConfigurationManager.getCurrent().getConnection().isConnected() : false;
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}



}
