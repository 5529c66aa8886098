package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;

import java.util.Map;

/**
 * A leaf of the explorer tree: one row of the data it was read from.
 */
public interface IUniqueRecord extends TreeElement {

	/** The row's values, in the column order of its source provider. */
	public Object[] getRow();

	/** The record standing for this one in a newly read row set. */
	public IUniqueRecord findEquivalentIn(Object[] newRowset);

	/** Each column of the row with its value, and with its alias columns when withMutations is set. */
	public Map<ColumnDefinition, Object> getCompleteMapping(boolean withMutations);

	public DataProviderKey getDataProviderKey();
}
