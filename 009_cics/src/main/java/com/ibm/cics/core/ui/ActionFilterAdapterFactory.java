/*
 * Adapts any object to an Eclipse action filter: it advertises org.eclipse.ui.IActionFilter as its
 * one adapter type, and each getAdapter call builds a new ResourceDefinitionActionFilter, whatever
 * type is requested.
 */
package com.ibm.cics.core.ui;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IAdapterFactory;

public class ActionFilterAdapterFactory implements IAdapterFactory, IAdaptable {

	public Class[] getAdapterList() {
		return new Class[] { getIActionFilterClass() };
	}

	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		return new ResourceDefinitionActionFilter(adaptableObject);
	}

	public Object getAdapter(Class adapter) {
		return new ResourceDefinitionActionFilter();
	}

	static Class actionFilterClass;

	/**
	 * Looks the interface up by name on first use and caches it; a failed lookup surfaces as
	 * NoClassDefFoundError.
	 */
	private static Class getIActionFilterClass() {
		Class theClass = actionFilterClass;
		if (theClass == null) {
			try {
				theClass = actionFilterClass = Class.forName("org.eclipse.ui.IActionFilter"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		return theClass;
	}

}
