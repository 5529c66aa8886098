/*
 * Represents one link that ties a workload group to a workload specification, built from a
 * record's NAME and GROUP fields. The stored names feed the type's WORKLOAD_SPECIFICATION and
 * WORKLOAD_GROUP relationships, which return references to the two ends. getName reports the
 * specification side.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationReference;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationType;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import java.util.Map;
import com.ibm.cics.model.*;

/**
 * WorkloadGroupInWorkloadSpecification read from one record; each field is converted through its attribute in WorkloadGroupInWorkloadSpecificationType.
 */
public class WorkloadGroupInWorkloadSpecification extends CPSMDefinition implements IWorkloadGroupInWorkloadSpecification {

	private String _specification;
	private String _group;

	public WorkloadGroupInWorkloadSpecification(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		// The specification name is read from the record key NAME, so getName, getSpecification
		// and that key all yield the same value.
		_specification = (String) ((CICSAttribute) WorkloadGroupInWorkloadSpecificationType.SPECIFICATION).get(record.get("NAME"), normalizers);
		_group = (String) ((CICSAttribute) WorkloadGroupInWorkloadSpecificationType.GROUP).get(record.get("GROUP"), normalizers);
	}

	public String getSpecification() {
		return _specification;
	}

	public String getGroup() {
		return _group;
	}

	/**
	 * getTo is given this link object and returns a reference to the specification, not a loaded
	 * object.
	 */
	public IWorkloadSpecificationReference getWorkloadSpecification() {
		return WorkloadGroupInWorkloadSpecificationType.WORKLOAD_SPECIFICATION.getTo(this);
	}

	/**
	 * Does for the group end of the link what getWorkloadSpecification does for the specification
	 * end.
	 */
	public IWorkloadGroupReference getWorkloadGroup() {
		return WorkloadGroupInWorkloadSpecificationType.WORKLOAD_GROUP.getTo(this);
	}

	/** Named by its specification, the first of its key attributes, as the monitor specification links are. */
	public String getName() {
		return getSpecification();
	}

	public WorkloadGroupInWorkloadSpecificationType getObjectType() {
		return WorkloadGroupInWorkloadSpecificationType.getInstance();
	}

	public WorkloadGroupInWorkloadSpecificationReference getCICSObjectReference() {
		return new WorkloadGroupInWorkloadSpecificationReference(getCICSContainer(), this);
	}

	/**
	 * Only SPECIFICATION and GROUP are handled here. Other attributes go to CPSMDefinition, and a
	 * null answer from it means IllegalArgumentException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadGroupInWorkloadSpecificationType.SPECIFICATION) {
			return (V) getSpecification();
		}
		if (attribute == WorkloadGroupInWorkloadSpecificationType.GROUP) {
			return (V) getGroup();
		}
		V value = super.getAttributeValue(attribute);
		if (value != null) {
			return value;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadGroupInWorkloadSpecificationType.getInstance());
	}
}
