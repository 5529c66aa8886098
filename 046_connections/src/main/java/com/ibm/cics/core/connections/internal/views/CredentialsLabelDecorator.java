/*
 * Decorates images only. For a credentials configuration whose ID the plugin's credentials manager
 * reports as authenticated in this session, it returns the active credentials image. For any other
 * element it returns null, which under JFace leaves the image undecorated.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsImages;
import com.ibm.cics.core.connections.ConnectionsPlugin;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

/**
 * Shows the credentials signed on with in this session with the active credentials image.
 */
public class CredentialsLabelDecorator implements ILabelDecorator {

	@Override
	public Image decorateImage(Image image, Object element) {
		if (element instanceof CredentialsConfiguration
				&& ConnectionsPlugin.getDefault().getCredentialsManager().isAuthenticatedInthisSession(((CredentialsConfiguration) element).getID())) {
			return ConnectionsImages.getImage("ACTIVE_CREDENTIAL"); //$NON-NLS-1$
		}
		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		// Text is never decorated.
		return null;
	}

	/**
	 * Listeners are not kept, so this decorator never fires a label change itself.
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		// No property change affects the decoration.
		return false;
	}
}
