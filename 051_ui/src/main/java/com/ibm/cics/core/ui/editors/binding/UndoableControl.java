/*
 * Holds the state shared by the widget behaviours: the enabled flag, validation and error
 * reporting, one IUndoableControl.Listener, and the selection listener manager. Subclasses call
 * controlChanged after their widget changes. That call validates, hands the subclass's operation
 * to the executor for the undo history, and then notifies the selection listeners and the
 * operation listener. Errors go to the listener together with the control from getErrorControl.
 */
package com.ibm.cics.core.ui.editors.binding;

import com.ibm.cics.core.ui.editors.EditorConstants;

import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.widgets.Control;

public abstract class UndoableControl implements IUndoableControl, EditorConstants {

	protected UndoableControl(UndoableControlOperationExecutor executor) {
		this.executor = executor;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	protected void controlChanged() {
		// Validation runs first, so the error state already matches the new value when the
		// operation is recorded and the listeners are notified.
		validate();
		executor.execute(getUndoableOperation(), name);
		notifyControlListeners();
		notifyOperationPerformed();
	}
	
	protected abstract IUndoableControlOperation getUndoableOperation();

	protected void controlSelected(Control control) {
		controlSelectionListenerManager.controlSelected(control);
	}
	
	protected void controlDeselected(Control control) {
		controlSelectionListenerManager.controlDeselected(control);
	}

	public void addListener(Control control, ControlSelectionBehaviour.Listener listener) {
		controlSelectionListenerManager.addListener(control, listener);
	}
	
	public void removeListener(Control control, ControlSelectionBehaviour.Listener listener) {
		controlSelectionListenerManager.removeListener(control, listener);		
	}

	protected void notifyControlListeners() {
		controlSelectionListenerManager.notifyListeners();
	}

	public void setListener(IUndoableControl.Listener aListener) {
		listener = aListener;
	}
	
	public void unsetListener() {
		listener = null;
	}

	void notifyOperationPerformed() {
		if (listener != null) {
			listener.operationPerformed();
		}
	}
	
	void notifyFocusGained(FocusEvent e) {
		if (listener != null) {
			listener.focusGained(e);
		}
	}

	void notifyFocusLost(FocusEvent e) {
		if (listener != null) {
			listener.focusLost(e);
		}
	}
	
	void notifyTraverseEvent(TraverseEvent e) {
		if (listener != null) {
			listener.traverseEvent(e);
		}
	}
	
	public final void setEnabled(boolean enabled) {
		changeControlEnablement(enabled);
		// Revalidates because validate skips the validator while disabled, so disabling a control
		// clears any error it was showing.
		validate();
	}
	
	protected abstract void changeControlEnablement(boolean enabled);

	protected abstract Control getErrorControl();

	private void clearError() {
		if (errorControl != null && listener != null) {
			listener.errorCleared(errorControl);
			errorControl = null;
		}
	}
	
	private void showError(String message) {
		Control control = getErrorControl();
		// A new error on a different control first clears the error reported for the previous one.
		if (control != errorControl) {
			clearError();			
		}
		errorControl = control;
		if (listener != null) {
			listener.errorOccurred(control, message);
		}		
	}
	
	protected void validate() {
		// The validator runs only while enabled. When disabled or without a validator, the control
		// counts as valid and any shown error is cleared.
		if (isEnabled()) {
			if (validator != null) {
				valid = validator.validate();
				if (!valid) {
					showError(validator.getMessage());
					return;
				}
			}
		}
		valid = true;
		clearError();				
	}

	private IUndoableControl.Listener listener;
	private IUndoableControl.Validator validator;
	private boolean valid = true;
	/**
	 * Starts false, so subclasses that pass this field to setEnabled in their constructors begin
	 * disabled.
	 */
	protected boolean enabled = false;
	private Control errorControl;
	private String name = "UndoableControl"; //$NON-NLS-1$
	private ControlSelectionListenerManager controlSelectionListenerManager = new ControlSelectionListenerManager();
	private UndoableControlOperationExecutor executor;
	
	public void setValidator(IUndoableControl.Validator validator) {
		this.validator = validator;
		validate();
	}

	public boolean isValid() {
		return valid;
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public String getName() {
		return name;
	}
}
