package com.ibm.cics.core.ui.editors.binding;

/**
 * Told by a binding registry when the state of one of its bindings has changed.
 */
public interface IBindingRegistryListener {

	/**
	 * Called whenever the state of any binding in the registry changes.
	 */
	public void stateChanged();
}
