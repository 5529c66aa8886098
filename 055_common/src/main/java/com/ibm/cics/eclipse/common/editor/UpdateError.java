/*
 * Editor error kind for a resource that has changed on the remote system. It gives a
 * remote-conflict icon and overlay looked up by key, severity 2 and a red foreground colour.
 */
package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

/**
 * Representation of an update error ie when the resource has changed on the
 * remote system.
 */
public class UpdateError extends Error {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public UpdateError(String message, Widget... widgets) {
		super(message, widgets);
	}

	@Override
	public Image getImage() {
		return Activator.getImage("REMOTE_CONFLICT"); //$NON-NLS-1$
	}

	@Override
	public Image getOverlayImage() {
		return Activator.getImage("REMOTE_CONFLICT_OVERLAY"); //$NON-NLS-1$
	}

	@Override
	public int getSeverity() {
		// Same value as the warning kind, so a comparison by severity alone cannot tell an update
		// conflict from a warning; only the severe kind, at 3, ranks above it.
		return 2;
	}

	@Override
	public Color getForegroundColor() {
		return Display.getDefault().getSystemColor(SWT.COLOR_RED);
	}

}
