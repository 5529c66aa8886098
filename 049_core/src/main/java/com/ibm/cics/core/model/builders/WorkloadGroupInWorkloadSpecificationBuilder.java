package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WorkloadGroupInWorkloadSpecificationType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.model.IWorkloadGroupInWorkloadSpecificationReference;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.IWorkloadSpecificationReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadGroupInWorkloadSpecification;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builder object for creating a WorkloadGroupInWorkloadSpecification definition.
 */
public class WorkloadGroupInWorkloadSpecificationBuilder extends DefinitionBuilder implements IMutableWorkloadGroupInWorkloadSpecification {

	/**
	 * The specification name is stored under the record key "NAME", not "SPECIFICATION"; the
	 * setter and getter depend on that key.
	 */
	private MutableSMRecord record = new MutableSMRecord("WLMINSPC"); //$NON-NLS-1$
	
	/**
	 * Constructs a definition builder for a new WorkloadGroupInWorkloadSpecification object with the
	 * supplied attributes.
	 */
	public WorkloadGroupInWorkloadSpecificationBuilder(
			String _specification,
			String _group) {
		// The specification is set before the group; both are validated, and either can throw on
		// an invalid non-null value.
		setSpecification(_specification);
		setGroup(_group);
	}
	
	/**
	 * Constructs a definition builder for a new WorkloadGroupInWorkloadSpecification object
	 * that uses another definition object as its initial state.
	 */
	public WorkloadGroupInWorkloadSpecificationBuilder(
			String _specification,
			String _group,
			IWorkloadGroupInWorkloadSpecification anotherDef) throws Exception {
		this(_specification, _group);
		// The copy runs last, so attributes from anotherDef can overwrite the specification and
		// group passed in.
		BuilderHelper.copyAttributes(anotherDef, this);
	}
	
	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	public SMConnectionRecord getRecord() {
		return record;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[" + getRecord() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
	}
	
		/**
	 * Sets the SPECIFICATION attribute.
	 *
	 * @param _specification the SPECIFICATION attribute
	 */
	public void setSpecification(java.lang.String _specification)  {

		String connectionSpecificExternalValue = null;
		if (_specification != null) {
			WorkloadGroupInWorkloadSpecificationType.SPECIFICATION.validate(_specification);
			connectionSpecificExternalValue = ((CICSAttribute)WorkloadGroupInWorkloadSpecificationType.SPECIFICATION).set(_specification, record.getNormalizers());
		}
		// The key "NAME" must stay in step with the one read in getSpecification.
		record.set("NAME", connectionSpecificExternalValue);
	}

	/**
	 * Sets the GROUP attribute.
	 *
	 * @param _group the GROUP attribute
	 */
	public void setGroup(java.lang.String _group)  {

		String connectionSpecificExternalValue = null;
		if (_group != null) {
			WorkloadGroupInWorkloadSpecificationType.GROUP.validate(_group);
			connectionSpecificExternalValue = ((CICSAttribute)WorkloadGroupInWorkloadSpecificationType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}


	/**
	 * Gets the SPECIFICATION attribute.
	 *
	 * @return the SPECIFICATION attribute
	 */
	public java.lang.String getSpecification()  {

		String result = record.get("NAME");
		// A null stored value returns null without running the normalizers.
		return result == null ? null : (java.lang.String)((CICSAttribute)WorkloadGroupInWorkloadSpecificationType.SPECIFICATION).get(result, record.getNormalizers());
	}

	/**
	 * Gets the GROUP attribute.
	 *
	 * @return the GROUP attribute
	 */
	public java.lang.String getGroup()  {

		String result = record.get("GROUP");
		return result == null ? null : (java.lang.String)((CICSAttribute)WorkloadGroupInWorkloadSpecificationType.GROUP).get(result, record.getNormalizers());
	}


	/**
	 * Gets the value of an attribute, given the attribute's meta-data.
	 *
	 * @param <V> the type of the value held by the attribute
	 * @param attribute the attribute to fetch
	 * @return the value of the attribute
	 */
	@SuppressWarnings("unchecked")
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == WorkloadGroupInWorkloadSpecificationType.SPECIFICATION) {
			return (V) getSpecification();
		} else if (attribute == WorkloadGroupInWorkloadSpecificationType.GROUP) {
			return (V) getGroup();
		} else {
			// Only SPECIFICATION and GROUP are handled; any other attribute throws.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadGroupInWorkloadSpecificationType.getInstance());
		}
	}
	
	/**
	 * Sets the value of an attribute, given the attribute's meta-data.
	 * 
	 * @param <V> the type of the value held by the attribute
	 * @param attribute the attribute to set
	 * @param value the value to set the attribute to
	 */
	public <V> void setAttributeValue(IAttribute<V> attribute, V value) {
		if (attribute == WorkloadGroupInWorkloadSpecificationType.SPECIFICATION) {
				// A value of the wrong type makes cast throw ClassCastException before the setter
				// runs.
				setSpecification (WorkloadGroupInWorkloadSpecificationType.SPECIFICATION.getType().cast(value));
		} else if (attribute == WorkloadGroupInWorkloadSpecificationType.GROUP) {
				setGroup (WorkloadGroupInWorkloadSpecificationType.GROUP.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WorkloadGroupInWorkloadSpecificationType.getInstance());
		}
	}
	
	/**
	 * Gets the type of this object.
	 *
	 * @return the type
	 */
	@Override
	public WorkloadGroupInWorkloadSpecificationType getObjectType() {
		return WorkloadGroupInWorkloadSpecificationType.getInstance();
	}
	
	@Override
	public IWorkloadGroupInWorkloadSpecificationReference  getCICSObjectReference() {
		// There is no live object behind a builder, so the reference is always null.
		return null;
	}
	

	public IWorkloadSpecificationReference getWorkloadSpecification() {
		throw new UnsupportedOperationException();
	}

	public IWorkloadGroupReference getWorkloadGroup() {
		throw new UnsupportedOperationException();
	}

	
}
