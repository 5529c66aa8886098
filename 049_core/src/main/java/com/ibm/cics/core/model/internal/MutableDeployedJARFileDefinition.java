/*
 * Lets an existing deployed JAR file definition be edited in memory without writing to it. Each
 * getter returns a pending value from a private record when one has been stored, and otherwise
 * asks the wrapped definition. Each setter validates a value, converts it to its external string
 * form with the record's normalizers, and stores it under a fixed key. Storing a value makes
 * isDirty report true. getRecord hands callers a new record built from those pending values plus
 * the definition's key, and getAttributeValue routes generic lookups through the same getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IDeployedJARFileDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableDeployedJARFileDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableDeployedJARFileDefinition extends MutableCICSDefinition implements IMutableDeployedJARFileDefinition {

	/**
	 * The wrapped definition, also passed to the superclass; it answers every getter whose key has
	 * no pending value in record.
	 */
	private IDeployedJARFileDefinition delegate;
	/**
	 * Holds only the values stored through the setters, keyed by external attribute name; it
	 * starts empty, so a new instance is not dirty.
	 */
	private MutableSMRecord record;
	
	public MutableDeployedJARFileDefinition(ICPSM cpsm, IContext context,
			IDeployedJARFileDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The string passed here is the record type of the pending record, and getRecord builds
		// its result from this record.
		this.record = new MutableSMRecord("EJDJDEF");
	}
	
	/**
	 * The key fields are set on the new record rather than on the field, so record keeps only
	 * setter values and isDirty is unaffected by calling this.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}
	
	@Override
	public boolean isDirty() {
		// Dirty means at least one setter has stored something. A fresh instance gives false;
		// after one setHfsfile call the record has an entry and this returns true, even when the
		// value equals the original, because nothing compares against the delegate.
		if (record.size() == 0) {
			return false;
		}
		return true;
	}
	public java.lang.String getUserdata1() {
		// A null here means USERDATA1 was never set on this object, so the delegate's value is
		// used; otherwise the stored external string is turned back into a value with the same
		// normalizers the setter used.
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return ((CICSAttribute<String>)DeployedJARFileDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return ((CICSAttribute<String>)DeployedJARFileDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return ((CICSAttribute<String>)DeployedJARFileDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return ((CICSAttribute<String>)DeployedJARFileDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getCorbaserver() {
		String result = record.get("CORBASERVER");
		if (result == null) {
			return delegate.getCorbaserver();
		} else {
			return ((CICSAttribute<String>)DeployedJARFileDefinitionType.CORBASERVER).get(result, record.getNormalizers());
		}
	}
	public java.lang.String getHfsfile() {
		String result = record.get("HFSFILE");
		if (result == null) {
			return delegate.getHfsfile();
		} else {
			return ((CICSAttribute<String>)DeployedJARFileDefinitionType.HFSFILE).get(result, record.getNormalizers());
		}
	}
	public void setUserdata1(java.lang.String _userdata1) {
		// Validation comes first, so the record is only written once validate returns; the
		// converted string stored below is what getUserdata1 reads back.
		DeployedJARFileDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DeployedJARFileDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}
	public void setUserdata2(java.lang.String _userdata2) {
		DeployedJARFileDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DeployedJARFileDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}
	public void setUserdata3(java.lang.String _userdata3) {
		DeployedJARFileDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DeployedJARFileDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}
	public void setDescription(java.lang.String _description) {
		DeployedJARFileDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DeployedJARFileDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}
	public void setCorbaserver(java.lang.String _corbaserver) {
		DeployedJARFileDefinitionType.CORBASERVER.validate(_corbaserver);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DeployedJARFileDefinitionType.CORBASERVER).set(_corbaserver, record.getNormalizers());
		record.set("CORBASERVER", connectionSpecificExternalValue);
	}
	public void setHfsfile(java.lang.String _hfsfile) {
		DeployedJARFileDefinitionType.HFSFILE.validate(_hfsfile);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)DeployedJARFileDefinitionType.HFSFILE).set(_hfsfile, record.getNormalizers());
		record.set("HFSFILE", connectionSpecificExternalValue);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Matches by identity against this type's attribute constants so that generic callers see
		// pending edits; any attribute not matched here is answered by the superclass.
		if(attribute == DeployedJARFileDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		else if(attribute == DeployedJARFileDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		else if(attribute == DeployedJARFileDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		else if(attribute == DeployedJARFileDefinitionType.CORBASERVER) {
			return (V)getCorbaserver();
		}
		else if(attribute == DeployedJARFileDefinitionType.HFSFILE) {
			return (V)getHfsfile();
		}
		return super.getAttributeValue(attribute);
	}
	@Override
	public DeployedJARFileDefinitionType getObjectType() {
		return DeployedJARFileDefinitionType.getInstance();
	}
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IDeployedJARFileDefinition> referenceAttribute) {
		// The factory lists objects of the referencing type in this definition's context; the
		// filter added next narrows the list to objects that point at this definition.
		CICSObjectListFactory<From> result = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(result, getCICSObjectReference());
		return result;
	}
	@Override
	public CICSDefinitionReference<IDeployedJARFileDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IDeployedJARFileDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
