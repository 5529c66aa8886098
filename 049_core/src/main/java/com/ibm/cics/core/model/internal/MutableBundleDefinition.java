/*
 * Gives an editable view of a bundle definition that layers pending changes over the wrapped,
 * unchanged definition. Setters validate each value, turn it into its connection-specific string
 * with the record's normalizers, and store it under the attribute name. Getters read that entry
 * first and fall back to the delegate when it is absent. getRecord hands out those changes with
 * key values attached, and isDirty reports whether any exist. getAttributeValue routes this type's
 * attributes to the getters and leaves the shared ones to the base class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BundleDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBundleDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableBundleDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableBundleDefinition extends MutableCICSDefinition implements IMutableBundleDefinition {

	/**
	 * Source of every value not yet set on this object; the base class keeps the same object for
	 * name, version and CSD group.
	 */
	private IBundleDefinition delegate;
	/**
	 * Holds only the attributes set through this object, under names such as BUNDLEDIR and
	 * BASESCOPE; getters treat a missing key as unchanged.
	 */
	private MutableSMRecord record;

	public MutableBundleDefinition(ICPSM cpsm, IContext context, IBundleDefinition cicsObject) { 
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("BUNDDEF"); 
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	@Override 
	public SMConnectionRecord getRecord() {
		// A new record is built on each call, and key values are set on it rather than on the
		// field that isDirty inspects.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override 
	public boolean isDirty() {
		// True once any setter has stored an entry, even if the stored value matches the
		// delegate's.
		return record.size() != 0;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result==null)
			return delegate.getUserdata1();
		return (String) ((CICSAttribute) BundleDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result==null)
			return delegate.getUserdata2();
		return (String) ((CICSAttribute) BundleDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result==null)
			return delegate.getUserdata3();
		return (String) ((CICSAttribute) BundleDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public StatusValue getStatus() {
		String result = record.get("STATUS");
		if (result==null)
			return delegate.getStatus();
		return (StatusValue) ((CICSAttribute) BundleDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		// Overrides the base getDescription, so the base getAttributeValue returns a pending
		// description rather than the delegate's.
		String result = record.get("DESCRIPTION");
		if (result==null)
			return delegate.getDescription();
		return (String) ((CICSAttribute) BundleDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getBundledir() {
		// If BUNDLEDIR was set, the attribute converts the stored string back using the record's
		// normalizers; otherwise the delegate's bundle directory is returned.
		String result = record.get("BUNDLEDIR");
		if (result==null)
			return delegate.getBundledir();
		return (String) ((CICSAttribute) BundleDefinitionType.BUNDLEDIR).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getBasescope() {
		String result = record.get("BASESCOPE");
		if (result==null)
			return delegate.getBasescope();
		return (String) ((CICSAttribute) BundleDefinitionType.BASESCOPE).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setUserdata1(String _userdata1) {
		BundleDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers()); 
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setUserdata2(String _userdata2) {
		BundleDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers()); 
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setUserdata3(String _userdata3) {
		BundleDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers()); 
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setStatus(StatusValue _status) {
		BundleDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.STATUS).set(_status, record.getNormalizers()); 
		record.set("STATUS", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setDescription(String _description) {
		BundleDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.DESCRIPTION).set(_description, record.getNormalizers()); 
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBundledir(String _bundledir) {
		// If validate throws, the record is left untouched and isDirty does not change.
		BundleDefinitionType.BUNDLEDIR.validate(_bundledir);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.BUNDLEDIR).set(_bundledir, record.getNormalizers()); 
		record.set("BUNDLEDIR", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBasescope(String _basescope) {
		BundleDefinitionType.BASESCOPE.validate(_basescope);
		String connectionSpecificExternalValue = ((CICSAttribute) BundleDefinitionType.BASESCOPE).set(_basescope, record.getNormalizers()); 
		record.set("BASESCOPE", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) { 
		// Identity comparison against this type's constants; each branch goes through its getter,
		// so pending edits are returned ahead of the delegate's values.
		if (attribute == BundleDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == BundleDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == BundleDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == BundleDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == BundleDefinitionType.BUNDLEDIR) {
			return (V) getBundledir();
		}
		if (attribute == BundleDefinitionType.BASESCOPE) {
			return (V) getBasescope();
		}
		// Description has no branch here; the base class resolves it and the other shared
		// definition attributes, and for the description it calls the getDescription override
		// above.
		return super.getAttributeValue(attribute);
	 } 

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public BundleDefinitionType getObjectType() { 
		return BundleDefinitionType.getInstance(); 
	 } 

	 /**
	  * {@inheritDoc}
	  */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IBundleDefinition> referenceAttribute) { 
		// The factory targets the referring type given by the attribute, using this definition's
		// CPSM and context; addReferenceFilter then restricts it to objects that refer to this
		// definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public CICSDefinitionReference<IBundleDefinition> getCICSObjectReference() {
		// Built from name, version and CSD group read from the delegate through the base getters,
		// so record edits never change the reference.
		return new CICSDefinitionReference<IBundleDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
