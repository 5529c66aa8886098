/*
 * Asks a Yes/No removal question with the question icon and Yes as the default button, showing the
 * message inside a scrolling area so long text stays readable.
 */
package com.ibm.cics.cm.ui.dialogs;

import com.ibm.cics.cm.ui.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ConfirmRemovalDialog extends MessageDialog {
	static final String COPYRIGHT = "Copyright Example Corp. All Rights Reserved."; //$NON-NLS-1$
	
	public ConfirmRemovalDialog(Shell parentShell, String dialogMessage) {
		super(parentShell, Messages.getString("Confirm.removal"), //$NON-NLS-1$
			null, dialogMessage,
			MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
	}
	
	/**
	 * Replaces the standard wrapped message label: the optional image sits indented at the top,
	 * and the message label keeps its natural size inside a ScrolledComposite that scrolls both
	 * ways.
	 */
	@Override
	protected Control createMessageArea(Composite composite) {
	
		Image image = getImage();
		if (image != null) {
			imageLabel = new Label(composite, SWT.NULL);
			image.setBackground(imageLabel.getBackground());
			imageLabel.setImage(image);
			GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).indent(
				14, 13).applyTo(imageLabel);
		}
		if (message != null) {
			ScrolledComposite sc = new ScrolledComposite(composite, SWT.V_SCROLL | SWT.H_SCROLL);
			GridDataFactory.fillDefaults().indent(0, 13).grab(true, true).applyTo(sc);
			messageLabel = new Label(sc, SWT.NONE);
			messageLabel.setText(message);
			// Sizing the label to its preferred size lets the ScrolledComposite show scroll bars
			// when the text exceeds the visible area.
			messageLabel.setSize(messageLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT));
			sc.setContent(messageLabel);
		}
		return composite;
	}
}
