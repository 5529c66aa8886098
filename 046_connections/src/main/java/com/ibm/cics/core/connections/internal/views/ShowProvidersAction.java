/*
 * A check-box action that switches whether the connections tree shows providers. Each run passes
 * the action's checked state to ConnectionsContentProvider.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.connections.ConnectionsImages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Action for showing providers in the connections tree.
 */
class ShowProvidersAction extends Action {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2014 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
	"Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ConnectionsContentProvider contentProvider;
	
	ShowProvidersAction(ConnectionsContentProvider contentProvider) {
		super(Messages.ConnectionsViewPart_Show_Sources, AS_CHECK_BOX);
		this.contentProvider = contentProvider;
	}
	
	/**
	 * For an AS_CHECK_BOX action, JFace flips the checked state before calling run, so isChecked()
	 * is the state just chosen.
	 */
	public void run() {
		contentProvider.setShowProviders(isChecked());
	}
	
	/**
	 * Looks the icon up by key on every call instead of storing it.
	 */
	public ImageDescriptor getImageDescriptor() {
		return ConnectionsImages.getImageDescriptor("CONNECTION_PROVIDER");
	}
}
