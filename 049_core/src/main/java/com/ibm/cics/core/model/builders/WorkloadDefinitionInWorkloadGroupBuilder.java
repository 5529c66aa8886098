package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.DefinitionBuilder;
import com.ibm.cics.core.model.WorkloadDefinitionInWorkloadGroupType;
import com.ibm.cics.core.model.internal.MutableSMRecord;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.model.IWorkloadDefinitionInWorkloadGroupReference;
import com.ibm.cics.model.IWorkloadDefinitionReference;
import com.ibm.cics.model.IWorkloadGroupReference;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWorkloadDefinitionInWorkloadGroup;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Builder object for creating a WorkloadDefinitionInWorkloadGroup definition.
 */
public class WorkloadDefinitionInWorkloadGroupBuilder extends DefinitionBuilder implements IMutableWorkloadDefinitionInWorkloadGroup {

	/**
	 * The record holds every attribute under its short record key ("GROUP", "DEF"), not under the
	 * attribute name, so the setters and getters below must use the same keys.
	 */
	private MutableSMRecord record = new MutableSMRecord("WLMINGRP"); //$NON-NLS-1$
	
	/**
	 * Constructs a definition builder for a new WorkloadDefinitionInWorkloadGroup object with the
	 * supplied attributes.
	 */
	public WorkloadDefinitionInWorkloadGroupBuilder(
			String _group,
			String _definition) {
		// Both setters run validation, so a non-null value that fails validation throws from the
		// constructor and no builder is created.
		setGroup(_group);
		setDefinition(_definition);
	}
	
	/**
	 * Constructs a definition builder for a new WorkloadDefinitionInWorkloadGroup object
	 * that uses another definition object as its initial state.
	 */
	public WorkloadDefinitionInWorkloadGroupBuilder(
			String _group,
			String _definition,
			IWorkloadDefinitionInWorkloadGroup anotherDef) throws Exception {
		this(_group, _definition);
		// Attributes are copied after the key fields are set, so values copied from anotherDef can
		// overwrite the supplied group and definition.
		BuilderHelper.copyAttributes(anotherDef, this);
	}
	
	@Override
	public ICPSMDefinitionContainer getCICSContainer() {
		// A builder is not yet attached to any container, so this always throws.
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
	 * Sets the GROUP attribute.
	 *
	 * @param _group the GROUP attribute
	 */
	public void setGroup(java.lang.String _group)  {

		// A null argument skips validation and stores null in the record, clearing the attribute
		// instead of failing.
		String connectionSpecificExternalValue = null;
		if (_group != null) {
			WorkloadDefinitionInWorkloadGroupType.GROUP.validate(_group);
			// The value is checked first and then converted through the record's normalizers into
			// the stored string form; getGroup reverses this.
			connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionInWorkloadGroupType.GROUP).set(_group, record.getNormalizers());
		}
		record.set("GROUP", connectionSpecificExternalValue);
	}

	/**
	 * Sets the DEFINITION attribute.
	 *
	 * @param _definition the DEFINITION attribute
	 */
	public void setDefinition(java.lang.String _definition)  {

		String connectionSpecificExternalValue = null;
		if (_definition != null) {
			WorkloadDefinitionInWorkloadGroupType.DEFINITION.validate(_definition);
			connectionSpecificExternalValue = ((CICSAttribute)WorkloadDefinitionInWorkloadGroupType.DEFINITION).set(_definition, record.getNormalizers());
		}
		// DEFINITION is stored under the record key "DEF", which getDefinition must read back.
		record.set("DEF", connectionSpecificExternalValue);
	}


	/**
	 * Gets the GROUP attribute.
	 *
	 * @return the GROUP attribute
	 */
	public java.lang.String getGroup()  {

		String result = record.get("GROUP");
		// A missing key yields null without running the normalizers, matching the null stored by
		// the setter.
		return result == null ? null : (java.lang.String)((CICSAttribute)WorkloadDefinitionInWorkloadGroupType.GROUP).get(result, record.getNormalizers());
	}

	/**
	 * Gets the DEFINITION attribute.
	 *
	 * @return the DEFINITION attribute
	 */
	public java.lang.String getDefinition()  {

		String result = record.get("DEF");
		return result == null ? null : (java.lang.String)((CICSAttribute)WorkloadDefinitionInWorkloadGroupType.DEFINITION).get(result, record.getNormalizers());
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
		if (attribute == WorkloadDefinitionInWorkloadGroupType.GROUP) {
			return (V) getGroup();
		} else if (attribute == WorkloadDefinitionInWorkloadGroupType.DEFINITION) {
			return (V) getDefinition();
		} else {
			// Only GROUP and DEFINITION are known here; any other attribute, even one of a
			// different type, throws.
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + WorkloadDefinitionInWorkloadGroupType.getInstance());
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
		if (attribute == WorkloadDefinitionInWorkloadGroupType.GROUP) {
				// The cast throws ClassCastException if value does not match the attribute's
				// declared type.
				setGroup (WorkloadDefinitionInWorkloadGroupType.GROUP.getType().cast(value));
		} else if (attribute == WorkloadDefinitionInWorkloadGroupType.DEFINITION) {
				setDefinition (WorkloadDefinitionInWorkloadGroupType.DEFINITION.getType().cast(value));
		} else {
			throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not settable for type " + WorkloadDefinitionInWorkloadGroupType.getInstance());
		}
	}
	
	/**
	 * Gets the type of this object.
	 *
	 * @return the type
	 */
	@Override
	public WorkloadDefinitionInWorkloadGroupType getObjectType() {
		return WorkloadDefinitionInWorkloadGroupType.getInstance();
	}
	
	@Override
	public IWorkloadDefinitionInWorkloadGroupReference  getCICSObjectReference() {
		// A builder does not yet exist as a live object, so there is no reference and this always
		// returns null.
		return null;
	}
	

	public IWorkloadGroupReference getWorkloadGroup() {
		throw new UnsupportedOperationException();
	}

	public IWorkloadDefinitionReference getWorkloadDefinition() {
		throw new UnsupportedOperationException();
	}

	
}
