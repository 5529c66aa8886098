/*
 * Shows a status icon beside a wrapping message on the list background colour. The constructor
 * builds both labels in a FormLayout, so setText and setException only change the text and then
 * lay out again. setStatus swaps the icon between the warning and error system images.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ErrorComposite extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ErrorComposite.class);

	private Label errorCompositeLabel;
	private Label errorIconLabel;

	public ErrorComposite(Composite parent, int style) {
		super(parent, style);
		DEBUG.enter("ErrorComposite", parent, style); //$NON-NLS-1$

		setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		setLayout(new FormLayout());
		errorIconLabel = new Label(this, SWT.NONE);
		errorIconLabel.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		errorIconLabel.setImage(parent.getDisplay().getSystemImage(SWT.ICON_ERROR));
		FormData formData = new FormData();
		// The icon sits 15 pixels in from the composite's top and left edges.
		formData.left = new FormAttachment(this, 15, SWT.LEFT);
		formData.top = new FormAttachment(this, 15, SWT.TOP);
		errorIconLabel.setLayoutData(formData);

		errorCompositeLabel = new Label(this, SWT.WRAP);
		errorCompositeLabel.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		formData = new FormData();
		// The text starts 15 pixels to the right of the icon and ends at 90 percent of the
		// composite's width, which is where SWT.WRAP breaks long messages.
		formData.left = new FormAttachment(errorIconLabel, 15, SWT.RIGHT);
		formData.top = new FormAttachment(this, 15, SWT.TOP);
		formData.right = new FormAttachment(90);
		errorCompositeLabel.setLayoutData(formData);
		DEBUG.exit("ErrorComposite");
	}

	public void setText(String aString) {
		errorCompositeLabel.setText(aString);
		// Laying out again lets the wrapped label grow or shrink to fit the new text.
		layout();
		DEBUG.event("setText", aString);

	}

	public void setException(Exception e) {
		// Some exceptions have no message, so the exception's toString is shown in that case.
		errorCompositeLabel.setText(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
		layout();
		DEBUG.event("setException", e);
	}

	/**
	 * Only IStatus.WARNING gives the warning icon; every other value, INFO and OK included, shows
	 * the error icon that the constructor also sets.
	 */
	public void setStatus(int aStatus) {
		DEBUG.enter("setStatus", aStatus);
		switch (aStatus) {
		case IStatus.WARNING:
			errorIconLabel.setImage(errorCompositeLabel.getDisplay().getSystemImage(SWT.ICON_WARNING));
			break;
		default:
			errorIconLabel.setImage(errorCompositeLabel.getDisplay().getSystemImage(SWT.ICON_ERROR));
		}
		DEBUG.exit("setStatus");
	}
}
