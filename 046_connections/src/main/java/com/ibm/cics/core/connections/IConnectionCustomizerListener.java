package com.ibm.cics.core.connections;

/**
 * Told when the user changes a value in a connection customizer.
 */
public interface IConnectionCustomizerListener {

	/**
	 * Receives the property name and the new value the user entered.
	 */
	void propertyChanged(String propertyName, Object propertyValue);
}
