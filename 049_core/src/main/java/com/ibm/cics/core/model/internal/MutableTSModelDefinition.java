/*
 * Gives an editable view of a TS model definition over a wrapped read-only one. Each of its
 * fifteen attributes has a setter and a getter. The setter validates a value, converts it to
 * string form and stores it under its attribute key in a pending record. The getter returns that
 * pending value converted back, or the wrapped definition's value when the key has no entry.
 * isDirty and getRecord expose the pending record for sending. getAttributeValue routes the
 * fifteen attribute constants to their getters, so generic lookups also see unsent edits.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TSModelDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITSModelDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTSModelDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import java.util.Date;
import com.ibm.cics.model.*;

/**
 * Editable TSModelDefinition: changed values are held in a pending TSMDEF record until it is sent; getters prefer
 * a pending value over the wrapped definition's.
 */
public class MutableTSModelDefinition extends MutableCICSDefinition implements IMutableTSModelDefinition {

	/**
	 * Source of every attribute value that has no pending entry; no method here writes to it.
	 */
	private final ITSModelDefinition delegate;

	/**
	 * Pending edits keyed by attribute name, each stored as the string produced by the attribute's
	 * set. Its entry count alone decides isDirty, and getRecord builds the outgoing record from
	 * it.
	 */
	private final MutableSMRecord record;

	/**
	 * The same delegate is handed to the superclass and also kept here under its specific type, so
	 * each typed getter can call it without a cast.
	 */
	public MutableTSModelDefinition(ICPSM cpsm, IContext context, ITSModelDefinition delegate) {
		super(cpsm, context, delegate);
		this.delegate = delegate;
		this.record = new MutableSMRecord("TSMDEF");
	}

	/**
	 * Returns a new record built from the pending one, with key values taken from this object. The
	 * key is set on the new record, not on the pending record.
	 */
	@Override
	public SMConnectionRecord getRecord() {
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	/**
	 * Any entry counts, including one whose value equals the wrapped definition's, because every
	 * setter in this class stores whatever valid value it is given without comparing.
	 */
	@Override
	public boolean isDirty() {
		return record.size() != 0;
	}

	/**
	 * Pattern shared by each attribute getter below. A null from record.get means no pending
	 * value, so the wrapped definition answers. Otherwise the stored string goes through the
	 * attribute's get with the record's normalizers, which turns it back into the typed value.
	 * Example: after setPrefix(p), this returns p converted to string form and back, not
	 * delegate.getPrefix().
	 */
	public String getPrefix() {
		String result = record.get("PREFIX");
		if (result == null) {
			return delegate.getPrefix();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.PREFIX).get(result, record.getNormalizers());
	}

	/**
	 * Same lookup as getPrefix; the cast to LocationValue relies on the LOCATION attribute
	 * producing that enum type from the stored string.
	 */
	public ITSModelDefinition.LocationValue getLocation() {
		String result = record.get("LOCATION");
		if (result == null) {
			return delegate.getLocation();
		}
		return (ITSModelDefinition.LocationValue) ((CICSAttribute) TSModelDefinitionType.LOCATION).get(result, record.getNormalizers());
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getRecovery() {
		String result = record.get("RECOVERY");
		if (result == null) {
			return delegate.getRecovery();
		}
		return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) TSModelDefinitionType.RECOVERY).get(result, record.getNormalizers());
	}

	public com.ibm.cics.model.ICICSEnums.YesNoValue getSecurity() {
		String result = record.get("SECURITY");
		if (result == null) {
			return delegate.getSecurity();
		}
		return (com.ibm.cics.model.ICICSEnums.YesNoValue) ((CICSAttribute) TSModelDefinitionType.SECURITY).get(result, record.getNormalizers());
	}

	public String getPoolname() {
		String result = record.get("POOLNAME");
		if (result == null) {
			return delegate.getPoolname();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.POOLNAME).get(result, record.getNormalizers());
	}

	public String getRemotesystem() {
		String result = record.get("REMOTESYSTEM");
		if (result == null) {
			return delegate.getRemotesystem();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
	}

	public String getRemoteprefix() {
		String result = record.get("REMOTEPREFIX");
		if (result == null) {
			return delegate.getRemoteprefix();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.REMOTEPREFIX).get(result, record.getNormalizers());
	}

	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.USERDATA_1).get(result, record.getNormalizers());
	}

	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.USERDATA_2).get(result, record.getNormalizers());
	}

	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.USERDATA_3).get(result, record.getNormalizers());
	}

	public String getXprefix() {
		String result = record.get("XPREFIX");
		if (result == null) {
			return delegate.getXprefix();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.XPREFIX).get(result, record.getNormalizers());
	}

	public String getXremotepfx() {
		String result = record.get("XREMOTEPFX");
		if (result == null) {
			return delegate.getXremotepfx();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.XREMOTEPFX).get(result, record.getNormalizers());
	}

	/**
	 * Numeric attributes are held as strings like the rest and come back as Long through the
	 * attribute's get, so a pending value and a wrapped value reach the caller with the same type.
	 */
	public Long getExpiryint() {
		String result = record.get("EXPIRYINT");
		if (result == null) {
			return delegate.getExpiryint();
		}
		return (Long) ((CICSAttribute) TSModelDefinitionType.EXPIRYINT).get(result, record.getNormalizers());
	}

	public Long getExpiryintmin() {
		String result = record.get("EXPIRYINTMIN");
		if (result == null) {
			return delegate.getExpiryintmin();
		}
		return (Long) ((CICSAttribute) TSModelDefinitionType.EXPIRYINTMIN).get(result, record.getNormalizers());
	}

	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		return (String) ((CICSAttribute) TSModelDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
	}

	/**
	 * Pattern shared by each setter below. validate runs first, so if it throws, nothing is
	 * written to the pending record. An accepted value is converted with the same normalizers the
	 * matching getter uses to read it back, then stored under the attribute's key, replacing any
	 * earlier pending value for that key.
	 */
	public void setPrefix(String value) {
		TSModelDefinitionType.PREFIX.validate(value);
		record.set("PREFIX", ((CICSAttribute) TSModelDefinitionType.PREFIX).set(value, record.getNormalizers()));
	}

	public void setLocation(LocationValue value) {
		TSModelDefinitionType.LOCATION.validate(value);
		record.set("LOCATION", ((CICSAttribute) TSModelDefinitionType.LOCATION).set(value, record.getNormalizers()));
	}

	public void setRecovery(ICICSEnums.YesNoValue value) {
		TSModelDefinitionType.RECOVERY.validate(value);
		record.set("RECOVERY", ((CICSAttribute) TSModelDefinitionType.RECOVERY).set(value, record.getNormalizers()));
	}

	public void setSecurity(ICICSEnums.YesNoValue value) {
		TSModelDefinitionType.SECURITY.validate(value);
		record.set("SECURITY", ((CICSAttribute) TSModelDefinitionType.SECURITY).set(value, record.getNormalizers()));
	}

	public void setPoolname(String value) {
		TSModelDefinitionType.POOLNAME.validate(value);
		record.set("POOLNAME", ((CICSAttribute) TSModelDefinitionType.POOLNAME).set(value, record.getNormalizers()));
	}

	public void setRemotesystem(String value) {
		TSModelDefinitionType.REMOTESYSTEM.validate(value);
		record.set("REMOTESYSTEM", ((CICSAttribute) TSModelDefinitionType.REMOTESYSTEM).set(value, record.getNormalizers()));
	}

	public void setRemoteprefix(String value) {
		TSModelDefinitionType.REMOTEPREFIX.validate(value);
		record.set("REMOTEPREFIX", ((CICSAttribute) TSModelDefinitionType.REMOTEPREFIX).set(value, record.getNormalizers()));
	}

	public void setUserdata1(String value) {
		TSModelDefinitionType.USERDATA_1.validate(value);
		record.set("USERDATA1", ((CICSAttribute) TSModelDefinitionType.USERDATA_1).set(value, record.getNormalizers()));
	}

	public void setUserdata2(String value) {
		TSModelDefinitionType.USERDATA_2.validate(value);
		record.set("USERDATA2", ((CICSAttribute) TSModelDefinitionType.USERDATA_2).set(value, record.getNormalizers()));
	}

	public void setUserdata3(String value) {
		TSModelDefinitionType.USERDATA_3.validate(value);
		record.set("USERDATA3", ((CICSAttribute) TSModelDefinitionType.USERDATA_3).set(value, record.getNormalizers()));
	}

	public void setXprefix(String value) {
		TSModelDefinitionType.XPREFIX.validate(value);
		record.set("XPREFIX", ((CICSAttribute) TSModelDefinitionType.XPREFIX).set(value, record.getNormalizers()));
	}

	public void setXremotepfx(String value) {
		TSModelDefinitionType.XREMOTEPFX.validate(value);
		record.set("XREMOTEPFX", ((CICSAttribute) TSModelDefinitionType.XREMOTEPFX).set(value, record.getNormalizers()));
	}

	/**
	 * A Long is checked against EXPIRYINT's rules and stored in string form; getExpiryint parses
	 * it back through the same attribute.
	 */
	public void setExpiryint(Long value) {
		TSModelDefinitionType.EXPIRYINT.validate(value);
		record.set("EXPIRYINT", ((CICSAttribute) TSModelDefinitionType.EXPIRYINT).set(value, record.getNormalizers()));
	}

	public void setExpiryintmin(Long value) {
		TSModelDefinitionType.EXPIRYINTMIN.validate(value);
		record.set("EXPIRYINTMIN", ((CICSAttribute) TSModelDefinitionType.EXPIRYINTMIN).set(value, record.getNormalizers()));
	}

	public void setDescription(String value) {
		TSModelDefinitionType.DESCRIPTION.validate(value);
		record.set("DESCRIPTION", ((CICSAttribute) TSModelDefinitionType.DESCRIPTION).set(value, record.getNormalizers()));
	}

	/**
	 * Matches by identity against the fifteen TSModelDefinitionType constants and calls the
	 * matching typed getter, so pending edits show through generic access. An attribute that is
	 * equal but not the same instance falls through. The (V) casts are unchecked, so a type
	 * mismatch shows up only where the caller uses the result.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		if (attribute == TSModelDefinitionType.PREFIX) {
			return (V) getPrefix();
		}
		if (attribute == TSModelDefinitionType.LOCATION) {
			return (V) getLocation();
		}
		if (attribute == TSModelDefinitionType.RECOVERY) {
			return (V) getRecovery();
		}
		if (attribute == TSModelDefinitionType.SECURITY) {
			return (V) getSecurity();
		}
		if (attribute == TSModelDefinitionType.POOLNAME) {
			return (V) getPoolname();
		}
		if (attribute == TSModelDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == TSModelDefinitionType.REMOTEPREFIX) {
			return (V) getRemoteprefix();
		}
		if (attribute == TSModelDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == TSModelDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == TSModelDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == TSModelDefinitionType.XPREFIX) {
			return (V) getXprefix();
		}
		if (attribute == TSModelDefinitionType.XREMOTEPFX) {
			return (V) getXremotepfx();
		}
		if (attribute == TSModelDefinitionType.EXPIRYINT) {
			return (V) getExpiryint();
		}
		if (attribute == TSModelDefinitionType.EXPIRYINTMIN) {
			return (V) getExpiryintmin();
		}
		if (attribute == TSModelDefinitionType.DESCRIPTION) {
			return (V) getDescription();
		}
		// Attributes outside the fifteen above reach the superclass's lookup; no pending value is
		// consulted for them here.
		return super.getAttributeValue(attribute);
	}

	@Override
	public TSModelDefinitionType getObjectType() {
		return TSModelDefinitionType.getInstance();
	}

	/**
	 * Creates a list factory for the reference attribute's source type on this object's CPSM and
	 * context. The attribute then adds a filter that matches this definition's reference. The
	 * filter is built from getCICSObjectReference, so it carries the name, version and CSD group
	 * reported at the moment of the call.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ITSModelDefinition> referenceAttribute) {
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/**
	 * Builds a new reference on each call from the object type, context, name, version and CSD
	 * group, so two calls return distinct objects that carry the same values.
	 */
	@Override
	public CICSDefinitionReference<ITSModelDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<ITSModelDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
