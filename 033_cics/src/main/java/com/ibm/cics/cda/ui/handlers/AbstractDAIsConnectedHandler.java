package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.DAConnectionUtilities;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Command handler that is enabled only when the selected items resolve to a connected host. Each
 * check records the hosts and model elements it found for later use by execute.
 */
public abstract class AbstractDAIsConnectedHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar Systems 5655-Y29 (c) Copyright Exemplar Systems 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with Exemplar Systems."; //$NON-NLS-1$

	private static final Debug	debug		= new Debug(AbstractDAIsConnectedHandler.class);

	protected IDAConnectable	connectable;

	protected Set<IDeploymentAssistantHost>	hosts;

	protected Set<IModelElement>	modelElements;

	/**
	 * When false, exactly one selected item is accepted.
	 */
	protected boolean				isMultiSelect		= false;				// Default is to allow single selection

	/**
	 * When true, a multi-selection spread over more than one host is disabled.
	 */
	protected boolean				enforceSameHost	= true;				// On multiselect do you ONLY support "same" hosts
	
	IStructuredSelection selection;

	/**
	 * Constructor
	 */
	public AbstractDAIsConnectedHandler() {
		super();
		hosts = new HashSet<IDeploymentAssistantHost>();
		modelElements = new HashSet<IModelElement>();
	}

	/**
	 * @return The first IDeploymentAssistantHost that the command references.
	 * Useful for commands that can only execute on one connection
	 * for example: refresh
	 */
	protected IDeploymentAssistantHost getHost() {
		// Sets have no order, so with several hosts "first" is whichever the iterator returns.
		if (hosts != null && !hosts.isEmpty()) {
			return hosts.iterator().next();
		} else {
			return null;
		}
	}

	/**
	 * @return The first IModelElement that the command references.
	 * Useful for commands that can only execute on one model element
	 * for example: create context
	 */
	protected IModelElement getModelElement() {
		if (modelElements != null && !modelElements.isEmpty()) {
			return modelElements.iterator().next();
		} else {
			return null;
		}
	}

	/**
	 * Reads the current workbench selection; it is false with no active window or a selection that
	 * is not structured.
	 */
	public boolean isEnabled() {

		// The collections are cleared on every check so they reflect only the latest selection.
		hosts.clear();
		modelElements.clear();

		final IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWorkbenchWindow == null) {
			return false;
		} else {
			final ISelection rawSelection = activeWorkbenchWindow.getSelectionService().getSelection();
			if (!(rawSelection instanceof IStructuredSelection)) {
				return false;
			}
			selection = (IStructuredSelection) activeWorkbenchWindow.getSelectionService().getSelection();
			if (selection == null) {
				return false;
			} 
			else {
				return isEnabled(selection.toList());
			}
		}
	}
	
	
	/**
	 * An empty list is always disabled. With multi-select off, only a single item is accepted.
	 */
	public boolean isEnabled(List<Object> list) {
		
		hosts.clear();
		modelElements.clear();

		// Check if multiselect is valid
		boolean checkMulti;
		if (isMultiSelect) {
			checkMulti = !list.isEmpty();
		} else {
			checkMulti = !list.isEmpty() && list.size() <= 1;
		}
		if (!checkMulti) {
			return false;
		}

		// We will enable for the whole selection when there is something
		// is selected AND ALL of the items are enabled
		boolean isEnabledForObjects = !list.isEmpty();

		Iterator<Object> iterator = list.iterator();
		// Every item is visited even after one fails, so hosts and model elements collect from the
		// whole list.
		while (iterator.hasNext()) {
			Object next = iterator.next();
			if (!isEnabledForObject(next)) {
				isEnabledForObjects = false;
			}
		}

		if (!isEnabledForObjects) {
			return false;
		}

		// If enforce same hosts then make sure we have only one
		if (enforceSameHost && hosts.size() > 1) {
			return false;
		}
		return true;
	}

	/**
	 * Clears the state and checks a single object, bypassing the multi-select and same-host rules.
	 */
	public boolean isEnabled(Object o) {
		hosts.clear();
		modelElements.clear();	
		return isEnabledForObject(o);
	}
	
	protected boolean isEnabledForObject(Object next) {
		// Check the selected object.
		IModelElement possibleModelElement = null;

		if (next instanceof IModelElement) {
			possibleModelElement = (IModelElement) next;
		} else if (next != null && Platform.getAdapterManager().hasAdapter(next, IModelElement.class.getName())) {
			possibleModelElement = (IModelElement) Platform.getAdapterManager().getAdapter(next, IModelElement.class.getName());
		}
		// Items that are not model elements, such as projects, files or hosts, are still checked
		// for their host.
		if (possibleModelElement == null) {
			return isSelectedConnected(next);
		} else {
			modelElements.add(possibleModelElement);
			return isSelectedConnected(possibleModelElement);
		}
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		return;
	}

	/**
	 * Checks whether the selected object has a host and that host is connected.
	 * 
	 * @param selected
	 * @return true if the selected object's host is connected
	 */
	protected boolean isSelectedConnected(Object selected) {
		IDeploymentAssistantHost host = getHostForSelected(selected);
		if (host != null) {
			// The host is recorded even when it turns out to be disconnected.
			hosts.add(host);
			debug.event("isSelectedConnected", host); //$NON-NLS-1$
			return isConnected(host);
		}
		return false;
	}

	/**
	 * Resolves the host of a project, file, model element (through its root) or host; any other
	 * type gives null.
	 */
	IDeploymentAssistantHost getHostForSelected(Object selected) {
		IDeploymentAssistantHost host = null;
		if (selected instanceof IProject) {
			host = DeploymentProjectRegistry.getInstance().getHost((IProject) selected);
		}
		else if (selected instanceof IFile) {
			host = DeploymentProjectRegistry.getInstance().getHost(((IFile) selected).getProject());
		}
		else if (selected instanceof IModelElement) {
			RootModelElement root = ((IModelElement) selected).getRoot();
			host = DeploymentProjectRegistry.getInstance().getHost(root);
		}
		else if (selected instanceof IDeploymentAssistantHost) {
			host = (IDeploymentAssistantHost) selected;
		}
		return host;
	}

	/**
	 * Checks if host is connected.
	 * 
	 * @param host
	 * @return true if host is connected
	 */
	protected boolean isConnected(IDeploymentAssistantHost host) {

		boolean connected = DAConnectionUtilities.isConnected(host.getConnectionConfiguration());
		// connectable is refreshed only on success, so it may keep a value from an earlier check.
		if (connected) { //grab ref to connectable impl
			connectable = DAConnectionUtilities.getDAConnectable();
		}
		debug.event("isConnected", connected); //$NON-NLS-1$	
		return connected;
	}

	/**
	 * Is discovery running?
	 * 
	 * @return true if a discovery job is running
	 */
	protected boolean discoveryRunning() {
		// A discovery job is recognised only by its job name matching the localized message text.
		Job[] jobs = Job.getJobManager().find(null);
		boolean found = false;
		for (Job job : jobs) {
			if (job.getName().equals(DAUIMessages.DiscoverDAModelHandler_jobName)) {
				found = true;
				break;
			}
		}

		if (found) {
			// Reports the running discovery to the user as a side effect of the check.
			DAMessageHandler.writeAndGetIStatus("runWithException", DAMessageFactory.createDAMessage("CPHSV0040", new ArrayList<String>()), true, true); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return found;
	}

	
}
