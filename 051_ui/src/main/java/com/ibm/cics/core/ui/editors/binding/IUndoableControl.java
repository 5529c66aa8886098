package com.ibm.cics.core.ui.editors.binding;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.widgets.Control;

/**
 * Defines a undoable control behaviour. The implementers of this interface should have the ability to undo a operation
 */
public interface IUndoableControl extends ControlSelectionBehaviour {

	/**
	 * A class which listens to this control's updates
	 */
	public interface Listener {

		/**
		 * Reports a validation error on a specific control.
		 */
		public void errorOccurred(Control control, String message);

		public void errorCleared(Control control);

		/**
		 * Signals that a change has been made on the control.
		 */
		public void operationPerformed();

		public void focusGained(FocusEvent e);

		public void focusLost(FocusEvent e);

		public void traverseEvent(TraverseEvent e);

	}

	/**
	 * A validator to be used with this control
	 */
	public interface Validator {

		/**
		 * Returns true when the control's value is acceptable. getMessage gives the text to show
		 * otherwise.
		 */
		public abstract boolean validate();

		public abstract String getMessage();

	}

	/**
	 * A abstract implementation of a validator
	 */
	public abstract class AbstractValidator implements Validator {

		/**
		 * Subclasses set this field when validation fails.
		 */
		protected String message;

		public String getMessage() {
			return message;
		}

	}

	/**
	 * Sets the enablement for this control
	 */
	public void setEnabled(boolean enabled);

	/**
	 * Checks if this control is enabled
	 */
	public boolean isEnabled();

	/**
	 * Sets the validator for this control
	 */
	public void setValidator(Validator validator);

	/**
	 * Checks the validity of this control based on its validator
	 * @return True if this control is valid, false otherwise
	 */
	public boolean isValid();

	/**
	 * Sets this control's name
	 */
	public void setName(String name);

	/**
	 * Only one listener is held at a time, and unsetListener removes it.
	 */
	public void setListener(IUndoableControl.Listener listener);

	public void unsetListener();

}
