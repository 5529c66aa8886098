/*
 * Adapts a history record to IHistoricalProgram. It does so only when the record's type resolves,
 * as a resource table name, to a program definition type. The adapter carries only the record's
 * name; all other inputs or requested types give null.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.History;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.eclipse.common.historical.HistoricalProgramAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalProgram;
import com.ibm.cics.model.ICICSType;

import org.eclipse.core.runtime.IAdapterFactory;

public class CMHistoryToHistoricalProgramFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@SuppressWarnings("rawtypes")
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalProgram.class };
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Requires a History object and an exact request for IHistoricalProgram.
		if (adaptableObject instanceof History && adapterType.equals(IHistoricalProgram.class)) {
			History coreObject = (History) adaptableObject;
			ICICSType cicsType = CICSTypes.findForResourceTableName(coreObject.getType());
			// Non-program types, and table names that resolve to nothing, fall through to null.
			if (cicsType instanceof ProgramDefinitionType) {
				return new HistoricalProgramAdapter(coreObject.getName());
			}
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
