/*
 * An SWT composite that shows one wrapped message next to a system status icon, placed with a
 * FormLayout. The icon starts as the error image, and setStatus can switch it to information or
 * warning. setText and setException replace the message and re-lay the composite out.
 */
package com.ibm.cics.workload.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ErrorComposite extends Composite {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Ltd. 5655-Y04 (c) Copyright Example Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Ltd."; //$NON-NLS-1$
	
	private Label errorCompositeLabel;
	private Label errorIconLabel;
	
	public ErrorComposite(Composite parent, int style) {
		super(parent, style);
		setLayout(new FormLayout());
		
		errorIconLabel = new Label(this, SWT.NONE);
		// The icon sits 15 pixels in from the top-left corner; the message starts 15 pixels to the
		// right of the icon and wraps at 90% of the composite's width.
		errorIconLabel.setImage(parent.getDisplay().getSystemImage(SWT.ICON_ERROR));
		
		FormData formData = new FormData();
		formData.left = new FormAttachment(this, 15, SWT.LEFT);
		formData.top = new FormAttachment(this, 15, SWT.TOP);
		errorIconLabel.setLayoutData(formData);
		
		errorCompositeLabel = new Label(this, SWT.WRAP);
		errorCompositeLabel.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		formData = new FormData();
		formData.left = new FormAttachment(errorIconLabel, 15, SWT.RIGHT);
		formData.top = new FormAttachment(this, 15, SWT.TOP);
		formData.right = new FormAttachment(90);
		errorCompositeLabel.setLayoutData(formData);
		
		// Forces children to take the composite's background.
		this.setBackgroundMode(SWT.INHERIT_FORCE);
	}
	
	
	public void setText(String aString) {
		this.errorCompositeLabel.setText(aString);
		// Re-laying out lets the wrapped label resize to the new text.
		layout();
	}

	/**
	 * Shows only the exception's localized message, or the exception's description when it has none.
	 */
	public void setException(Exception e) {
		String message = e.getLocalizedMessage();
		this.errorCompositeLabel.setText(message != null ? message : e.toString());
		layout();
	}
	
	/**
	 * Codes 1 and 2 select the information and warning icons; 0 and any other value select the
	 * error icon. The icon is replaced without a layout call.
	 */
	public void setStatus(int aStatus) {
		switch (aStatus) {
		case 1 :
			errorIconLabel.setImage(this.errorCompositeLabel.getDisplay().getSystemImage(SWT.ICON_INFORMATION));
			break;
		case 2 :
			errorIconLabel.setImage(this.errorCompositeLabel.getDisplay().getSystemImage(SWT.ICON_WARNING));
			break;
		case 0 :
		default :
			errorIconLabel.setImage(this.errorCompositeLabel.getDisplay().getSystemImage(SWT.ICON_ERROR));
			break;
		}
	}
}
