/*
 * Adapts a configuration-manager definition to IHistoricalTransactionReference. It does so only
 * when the definition's type names a resource table that resolves to a transaction definition
 * type. The result wraps just the definition name; every other case yields null.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.eclipse.common.historical.HistoricalTransactionReferenceAdapter;
import com.ibm.cics.eclipse.common.historical.IHistoricalTransactionReference;
import com.ibm.cics.model.ICICSType;

import org.eclipse.core.runtime.IAdapterFactory;

public class CMDefinitionToHistoricalTransactionReferenceFactory implements
		IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	@SuppressWarnings("rawtypes")
	private static final Class[] ADAPTER_TYPES = new Class[] { IHistoricalTransactionReference.class };
	
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// Both conditions are required: the object must be an ICMDefinition and the requested type
		// must be exactly IHistoricalTransactionReference.
		if (adaptableObject instanceof ICMDefinition && adapterType.equals(IHistoricalTransactionReference.class)) {
			ICMDefinition coreObject = (ICMDefinition) adaptableObject;
			// The definition's type string is looked up as a resource table name; the instanceof
			// test below also rejects a null result.
			ICICSType cicsType = CICSTypes.findForResourceTableName(coreObject.getType());
			if (cicsType instanceof TransactionDefinitionType) {
				return new HistoricalTransactionReferenceAdapter(coreObject.getName());
			}
		}
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return ADAPTER_TYPES;
	}

}
