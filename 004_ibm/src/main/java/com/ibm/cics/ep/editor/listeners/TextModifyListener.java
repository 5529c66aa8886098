/*
 * Mirrors a text box into a data link and keeps its validation messages current. The constructor
 * builds a TextValidator from the data link, text box and message controller, then validates the
 * link's existing value. Each later modify event stores the new text and validates that same
 * string.
 */
package com.ibm.cics.ep.editor.listeners;

import com.ibm.cics.eclipse.common.editor.IMessageController;
import com.ibm.cics.ep.editor.datalinks.AbstractDataLink;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Text;

public class TextModifyListener implements ModifyListener {

	private AbstractDataLink dataLink = null;
	private Text text = null;
	private boolean setDirtyWhenEdited = true;
	private TextValidator textValidator = null;
	
	/**
	 * Constructor.
	 */
	public TextModifyListener(
			Text text,
			AbstractDataLink dataLink,
			IMessageController messageController,
			boolean setDirtyWhenEdited) {
		
		this.dataLink = dataLink;
		this.text = text;
		this.setDirtyWhenEdited = setDirtyWhenEdited;
		this.textValidator = new TextValidator(dataLink, text, messageController);
		
		//Ensure that the text box is correctly validated at start up.
		String initialData = this.dataLink.getData();
		// Runs before any edit happens, so the messages match the loaded value from the start.
		this.textValidator.validate(initialData);
		
	} //<constructor>

	public void modifyText(ModifyEvent e) {
		
		String newData = text.getText();
		dataLink.setData(newData, setDirtyWhenEdited);
		
		//Check and validate the new text.
		textValidator.validate(newData);
		
	} //modifyText
	
} //class
