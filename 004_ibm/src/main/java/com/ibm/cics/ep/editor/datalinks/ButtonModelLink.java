/*
 * Links an SWT Button's selection to a data link whose value reads as the text true or false.
 * initialize sets the selection from the model and sends each later selection change through
 * alignModelToUI.
 */
package com.ibm.cics.ep.editor.datalinks;

import com.ibm.cics.eclipse.common.editor.IMessageController;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;

public class ButtonModelLink extends AbstractModelLink {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - "  //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	
	/**
	 * This is assigned in initialize, which the superclass constructor calls, so it has no
	 * initializer.
	 */
	private Button button;

	ButtonModelLink(Button aButton, Label label,
			AbstractDataLink dataLink, IMessageController messageController) {
		super(aButton, label, dataLink, messageController);
	}

	@Override
	protected void initialize() {
		this.button = (Button)control;
		
		// Set button state to true if model has string "true"
		boolean selected = dataLink.getData().equalsIgnoreCase("true"); //$NON-NLS-1$
		button.setSelection(selected);
		
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				alignModelToUI();
			}
		});

	}

	@Override
	protected void updateUIFromData(String data) {
		// Nothing happens once the widget is disposed. Boolean.valueOf is true only for "true" in
		// any case, so null or any other text clears the selection.
		if (!button.isDisposed()) {
			button.setSelection(Boolean.valueOf(data));
		}
	}
	
	@Override
	protected String getUIData() {
		Boolean data = new Boolean(button.getSelection());
		return data.toString();
	}
}
