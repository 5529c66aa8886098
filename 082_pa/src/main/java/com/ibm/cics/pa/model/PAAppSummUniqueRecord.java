package com.ibm.cics.pa.model;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * An operation's record of an application performance summary read from a file: it names its
 * platform, application, version and operation.
 */
public class PAAppSummUniqueRecord extends PAUniqueRecord implements IAppSummUniqueRecord {

	protected PAAppSummUniqueRecord(ColumnDefinition column, Object label, int count, Object[] row) {
		super(column, label, count, row);
	}

	public String getApplicationContextPlatform() {
		// Only the row's own columns are read, not its alias columns; the cast expects text.
		return (String) getCompleteMapping(false).get(ColumnDefinition.ACPLATNM);
	}

	public String getApplicationContextApplication() {
		return (String) getCompleteMapping(false).get(ColumnDefinition.ACAPPLNM);
	}

	public String getApplicationContextVersion() {
		return (String) getCompleteMapping(false).get(ColumnDefinition.ACAPPLVR);
	}

	public String getApplicationContextOperation() {
		return (String) getCompleteMapping(false).get(ColumnDefinition.ACOPERNM);
	}
}
