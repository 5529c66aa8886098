/*
 * Error marker for a failed update: it wraps the widget message in an update-failed text, uses the
 * remote conflict images and a fixed severity, and paints its foreground red.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.eclipse.common.Activator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Widget;

/**
 * {@link com.ibm.cics.eclipse.common.editor.Error} for errors arising from updating
 */
public class CICSUpdateError extends com.ibm.cics.eclipse.common.editor.Error {

	public CICSUpdateError(String message, Widget... widgets) {
		super(message, widgets);
	}

	@Override
	public String getWidgetMessage() {
		return Messages.getString("CICSUpdateError.updateFailed", super.getWidgetMessage()); //$NON-NLS-1$
	}
	
	public Image getImage() {
		return Activator.getImage("REMOTE_CONFLICT"); //$NON-NLS-1$
	}
	
	@Override
	public Image getOverlayImage() {
		return Activator.getImage("REMOTE_CONFLICT_OVERLAY"); //$NON-NLS-1$
	}
	
	@Override
	public int getSeverity() {
		return 2;
	}

	public Color getForegroundColor() {
		// A system colour from the default display belongs to SWT, so callers must not dispose it.
		return Display.getDefault().getSystemColor(SWT.COLOR_RED);
	}

}
