package com.ibm.cics.core.ui.editors.binding;

/**
 * Told by a binding when the user has changed one of its controls.
 */
public interface IBindingChangeListener {

	/**
	 * Called after the user changes one of the binding's controls.
	 */
	public void bindingChanged();
}
