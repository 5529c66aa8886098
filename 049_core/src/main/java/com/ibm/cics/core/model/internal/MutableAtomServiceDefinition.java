/*
 * Presents an editable view of an Atom service definition, layering pending changes over the
 * wrapped, unchanged definition. Each setter validates the typed value, converts it to its
 * connection-specific string using the record's normalizers, and stores it under the attribute
 * name. Each getter reverses that conversion when the record holds the key and otherwise returns
 * the delegate's value. getRecord hands out the pending changes with key values attached, and
 * isDirty reports whether any changes exist. getAttributeValue maps this type's attribute
 * constants to those getters and passes the rest to the base class.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AtomServiceDefinitionType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IAtomServiceDefinition;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableAtomServiceDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableAtomServiceDefinition extends MutableCICSDefinition implements IMutableAtomServiceDefinition {

	/**
	 * Every getter falls back to this definition when its attribute has not been set here; the
	 * base class was given the same object and reads name, version and CSD group from it.
	 */
	private IAtomServiceDefinition delegate;
	/**
	 * Holds only the attributes set through this object, under names such as STATUS or BINDFILE
	 * that the accessors below use as keys.
	 */
	private MutableSMRecord record;

	public MutableAtomServiceDefinition(ICPSM cpsm, IContext context, IAtomServiceDefinition cicsObject) { 
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		this.record = new MutableSMRecord("ATOMDEF"); 
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	@Override 
	public SMConnectionRecord getRecord() {
		// A new record is built on every call, and setKeyValueFrom(this) is called on that new
		// record rather than on the field that isDirty inspects.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/** 
	 * {@inheritDoc} 
	 */
	@Override 
	public boolean isDirty() {
		// Any stored entry counts as a change, even one equal to the delegate's value: after a
		// single setUserdata1 call stores USERDATA1, size is at least one and this returns true.
		return record.size() != 0;
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public StatusValue getStatus() {
		// A null lookup means STATUS was never set on this object, so the wrapped definition's
		// value is returned as it is. Otherwise the stored string is turned back into a
		// StatusValue by the attribute's get, using the same normalizers the setter used.
		String result = record.get("STATUS");
		if (result==null)
			return delegate.getStatus();
		return (StatusValue) ((CICSAttribute) AtomServiceDefinitionType.STATUS).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public AtomTypeValue getAtomType() {
		String result = record.get("ATOMTYPE");
		if (result==null)
			return delegate.getAtomType();
		return (AtomTypeValue) ((CICSAttribute) AtomServiceDefinitionType.ATOM_TYPE).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public ResourcetypeValue getResourcetype() {
		String result = record.get("RESOURCETYPE");
		if (result==null)
			return delegate.getResourcetype();
		return (ResourcetypeValue) ((CICSAttribute) AtomServiceDefinitionType.RESOURCETYPE).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getResourcename() {
		String result = record.get("RESOURCENAME");
		if (result==null)
			return delegate.getResourcename();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.RESOURCENAME).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getBindfile() {
		String result = record.get("BINDFILE");
		if (result==null)
			return delegate.getBindfile();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.BINDFILE).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getConfigfile() {
		String result = record.get("CONFIGFILE");
		if (result==null)
			return delegate.getConfigfile();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.CONFIGFILE).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result==null)
			return delegate.getUserdata1();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result==null)
			return delegate.getUserdata2();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result==null)
			return delegate.getUserdata3();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public String getDescription() {
		// Overrides the base getDescription, so the base class's getAttributeValue, which calls
		// getDescription, also sees a pending description.
		String result = record.get("DESCRIPTION");
		if (result==null)
			return delegate.getDescription();
		return (String) ((CICSAttribute) AtomServiceDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setStatus(StatusValue _status) {
		// Validation runs before conversion and storage, so if validate throws, nothing is stored
		// and isDirty does not change.
		AtomServiceDefinitionType.STATUS.validate(_status);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.STATUS).set(_status, record.getNormalizers()); 
		record.set("STATUS", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setAtomType(AtomTypeValue _atomType) {
		AtomServiceDefinitionType.ATOM_TYPE.validate(_atomType);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.ATOM_TYPE).set(_atomType, record.getNormalizers()); 
		record.set("ATOMTYPE", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setResourcetype(ResourcetypeValue _resourcetype) {
		AtomServiceDefinitionType.RESOURCETYPE.validate(_resourcetype);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.RESOURCETYPE).set(_resourcetype, record.getNormalizers()); 
		record.set("RESOURCETYPE", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setResourcename(String _resourcename) {
		AtomServiceDefinitionType.RESOURCENAME.validate(_resourcename);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.RESOURCENAME).set(_resourcename, record.getNormalizers()); 
		record.set("RESOURCENAME", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setBindfile(String _bindfile) {
		AtomServiceDefinitionType.BINDFILE.validate(_bindfile);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.BINDFILE).set(_bindfile, record.getNormalizers()); 
		record.set("BINDFILE", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setConfigfile(String _configfile) {
		AtomServiceDefinitionType.CONFIGFILE.validate(_configfile);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.CONFIGFILE).set(_configfile, record.getNormalizers()); 
		record.set("CONFIGFILE", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setUserdata1(String _userdata1) {
		AtomServiceDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers()); 
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setUserdata2(String _userdata2) {
		AtomServiceDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers()); 
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setUserdata3(String _userdata3) {
		AtomServiceDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers()); 
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	public void setDescription(String _description) {
		AtomServiceDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute) AtomServiceDefinitionType.DESCRIPTION).set(_description, record.getNormalizers()); 
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) { 
		// Attributes are matched by identity against this type's constants, and each branch goes
		// through its getter, so a pending value is returned ahead of the delegate's.
		if (attribute == AtomServiceDefinitionType.STATUS) {
			return (V) getStatus();
		}
		if (attribute == AtomServiceDefinitionType.ATOM_TYPE) {
			return (V) getAtomType();
		}
		if (attribute == AtomServiceDefinitionType.RESOURCETYPE) {
			return (V) getResourcetype();
		}
		if (attribute == AtomServiceDefinitionType.RESOURCENAME) {
			return (V) getResourcename();
		}
		if (attribute == AtomServiceDefinitionType.BINDFILE) {
			return (V) getBindfile();
		}
		if (attribute == AtomServiceDefinitionType.CONFIGFILE) {
			return (V) getConfigfile();
		}
		if (attribute == AtomServiceDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == AtomServiceDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == AtomServiceDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		// Unmatched attributes go to the base class, which handles the shared definition
		// attributes such as description, name and version; its description branch calls the
		// getDescription override above.
		return super.getAttributeValue(attribute);
	 } 

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public AtomServiceDefinitionType getObjectType() { 
		// This shared type instance is also what getCICSObjectReference uses to label the
		// reference.
		return AtomServiceDefinitionType.getInstance(); 
	 } 

	 /**
	  * {@inheritDoc}
	  */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IAtomServiceDefinition> referenceAttribute) { 
		// The list factory is built for the referring type named by the attribute, on the same
		// CPSM and context as this definition; the attribute then adds a filter that matches
		// references to this definition's reference.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public CICSDefinitionReference<IAtomServiceDefinition> getCICSObjectReference() {
		// Name, version and CSD group come from the delegate through the base getters, so edits
		// held in the record never change the reference; a new reference is created on every call.
		return new CICSDefinitionReference<IAtomServiceDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
