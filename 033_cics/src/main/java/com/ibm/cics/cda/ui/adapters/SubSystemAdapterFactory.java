/*
 * Declares CICSSubSystem as the type it can produce, but getAdapter returns null for every object
 * and type passed to it.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.model.IRegion;

import org.eclipse.core.runtime.IAdapterFactory;

public class SubSystemAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		boolean isRegion = adaptableObject instanceof IRegion;
		return null;
	}
	
	public Class[] getAdapterList() {
		return new Class[] {CICSSubSystem.class};
	}

}
