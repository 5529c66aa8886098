/*
 * Connects an SWT Text widget to an undo executor, so that edits typed while the field has focus
 * become undoable operations. When the field gains focus, its text is saved. The first change in
 * that focus session creates one TextUndoableOperation holding the saved text and passes it to
 * controlChanged. Later keystrokes only send notifications, and losing focus ends the session.
 * Programmatic setText records its own operation, and the settingText flag stops the modify
 * listener from recording that change as well.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import com.ibm.cics.core.ui.editors.EditorsDebug;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Text;

/**
 * Behaviour for a text field
 */
public class TextBehaviour extends UndoableControl {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 "  //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or "  //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public Text textField;

	/**
	 * Text captured when the field gains focus, or the text shown before and after setText
	 * (undo/redo included). Each TextUndoableOperation takes it as its undo target when created.
	 */
	private String originalValue;

	private TextUndoableOperation undoableOperation;

	/**
	 * True only while setText writes to the widget, so the modify listener ignores the ModifyEvent
	 * that this write fires.
	 */
	private boolean settingText;

	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.editors"); //$NON-NLS-1$

	public TextBehaviour(Text aTextField, IUndoableOperationExecutor executor) {
		super(executor);
		setName("TextBehaviour"); //$NON-NLS-1$
		this.textField = aTextField;
		setEnabled(this.isEnabled());
		textField.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, TextBehaviour.class.getName(), "modifyText", getName()); //$NON-NLS-1$
				}

				// Only changes made while the field has focus are recorded here;
				// programmatic changes through setText are recorded by setText itself.
				if (!settingText && isEnabled() && textField.getDisplay()
						.getFocusControl() == textField) {

					// One operation covers a whole focus session: typing "B" then "C" into a field
					// that held "A" on focus gain gives a single operation whose undo restores
					// "A".
					if (undoableOperation == null) {
						undoableOperation = new TextUndoableOperation();
						controlChanged(undoableOperation);
					} else {
						notifyOperationPerformed(null);
					}

				}
			}
		});

		textField.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				// Only tab-next and tab-previous traversal goes ahead; other details, such as
				// return or escape, are cancelled, but listeners still hear of every traversal.
				e.doit = (e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS);
				notifyTraverseEvent(e);
			}
		});

		textField.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, TextBehaviour.class.getName(), "focusLost", getName()); //$NON-NLS-1$
				}
				if (isEnabled()) {
					// Clearing the operation makes the first edit after focus returns start a new
					// undo step.
					undoableOperation = null;
					notifyFocusLost(e);
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, TextBehaviour.class.getName(), "focusGained", getName()); //$NON-NLS-1$
				}
				if (isEnabled()) {
					originalValue = textField.getText();
					notifyFocusGained(e);
				}
			}

		});
	}

	public void setText(String text) {
		// The text before the change becomes the undo target of the operation created below.
		originalValue = textField.getText();
		settingText = true;
		try {
			textField.setText(text);
		} finally {
			settingText = false;
		}
		// Drops any operation built from typing, so the next keystroke starts a new one whose undo
		// target is the text stored at the end of this method.
		undoableOperation = null;
		controlChanged(new TextUndoableOperation());
		originalValue = textField.getText();
	}

	@Override
	protected void updateEnablement() {
		textField.setEnabled(isEnabled());
	}

	private class TextUndoableOperation implements IUndoableControlOperation {

		private String redoValue;

		/**
		 * Text that undo restores, taken from originalValue when the operation is created.
		 */
		private String localOriginalValue;

		public TextUndoableOperation() {
			localOriginalValue = originalValue;
		}

		@Override
		public void redo() {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, TextUndoableOperation.class.getName(), "redo", //$NON-NLS-1$
						getName(), new Object[] {
								textField.getText(),
								redoValue
						});
			}
			setText(redoValue);
			originalValue = redoValue;
		}

		@Override
		public void undo() {
			undoableOperation = null;
			// Saved before restoring, so redo can put back the text that was shown when undo ran.
			redoValue = textField.getText();
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, TextUndoableOperation.class.getName(), "undo", //$NON-NLS-1$
						getName(), new Object[] {
								textField.getText(),
								localOriginalValue
						});
			}
			setText(localOriginalValue);
			originalValue = localOriginalValue;
		}

		public String getLabel() {
			return getName();
		}
	}

}
