/*
 * Presents a WMQ connection definition for editing. Each setter validates a value, converts it to
 * its stored string form and files it under a fixed field name in a private MutableSMRecord. Each
 * getter reads that field back in typed form, or falls back to the wrapped definition when the
 * field is absent. getRecord turns the pending fields into an outgoing record with this object's
 * key values added. isDirty reports whether any field is pending. getAttributeValue sends generic
 * attribute lookups through the same getters, so both paths agree.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.WMQConnectionDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.IWMQConnectionDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableWMQConnectionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * Editable WMQConnectionDefinition: changed values are held in a pending MQCONDEF record until it is sent; getters prefer
 * a pending value over the wrapped definition's.
 */
public class MutableWMQConnectionDefinition extends MutableCICSDefinition implements IMutableWMQConnectionDefinition {

	/**
	 * Supplies every value that has not been edited; it is also handed to the superclass
	 * constructor.
	 */
	private final IWMQConnectionDefinition delegate;

	/**
	 * Pending changes keyed by field name; a field exists only after its setter ran, which is how
	 * getters tell an edit from an untouched value.
	 */
	private final MutableSMRecord record;

	public MutableWMQConnectionDefinition(ICPSM cpsm, IContext context, IWMQConnectionDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		// Starts empty under the record type name MQCONDEF, so isDirty is false until the first
		// setter call.
		this.record = new MutableSMRecord("MQCONDEF");
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Makes a new record from the pending one and stamps this object's key values onto that
		// new record, leaving the pending record exactly as the setters left it.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Becomes true once any setter stores a field; no member here removes a field, so it stays
		// true afterwards.
		return record.size() != 0;
	}

	public String getInitqname() {
		// Null means the field was never set, so the wrapped value is returned; a set value is
		// held as a string and turned back into its typed form by the attribute, using the
		// record's normalizers.
		String result = record.get("INITQNAME");
		if (result == null) {
			return delegate.getInitqname();
		}
		return (String) ((CICSAttribute) WMQConnectionDefinitionType.INITQNAME).get(result, record.getNormalizers());
	}

	public String getMqname() {
		String result = record.get("MQNAME");
		if (result == null) {
			return delegate.getMqname();
		}
		return (String) ((CICSAttribute) WMQConnectionDefinitionType.MQNAME).get(result, record.getNormalizers());
	}

	public IWMQConnectionDefinition.ResyncmemberValue getResyncmember() {
		String result = record.get("RESYNCMEMBER");
		if (result == null) {
			return delegate.getResyncmember();
		}
		// The INITQNAME pattern again, but the RESYNCMEMBER attribute must yield a
		// ResyncmemberValue for this cast to succeed.
		return (IWMQConnectionDefinition.ResyncmemberValue) ((CICSAttribute) WMQConnectionDefinitionType.RESYNCMEMBER).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) WMQConnectionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	public void setInitqname(String value) {
		// Validation runs before anything is stored, so a value that validate rejects by throwing
		// never reaches the record and leaves isDirty unchanged.
		WMQConnectionDefinitionType.INITQNAME.validate(value);
		// The attribute converts the value with the same normalizers the getter later uses, so
		// getInitqname reads it back through the matching conversion.
		record.set("INITQNAME", ((CICSAttribute) WMQConnectionDefinitionType.INITQNAME).set(value, record.getNormalizers()));
	}

	public void setMqname(String value) {
		WMQConnectionDefinitionType.MQNAME.validate(value);
		record.set("MQNAME", ((CICSAttribute) WMQConnectionDefinitionType.MQNAME).set(value, record.getNormalizers()));
	}

	public void setResyncmember(ResyncmemberValue value) {
		WMQConnectionDefinitionType.RESYNCMEMBER.validate(value);
		// For the enum the same order holds: validate, then store its string form for
		// getResyncmember to convert back.
		record.set("RESYNCMEMBER", ((CICSAttribute) WMQConnectionDefinitionType.RESYNCMEMBER).set(value, record.getNormalizers()));
	}

	public void setUserdata1(String value) {
		WMQConnectionDefinitionType.USERDATA_1.validate(value);
		record.set("USERDATA1", ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_1).set(value, record.getNormalizers()));
	}

	public void setUserdata2(String value) {
		WMQConnectionDefinitionType.USERDATA_2.validate(value);
		record.set("USERDATA2", ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_2).set(value, record.getNormalizers()));
	}

	public void setUserdata3(String value) {
		WMQConnectionDefinitionType.USERDATA_3.validate(value);
		record.set("USERDATA3", ((CICSAttribute) WMQConnectionDefinitionType.USERDATA_3).set(value, record.getNormalizers()));
	}

	public void setDescription(String value) {
		WMQConnectionDefinitionType.DESCRIPTION.validate(value);
		record.set("DESCRIPTION", ((CICSAttribute) WMQConnectionDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
	}

	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity against the type's constants, and each match goes
		// through its getter, so a pending edit wins: after setMqname, asking for MQNAME returns
		// the edited name.
		if (attribute == WMQConnectionDefinitionType.INITQNAME) {
			return (V) getInitqname();
		}
		if (attribute == WMQConnectionDefinitionType.MQNAME) {
			return (V) getMqname();
		}
		if (attribute == WMQConnectionDefinitionType.RESYNCMEMBER) {
			return (V) getResyncmember();
		}
		if (attribute == WMQConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == WMQConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == WMQConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == WMQConnectionDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// Attributes not listed here, such as the name or version, are answered by the superclass.
		return super.getAttributeValue(attribute);
	}

	@Override
	public WMQConnectionDefinitionType getObjectType() {
		return WMQConnectionDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IWMQConnectionDefinition> referenceAttribute) {
		// The list factory lists objects of the referring type that the reference attribute names,
		// in this object's CPSM and context.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The reference attribute adds the filter that ties those objects to this definition's
		// reference.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<IWMQConnectionDefinition> getCICSObjectReference() {
		// Built fresh from the object type, the context and the current name, version and CSD
		// group rather than taken from the wrapped definition.
		return new CICSDefinitionReference<IWMQConnectionDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
