/*
 * Pairs a radio or check button with a text field inside one composite laid out as two columns
 * with no margins, so the button and its field are enabled, disabled and focused together. The
 * constructor builds both widgets through the form toolkit and stores the text field on the button
 * under "ASSOCIATED_TEXT". The remaining methods forward to the button, the TextInput or its inner
 * text widget.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Provides a Button and Text entry field enabled / disabled together.
 *
 */
public class ButtonWithText extends Composite implements UIConstants {
	
	static final String COPYRIGHT =
	    "Licensed Materials - Property of Example Software Ltd. 5655EX1 (c) Copyright Example Software Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private Button button;
	private Text text;
	private TextInput textInput;
	private FormToolkit toolkit;
	
	// -----------------------------------------------------------------------------------
	// Constructors
	// -----------------------------------------------------------------------------------
	public ButtonWithText(Composite aParent, FormToolkit aToolkit, int style, String label) {
		// NO_RADIO_GROUP tells SWT not to apply automatic radio-group selection to this
		// composite's children.
		super(aParent, style | SWT.NO_RADIO_GROUP);
		
		// Checked only when assertions are enabled; without them a button of any other style is
		// accepted.
		assert ((style & SWT.RADIO) != 0 || (style & SWT.CHECK) != 0 ) : "Style bit must include either RADIO or CHECK";
		
		toolkit = aToolkit;
		toolkit.adapt(this);
		
		TableWrapLayout tableWrapLayout = new TableWrapLayout();
		tableWrapLayout.bottomMargin = 0;
		tableWrapLayout.topMargin = 0;
		tableWrapLayout.rightMargin = 0;
		tableWrapLayout.leftMargin = 0;
		tableWrapLayout.numColumns = 2;
		
		this.setLayout(tableWrapLayout);
		
		button = toolkit.createButton(this, null, style);
		TableWrapData data = new TableWrapData(4, 32);
		button.setLayoutData(data);
		button.setText(label);
		
		// The TextInput gets the same label as the button, and its inner text widget becomes the
		// field that enabling, focus and text access act on.
		textInput = new TextInput(this, toolkit, label);

		data = new TableWrapData(128, 32);
		data.indent = 3; 

		textInput.setLayoutData(data);
		
		text = textInput.text;
		
		// Code that holds only the button, such as a selection listener, can fetch the paired
		// field with getData("ASSOCIATED_TEXT").
		button.setData("ASSOCIATED_TEXT", text); //$NON-NLS-1$
	}
	
	/**
	 * Focus goes to the text field rather than to the composite or the button.
	 */
	@Override
	public boolean setFocus() {
		return text.setFocus();
	}
	
	// -----------------------------------------------------------------------------------
	// Delegated methods
	// -----------------------------------------------------------------------------------
	public void setNumberOfCharacters(int numberOfCharacters) {
		textInput.setNumberOfCharacters(numberOfCharacters);
	}
	
	/**
	 * The composite, button and field are switched together so their enabled states cannot drift
	 * apart.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		button.setEnabled(enabled);
		text.setEnabled(enabled);
	}

	/**
	 * Set text of the Button. 
	 * 
	 * @param aString 
	 *     the new text of the Button or null.
	 */
	public void setButtonText(String aString) {
		button.setText(aString);
	}
	public void setText(String aString) {
		text.setText(aString);
	}
	
	/**
	 * Returns the field's current content; the argument plays no part.
	 */
	public String getText(String aText) {		
		return text.getText();
	}
	
	/**
	 * The button is adapted with focus and keyboard tracking, the text field with neither.
	 */
	public void adapt(FormToolkit toolkit) {
		toolkit.adapt(this);
		toolkit.adapt(button, true, true);
		toolkit.adapt(text, false, false);
	}
	
	// -----------------------------------------------------------------------------------
	// Public methods
	// -----------------------------------------------------------------------------------
	/**
	 * Answer the underlying button.
	 * 
	 * @return
	 *     the underlying button widget. Never null.
	 */
	public Button getButton() {
		return button;
	}
	
	/**
	 * Set the selection state of the underlying button.
	 * 
	 * @param selection
	 *     whether button is selected.
	 */
	public void setSelection(boolean selection) {
		button.setSelection(selection);
	}
	
	/**
	 * Answer the underlying Text.
	 * 
	 * @return
	 *     the underlying Text widget. Never null.
	 */
	public Text getText() {
		return text;
	}
}
