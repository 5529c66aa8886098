/*
 * Builds a pipeline definition by filling a mutable record that callers read through getRecord.
 * The constructors write the name, the configuration file and an ENABLED status into the record.
 * The three-argument form passes DEFAULT_VERSION to the four-argument one.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.EnablementStatus2Enum;
import com.ibm.cics.model.IPipelineDefinition;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class PipelineDefinitionBuilder extends DefinitionBuilder implements IPipelineDefinition {
	
	public static final long DEFAULT_VERSION = 0;
	private static final String CONFIGFILE = "CONFIGFILE"; //$NON-NLS-1$

	/**
	 * The record is created against the pipeline definition resource table, so its attribute keys
	 * belong to that table.
	 */
	private MutableSMRecord record = new MutableSMRecord(PipelineDefinitionType.getInstance().getResourceTableName());

	public PipelineDefinitionBuilder(String context, String aName, long version, String configFile) {
		super(context);
		record.set("NAME", aName); //$NON-NLS-1$
		record.set(CONFIGFILE, configFile);
		// A new pipeline record always starts with an ENABLED status, and no constructor takes
		// another status.
		record.set("STATUS", EnablementStatus2Enum.ENABLED.toString()); //$NON-NLS-1$
	}
	
	public PipelineDefinitionBuilder(String context, String aName, String configurationFile) {
		this(context, aName, DEFAULT_VERSION, configurationFile);
	}

	@Override
	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public Date getChangeTime() {
		return null;
	}

	@Override
	public String getConfigurationFile() {
		return null;
	}

	@Override
	public Date getCreateTime() {
		return null;
	}

	@Override
	public Long getDesccodepage() {
		return null;
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public String getPolicydir() {
		return null;
	}

	@Override
	public String getResponseWaitSeconds() {
		return null;
	}

	@Override
	public String getShelf() {
		return null;
	}

	@Override
	public EnablementStatus2Enum getStatus() {
		return null;
	}

	@Override
	public String getUserdata1() {
		return null;
	}

	@Override
	public String getUserdata2() {
		return null;
	}

	@Override
	public String getUserdata3() {
		return null;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public String getWSDirectory() {
		return null;
	}

	@Override
	public String getResourceName() {
		// The resource name is looked up from the CICSTypes entry for pipeline definitions rather
		// than given as a literal.
		return CICSTypes.PipelineDefinition.getResourceTableName();
	}
}
