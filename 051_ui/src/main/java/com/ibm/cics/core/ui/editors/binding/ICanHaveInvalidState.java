package com.ibm.cics.core.ui.editors.binding;

/**
 * An object which can have an invalid state. Used to display the state of the object to the user.
 */
public interface ICanHaveInvalidState {
	
	/**
	 * A null message is passed through without any check here.
	 */
	public void setErrorMessage(String message);

}
