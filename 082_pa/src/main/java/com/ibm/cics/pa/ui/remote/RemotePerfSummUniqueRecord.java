/*
 * Performance-summary record that reads the applid and transaction name out of the record's column
 * mappings; equality and hashing stay the row-content comparison of the parent record.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.pa.model.DataKeyElement;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.IPerfSummUniqueRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

public class RemotePerfSummUniqueRecord extends RemoteUniqueRecord implements IPerfSummUniqueRecord {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	protected RemotePerfSummUniqueRecord(ColumnDefinition def, Object label, int index, Object[] dataRow) {
		super(def, label, index, dataRow);
		
	}

	public RemotePerfSummUniqueRecord(GenericDataProvider source, DataKeyElement key) {
		super(source, key);
	}

	@Override
	public String getApplid() {
		return (String) getReferenceMapping().get(ColumnDefinition.APPLID);
	}

	@Override
	public String getTransactionName() {
		// The transaction name is read from the reference mapping first.
		String toRet =  (String) getReferenceMapping().get(ColumnDefinition.TRAN);
		
		// If the reference mapping has no transaction value, the full mapping with mutations is
		// used instead, where a null transaction column takes a non-null value from one of its
		// mutation columns.
		if (toRet == null) {
			toRet = (String) getCompleteMapping(true).get(ColumnDefinition.TRAN);
		}
		return toRet;
		
	}

	@Override
	public boolean equals(Object comp) {
		return super.equals(comp);
	}
	
	@Override
	public int hashCode() {
		return super.hashCode();
	}
	
}
