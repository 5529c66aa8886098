/*
 * Wraps a read-only partner definition as an editable one that keeps pending edits apart from the
 * values it was built from. Each setter validates a value, converts it to an external string with
 * the record's normalizers and stores it under a fixed key in a MutableSMRecord. Each getter reads
 * that key back and falls back to the wrapped definition when nothing is stored. isDirty and
 * getRecord expose the pending edits, and getAttributeValue routes generic attribute lookups to
 * the typed getters. findReferences and getCICSObjectReference identify this definition by name,
 * version and CSD group so that objects referring to it can be searched for.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PartnerDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IPartnerDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutablePartnerDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutablePartnerDefinition extends MutableCICSDefinition implements IMutablePartnerDefinition {
	
	/**
	 * Source of every value that has not been set on this object; it is assigned only in the
	 * constructor.
	 */
	private IPartnerDefinition delegate;

	/**
	 * Holds only pending edits, keyed by record names such as "NETNAME"; isDirty and every getter
	 * read it, and every setter writes it.
	 */
	private MutableSMRecord record;

	public MutablePartnerDefinition(ICPSM cpsm, IContext context, IPartnerDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is built from the "PARTDEF" name alone, not from the wrapped definition, so
		// its entries come only from the setters below.
		this.record = new MutableSMRecord("PARTDEF");
	}

	/**
	 * Returns the edits to send as a new record made from the pending one. The key values from
	 * this definition are added to that new record only, so the field keeps just the edited
	 * attributes.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * True once any setter has stored a value: a fresh object returns false, and a single
	 * setNetname call makes it return true.
	 */
	public boolean isDirty() {
		if (record.size() != 0) { return true; }
		return false;
	}

	public String getNetname() {
		// A null lookup means NETNAME was never set here, so the wrapped definition's value is
		// returned. Otherwise the stored external string is converted back to a String by the
		// attribute, using the same normalizers the setter used.
		String result = this.record.get("NETNAME");
		if (result == null) {
			return delegate.getNetname();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.NETNAME).get(result, record.getNormalizers());
		}
	}

	public String getNetwork() {
		String result = this.record.get("NETWORK");
		if (result == null) {
			return delegate.getNetwork();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.NETWORK).get(result, record.getNormalizers());
		}
	}

	public String getProfile() {
		String result = this.record.get("PROFILE");
		if (result == null) {
			return delegate.getProfile();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.PROFILE).get(result, record.getNormalizers());
		}
	}

	public String getTpname() {
		String result = this.record.get("TPNAME");
		if (result == null) {
			return delegate.getTpname();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.TPNAME).get(result, record.getNormalizers());
		}
	}

	public String getXtpname() {
		String result = this.record.get("XTPNAME");
		if (result == null) {
			return delegate.getXtpname();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.XTPNAME).get(result, record.getNormalizers());
		}
	}

	public String getUserdata1() {
		// The record key is "USERDATA1" while the constant is USERDATA_1; setUserdata1 writes this
		// same key, and the two strings must stay in step or edits would not be seen by reads.
		String result = this.record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	public String getUserdata2() {
		String result = this.record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	public String getUserdata3() {
		String result = this.record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	public String getDescription() {
		String result = this.record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		} else {
			return (String)((CICSAttribute<?>)PartnerDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}


	public void setNetname(String _netname) {
		// Validation runs before conversion and storage, so the record is written only after
		// validate returns.
		PartnerDefinitionType.NETNAME.validate(_netname);
		// The value is kept in its external string form, and getNetname reverses the conversion. A
		// set followed by a get therefore returns the value after a round trip through the
		// normalizers, not necessarily the exact argument.
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.NETNAME).set(_netname, record.getNormalizers());
		this.record.set("NETNAME", connectionSpecificExternalValue);
	}

	public void setNetwork(String _network) {
		PartnerDefinitionType.NETWORK.validate(_network);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.NETWORK).set(_network, record.getNormalizers());
		this.record.set("NETWORK", connectionSpecificExternalValue);
	}

	public void setProfile(String _profile) {
		PartnerDefinitionType.PROFILE.validate(_profile);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.PROFILE).set(_profile, record.getNormalizers());
		this.record.set("PROFILE", connectionSpecificExternalValue);
	}

	public void setTpname(String _tpname) {
		PartnerDefinitionType.TPNAME.validate(_tpname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.TPNAME).set(_tpname, record.getNormalizers());
		this.record.set("TPNAME", connectionSpecificExternalValue);
	}

	public void setXtpname(String _xtpname) {
		PartnerDefinitionType.XTPNAME.validate(_xtpname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.XTPNAME).set(_xtpname, record.getNormalizers());
		this.record.set("XTPNAME", connectionSpecificExternalValue);
	}

	public void setUserdata1(String _userdata1) {
		PartnerDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		this.record.set("USERDATA1", connectionSpecificExternalValue);
	}

	public void setUserdata2(String _userdata2) {
		PartnerDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		this.record.set("USERDATA2", connectionSpecificExternalValue);
	}

	public void setUserdata3(String _userdata3) {
		PartnerDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		this.record.set("USERDATA3", connectionSpecificExternalValue);
	}

	public void setDescription(String _description) {
		PartnerDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>)PartnerDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		this.record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	/**
	 * Matches attributes by identity against the type's constants and returns the merged value
	 * from the typed getter, so generic callers also see pending edits. Any attribute not matched
	 * here is passed to the superclass.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {

		if (attribute == PartnerDefinitionType.NETNAME) {
			return (V)getNetname();
		}
		if (attribute == PartnerDefinitionType.NETWORK) {
			return (V)getNetwork();
		}
		if (attribute == PartnerDefinitionType.PROFILE) {
			return (V)getProfile();
		}
		if (attribute == PartnerDefinitionType.TPNAME) {
			return (V)getTpname();
		}
		if (attribute == PartnerDefinitionType.XTPNAME) {
			return (V)getXtpname();
		}
		if (attribute == PartnerDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		if (attribute == PartnerDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		if (attribute == PartnerDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		return super.getAttributeValue(attribute);
	}
	
	@Override
	public PartnerDefinitionType getObjectType() {
		return PartnerDefinitionType.getInstance();
	}

	/**
	 * Builds a list factory for objects of the referring type, using the same CPSM and context.
	 * The reference attribute then adds a filter that selects the objects pointing at this
	 * definition.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(
			IReferenceAttribute<From, IPartnerDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
	public CICSDefinitionReference<IPartnerDefinition> getCICSObjectReference() {
		// Identifies this definition by type, context, name, version and CSD group; findReferences
		// filters on exactly this reference.
		return new CICSDefinitionReference<IPartnerDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
