/*
 * Defines the editor error kind with the highest severity shown here, 3, above the 2 used by the
 * update and warning kinds. It supplies its own error icon and overlay icon, looked up by key, and
 * a red foreground colour. The dialog error manager creates it when recording severe errors
 * against controls.
 */
package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

public class SevereError extends Error {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public SevereError(String message, Widget... widgets) {
		super(message, widgets);
	}

	@Override
	public Image getImage() {
		return Activator.getImage("IMG_ERROR"); //$NON-NLS-1$
	}

	@Override
	public Image getOverlayImage() {
		return Activator.getImage("ERROR_OVERLAY"); //$NON-NLS-1$
	}

	@Override
	public int getSeverity() {
		return 3;
	}

	@Override
	public Color getForegroundColor() {
		return Display.getDefault().getSystemColor(SWT.COLOR_RED);
	}

}
