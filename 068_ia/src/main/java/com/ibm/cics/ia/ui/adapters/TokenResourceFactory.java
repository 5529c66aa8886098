/*
 * Adapts File objects to ITokenCICSFile by wrapping each in a new TokenCICSFileAdapter; any other
 * object gives null, and the requested adapterType is not checked.
 */
package com.ibm.cics.ia.ui.adapters;

import com.ibm.cics.eclipse.common.historical.ITokenCICSFile;
import com.ibm.cics.ia.model.File;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Factory that adapts File objects to ITokenCICSFile
 */
public class TokenResourceFactory implements IAdapterFactory {
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * The single adapter type this factory reports to the Eclipse adapter manager.
	 */
	private static final Class[] ADAPTER_TYPES = new Class[] { ITokenCICSFile.class };

	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof File) {
			// Each call builds a fresh adapter, so an applid cached by one adapter is not reused
			// by the next request.
			return new TokenCICSFileAdapter((File) adaptableObject);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
