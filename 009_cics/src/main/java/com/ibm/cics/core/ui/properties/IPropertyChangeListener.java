/*
 * Receives a property source's changed field with its old and new values.
 */
package com.ibm.cics.core.ui.properties;

import org.eclipse.ui.views.properties.IPropertySource;

public interface IPropertyChangeListener {
	
	public void propertyChanged(IPropertySource source, Object field, Object oldValue, Object newValue);
	
}
