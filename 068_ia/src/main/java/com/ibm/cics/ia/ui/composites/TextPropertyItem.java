/*
 * Edits a collector option in a text cell in column 1 of a tree row and checks every value with a
 * PropertyValidator built for the option's key. A failed check turns the text red, sets the
 * message as a tooltip and registers it with the editor through addError. The next valid check, or
 * losing focus, removes it through removeError. Valid typed values differing from oldValue turn
 * bold and call fireDirty. Enablement is also tracked, so a change from the first enabled state
 * counts as a modification.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.ia.ui.CollectorOptionsEditor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TreeEditor;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeItem;

public class TextPropertyItem extends GenericPropertyItem implements KeyListener, FocusListener, ISwitchablePropertyItem {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2011 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private Text text;
	private TreeEditor editor;
	private PropertyValidator validator;
	/**
	 * True while an error for this text is registered with the editor; it lets removeError be
	 * called only once per error.
	 */
	private boolean error = false;
	private boolean enabled = true;
	/**
	 * Enabled state given on the first setEnabled call; it stays null until then.
	 */
	private Boolean oldEnabled = null;

	public TextPropertyItem(TreeItem parent, CollectorOptionsEditor atomEditor, String key, String description) {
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
		// Disabled items are not validated, so they never register errors.
		if (enabled) {
			if (!validator.validateInput(value)) {
				text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
				text.setToolTipText(validator.getErrorMessage());
				atomEditor.addError(text, validator.getErrorMessage());
				error = true;
			} else if (error) {
				error = false;
				text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
				text.setToolTipText(""); //$NON-NLS-1$
				atomEditor.removeError(text);
			}
		}
	}

	@Override
	public String getValue() {
		return value;
	}

	public void keyPressed(KeyEvent e) {
	}

	/**
	 * Validation runs on the whole text after each key. An invalid value is not copied into value,
	 * so value keeps the last valid text.
	 */
	public void keyReleased(KeyEvent e) {
		if (!validator.validateInput(text.getText())) {
			text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
			text.setToolTipText(validator.getErrorMessage());
			atomEditor.addError(text, validator.getErrorMessage());
			error = true;
		} else {
			if (error) {
				error = false;
				text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
				text.setToolTipText(""); //$NON-NLS-1$
				atomEditor.removeError(text);
			}
			value = text.getText();
			// Typing back to the saved text returns the font to normal without firing dirty again.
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

	@Override
	public void setEnabled(boolean enabled) {
		// Only the first call is recorded, so later calls compare against the initial state.
		if (oldEnabled == null) {
			oldEnabled = enabled;
		}
		text.setEditable(enabled);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		if (enabled) {
			treeItem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			if (!validator.validateInput(text.getText())) {
				text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_RED));
				text.setToolTipText(validator.getErrorMessage());
				atomEditor.addError(text, validator.getErrorMessage());
				error = true;
			} else {
				text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			}
		} else {
			// Disabling withdraws any current error, because disabled items are not validated.
			if (error) {
				error = false;
				text.setToolTipText(""); //$NON-NLS-1$
				atomEditor.removeError(text);
			}
			treeItem.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
			text.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
		}
		this.enabled = enabled;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public boolean isModified() {
		boolean enablementChanged = false;
		
		// For example, an item first set enabled and later disabled counts as modified even if its
		// value is unchanged.
		if (oldEnabled != null && oldEnabled != enabled) {
			enablementChanged = true;
		}
		
		if (!super.isModified() && !enablementChanged) {
			return false;
		} else {
			return true;
		}
	}
}
