/*
 * Deletes the connection profile of a selected host from the provider that owns it. `isEnabled`
 * takes the profile from the first page-selection element when that element is an
 * `IDeploymentAssistantHost`. It caches the profile in `cdaConnConfiguration`. `execute` delegates
 * to `runWithException`, which reads that cached profile. It removes the profile by id only when
 * its provider is writable. Any exception is logged rather than thrown.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IWritableConnectionProvider;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class DeleteConnectionHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 " 
			+ "(c) Copyright IBM Corp. 2012 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(DeleteConnectionHandler.class);

	/**
	 * Set by isEnabled and read by execute; it is cleared when the selection changes to
	 * a non-host element.
	 */
	private ConnectionProfile cdaConnConfiguration;

	public DeleteConnectionHandler() {

	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Exceptions from removal end up in the debug log, and the command returns null.
		try {
			runWithException(event);
		} catch (Exception ex) {
			debug.error("execute", ex); //$NON-NLS-1$
		}
		return null;
	}

	void runWithException(ExecutionEvent event) throws Exception {

		// Uses whichever profile the most recent `isEnabled` call cached.
		IConnectionProvider connProvider = cdaConnConfiguration.getConnectionProvider();
		// A provider that cannot be written is left alone, so the command then does nothing.
		if (connProvider instanceof IWritableConnectionProvider)
			((IWritableConnectionProvider) connProvider).removeConfiguration(cdaConnConfiguration.getId());

	}

	@Override
	public boolean isEnabled() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// No active window means no selection to inspect, so the command is disabled.
		if (activeWorkbenchWindow == null) return false;
		ISelection rawSelection = activeWorkbenchWindow.getSelectionService().getSelection();
		if (!(rawSelection instanceof IStructuredSelection))
			return false;
		IStructuredSelection selection = (IStructuredSelection) activeWorkbenchWindow.getSelectionService().getSelection();

		if (selection == null)
			return false;

		Object firstElement = selection.getFirstElement();

		// Reset on each call, including for an empty selection whose first element is null.
		cdaConnConfiguration = null;
		if (firstElement instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) firstElement;
			// Stores the profile for execute; a non-host selection clears it, so
			// the command is disabled.
			cdaConnConfiguration = host.getConnectionConfiguration();
		}

		// Enabled exactly when the host supplied a non-null profile.
		if (cdaConnConfiguration != null) {
			return true;
		} else
			return false;
	}

	@Override
	public boolean isHandled() {
		return true;
	}

	@Override
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}
