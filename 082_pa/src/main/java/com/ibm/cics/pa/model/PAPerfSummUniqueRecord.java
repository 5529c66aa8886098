package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * A transaction's record of a performance summary read from a file: it names its region and
 * transaction.
 */
public class PAPerfSummUniqueRecord extends PAUniqueRecord implements IPerfSummUniqueRecord {

	protected PAPerfSummUniqueRecord(ColumnDefinition column, Object label, int count, Object[] row) {
		super(column, label, count, row);
	}

	public String getApplid() {
		// Only the row's own columns are read, without alias columns.
		return (String) getCompleteMapping(false).get(ColumnDefinition.APPLID);
	}

	public String getTransactionName() {
		return (String) getCompleteMapping(false).get(ColumnDefinition.TRAN);
	}
}
