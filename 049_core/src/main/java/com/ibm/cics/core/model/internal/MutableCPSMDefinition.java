/*
 * Wraps an existing CPSM definition so it can be used where the mutable interface is expected. The
 * name and the signature values are always fetched from the wrapped definition, never stored here.
 * The generic attribute lookup sends the five signature attributes to the matching getters and
 * passes anything else to the CICSObject superclass. The wrapped definition is set once in the
 * constructor.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCPSMDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICPSMDefinition;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCPSMDefinition;
import com.ibm.cics.sm.comm.IContext;

import java.util.Date;

/**
 * Base of editable CPSM definition wrappers; the signature fields are read from the wrapped
 * definition.
 */
public abstract class MutableCPSMDefinition extends CICSObject implements IMutableCoreObject, IMutableCPSMDefinition {

	/**
	 * Read by every getter on each call; a null here is only noticed when a value is first
	 * requested.
	 */
	private final ICPSMDefinition definition;

	public MutableCPSMDefinition(ICPSM cpsm, IContext context, ICPSMDefinition definition) {
		super(cpsm, context);
		this.definition = definition;
	}

	/**
	 * Same context object that was given to the constructor and stored by CICSObject.
	 */
	public IContext getIContext() {
		return context;
	}

	/**
	 * The name cannot be changed; it is that of the wrapped object.
	 */
	public String getName() {
		return definition.getName();
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// Requires the wrapped definition to be an ICoreObject as well; otherwise this throws
		// ClassCastException.
		return ((ICoreObject) definition).getAdapter(adapter);
	}

	public Date getCreateTime() {
		return definition.getCreateTime();
	}

	public Date getChangeTime() {
		return definition.getChangeTime();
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

	public ICPSMDefinitionContainer getCICSContainer() {
		// Not cached: every call creates a new container from the inherited cpsm and context.
		return new CPSMDefinitionContainer(cpsm, context);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		// Identity comparison against the AbstractCPSMDefinitionType constants. For example, a
		// lookup of CREATE_TIME returns getCreateTime(), which is the wrapped definition's create
		// time, cast unchecked to T.
		if (attribute == AbstractCPSMDefinitionType.CREATE_TIME) {
			return (T) getCreateTime();
		}
		if (attribute == AbstractCPSMDefinitionType.CHANGE_TIME) {
			return (T) getChangeTime();
		}
		if (attribute == AbstractCPSMDefinitionType.CHANGE_AGENT) {
			return (T) getChangeAgent();
		}
		if (attribute == AbstractCPSMDefinitionType.CHANGE_USER_ID) {
			return (T) getChangeUserID();
		}
		if (attribute == AbstractCPSMDefinitionType.CHANGE_AGENT_RELEASE) {
			return (T) getChangeAgentRelease();
		}
		// Attributes outside the five signature fields fall through to the superclass.
		return super.getAttributeValue(attribute);
	}
}
