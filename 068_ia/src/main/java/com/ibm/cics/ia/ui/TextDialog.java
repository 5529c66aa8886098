/*
 * Shows a one-line text editor seeded with an initial value and exposes the edited string through
 * getText once the dialog closes. Each edit updates newText and re-checks whether OK may be
 * pressed: always when empty input is allowed, otherwise only when IAUtilities reports content.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.runtime.IAUtilities;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

class TextDialog extends Dialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 "
		+ "(c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";
	
	private String oldText = "";
	private String title = "";
	private String newText = "";
	private boolean allowEmpty;
	private int textLimit;
	
	public TextDialog(Shell parentShell, String title, String text, boolean allowEmpty, int textLimit) {
		super(parentShell);
		this.oldText = text;
		this.title = title;
		// Starts equal to the initial text so getText returns it unchanged if the user never
		// types.
		newText = text;
		this.allowEmpty = allowEmpty;
		this.textLimit = textLimit;
		
	}

		@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		final Text text = new Text(container, SWT.BORDER);
		text.setText(oldText);
		GridData gridData = new GridData(SWT.FILL, SWT.TOP, true, false);
		text.setLayoutData(gridData);
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				newText = text.getText();
				updateOKStatus();
			}
		});
		// Selecting the initial text lets the first keystroke replace it.
		text.selectAll();
		text.setTextLimit(textLimit);
		return container;
	}
		
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}
	
	@Override
	protected Point getInitialSize() {
		// Fixed size in pixels, 400 wide and 120 high, rather than one computed from the contents.
		return new Point(400, 120);	}
	
	/**
	 * Returns the last edited text whichever button closed the dialog, so callers check open()'s
	 * return code to tell OK from Cancel.
	 */
	public String getText(){
		return newText;
	}
	
	private void updateOKStatus(){
		// Called only from the modify listener, which fires once the button bar exists, so the OK
		// button is there to enable or disable.
		getButton(Dialog.OK).setEnabled(allowEmpty || IAUtilities.hasContent(newText));
	}
}
