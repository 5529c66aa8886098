package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.sm.comm.IContext;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory for converting a CM configuration to a context.
 */
public class ConfigurationContextAdapter implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC " + //$NON-NLS-1$
                                    "(c) Copyright Examplesoft 2011 All Rights Reserved. " + //$NON-NLS-1$
                                    "US Government Users Restricted Rights - " + //$NON-NLS-1$
                                    "Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
                                    "Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Only Configuration inputs are adapted; anything else yields null, which IAdapterFactory
		// callers read as "no adapter". The adapterType argument is not checked.
		if (adaptableObject instanceof Configuration){
			final Configuration configuration = (Configuration)adaptableObject;
			// Each call returns a fresh IContext, so results are never identical between calls.
			// The context string is read from the configuration on every getContext call, so a
			// later rename shows through.
			return new IContext(){
				
				public String getContext() {
					return configuration.getName();
				}};
		}
		return null;
	}

	/**
	 * @return the member types that this factory can adapt to
	 */
	public Class[] getAdapterList() {
		return new Class[]{IContext.class};
	}
}
