/*
 * Supplies the icon and text for credential entries in a JFace viewer, both as a plain
 * ILabelProvider and cell by cell through update. Each element must be a CredentialsConfiguration.
 * The icon depends on whether the shared credentials manager reports that configuration's ID as
 * authenticated in this session. refreshLabels lets callers tell registered viewers to ask for
 * labels again after that state changes.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ICredentialsManager;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class CredentialsLabelProvider extends CellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Looked up once, when the class is initialised, so the plugin must already be active before
	 * first use; all instances share it.
	 */
	private static ICredentialsManager credentialsManager = ConnectionsPlugin.getDefault().getCredentialsManager();

	/**
	 * The cast is unchecked, so any element that is not a CredentialsConfiguration throws
	 * ClassCastException.
	 */
	public Image getImage(Object element) {
		CredentialsConfiguration configuration = (CredentialsConfiguration) element;

		boolean active = credentialsManager.isAuthenticatedInthisSession(configuration.getID());
		if (active) {
			return ConnectionsImages.getImage("ACTIVE_CREDENTIAL");
		}
		return ConnectionsImages.getImage("CREDENTIAL");
	}

	public String getText(Object element) {
		CredentialsConfiguration configuration = (CredentialsConfiguration) element;

		StringBuffer buffer = new StringBuffer();
		// The label is only the name; a null name is appended as the four letters "null".
		buffer.append(configuration.getName());
		return buffer.toString();
	}

	public void refreshLabels() {
		// Notification is posted to the UI thread with asyncExec, so this may be called from any
		// thread and returns before listeners run.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				for (Object listener : getListeners()) {
					ILabelProviderListener listener1 = (ILabelProviderListener) listener;
					// The event names no elements, which JFace treats as every label from this
					// provider having changed.
					listener1.labelProviderChanged(new LabelProviderChangedEvent(CredentialsLabelProvider.this));
				}
			}
		});
	}

	@Override
	public void update(ViewerCell cell) {
		cell.setText(getText(cell.getElement()));
		cell.setImage(getImage(cell.getElement()));
	}

}
