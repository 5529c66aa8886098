/*
 * Abstract base for configuration definitions that reads the five signature fields shared by such
 * records: create time, change time, change agent, change user and agent release. The constructor
 * passes cpsm and context to CICSObject, then converts each field with the private get helper. A
 * subclass constructor must therefore hand the whole record up, and these values are in place
 * before its own body runs. getAttributeValue answers for these five attributes and defers every
 * other one to CICSObject.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCPSMConfigurationDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICPSMConfigurationDefinition;
import com.ibm.cics.model.ICPSMConfigurationDefinitionContainer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;
import java.util.Map;

/**
 * Base of the CPSM configuration definitions (CICSplexes and their CMASes); it reads the signature fields every
 * such record shares.
 */
public abstract class CPSMConfigurationDefinition extends CICSObject implements ICPSMConfigurationDefinition {

	/**
	 * Final fields, each set exactly once in the constructor from the record.
	 */
	private final Date createTime;
	private final Date changeTime;
	private final ICICSEnums.ChangeagentDefinitionValue changeAgent;
	private final String changeUserID;
	private final String changeAgentRelease;

	public CPSMConfigurationDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		createTime = (Date) get(AbstractCPSMConfigurationDefinitionType.CREATE_TIME, record, normalizers);
		changeTime = (Date) get(AbstractCPSMConfigurationDefinitionType.CHANGE_TIME, record, normalizers);
		changeAgent = (ICICSEnums.ChangeagentDefinitionValue) get(AbstractCPSMConfigurationDefinitionType.CHANGE_AGENT, record, normalizers);
		changeUserID = (String) get(AbstractCPSMConfigurationDefinitionType.CHANGE_USER_ID, record, normalizers);
		changeAgentRelease = (String) get(AbstractCPSMConfigurationDefinitionType.CHANGE_AGENT_RELEASE, record, normalizers);
	}

	/**
	 * Takes the record key from the attribute's own CICS name, so key and attribute cannot
	 * disagree. It returns Object, and each caller casts to the field's type.
	 */
	private static Object get(IAttribute<?> attribute, SMConnectionRecord record, Map<String, INormalizer> normalizers) {
		CICSAttribute<?> cicsAttribute = (CICSAttribute<?>) attribute;
		return cicsAttribute.get(record.get(cicsAttribute.getCicsName()), normalizers);
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getChangeTime() {
		return changeTime;
	}

	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		return changeAgent;
	}

	public String getChangeUserID() {
		return changeUserID;
	}

	public String getChangeAgentRelease() {
		return changeAgentRelease;
	}

	/**
	 * Each call creates a new configuration-definition container over the same cpsm and context.
	 */
	public ICPSMConfigurationDefinitionContainer getCICSContainer() {
		return new CPSMConfigurationDefinitionContainer(cpsm, context);
	}

	/**
	 * Matches by identity against the AbstractCPSMConfigurationDefinitionType constants. An
	 * unmatched attribute goes to CICSObject, and no exception is thrown at this level.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (attribute == AbstractCPSMConfigurationDefinitionType.CREATE_TIME) {
			return (T) getCreateTime();
		}
		if (attribute == AbstractCPSMConfigurationDefinitionType.CHANGE_TIME) {
			return (T) getChangeTime();
		}
		if (attribute == AbstractCPSMConfigurationDefinitionType.CHANGE_AGENT) {
			return (T) getChangeAgent();
		}
		if (attribute == AbstractCPSMConfigurationDefinitionType.CHANGE_USER_ID) {
			return (T) getChangeUserID();
		}
		if (attribute == AbstractCPSMConfigurationDefinitionType.CHANGE_AGENT_RELEASE) {
			return (T) getChangeAgentRelease();
		}
		return super.getAttributeValue(attribute);
	}
}
