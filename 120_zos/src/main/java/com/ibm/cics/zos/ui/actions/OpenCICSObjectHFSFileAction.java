/*
 * Action that targets a UNIX file named by the selected element. On each selection change it reads
 * the first element as a file provider. If the connection looked up by its category id is present
 * and connected, it builds an HFSFile for that path and stores it as the location inherited from
 * the open action. The action is enabled only when a location was set. setInitializationData only
 * logs its arguments.
 */
package com.ibm.cics.zos.ui.actions;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.zos.core.ui.IHFSFileProvider;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.IZOSConnectable;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.ui.editor.OpenHFSFileAction;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class OpenCICSObjectHFSFileAction extends OpenHFSFileAction implements IExecutableExtension {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Inc. " + //$NON-NLS-1$
		"5655EXP (c) Copyright Acme Inc. 2011, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$
		"or disclosure restricted by GSA ADP Schedule Contract with Acme Inc."; //$NON-NLS-1$

	private static final Debug debug = new Debug(OpenCICSObjectHFSFileAction.class);

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		debug.enter("selectionChanged", this, action, selection); //$NON-NLS-1$
		// An empty selection clears the location, so the action is disabled below.
		if (selection.isEmpty()) {
			setZOSLocation(null);
		} else if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			// Only the first element is used, and it is cast to the provider interface.
			IHFSFileProvider extractor = (IHFSFileProvider) structuredSelection.getFirstElement();
			String filePath = extractor.getFilePath();
			IZOSObject location;
			// A null or empty path yields no location.
			if (filePath != null && filePath.length() > 0) {
				location = getHFSFile(filePath);
			} else {
				location = null;
			}
			debug.event("selectionChanged", location); //$NON-NLS-1$
			setZOSLocation(location);
		}
		if(action != null){
			// The enabled state follows the inherited zosLocation field after setZOSLocation has
			// run.
			action.setEnabled(zosLocation != null);
		}
		debug.exit("selectionChanged"); //$NON-NLS-1$
	}

	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		debug.event("setInitializationData", new Object[] { this, config, propertyName, data });		 //$NON-NLS-1$
	}

	private HFSFile getHFSFile(String filePath) {
		debug.enter("getHFSFile", this, filePath); //$NON-NLS-1$
		IZOSConnectable connectable = (IZOSConnectable) ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.zos.comm.connection"); //$NON-NLS-1$
		debug.event("getHFSFile", connectable); //$NON-NLS-1$
		HFSFile result = null;
		// With no connectable, or one that is not connected, the result is null, which disables
		// the action.
		if (connectable != null && connectable.isConnected()) {
			// The path is split at its last slash. For example, "/u/app/log.txt" gives directory
			// "/u/app" and name "log.txt".
			String dirPath = filePath.substring(0, filePath.lastIndexOf("/")); //$NON-NLS-1$
			String name = filePath.substring(filePath.lastIndexOf("/") + 1); //$NON-NLS-1$
			result = new HFSFile(connectable, dirPath, name);
		}
		debug.exit("getHFSFile", result); //$NON-NLS-1$
		return result;
	}

}
