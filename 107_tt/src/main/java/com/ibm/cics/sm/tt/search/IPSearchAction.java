package com.ibm.cics.sm.tt.search;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.TaskAssociationType;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IIPICConnection;
import com.ibm.cics.model.ITaskAssociation;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Implements the searching for {@link ITaskAssociation} entities by IP address from {@link IIPICConnection}
 * or {@link ITaskAssociation} entities.
 */
public class IPSearchAction implements IActionDelegate, IExecutableExtension, IHandler {

	/**
	 * Unused in this class; it holds the licence text as a constant.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The last selected IP address
	 */
	private String ipAddress;

	/**
	 * The last selected object
	 */
	private ICoreObject coreObject;

	/**
	 * The attribute defining where to concentrate on
	 */
	private ICICSAttribute<String> targetAttribute;

	/**
	 * Creates a new empty search action - must call
	 * {@link #setInitializationData(IConfigurationElement, String, Object)} before this is usable
	 */
	public IPSearchAction() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {

		// ipAddress and coreObject are set and cleared together in selectionChanged, so a non-null
		// ipAddress means coreObject is non-null. A null targetAttribute means no String attribute
		// ID was given at initialization, and the action then does nothing.
		if (ipAddress != null && targetAttribute != null) {
			ICPSM cpsm = coreObject.getCPSM();

			// The plex name for the query comes from the context of the selected object's primary
			// key.
			IPrimaryKey primaryKey = (IPrimaryKey) coreObject.getAdapter(IPrimaryKey.class);
			String plexName = primaryKey.getContext();

			IPSearchQuery query = new IPSearchQuery(ipAddress, targetAttribute, plexName, cpsm);

			NewSearchUI.runQueryInBackground(query);

		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction,
	 * org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {

		// Extract either an IIPICConnection or an ITaskAssociation
		if (selection != null && selection instanceof IStructuredSelection) {
			IStructuredSelection sSelection = (IStructuredSelection) selection;
			if (sSelection.size() == 1) {
				Object object = sSelection.getFirstElement();
				// An IPIC connection supplies its resolved IP address, and a task association
				// supplies its origin IP address. The query then matches that value against
				// targetAttribute on task associations.
				if (object instanceof IIPICConnection) {
					ipAddress = ((IIPICConnection) object).getIpresolved();
					// Both supported types are also treated as ICoreObject, so run can read the
					// CPSM and primary key from them.
					coreObject = ((ICoreObject) object);
					return;
				} else if (object instanceof ITaskAssociation) {
					ipAddress = ((ITaskAssociation) object).getOriginIPAddress();
					coreObject = ((ICoreObject) object);
					return;
				}
			}
		}

		// If here, then the selection was invalid
		coreObject = null;
		// Clearing both fields on a bad selection, including an empty or multiple one, makes a
		// later run do nothing instead of searching the previous object.
		ipAddress = null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 * java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {

		// data is the attribute ID given with the executable extension. Any other data type leaves
		// targetAttribute unset without an error.
		if (data instanceof String) {
			ICICSAttribute<?> attribute = TaskAssociationType.getInstance().findAttributeByID((String) data);
			if (attribute == null) {
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.sm.tt", //$NON-NLS-1$
						"Couldn't find attribute \"" + data + "\" on TaskAssociationType")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
			// The query needs a String attribute to compare against the IP address string. An ID
			// that is unknown or of another type fails at initialization instead of at search
			// time.
			if (attribute.getType() != String.class) {
				throw new CoreException(new Status(IStatus.ERROR, "com.ibm.cics.sm.tt", //$NON-NLS-1$
						"TaskAssociationType.\"" + attribute.getPropertyId() + //$NON-NLS-1$
								"\" + is not a String attribute")); //$NON-NLS-1$

			}

			// The unchecked cast is backed by the getType check above.
			@SuppressWarnings("unchecked")
			ICICSAttribute<String> stringAttribute = (ICICSAttribute<String>) attribute;
			targetAttribute = stringAttribute;
		}
	}

	public void addHandlerListener(IHandlerListener handlerListener) {
		// Ignored
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
		// Ignored
	}

	public void dispose() {
		// Ignored
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Work out whether or not this action is valid
		ISelection selection = HandlerUtil.getActiveMenuSelection(event);
		// A null action is passed because this path comes from a command, not an action delegate.
		// An invalid menu selection clears the fields, so run(null) does nothing.
		selectionChanged(null, selection);

		// Now run the search
		run(null);

		// IHandler.execute returns a result value; this handler has none.
		return null;
	}

	public boolean isHandled() {
		return true;
	}

	public boolean isEnabled() {
		return true;
	}

}
