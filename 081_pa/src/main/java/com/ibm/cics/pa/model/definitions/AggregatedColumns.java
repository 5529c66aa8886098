/*
 * Pairs a primary column definition with a collection of related column definitions. The
 * constructor stores the references it is given as they are.
 */
package com.ibm.cics.pa.model.definitions;

import java.util.Collection;

public class AggregatedColumns {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private ColumnDefinition primary;
	private Collection<ColumnDefinition> columnRef;

	public AggregatedColumns(ColumnDefinition primary,
			Collection<ColumnDefinition> columnRef) {
		this.primary = primary;
		this.columnRef = columnRef;
	}

	public ColumnDefinition getPrimary() {
		return primary;
	}
	
	/**
	 * Requires primary to be non-null, or this throws NullPointerException. It passes null as
	 * getLabel's argument.
	 */
	public String getPrimaryLabel() {
		return primary.getLabel(null);
	}

	public Collection<ColumnDefinition> getColumnRef() {
		return columnRef;
	}

}
