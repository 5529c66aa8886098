/*
 * Connects the connection service to the deployment connection profile that belongs to the current
 * page selection. `isEnabled` looks at the first selected element: a project, a root model element
 * (mapped to its project through `DeploymentProjectRegistry`), or a host that carries a profile.
 * It stores the profile it finds in `connectionProfile`. `execute` then reads that field, so
 * `isEnabled` must have run first. It returns early when the profile is already connected and
 * otherwise connects by the profile id. Any exception from this path is logged and swallowed.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cph.common.model.damodel.RootModelElement;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class ConnectToDAHandler implements IHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "5655-Y29 " 
			+ "(c) Copyright IBM Corp. 2012 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(ConnectToDAHandler.class);

	/**
	 * Shared between `isEnabled`, which writes it, and `runWithException`, which reads it.
	 */
	private ConnectionProfile connectionProfile;

	public ConnectToDAHandler() {
	}

	@Override
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Every exception, including one from `connect`, goes to the debug log, and the command
		// returns null.
		try {
			runWithException(event);
		} catch (Exception ex) {
			debug.error("execute", ex); //$NON-NLS-1$
		}
		return null;
	}

	void runWithException(ExecutionEvent event) throws Exception {
		debug.enter("runWithException"); //$NON-NLS-1$

		// The service is fetched before the connected check, though it is used only on the connect
		// path.
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		
		// If the stored profile is already connected, nothing is done; the exit trace shows the
		// profile name or "<null>".
		if (DAConnectionUtilities.isConnected(connectionProfile)) {
			debug.exit("runWithException", //$NON-NLS-1$
					"already connected: " + //$NON-NLS-1$
							(connectionProfile != null ? connectionProfile
									.getName() : "<null>")); //$NON-NLS-1$
					return;
		}
		
		// connectionProfile is set by isEnabled; when no profile was found for the selection
		// it may be null here.
		connectionService.connect(connectionProfile.getId());

	}

	@Override
	public boolean isEnabled() {
		IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWorkbenchWindow == null) return false;
		ISelection rawSelection = activeWorkbenchWindow.getSelectionService().getSelection();
		if (!(rawSelection instanceof IStructuredSelection))
			return false;
		// Reads the selection again from the service rather than reusing `rawSelection`.
		IStructuredSelection selection = (IStructuredSelection) activeWorkbenchWindow.getSelectionService().getSelection();

		if (selection == null)
			return false;

		// Only the first element matters; the rest of a multi-selection is ignored.
		Object firstElement = selection.getFirstElement();

		if (firstElement instanceof IProject) {
			IProject project = (IProject) firstElement;
			return checkProjectEnabled(project);
		}
		if (firstElement instanceof RootModelElement) {
			RootModelElement root = (RootModelElement) firstElement;
			// A root model element is resolved to its owning project, so it follows the same
			// profile lookup as a selected project.
			IProject project = DeploymentProjectRegistry.getInstance().getProject(root);
			return checkProjectEnabled(project);
		}
		if (firstElement instanceof IDeploymentAssistantHost) {
			IDeploymentAssistantHost host = (IDeploymentAssistantHost) firstElement;
			connectionProfile = host.getConnectionConfiguration();
			return checkConnectionEnabled(connectionProfile);
		}

		// Other element types disable the command and leave `connectionProfile` as it was.
		return false;

	}

	private boolean checkProjectEnabled(IProject project) {
		// Looks up the project's profile and stores it for `execute`, even when the result is
		// null.
		ConnectionProfile daConnectionProfile = DAConnectionUtilities.getDAConnectionConfiguration(project);
		connectionProfile = daConnectionProfile;

		return checkConnectionEnabled(daConnectionProfile);
	}

	private boolean checkConnectionEnabled(ConnectionProfile configuration) {
		// A null profile disables the command.
		boolean connected = configuration != null; 
		if (connected) {
			IConnectionService service = ConnectionsPlugin.getDefault().getConnectionService();

			// The category id selects the connectable and the state that are compared against the
			// chosen profile.
			boolean currentConnected = service.getConnectable("com.ibm.cics.cda.comm.category").isConnected(); //$NON-NLS-1$

			IConnectionState currentConnectionState = service.getConnectionState("com.ibm.cics.cda.comm.category"); //$NON-NLS-1$

			// True only when the current state has a profile that equals `configuration`.
			boolean configCurrent = currentConnectionState != null && currentConnectionState.getConnectionProfile() != null
					&& currentConnectionState.getConnectionProfile().equals(configuration);

			// Connect is offered unless this exact profile is both current and connected. For
			// example, if another profile is connected, `configCurrent` is false and the result is
			// true.
			return !configCurrent || !currentConnected;
		}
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
