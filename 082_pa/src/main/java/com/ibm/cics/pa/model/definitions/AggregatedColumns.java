/*
 * Pairs one primary column with the group of columns aggregated under it; both are kept exactly as
 * given to the constructor and only read back afterwards.
 */
package com.ibm.cics.pa.model.definitions;

import java.util.Collection;

/**
 * Meta data representing a grouping of columns
 * 
 */
public class AggregatedColumns {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private ColumnDefinition primary;
	
	private Collection<ColumnDefinition> columnRef;
	
	public AggregatedColumns(ColumnDefinition primary, Collection<ColumnDefinition> columnRefs) {
		this.primary = primary;
		this.columnRef = columnRefs;
	}
	
	public ColumnDefinition getPrimary() {
		return primary;
	}
	
	/**
	 * Uses the primary column's label for a null argument, so a null primary causes a
	 * NullPointerException here.
	 */
	public String getPrimaryLabel() {
		return primary.getLabel(null);
	}
	
	public Collection<ColumnDefinition> getColumnRef() {
		return columnRef;
	}
	
}
