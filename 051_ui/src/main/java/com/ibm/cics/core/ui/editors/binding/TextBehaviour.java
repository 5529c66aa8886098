/*
 * Connects an SWT Text field to the undoable-control framework so that each focus session of
 * typing becomes one undo step. Focus gain captures the starting text. The first user edit records
 * a TextUndoableOperation through controlChanged, later edits only validate and notify, and focus
 * loss ends the session. Programmatic setText records its own step, and undo and redo replay
 * values through setText. Validation wraps an IPropertyValidator that checks the field's current
 * text.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorsDebug;
import com.ibm.cics.core.ui.properties.IPropertyValidator;
import com.ibm.cics.core.ui.properties.PropertyValidationException;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class TextBehaviour extends UndoableControl {

	public TextBehaviour(final Text aTextField, UndoableControlOperationExecutor executor) {
		super(executor);
		setName("TextBehaviour");
		textField = aTextField;
		// The enabled field is still false here, so the text field starts disabled.
		setEnabled(enabled);

		textField.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, TextBehaviour.class.getName(), "modifyText", getName()); //$NON-NLS-1$
				}

				// Reacts only to user typing: programmatic changes set settingText, and edits made
				// while another control has focus are ignored.
				if (!settingText && enabled && textField.getDisplay().getFocusControl() == textField) {
					// On the first edit since focus gain, one operation is recorded. Later
					// keystrokes reuse it, so focusing on "abc" and typing "de" gives a single
					// step whose undo restores "abc".
					if (undoableOperation == null) {
						controlChanged();
					} else {
						validate();
						notifyOperationPerformed();
					}
				}
			}
		});
		
		textField.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				// Only Tab and Shift+Tab may move focus out of the field. Other traversals, such
				// as Return or Escape, are cancelled.
				e.doit = e.detail == SWT.TRAVERSE_TAB_NEXT || e.detail == SWT.TRAVERSE_TAB_PREVIOUS;
				notifyTraverseEvent(e);
			}
		});

		textField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, TextBehaviour.class.getName(), "focusLost", getName()); //$NON-NLS-1$
				}
				if (enabled) {
					// Clearing the operation makes the next editing session record a fresh undo
					// step.
					undoableOperation = null;
					notifyFocusLost(e);					
				}
			}
			
			public void focusGained(FocusEvent e) {
				if (EditorsDebug.DEBUG_CONTROLS) {
					logger.logp(Level.SEVERE, TextBehaviour.class.getName(), "focusGained", getName()); //$NON-NLS-1$
				}
				if (enabled) {
					originalValue = textField.getText();
					notifyFocusGained(e);
				}
			}
		});
	}

	public void setText(String text) {
		// Captured before the change so that the operation created in controlChanged undoes back
		// to the old text.
		originalValue = textField.getText();
		settingText = true;
		try {
			textField.setText(text);
		} finally {
			settingText = false;
		}
		controlChanged();
		// Drops the operation made by getUndoableOperation, so typing after a programmatic change
		// starts a new step instead of extending this one.
		undoableOperation = null;
		originalValue = textField.getText();
	}

	protected IUndoableControlOperation getUndoableOperation() {
		undoableOperation = new TextUndoableOperation();
		return undoableOperation;
	}
	
	private class TextUndoableOperation implements IUndoableControlOperation {
		private String localOriginalValue;
		private String redoValue;

		private TextUndoableOperation() {
			// Snapshots the session's starting text, because the shared originalValue changes on
			// later focus gains and setText calls.
			localOriginalValue = originalValue;
		}

		public void redo() {
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, TextUndoableOperation.class.getName(), "redo", getName(), //$NON-NLS-1$
						new Object[] {textField.getText(), redoValue});
			}
			setText(redoValue);
			originalValue = redoValue;
		}

		public void undo() {
			undoableOperation = null;
			// Saves the text present at undo time, for example "abcde", so a later redo can
			// restore it.
			redoValue = textField.getText();
			if (EditorsDebug.DEBUG_CONTROLS) {
				logger.logp(Level.SEVERE, TextUndoableOperation.class.getName(), "undo", getName(), //$NON-NLS-1$
						new Object[] {textField.getText(), localOriginalValue});
			}
			setText(localOriginalValue);
			originalValue = localOriginalValue;
		}

		public String getLabel() {
			return getName();
		}
	}

	protected void changeControlEnablement(boolean enabled) {
		this.enabled = enabled;
		textField.setEnabled(enabled);
	}

	protected Control getErrorControl() {
		return textField;
	}

	public Text textField;
	private String originalValue;
	private TextUndoableOperation undoableOperation;
	private boolean settingText;

	public void setValidator(IPropertyValidator validator) {
		setValidator(createValidator(validator));		
	}
	
	private class TextPropertyValidator extends Validator {
		private IPropertyValidator validator;
		
		public TextPropertyValidator(IPropertyValidator validator) {
			super();
			this.validator = validator;
		}
		
		protected boolean validate(String string) {
			try {
				validator.validate(string);
				return true;
			} catch (PropertyValidationException ex) {
				// Keeps the exception's text for getMessage, which showError passes to the
				// listener.
				message = ex.getMessage();
				return false;
			}
		}
	}
	
	public Validator createValidator(IPropertyValidator validator) {
		return new TextPropertyValidator(validator);		
	}
	
	public abstract class Validator implements IUndoableControl.Validator {
		protected String message;

		/**
		 * Always validates the widget's current text, so subclasses only decide on a string.
		 */
		public final boolean validate() {
			return validate(textField.getText());
		}

		protected abstract boolean validate(String text);

		public String getMessage() {
			return message;
		}
	}
	
	private static final Logger logger = Logger.getLogger("com.ibm.cics.core.ui.editors"); //$NON-NLS-1$
}
