package com.ibm.cics.core.ui.editors.controls;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Utility class to group the normal text field with the associated button for a modal dialog
 */
public class TextWithDialog extends Composite {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 (c) Copyright Examplesoft 2009 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	/**
	 * The text widget.
	 */
	public Text text;
	/**
	 * The button the launches the dialog.
	 */
	public Button button;

	/**
	 * @param aParent
	 * @param textStyleBits
	 */
	public TextWithDialog(Composite aParent, int textStyleBits) {
		super(aParent, SWT.NONE);
		// Two columns, not equal width, so the text takes remaining space and the button stays
		// compact.
		setLayout(new GridLayout(2, false));

		// A border is always added to whatever style bits the caller passes.
		text = new Text(this, textStyleBits | SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(data);

		button = new Button(this, SWT.PUSH);
		// The button sits at the right end and does not grow.
		data = new GridData(SWT.END, SWT.CENTER, false, false);
		button.setLayoutData(data);
		button.setText("..."); //$NON-NLS-1$
	}

}
