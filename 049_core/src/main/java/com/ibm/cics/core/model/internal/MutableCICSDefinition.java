/*
 * Base for the editable definition classes. It keeps the wrapped definition and answers the
 * attributes every definition shares directly from it, while subclasses supply their pending
 * changes through getRecord. getAttributeValue resolves the shared attributes and passes anything
 * else on to the object base class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSDefinition;
import com.ibm.cics.sm.comm.IContext;

import java.util.Date;

public abstract class MutableCICSDefinition extends CICSObject implements IMutableCoreObject, IMutableCICSDefinition {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. "
			+ "(c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "Example Corp.";
	
	/**
	 * Read-only source for name, times, version, change details and CSD group; this class offers
	 * no way to change any of them.
	 */
	private final ICICSDefinition definition;

	public MutableCICSDefinition(ICPSM cpsm, IContext context, ICICSDefinition definition) {
		super(cpsm, context);
		this.definition = definition;
	}

	/**
	 * Calls the subclass's getRecord, which in the subclasses shown builds a new record on each
	 * call, and reports whether that record has a value under the given name.
	 */
	public boolean isSet(String attributeName) {
		if (getRecord().get(attributeName) != null)
			return true;
		else
			return false;
	}

	@Override
	public abstract CICSDefinitionReference<? extends ICICSDefinition> getCICSObjectReference();

	@Override
	public IContext getIContext() {
		return context;
	}

	public ICICSDefinitionContainer getCICSContainer() {
		return new CICSDefinitionContainer(cpsm, context);
	}

	/**
	 * The wrapped definition must also be an ICoreObject, or this cast throws ClassCastException.
	 */
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		return ((ICoreObject) definition).getAdapter(adapter);
	}

	@Override
	public String getName() {
		return definition.getName();
	}

	public Date getChangeTime() {
		return definition.getChangeTime();
	}

	public Date getCreateTime() {
		return definition.getCreateTime();
	}

	public Long getVersion() {
		return definition.getVersion();
	}

	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		return definition.getChangeAgent();
	}

	public String getChangeUserID() {
		return definition.getChangeUserID();
	}

	public String getChangeAgentRelease() {
		return definition.getChangeAgentRelease();
	}

	public String getCSDGroup() {
		return definition.getCSDGroup();
	}

	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (AbstractCICSDefinitionType.CHANGE_AGENT == attribute)
			return (T) getChangeAgent();
		if (AbstractCICSDefinitionType.CHANGE_AGENT_RELEASE == attribute)
			return (T) getChangeAgentRelease();
		if (AbstractCICSDefinitionType.CHANGE_TIME == attribute)
			return (T) getChangeTime();
		if (AbstractCICSDefinitionType.CHANGE_USER_ID == attribute)
			return (T) getChangeUserID();
		if (AbstractCICSDefinitionType.CREATE_TIME == attribute)
			return (T) getCreateTime();
		if (AbstractCICSDefinitionType.CSDGROUP == attribute)
			return (T) getCSDGroup();
		// getDescription is not defined in this class, so the subclass override runs and a pending
		// description is returned.
		if (AbstractCICSDefinitionType.DESCRIPTION == attribute)
			return (T) getDescription();
		if (AbstractCICSDefinitionType.NAME == attribute)
			return (T) getName();
		if (AbstractCICSDefinitionType.VERSION == attribute)
			return (T) getVersion();
		// Attributes that are not shared definition attributes are left to the object base class.
		return super.getAttributeValue(attribute);
	}
}
