/*
 * Gives the platform, application, version and operation names of a database record, each read
 * through one lookup helper.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.pa.model.IAppSummUniqueRecord;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

/**
 * An operation's record of an application performance summary read from the database: it names
 * its platform, application, version and operation.
 */
public class RemoteAppSummUniqueRecord extends RemoteUniqueRecord implements IAppSummUniqueRecord {

	protected RemoteAppSummUniqueRecord(ColumnDefinition def, Object label, int index, Object[] dataRow) {
		super(def, label, index, dataRow);
	}

	private String get(ColumnDefinition defn) {
		// Prefers the reference mapping; the complete mapping, alias columns included, answers
		// only when that mapping holds no value. A value that is not a String makes the cast
		// throw.
		String value = (String) getReferenceMapping().get(defn);
		return value != null ? value : (String) getCompleteMapping(true).get(defn);
	}

	public String getApplicationContextPlatform() {
		return get(ColumnDefinition.ACPLATNM);
	}

	public String getApplicationContextApplication() {
		return get(ColumnDefinition.ACAPPLNM);
	}

	public String getApplicationContextVersion() {
		return get(ColumnDefinition.ACAPPLVR);
	}

	public String getApplicationContextOperation() {
		return get(ColumnDefinition.ACOPERNM);
	}
}
