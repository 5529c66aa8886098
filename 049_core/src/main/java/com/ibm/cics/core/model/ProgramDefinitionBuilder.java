/*
 * Builds a program definition record that holds the program name and, if set, a description, for
 * submission under the PROGDEF resource name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class ProgramDefinitionBuilder extends DefinitionBuilder implements
		IDefinitionBuilder {

	/**
	 * The record is keyed by the program definition table name from ProgramDefinitionType.
	 */
	private MutableSMRecord record = new MutableSMRecord(ProgramDefinitionType.getInstance().getResourceTableName());

	public ProgramDefinitionBuilder(String context, String programName, long version) {
		super(context);
		record.set("NAME", programName); //$NON-NLS-1$
	}
	
	public void setDescription(String aDescription){
		record.set("DESCRIPTION", aDescription);
	}

	public String getResourceName() {
		return "PROGDEF"; //$NON-NLS-1$
	}

	public SMConnectionRecord getRecord() {
		return record;
	}

}
