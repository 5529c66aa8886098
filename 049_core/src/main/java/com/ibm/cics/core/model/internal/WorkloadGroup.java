/*
 * Represents one workload group whose name and description are read from a record. Besides the
 * plain getters, two relationship methods turn a reference to this group into sets of link
 * objects: the definitions it holds and the specifications it belongs to.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadGroupReference;
import com.ibm.cics.core.model.WorkloadGroupType;
import com.ibm.cics.model.IWorkloadGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadGroup read from one record; each field is converted through its attribute in WorkloadGroupType.
 */
public class WorkloadGroup extends CPSMDefinition implements IWorkloadGroup {

	private String _name;
	private String _description;

	/**
	 * The superclass consumes the record first; NAME and DESC are then converted through the
	 * type's attributes.
	 */
	public WorkloadGroup(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_name = (String) ((CICSAttribute) WorkloadGroupType.NAME).get(record.get("NAME"), normalizers);
		_description = (String) ((CICSAttribute) WorkloadGroupType.DESCRIPTION).get(record.get("DESC"), normalizers);
	}

	public String getName() {
		return _name;
	}

	public String getDescription() {
		return _description;
	}

	/**
	 * Each call builds a new WorkloadGroupReference and asks DEFINITION_MEMBERS for the
	 * WorkloadDefinitionInWorkloadGroup links reached from it; no result is kept in this object.
	 */
	public ICICSObjectSet<IWorkloadDefinitionInWorkloadGroup> getDefinitionMembers() {
		return WorkloadGroupType.DEFINITION_MEMBERS.getFrom(this.getCICSObjectReference());
	}

	/**
	 * Follows the same steps as getDefinitionMembers, but the SPEC_MEMBERSHIPS relationship yields
	 * WorkloadGroupInWorkloadSpecification links.
	 */
	public ICICSObjectSet<IWorkloadGroupInWorkloadSpecification> getSpecMemberships() {
		return WorkloadGroupType.SPEC_MEMBERSHIPS.getFrom(this.getCICSObjectReference());
	}

	public WorkloadGroupType getObjectType() {
		return WorkloadGroupType.getInstance();
	}

	public WorkloadGroupReference getCICSObjectReference() {
		return new WorkloadGroupReference(getCICSContainer(), this);
	}

	/**
	 * NAME and DESCRIPTION are matched by identity. Everything else falls to the superclass, and a
	 * null result there becomes IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadGroupType.NAME) {
			return (V) getName();
		}
		if (attribute == WorkloadGroupType.DESCRIPTION) {
			return (V) getDescription();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadGroupType.getInstance());
	}
}
