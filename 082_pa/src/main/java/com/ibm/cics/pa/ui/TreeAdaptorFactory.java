/*
 * Adapts explorer tree objects that carry an APPLID to IHistoricalApplid, so code that asks for
 * that adapter type gets the APPLID as a string. Two kinds of input qualify: an ExplorerViewModel
 * whose reference mapping holds exactly three entries including APPLID, and a non-transaction
 * SimpleTreeElement whose type is APPLID. Anything else yields null.
 */
package com.ibm.cics.pa.ui;

import com.ibm.cics.eclipse.common.historical.IHistoricalApplid;
import com.ibm.cics.pa.model.ExplorerViewModel;
import com.ibm.cics.pa.model.PAUniqueRecord;
import com.ibm.cics.pa.model.SimpleTreeElement;
import com.ibm.cics.pa.model.TranTreeElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.Map;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapts explorer elements that identify an APPLID to IHistoricalApplid.
 */
public class TreeAdaptorFactory  implements IAdapterFactory {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp "
		+ "5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users "
		+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
		+ "ADP Schedule Contract with Example Corp.";

	/**
	 * IHistoricalApplid is the single adapter type advertised by getAdapterList.
	 */
	private final Class[] ADAPTERS = new Class[] { IHistoricalApplid.class };

	public Object getAdapter(final Object adaptableObject, Class adapterType) {
		if (adaptableObject instanceof ExplorerViewModel && 
				!(adaptableObject instanceof PAUniqueRecord)){
			Map<ColumnDefinition, Object> keyMap = ((ExplorerViewModel)adaptableObject).getReferenceMapping();
			// A mapping of any other size, or one lacking APPLID, falls through to the null
			// return.
			if (keyMap.size() == 3 && keyMap.containsKey(ColumnDefinition.APPLID)){
				return new IHistoricalApplid(){
					public String getApplid() {
						// The value is looked up in the map each time getApplid is called, not
						// when the adapter is created.
						return keyMap.get(ColumnDefinition.APPLID).toString();
					}
				};
			}
		}else if (adaptableObject instanceof SimpleTreeElement && 
				!(adaptableObject instanceof TranTreeElement) && 
				((SimpleTreeElement)adaptableObject).getType() == ColumnDefinition.APPLID){
			return new IHistoricalApplid(){
				public String getApplid() {
					return ((SimpleTreeElement)adaptableObject).getValue().toString();
				}
			};
		}
		return null;
	}

	public Class[] getAdapterList() {
		return ADAPTERS;
	}
}
