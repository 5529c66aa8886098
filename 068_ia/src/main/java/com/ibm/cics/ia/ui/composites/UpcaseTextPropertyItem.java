/*
 * Edits a collector option in a text cell in column 1 of a tree row and forces the text to upper
 * case as it is typed. keyPressed inserts each printable character itself, upper-cased, and blocks
 * the widget's own handling. keyReleased then validates the whole text with a PropertyValidator
 * for the key. Errors are shown in red with a tooltip and registered with the editor until the
 * text becomes valid or focus is lost, when the last valid value is put back.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class UpcaseTextPropertyItem extends GenericPropertyItem implements KeyListener, FocusListener {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Text text;
	private TreeEditor editor;
	private PropertyValidator validator;
	private boolean error = false;

	public UpcaseTextPropertyItem(TreeItem parent, CollectorOptionsEditor atomEditor, String key, String description) {
		super(parent, atomEditor, key, description);
		text = new Text(parent.getParent(), SWT.NONE);
		text.addKeyListener(this);
		text.addFocusListener(this);
		editor = new TreeEditor(parent.getParent());
		editor.grabHorizontal = true;
		editor.setEditor(text, treeItem, 1);
		validator = new PropertyValidator(key);
	}

	@Override
	public void setValue(String value, boolean dirty) {
		this.value = value;
		text.setText(value);
		if (!dirty) {
			oldValue = value;
			treeItem.setFont(NORMAL_FONT);
			text.setFont(NORMAL_FONT);
		} else {
			treeItem.setFont(BOLD_FONT);
			text.setFont(BOLD_FONT);
		}
	}

	@Override
	public String getValue() {
		return value;
	}

	/**
	 * Setting doit to false stops the widget from inserting the original, lower-case character as
	 * well.
	 */
	public void keyPressed(KeyEvent e) {
		Character ch = e.character;
		// insert printable characters upper-cased at the caret instead of letting the widget handle them
		if ((ch >= ' ') && (ch != 127)) {
			Point point = text.getSelection();
			String content = text.getText();
			// Any selected text is replaced: the character goes in at the selection start and
			// the whole content is upper-cased.
			String upcase = (content.substring(0, point.x) + ch + content.substring(point.y, content.length())).toUpperCase();
			text.setText(upcase);
			// Collapsing the selection to just after the inserted character places the caret there.
			point.x++;
			point.y = point.x;
			text.setSelection(point);
			e.doit = false;
		}
	}

	public void keyReleased(KeyEvent e) {
		String value = text.getText();
		// The bold font is applied on every key release, including navigation keys. It returns to
		// normal only when the valid text equals oldValue.
		treeItem.setFont(BOLD_FONT);
		text.setFont(BOLD_FONT);
		if (!validator.validateInput(value)) {
			text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			text.setToolTipText(validator.getErrorMessage());
			atomEditor.addError(text, validator.getErrorMessage());
			error = true;
		} else {
			if (error) {
				text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
				text.setToolTipText(""); //$NON-NLS-1$
				atomEditor.removeError(text);
				error = false;
			}
			// Only valid text is stored in value, so focusLost can restore it.
			this.value = value;
			if (!value.equals(oldValue)) {
				treeItem.setFont(BOLD_FONT);
				text.setFont(BOLD_FONT);
				atomEditor.fireDirty();
			} else {
				treeItem.setFont(NORMAL_FONT);
				text.setFont(NORMAL_FONT);
			}
		}
	}

	public void focusGained(FocusEvent e) {
	}

	/**
	 * Leaving the field while invalid puts back the last valid value and withdraws the error.
	 */
	public void focusLost(FocusEvent e) {
		if (error) {
			text.setText(value);
			text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			text.setToolTipText(""); //$NON-NLS-1$
			error = false;
			atomEditor.removeError(text);
		}
	}
}
