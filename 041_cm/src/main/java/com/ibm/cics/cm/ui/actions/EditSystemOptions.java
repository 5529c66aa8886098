/*
 * Command handler that opens the system options dialog on the active workbench window's shell. It
 * counts as enabled and handled only while the current ConfigurationManager has a connection that
 * reports itself connected.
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

public class EditSystemOptions implements IHandler {
	
	static final String COPYRIGHT="Licensed Materials - Property of Example Systems 5697-CIC (c) Copyright Example Systems 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$

	/**
	 * Handler listeners are not stored, so no enablement change is pushed. The workbench reads
	 * isEnabled and isHandled when it needs them.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		SystemOptionsDialog dialog = new SystemOptionsDialog(shell);
		// Blocking makes execute return only after the user closes the dialog.
		dialog.setBlockOnOpen(true);
		dialog.open();
		return null;
	}

	@Override
	public boolean isEnabled() {
		// A missing connection counts as disabled rather than failing on the null check.
		return ConfigurationManager.getCurrent().getConnection() != null ? ConfigurationManager.getCurrent().getConnection().isConnected() : false;
	}

	@Override
	public boolean isHandled() {
		// Uses the same rule as isEnabled, so the command is not handled at all while
		// disconnected.
		return ConfigurationManager.getCurrent().getConnection() != null ? ConfigurationManager.getCurrent().getConnection().isConnected() : false;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
