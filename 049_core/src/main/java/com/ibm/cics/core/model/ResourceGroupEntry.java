package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IResourceGroupEntry;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

/**
 * A group entry read from one record: the inherited name and description come from DEFNAME and
 * DEFDESC, and the group and definition type come from RESGROUP and DEFTYPE.
 */
public class ResourceGroupEntry extends Definition implements IResourceGroupEntry {

	private final static String GROUP_NAME = "RESGROUP";
	private final static String DEFINITIONS_TYPE = "DEFTYPE";
	private final static String DEFINITIONS_NAME = "DEFNAME";
	private final static String DESCRIPTION = "DEFDESC";
	
	private String groupName;
	private String definitionType;


	public ResourceGroupEntry(ICPSM cpsm, IContext context, SMConnectionRecord smrd) {
		// Name and description must go to the superclass constructor, so they are read from the
		// record before any field of this class is set.
		super(cpsm, context, smrd.get(DEFINITIONS_NAME), smrd.get(DESCRIPTION));

		// Values are stored as returned by the record with no normalizer, so an absent attribute
		// leaves the field as whatever get returns for it.
		groupName = smrd.get(GROUP_NAME);
		definitionType = smrd.get(DEFINITIONS_TYPE);

	}

	public String getGroupName() {
		return groupName;
	}

	public String getDefinitionType() {
		return definitionType;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.IDefinition#getChangeAgent()
	 */
	@Override
	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		// CICS doesn't currently provide this attribute
		return ICICSEnums.ChangeagentDefinitionValue._UNSPECIFIED;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.IDefinition#getChangeAgentRelease()
	 */
	@Override
	public String getChangeAgentRelease() {
		// CICS doesn't currently provide this attribute
		return "";
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.IDefinition#getChangeUserID()
	 */
	@Override
	public String getChangeUserID() {
		// CICS doesn't currently provide this attribute
		return "";
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.model.IDefinition#getCreateTime()
	 */
	@Override
	public Date getCreateTime() {
		// CICS doesn't currently provide this attribute
		return ICICSAttributeConstants.UNSPECIFIED_DATE;
	}
}
