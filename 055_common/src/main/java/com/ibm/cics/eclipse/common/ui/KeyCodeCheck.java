package com.ibm.cics.eclipse.common.ui;

import org.eclipse.swt.SWT;

/**
 * Tells which keys a verify listener must leave alone: when a listener replaces the text of the
 * event of one of these keys, the widget inserts the new text instead of doing what the key does
 * (deleting, ending the line, moving the focus).
 */
public class KeyCodeCheck {

	private KeyCodeCheck() {
	}

	/**
	 * @param keyCode the key code of a verify event
	 * @return true if replacing the event's text would lose the key's action
	 */
	public static boolean isKeyCodeLostByTextReplace(int keyCode) {
		// Covers both Return keys and line feed, which end a line, along with backspace, delete,
		// tab and escape.
		switch (keyCode) {
		case SWT.BS:
		case SWT.DEL:
		case SWT.CR:
		case SWT.LF:
		case SWT.KEYPAD_CR:
		case SWT.TAB:
		case SWT.ESC:
			return true;
		default:
			return false;
		}
	}
}
