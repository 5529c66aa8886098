/*
 * Wraps a record that links a system to a system group. GROUP becomes the definition name,
 * CICSNAME becomes the system name, and CREATEORIGIN is converted through the type's attribute
 * normalizers. The group and system name form the typed reference. In place of the values the base
 * class read, the signature getters return fixed unspecified values.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ISystemSystemGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public class SystemSystemGroupEntry extends Definition implements
		ISystemSystemGroupEntry {

	private final static String NAME = "GROUP";
	private final static String SYSTEM_NAME = "CICSNAME";
	
	private String systemName;
	private CreateOriginValue createOrigin;

	public SystemSystemGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm,context,record.get(NAME),record);
		systemName = record.get(SYSTEM_NAME);
		// The cast assumes the CREATE_ORIGIN attribute yields a CreateOriginValue from the
		// record's CREATEORIGIN text.
		createOrigin = (CreateOriginValue) ((CICSAttribute) SystemSystemGroupEntryType.CREATE_ORIGIN).get(record.get("CREATEORIGIN"), record.getNormalizers());
	}

	
	public String getSystemName() {
		return systemName;
	}

	public String getGroup() {
		return getName();
	}

	public CreateOriginValue getCreateOrigin() {
		return createOrigin;
	}

	public SystemSystemGroupEntryReference getCICSObjectReference() {
		// The group comes first, then the system name.
		return new SystemSystemGroupEntryReference(getCICSContainer(), getGroup(), getSystemName());
	}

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
