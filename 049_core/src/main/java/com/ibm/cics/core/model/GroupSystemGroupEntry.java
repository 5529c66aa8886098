/*
 * Wraps a record that links a group to a system group. The TOGROUP field becomes the definition
 * name, GROUP is kept separately, and together they form the typed reference. The signature
 * getters ignore whatever the base class read from the record and return fixed unspecified values.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class GroupSystemGroupEntry extends Definition implements IGroupSystemGroupEntry {

	private final static String NAME = "TOGROUP";
	private final static String GROUP_NAME = "GROUP";
	private String groupName;

	public GroupSystemGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm,context,record.get(NAME),record);
		groupName = record.get(GROUP_NAME);
	}

	public String getGroupName() {
		return groupName;
	}

	public String getTogroup() {
		return getName();
	}

	public GroupSystemGroupEntryReference getCICSObjectReference() {
		return new GroupSystemGroupEntryReference(getCICSContainer(), getTogroup(), getGroupName());
	}

	/**
	 * Replaces the value the base class read from CHANGEAGENT with a fixed unspecified constant.
	 */
	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		return ICICSEnums.ChangeagentDefinitionValue._UNSPECIFIED;
	}

	public String getChangeAgentRelease() {
		return "";
	}

	public String getChangeUserID() {
		return "";
	}

	public Date getCreateTime() {
		return ICICSAttributeConstants.UNSPECIFIED_DATE;
	}

}
