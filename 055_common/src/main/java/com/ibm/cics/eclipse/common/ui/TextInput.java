/*
 * Wraps one Text in a composite whose preferred size fits a chosen number of characters rather
 * than the text content. Every constructor calls constructTextInput, which optionally adapts the
 * composite to a form toolkit and installs a layout that reports the cached width and height and
 * stretches the Text over the whole composite. It then creates the Text and measures it.
 * setNumberOfCharacters recomputes the width and relayouts. The static factories build a
 * TextInput, size it and return only its inner Text, optionally with an accessible name listener.
 */
package com.ibm.cics.eclipse.common.ui;

import com.ibm.cics.eclipse.common.editor.FormEditorConstants;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * <pre>
 *                                                                     
 * This composite contains a text input field intended for text input of any type.
 * </pre>
 */
public class TextInput extends Composite implements FormEditorConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	public Text text;
	
	/**
	 * Cached preferred size in pixels. constructTextInput replaces both values with the measured
	 * text height and a width for numberOfCharacters.
	 */
	int width = 76;
	int height = 19;
	
	int numberOfCharacters = 8;
	boolean readOnly = false;
	
	/**
	 * Create a single line, editable text box.
	 * @param parent
	 * @param anAccessibleLabel - label used to describe this control
	 */
	public TextInput(Composite parent, Label anAccessibleLabel) {
		super(parent, SWT.NONE);
		constructTextInput(parent, null);
		setAccessibleLabel(text, anAccessibleLabel);
	}
	
	/**
	 * Create a single line, editable text box.
	 * @param parent
	 * @param anAccessibleString - string describing this control
	 */
	public TextInput(Composite parent, String anAccessibleString) {
		super(parent, SWT.NONE);
		constructTextInput(parent, null);
		setAccessibleLabel(text, anAccessibleString);
	}


	public TextInput(Composite parent, FormToolkit aToolkit, Label anAccessibleLabel) {
		super(parent, SWT.NONE);
		constructTextInput(parent, aToolkit);
		setAccessibleLabel(text, anAccessibleLabel);
	}
	
	public TextInput(Composite parent, FormToolkit aToolkit, String anAccessibleString) {
		super(parent, SWT.NONE);
		constructTextInput(parent, aToolkit);
		setAccessibleLabel(text, anAccessibleString);
	}

	/**
	 * Create a single line, editable text box, without an accessible description.
	 * @param parent
	 */
	public TextInput(Composite parent) {
		super(parent, SWT.NONE);
		constructTextInput(parent, null);
	}

	public TextInput(Composite parent, boolean isReadOnly) {
		super(parent, SWT.NONE);
		// Must be set before constructTextInput runs, because that method reads it once to pick
		// the Text style.
		readOnly = isReadOnly;
		constructTextInput(parent, null);
	}

	private void constructTextInput(Composite parent, FormToolkit aToolkit) {
		if(aToolkit != null){
			aToolkit.adapt(this);
		}

		setLayout(new Layout() {

			@Override
			protected Point computeSize(Composite composite, int widthHint, int heightHint, boolean flushCache) {
				// Size hints are ignored, so parents always get the character-based size, whatever
				// the text content.
				return new Point(width, height);
			}

			@Override
			protected void layout(Composite composite, boolean flushCache) {
				
				text.setBounds(0,0,composite.getBounds().width,composite.getBounds().height);
			}
		});

		int style;
		// This style is used only when no toolkit is given. The toolkit path creates its Text
		// without it.
		if(readOnly) {
			style = SWT.READ_ONLY | SWT.BORDER;
		} else{
			style = SWT.BORDER;
		}

		if(aToolkit == null){
			text = new Text(this, style);
		} else{
			text = aToolkit.createText(this, "");
		}
		
		// Records the caller's parent, not this wrapper composite, under the LOGICAL_PARENT key on
		// the Text.
		text.setData("LOGICAL_PARENT", parent);
		
		Point defaultTextSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		// The height must be known before computeWidth runs, because computeWidth passes it to
		// computeTrim.
		height = defaultTextSize.y;
		computeWidth();
	}

	public void setNumberOfCharacters(int numberOfCharacters) {
		// Zero or negative counts are ignored and keep the previous width.
		if(numberOfCharacters > 0){
			this.numberOfCharacters= numberOfCharacters;
			computeWidth();
			// Relayouts the parent with this control marked as changed, so the new preferred width
			// takes effect at once.
			getParent().layout(new Control[] { this });
		}
	}

	private void computeWidth() {
		width= Utilities.computeTextWidth(text,this.numberOfCharacters);
		// Add the trim on both sides
		Rectangle trim = text.computeTrim(0, 0, width, height);
		// Example: an average character width of 6 and 8 characters give 72 from computeTextWidth
		// (6 × 8 × 1.5). A trim x of -2 adds 4, giving 76.
		width += Math.abs(trim.x*2);
	}
	public void setText(String aString){
		this.text.setText(aString);
	}
	public String getText(){
		return this.text.getText();
	}

	@Override
	public Point computeSize (int hint, int hint2, boolean changed){
		return super.computeSize(hint, hint2, changed);
	}
	@Override
	public Point computeSize(int hint, int hint2) {
		return super.computeSize(hint, hint2);
	}
	@Override
	public Rectangle computeTrim (int x, int y, int width, int height){
		return super.computeTrim(x, y, width, height);
	}

	@Override
	public boolean setFocus(){
		// Forwards focus to the inner Text once it exists, so focusing the wrapper lands in the
		// editable field.
		return (this.text==null) ? super.setFocus() :text.setFocus();
	}

	public static Text createText(Composite parent, int numberOfCharacters, Label anAccessibleLabel){
		Text t = createText(parent, numberOfCharacters);
		setAccessibleLabel(t, anAccessibleLabel);
		return t;
	}

	/**
	 * Creates a read only Text
	 * @param parent
	 * @param numberOfCharacters
	 * @param anAccessibleLabel label used to describe the Text
	 * @return the read only Text
	 */
	public static Text createReadOnlyText(Composite parent,int numberOfCharacters, Label anAccessibleLabel){
		// The TextInput wrapper stays in the parent and keeps the sizing. Only its inner Text is
		// returned.
		TextInput textInput = new TextInput(parent, true);
		textInput.setNumberOfCharacters(numberOfCharacters);
		setAccessibleLabel(textInput.text, anAccessibleLabel);
		return textInput.text;
	}
	
	public static Text createText(Composite parent, int numberOfCharacters, String anAccessibleString){
		Text t = createText(parent, numberOfCharacters);
		setAccessibleLabel(t, anAccessibleString);

		return t;
	}

	public static Text createText(Composite parent, int numberOfCharacters){
		// Passing an empty string registers an accessible listener that names the Text with that
		// empty string, before any caller-supplied name is added.
		TextInput textInput = new TextInput(parent, (FormToolkit)null, "");
		textInput.setNumberOfCharacters(numberOfCharacters);
		return textInput.text;
	}

	public static void setAccessibleLabel(Text text, Label anAccessibleLabel){
		// Each call adds another listener rather than replacing an earlier one.
		text.getAccessible().addAccessibleListener(new TextInputAccessibleAdapter(anAccessibleLabel));
	}

	public static void setAccessibleLabel(Text text, String anAccessibleString){
		text.getAccessible().addAccessibleListener(new TextInputAccessibleAdapter(anAccessibleString));
	}
}
