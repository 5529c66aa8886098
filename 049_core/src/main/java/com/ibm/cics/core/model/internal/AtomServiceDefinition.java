/*
 * Turns one SMConnectionRecord into a definition object: the superclass constructor reads the
 * fields common to all definitions, then this constructor reads nine more by their record keys and
 * converts each through the matching AtomServiceDefinitionType attribute and the record's
 * normalizers. The getters return those stored values. getAttributeValue routes an attribute
 * constant to its getter and hands anything else to the superclass. findReferences builds a list
 * factory over the referring type in this object's context, filtered back to this definition.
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
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class AtomServiceDefinition extends CICSDefinition implements IAtomServiceDefinition {
	
		
	
	private StatusValue _status;
	private AtomTypeValue _atomtype;
	private ResourcetypeValue _resourcetype;
	private String _resourcename;
	private String _bindfile;
	private String _configfile;
	private String _userdata1;
	private String _userdata2;
	private String _userdata3;


	/**
	 * The super call must come first so the common fields are read before the type-specific ones.
	 * Each attribute constant is cast to CICSAttribute to reach its get(String, Map) conversion,
	 * and the Object result is cast to the field's type, so a mismatch there throws
	 * ClassCastException during construction.
	 */
	public AtomServiceDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String attributeFromRecord;
		// The record key and the attribute constant must name the same field; note that the
		// ATOMTYPE key pairs with the ATOM_TYPE constant.
		attributeFromRecord = record.get("STATUS");
		this._status = (StatusValue) ((CICSAttribute) AtomServiceDefinitionType.STATUS).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("ATOMTYPE");
		this._atomtype = (AtomTypeValue) ((CICSAttribute) AtomServiceDefinitionType.ATOM_TYPE).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("RESOURCETYPE");
		this._resourcetype = (ResourcetypeValue) ((CICSAttribute) AtomServiceDefinitionType.RESOURCETYPE).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("RESOURCENAME");
		this._resourcename = (String) ((CICSAttribute) AtomServiceDefinitionType.RESOURCENAME).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("BINDFILE");
		this._bindfile = (String) ((CICSAttribute) AtomServiceDefinitionType.BINDFILE).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("CONFIGFILE");
		this._configfile = (String) ((CICSAttribute) AtomServiceDefinitionType.CONFIGFILE).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("USERDATA1");
		this._userdata1 = (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_1).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("USERDATA2");
		this._userdata2 = (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_2).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("USERDATA3");
		this._userdata3 = (String) ((CICSAttribute) AtomServiceDefinitionType.USERDATA_3).get(attributeFromRecord,normalizers);
	}

	@Override
	public StatusValue getStatus() {
		return _status;
	}
	
	@Override
	public AtomTypeValue getAtomType() {
		return _atomtype;
	}
	
	@Override
	public ResourcetypeValue getResourcetype() {
		return _resourcetype;
	}
	
	@Override
	public String getResourcename() {
		return _resourcename;
	}
	
	@Override
	public String getBindfile() {
		return _bindfile;
	}
	
	@Override
	public String getConfigfile() {
		return _configfile;
	}
	
	@Override
	public String getUserdata1() {
		return _userdata1;
	}
	
	@Override
	public String getUserdata2() {
		return _userdata2;
	}
	
	@Override
	public String getUserdata3() {
		return _userdata3;
	}
		
	@Override
	public AtomServiceDefinitionType getObjectType() {
		return AtomServiceDefinitionType.getInstance();
	}
	/**
	 * Each call makes a new reference from the type singleton, this object's context and this
	 * object.
	 */
	@Override
	public CICSDefinitionReference<IAtomServiceDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IAtomServiceDefinition>(getObjectType(), context, this);
	}
	
	/**
	 * Attributes are matched with ==, so only the exact constants from AtomServiceDefinitionType
	 * hit these branches. An attribute of this type whose stored value is null returns null here
	 * without error.
	 */
	@Override
	public <V>V getAttributeValue(IAttribute<V> attribute){
		if(attribute == AtomServiceDefinitionType.STATUS){
			return (V) getStatus();
		}
		if(attribute == AtomServiceDefinitionType.ATOM_TYPE){
			return (V) getAtomType();
		}
		if(attribute == AtomServiceDefinitionType.RESOURCETYPE){
			return (V) getResourcetype();
		}
		if(attribute == AtomServiceDefinitionType.RESOURCENAME){
			return (V) getResourcename();
		}
		if(attribute == AtomServiceDefinitionType.BINDFILE){
			return (V) getBindfile();
		}
		if(attribute == AtomServiceDefinitionType.CONFIGFILE){
			return (V) getConfigfile();
		}
		if(attribute == AtomServiceDefinitionType.USERDATA_1){
			return (V) getUserdata1();
		}
		if(attribute == AtomServiceDefinitionType.USERDATA_2){
			return (V) getUserdata2();
		}
		if(attribute == AtomServiceDefinitionType.USERDATA_3){
			return (V) getUserdata3();
		}
		// A null from the superclass counts as no match, so both an unknown attribute and a common
		// attribute that has no value end in the exception below.
		V valueFromSuper = super.getAttributeValue(attribute);
		if(valueFromSuper!=null){
			return valueFromSuper;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + AtomServiceDefinitionType.getInstance()); 
	}

	/**
	 * The new factory has no data yet; nothing is fetched until it is activated or getAll is
	 * called. referenceAttribute decides which filter to add for this definition's reference, and
	 * that filter narrows the context the factory later uses.
	 */
	public <From extends ICICSObject>ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IAtomServiceDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(),referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
		
	}
	
}
