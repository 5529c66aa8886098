/*
 * Editor error kind for warnings: it reports severity 2, a warning icon and overlay looked up by
 * key, and red text, the same as the update-conflict kind.
 */
package com.ibm.cics.eclipse.common.editor;

import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

public class Warning extends Error {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government " //$NON-NLS-1$
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public Warning(String message, Widget... widgets) {
		super(message, widgets);
	}
	/**
	 * @deprecated Please use the version that takes varargs of Widgets and the message as the first parameter
	 */
	@Deprecated
	public Warning(Widget widget, String string) {
		// Swaps the arguments into the varargs constructor, so the single widget becomes a
		// one-element widget array and the string becomes the message.
		this(string, widget);
	}
	@Override
	public Image getImage() {
		return Activator.getImage("IMG_WARNING"); //$NON-NLS-1$
	}
	@Override
	public Image getOverlayImage() {
		return Activator.getImage("WARNING_OVERLAY"); //$NON-NLS-1$
	}
	@Override
	public int getSeverity(){
		return 2;
	}

	@Override
	public Color getForegroundColor() {
		// Red is shared with the other error kinds, so only the icon tells a warning apart
		// visually.
		return Display.getDefault().getSystemColor(SWT.COLOR_RED);
	}

}
