/*
 * Represents one link between a workload group and a workload definition, built from the GROUP and
 * DEF fields of a record. The two stored names act as the link's keys. The type's WORKLOAD_GROUP
 * and WORKLOAD_DEFINITION relationships take this object through getTo and resolve those names
 * into references to the group and the definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupReference;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupType;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadDefinitionInWorkloadGroup read from one record; each field is converted through its attribute in WorkloadDefinitionInWorkloadGroupType.
 */
public class WorkloadDefinitionInWorkloadGroup extends CPSMDefinition implements IWorkloadDefinitionInWorkloadGroup {

	private String _group;
	private String _definition;

	/**
	 * The superclass takes the record first; both fields are then converted through the type's
	 * attributes with the record's normalizers.
	 */
	public WorkloadDefinitionInWorkloadGroup(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		_group = (String) ((CICSAttribute) WorkloadDefinitionInWorkloadGroupType.GROUP).get(record.get("GROUP"), normalizers);
		_definition = (String) ((CICSAttribute) WorkloadDefinitionInWorkloadGroupType.DEFINITION).get(record.get("DEF"), normalizers);
	}

	public String getGroup() {
		return _group;
	}

	public String getDefinition() {
		return _definition;
	}

	/**
	 * The relationship is given this link object itself, not a reference to it, and returns a
	 * reference to the group rather than a loaded group object.
	 */
	public IWorkloadGroupReference getWorkloadGroup() {
		return WorkloadDefinitionInWorkloadGroupType.WORKLOAD_GROUP.getTo(this);
	}

	public IWorkloadDefinitionReference getWorkloadDefinition() {
		return WorkloadDefinitionInWorkloadGroupType.WORKLOAD_DEFINITION.getTo(this);
	}

	/** Named by its group, the first of its key attributes, as the monitor specification links are. */
	public String getName() {
		// getName therefore returns the group name, so links that share a group also share a name.
		return getGroup();
	}

	public WorkloadDefinitionInWorkloadGroupType getObjectType() {
		return WorkloadDefinitionInWorkloadGroupType.getInstance();
	}

	public WorkloadDefinitionInWorkloadGroupReference getCICSObjectReference() {
		return new WorkloadDefinitionInWorkloadGroupReference(getCICSContainer(), this);
	}

	/**
	 * Only GROUP and DEFINITION are matched here. Anything else goes to CPSMDefinition, and a null
	 * answer from it raises IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadDefinitionInWorkloadGroupType.GROUP) {
			return (V) getGroup();
		}
		if (attribute == WorkloadDefinitionInWorkloadGroupType.DEFINITION) {
			return (V) getDefinition();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadDefinitionInWorkloadGroupType.getInstance());
	}
}
