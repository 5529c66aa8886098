/*
 * Builds a bundle definition from one SMConnectionRecord in two steps: the superclass reads the
 * common definition fields, then this constructor reads six bundle fields by record key and
 * converts each with the matching BundleDefinitionType attribute and the record's normalizers. The
 * getters return those stored values. getAttributeValue answers the six bundle attributes itself
 * and passes the rest up the class chain. findReferences gives an unactivated list factory over
 * the referring type, filtered to this definition.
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
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class BundleDefinition extends CICSDefinition implements IBundleDefinition {

	private String _userdata1;
	private String _userdata2;
	private String _userdata3;
	private StatusValue _status;
	private String _bundledir;
	private String _basescope;

	/**
	 * Runs the superclass constructor first, so the common fields are read before the bundle
	 * fields. If a record lacks a key, record.get decides what text the attribute converts.
	 */
	public BundleDefinition(ICPSM cpsm, IContext context, SMConnectionRecord record) {
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String attributeFromRecord;
		attributeFromRecord = record.get("USERDATA1");
		// The cast to CICSAttribute exposes the string-to-value conversion; the result is cast to
		// String or StatusValue to match the field.
		this._userdata1 = (String) ((CICSAttribute) BundleDefinitionType.USERDATA_1).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("USERDATA2");
		this._userdata2 = (String) ((CICSAttribute) BundleDefinitionType.USERDATA_2).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("USERDATA3");
		this._userdata3 = (String) ((CICSAttribute) BundleDefinitionType.USERDATA_3).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("STATUS");
		this._status = (StatusValue) ((CICSAttribute) BundleDefinitionType.STATUS).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("BUNDLEDIR");
		this._bundledir = (String) ((CICSAttribute) BundleDefinitionType.BUNDLEDIR).get(attributeFromRecord,normalizers);
		attributeFromRecord = record.get("BASESCOPE");
		this._basescope = (String) ((CICSAttribute) BundleDefinitionType.BASESCOPE).get(attributeFromRecord,normalizers);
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
	public StatusValue getStatus() {
		return _status;
	}
	
	@Override
	public String getBundledir() {
		return _bundledir;
	}
	
	@Override
	public String getBasescope() {
		return _basescope;
	}
	
	@Override
	public BundleDefinitionType getObjectType() {
		return BundleDefinitionType.getInstance();
	}

	@Override
	public CICSDefinitionReference<IBundleDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IBundleDefinition>(getObjectType(), context, this);
	}
	
	/**
	 * Comparisons use ==, so an attribute object that is equal to a BundleDefinitionType constant
	 * but is not that constant falls through to the superclass.
	 */
	@Override
	public <V>V getAttributeValue(IAttribute<V> attribute){
		if(attribute == BundleDefinitionType.USERDATA_1){
			return (V) getUserdata1();
		}
		if(attribute == BundleDefinitionType.USERDATA_2){
			return (V) getUserdata2();
		}
		if(attribute == BundleDefinitionType.USERDATA_3){
			return (V) getUserdata3();
		}
		if(attribute == BundleDefinitionType.STATUS){
			return (V) getStatus();
		}
		if(attribute == BundleDefinitionType.BUNDLEDIR){
			return (V) getBundledir();
		}
		if(attribute == BundleDefinitionType.BASESCOPE){
			return (V) getBasescope();
		}
		// If the superclass returns null, whether because it does not know the attribute or
		// because its value is null, the call throws IllegalArgumentException naming this type.
		V valueFromSuper = super.getAttributeValue(attribute);
		if(valueFromSuper!=null){
			return valueFromSuper;
		}
		throw new IllegalArgumentException("Supplied attribute \"" + attribute + "\" was not a valid attribute for type " + BundleDefinitionType.getInstance()); 
	}

	/**
	 * Uses the referring type taken from referenceAttribute and this object's context, and lets
	 * referenceAttribute add the filter built from this definition's reference.
	 */
	public <From extends ICICSObject>ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IBundleDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(),referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
		
	}


}
