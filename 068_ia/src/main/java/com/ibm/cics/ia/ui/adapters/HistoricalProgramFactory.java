/*
 * Adapts Program model objects to IHistoricalProgram for the Eclipse adapter framework by wrapping
 * the program's name in a HistoricalProgramAdapter; any other object yields null.
 */
package com.ibm.cics.ia.ui.adapters;

import com.ibm.cics.eclipse.common.historical.HistoricalProgramAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalProgram;
import com.ibm.cics.ia.model.Program;

import org.eclipse.core.runtime.IAdapterFactory;

public class HistoricalProgramFactory implements IAdapterFactory {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
	"5655-YB1 " + //$NON-NLS-1$
	"(c) Copyright Examplesoft 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
	"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Only IHistoricalProgram is listed, so getAdapter ignores adapterType and answers by the
	 * object's class alone.
	 */
	private static final Class[] ADAPTER_TYPES = new Class[] {
			IHistoricalProgram.class };

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof Program) {
			// A new adapter is built on every call, and only the program name is handed to it.
			return new  HistoricalProgramAdapter(((Program)adaptableObject).getName());
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
