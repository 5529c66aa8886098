/*
 * Command handler that connects the Deployment Assistant connection of the project selected in the
 * active workbench window. isEnabled does the lookup: it needs a structured selection whose first
 * element is an IProject, gets that project's authenticated DA connection, stores it in a field,
 * and enables the command only while that connection is not connected. execute then uses the
 * stored connection, so it depends on isEnabled having run before it. It connects through the
 * ConnectionManager using that connection's own configuration, logs any exception without
 * rethrowing it, and always returns null.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ConnectionRegistry;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IConnectionDescriptor;
import com.ibm.cics.core.ui.ConnectionManager;
import com.ibm.cics.core.ui.UIPlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IProject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Checks and then opens the DA connection for the currently selected project
 */
public class ConnectToDA implements IHandler {

	/**
	 * Target of the FINE trace messages written when runWithException returns early.
	 */
	private static final Logger logger = Logger.getLogger(ConnectToDA.class.getPackage().getName());
	private static final Debug debug = new Debug(ConnectToDA.class);
	/**
	 * Written by each isEnabled call that finds a project, and read by runWithException.
	 */
	private IConnection connection;
	private ConnectionConfiguration cdaConnConfiguration;

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
		// no op
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
		// no op
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			runWithException(event);
		} catch (Exception ex) {
			debug.error("execute", ex); //$NON-NLS-1$
		}
		return null;
	}
	
	void runWithException(ExecutionEvent event) throws Exception {

		ConnectionManager connectionManager = UIPlugin.getDefault()
				.getConnectionManager();
		ConnectionRegistry connectionRegistry = ConnectionRegistry.getConnectionRegistry();
		
		// get the name of the last DA connection configuration
		String cdaConfigurationName = connectionManager
				.getLastName("com.ibm.cics.cda.comm.daconnection"); //$NON-NLS-1$

		// is there a current connection?
		if (cdaConnConfiguration != null) {
			// When the name of the last-used DA configuration matches the held configuration's
			// name, the method stops and does not connect.
			if (cdaConnConfiguration.getName().equals(cdaConfigurationName)) {
				logger.logp(Level.FINE, getClass().getName(),
						"runWithException", cdaConfigurationName); //$NON-NLS-1$
				return;
			}
		}

		// This is the connection stored by the most recent isEnabled call; if it is already
		// connected, there is nothing left to do.
		if (connection.isConnected()) {
			logger.logp(Level.FINE, getClass().getName(), "runWithException",
					"was connected " + cdaConfigurationName); //$NON-NLS-1$ //$NON-NLS-2$
			return;
		}
		
		// The descriptor is looked up by the same id that was used for the last-name lookup above.
		IConnectionDescriptor connectionDescriptor = connectionRegistry.find("com.ibm.cics.cda.comm.daconnection");
		// Connect using the configuration of the connection
		connectionManager.connect(connectionDescriptor, connection.getConfiguration());
				
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {

		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (null==window) {
			return false;
		}
		ISelection rawSelection = window.getSelectionService().getSelection();
		// Non-structured selections, such as text selections, disable the command.
		if (!(rawSelection instanceof IStructuredSelection)) {
			return false;
		}
		IStructuredSelection selection = (IStructuredSelection) window.getSelectionService().getSelection();
		if (null == selection) {
			return false;
		}
		Object firstElement = selection.getFirstElement();
		// Only the first selected element counts, so with several projects selected, only the
		// first one's connection is checked.
		if (firstElement instanceof IProject) {
			IProject project = (IProject)firstElement;
			try {
				// The field is overwritten here even when the command ends up disabled, and it
				// becomes null if the project has no connection.
				connection = CDAUIUtilities.getAuthenticatedDAConnection(project);
				if (null == connection) {
					return false;
				}
				if(connection.isConnected()) {
					
					return false;
				} else {
					return true;
				}
			} catch (ConnectionException e) {
				// A lookup failure is logged and falls through to return false, which disables the
				// command.
				debug.error("isEnabled", e); //$NON-NLS-1$
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return true;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(org.eclipse.core.commands.IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
		// no op
	}
}
