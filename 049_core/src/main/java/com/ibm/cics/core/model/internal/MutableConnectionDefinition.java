/*
 * Lets callers edit a connection definition without touching the original by overlaying pending
 * changes on a wrapped IConnectionDefinition. Each setter validates a value, turns it into its
 * external string form with the attribute's normalizers and stores it in a MutableSMRecord under
 * the attribute's name. Each getter reads that record first and falls back to the wrapped
 * definition when the name is absent, so unchanged attributes always show the original value.
 * getRecord hands out a record of the pending changes plus key values, isDirty reports whether any
 * change is pending, and getAttributeValue maps attribute constants onto the getters.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ConnectionDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IConnectionDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableConnectionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Mutable implementation of {@link IConnectionDefinition}
 */
public class MutableConnectionDefinition extends MutableCICSDefinition implements IMutableConnectionDefinition {

	/*
	 * The original object, used for any attribute that has not been changed
	 */
	private IConnectionDefinition delegate;

	/**
	 * The superclass gets the same three arguments; the object is also kept here as the fallback
	 * for every getter, and the change record starts empty, so a new instance is not dirty.
	 */
	public MutableConnectionDefinition(ICPSM cpsm, IContext context, IConnectionDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// The record is created with the type name CONNDEF and no attribute entries; setters are
		// the only place entries are added in this class.
		record = new MutableSMRecord("CONNDEF");
	}

	/**
	 * Holds only the attributes changed through this object, as external strings keyed by
	 * upper-case attribute name; a key with no entry (get returns null) means "use the delegate's
	 * value".
	 */
	private MutableSMRecord record;

	@Override
	public SMConnectionRecord getRecord() {
		// A new MutableSMRecord is built from the pending changes and passed to setKeyValueFrom
		// with this object before being returned; the record field itself is never given to
		// setKeyValueFrom, and callers receive the new record rather than the field.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Any stored entry counts as a change: setters never compare with the delegate, so calling
		// setInservice with the value the original already has still makes this return true.
		if (record.size() != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * The lookup key must be exactly the string its setter writes under; a mismatch would make the
	 * getter silently fall back to the delegate and hide the edit.
	 */
	public IConnectionDefinition.AccessmethodValue getAccessmethod() {
		String result = record.get("ACCESSMETHOD");
		if (result == null) {
			return delegate.getAccessmethod();
		}
		else {
			// The stored string is converted back through the attribute and the record's
			// normalizers, so after setAccessmethod(v) the getter returns the result of that round
			// trip rather than the object v itself.
			return ((CICSAttribute<IConnectionDefinition.AccessmethodValue>)ConnectionDefinitionType.ACCESSMETHOD).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * Same overlay rule as getAccessmethod: the record's ATTACHSEC entry wins, otherwise the
	 * wrapped definition answers.
	 */
	public IConnectionDefinition.AttachsecValue getAttachsec() {
		String result = record.get("ATTACHSEC");
		if (result == null) {
			return delegate.getAttachsec();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.AttachsecValue>)ConnectionDefinitionType.ATTACHSEC).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.AutoconnectValue getAutoconnect() {
		String result = record.get("AUTOCONNECT");
		if (result == null) {
			return delegate.getAutoconnect();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.AutoconnectValue>)ConnectionDefinitionType.AUTOCONNECT).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.BindsecurityValue getBindsecurity() {
		String result = record.get("BINDSECURITY");
		if (result == null) {
			return delegate.getBindsecurity();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.BindsecurityValue>)ConnectionDefinitionType.BINDSECURITY).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * Enum-valued attributes such as CONNTYPE are parsed back from their stored external string on
	 * every call; nothing is cached between calls.
	 */
	public IConnectionDefinition.ConntypeValue getConntype() {
		String result = record.get("CONNTYPE");
		if (result == null) {
			return delegate.getConntype();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.ConntypeValue>)ConnectionDefinitionType.CONNTYPE).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.DatastreamValue getDatastream() {
		String result = record.get("DATASTREAM");
		if (result == null) {
			return delegate.getDatastream();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.DatastreamValue>)ConnectionDefinitionType.DATASTREAM).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * Even plain String attributes go through the attribute's get with the normalizers instead of
	 * returning the stored string directly.
	 */
	public String getIndsys() {
		String result = record.get("INDSYS");
		if (result == null) {
			return delegate.getIndsys();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.INDSYS).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * INSERVICE uses the shared ICICSEnums.YesNoValue type rather than a type nested in
	 * IConnectionDefinition, but the overlay works the same way.
	 */
	public ICICSEnums.YesNoValue getInservice() {
		String result = record.get("INSERVICE");
		if (result == null) {
			return delegate.getInservice();
		}
		else {
			return ((CICSAttribute<ICICSEnums.YesNoValue>)ConnectionDefinitionType.INSERVICE).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * Numeric attributes are held as strings in the record; the MAXQTIME attribute turns the
	 * stored text back into a Long.
	 */
	public Long getMaxqtime() {
		String result = record.get("MAXQTIME");
		if (result == null) {
			return delegate.getMaxqtime();
		}
		else {
			return ((CICSAttribute<Long>)ConnectionDefinitionType.MAXQTIME).get(result, record.getNormalizers());
		}
	}

	
	public String getNetname() {
		String result = record.get("NETNAME");
		if (result == null) {
			return delegate.getNetname();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.NETNAME).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.ProtocolValue getProtocol() {
		String result = record.get("PROTOCOL");
		if (result == null) {
			return delegate.getProtocol();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.ProtocolValue>)ConnectionDefinitionType.PROTOCOL).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.PsrecoveryValue getPsrecovery() {
		String result = record.get("PSRECOVERY");
		if (result == null) {
			return delegate.getPsrecovery();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.PsrecoveryValue>)ConnectionDefinitionType.PSRECOVERY).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * QUEUELIMIT follows the same string-to-Long conversion as MAXQTIME when an edit is pending.
	 */
	public Long getQueuelimit() {
		String result = record.get("QUEUELIMIT");
		if (result == null) {
			return delegate.getQueuelimit();
		}
		else {
			return ((CICSAttribute<Long>)ConnectionDefinitionType.QUEUELIMIT).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.RecordformatValue getRecordformat() {
		String result = record.get("RECORDFORMAT");
		if (result == null) {
			return delegate.getRecordformat();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.RecordformatValue>)ConnectionDefinitionType.RECORDFORMAT).get(result, record.getNormalizers());
		}
	}

	
	public String getRemotename() {
		String result = record.get("REMOTENAME");
		if (result == null) {
			return delegate.getRemotename();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.REMOTENAME).get(result, record.getNormalizers());
		}
	}

	
	public String getRemotesysnet() {
		String result = record.get("REMOTESYSNET");
		if (result == null) {
			return delegate.getRemotesysnet();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.REMOTESYSNET).get(result, record.getNormalizers());
		}
	}

	
	public String getRemotesystem() {
		String result = record.get("REMOTESYSTEM");
		if (result == null) {
			return delegate.getRemotesystem();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.REMOTESYSTEM).get(result, record.getNormalizers());
		}
	}

	
	public String getSecurityname() {
		String result = record.get("SECURITYNAME");
		if (result == null) {
			return delegate.getSecurityname();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.SECURITYNAME).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.SinglesessValue getSinglesess() {
		String result = record.get("SINGLESESS");
		if (result == null) {
			return delegate.getSinglesess();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.SinglesessValue>)ConnectionDefinitionType.SINGLESESS).get(result, record.getNormalizers());
		}
	}

	
	public IConnectionDefinition.XlnactionValue getXlnaction() {
		String result = record.get("XLNACTION");
		if (result == null) {
			return delegate.getXlnaction();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.XlnactionValue>)ConnectionDefinitionType.XLNACTION).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * The record key is USERDATA1 while the attribute constant is USERDATA_1; setUserdata1 writes
	 * under the same key, so the pair stays consistent.
	 */
	public String getUserdata1() {
		String result = record.get("USERDATA1");
		if (result == null) {
			return delegate.getUserdata1();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.USERDATA_1).get(result, record.getNormalizers());
		}
	}

	
	public String getUserdata2() {
		String result = record.get("USERDATA2");
		if (result == null) {
			return delegate.getUserdata2();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.USERDATA_2).get(result, record.getNormalizers());
		}
	}

	
	public String getUserdata3() {
		String result = record.get("USERDATA3");
		if (result == null) {
			return delegate.getUserdata3();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.USERDATA_3).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * Overrides the superclass getter so a description edited through setDescription is visible
	 * here; without an entry the wrapped definition's description is returned.
	 */
	@Override
	public String getDescription() {
		String result = record.get("DESCRIPTION");
		if (result == null) {
			return delegate.getDescription();
		}
		else {
			return ((CICSAttribute<String>)ConnectionDefinitionType.DESCRIPTION).get(result, record.getNormalizers());
		}
	}

	
	/**
	 * Last of the per-attribute getters; like the others it leaves the record unchanged, so
	 * reading never makes the object dirty.
	 */
	public IConnectionDefinition.UsedfltuserValue getUsedfltuser() {
		String result = record.get("USEDFLTUSER");
		if (result == null) {
			return delegate.getUsedfltuser();
		}
		else {
			return ((CICSAttribute<IConnectionDefinition.UsedfltuserValue>)ConnectionDefinitionType.USEDFLTUSER).get(result, record.getNormalizers());
		}
	}


	
	/**
	 * Validation runs before anything is written, so if validate rejects the value by throwing,
	 * the record keeps its previous state for this attribute.
	 */
	public void setAccessmethod(final IConnectionDefinition.AccessmethodValue _accessmethod) {
		ConnectionDefinitionType.ACCESSMETHOD.validate(_accessmethod);
		// The attribute converts the typed value into the external string form using the record's
		// normalizers; this string, not the value object, is what is stored and later sent.
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.AccessmethodValue>)ConnectionDefinitionType.ACCESSMETHOD).set(_accessmethod, record.getNormalizers());
		// Written under the same key getAccessmethod reads, which is what makes the edit visible
		// through the getter and through getAttributeValue.
		record.set("ACCESSMETHOD", connectionSpecificExternalValue);
	}

	
	public void setAttachsec(final IConnectionDefinition.AttachsecValue _attachsec) {
		ConnectionDefinitionType.ATTACHSEC.validate(_attachsec);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.AttachsecValue>)ConnectionDefinitionType.ATTACHSEC).set(_attachsec, record.getNormalizers());
		record.set("ATTACHSEC", connectionSpecificExternalValue);
	}

	
	public void setAutoconnect(final IConnectionDefinition.AutoconnectValue _autoconnect) {
		ConnectionDefinitionType.AUTOCONNECT.validate(_autoconnect);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.AutoconnectValue>)ConnectionDefinitionType.AUTOCONNECT).set(_autoconnect, record.getNormalizers());
		record.set("AUTOCONNECT", connectionSpecificExternalValue);
	}

	
	public void setBindsecurity(final IConnectionDefinition.BindsecurityValue _bindsecurity) {
		ConnectionDefinitionType.BINDSECURITY.validate(_bindsecurity);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.BindsecurityValue>)ConnectionDefinitionType.BINDSECURITY).set(_bindsecurity, record.getNormalizers());
		record.set("BINDSECURITY", connectionSpecificExternalValue);
	}

	
	public void setConntype(final IConnectionDefinition.ConntypeValue _conntype) {
		ConnectionDefinitionType.CONNTYPE.validate(_conntype);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.ConntypeValue>)ConnectionDefinitionType.CONNTYPE).set(_conntype, record.getNormalizers());
		record.set("CONNTYPE", connectionSpecificExternalValue);
	}

	
	public void setDatastream(final IConnectionDefinition.DatastreamValue _datastream) {
		ConnectionDefinitionType.DATASTREAM.validate(_datastream);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.DatastreamValue>)ConnectionDefinitionType.DATASTREAM).set(_datastream, record.getNormalizers());
		record.set("DATASTREAM", connectionSpecificExternalValue);
	}

	
	/**
	 * String attributes are validated and converted like the enum ones, so a string value may be
	 * stored in a form differing from the one passed in if the normalizers change it.
	 */
	public void setIndsys(final String _indsys) {
		ConnectionDefinitionType.INDSYS.validate(_indsys);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.INDSYS).set(_indsys, record.getNormalizers());
		record.set("INDSYS", connectionSpecificExternalValue);
	}

	
	public void setInservice(final ICICSEnums.YesNoValue _inservice) {
		ConnectionDefinitionType.INSERVICE.validate(_inservice);
		String connectionSpecificExternalValue =
		((CICSAttribute<ICICSEnums.YesNoValue>)ConnectionDefinitionType.INSERVICE).set(_inservice, record.getNormalizers());
		record.set("INSERVICE", connectionSpecificExternalValue);
	}

	
	/**
	 * The Long is converted to its string form before storage; getMaxqtime converts it back on
	 * read.
	 */
	public void setMaxqtime(final Long _maxqtime) {
		ConnectionDefinitionType.MAXQTIME.validate(_maxqtime);
		String connectionSpecificExternalValue =
		((CICSAttribute<Long>)ConnectionDefinitionType.MAXQTIME).set(_maxqtime, record.getNormalizers());
		record.set("MAXQTIME", connectionSpecificExternalValue);
	}

	
	public void setNetname(final String _netname) {
		ConnectionDefinitionType.NETNAME.validate(_netname);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.NETNAME).set(_netname, record.getNormalizers());
		record.set("NETNAME", connectionSpecificExternalValue);
	}

	
	public void setProtocol(final IConnectionDefinition.ProtocolValue _protocol) {
		ConnectionDefinitionType.PROTOCOL.validate(_protocol);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.ProtocolValue>)ConnectionDefinitionType.PROTOCOL).set(_protocol, record.getNormalizers());
		record.set("PROTOCOL", connectionSpecificExternalValue);
	}

	
	public void setPsrecovery(final IConnectionDefinition.PsrecoveryValue _psrecovery) {
		ConnectionDefinitionType.PSRECOVERY.validate(_psrecovery);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.PsrecoveryValue>)ConnectionDefinitionType.PSRECOVERY).set(_psrecovery, record.getNormalizers());
		record.set("PSRECOVERY", connectionSpecificExternalValue);
	}

	
	/**
	 * Same validate, convert, store sequence as setMaxqtime, under the QUEUELIMIT key.
	 */
	public void setQueuelimit(final Long _queuelimit) {
		ConnectionDefinitionType.QUEUELIMIT.validate(_queuelimit);
		String connectionSpecificExternalValue =
		((CICSAttribute<Long>)ConnectionDefinitionType.QUEUELIMIT).set(_queuelimit, record.getNormalizers());
		record.set("QUEUELIMIT", connectionSpecificExternalValue);
	}

	
	public void setRecordformat(final IConnectionDefinition.RecordformatValue _recordformat) {
		ConnectionDefinitionType.RECORDFORMAT.validate(_recordformat);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.RecordformatValue>)ConnectionDefinitionType.RECORDFORMAT).set(_recordformat, record.getNormalizers());
		record.set("RECORDFORMAT", connectionSpecificExternalValue);
	}

	
	public void setRemotename(final String _remotename) {
		ConnectionDefinitionType.REMOTENAME.validate(_remotename);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.REMOTENAME).set(_remotename, record.getNormalizers());
		record.set("REMOTENAME", connectionSpecificExternalValue);
	}

	
	public void setRemotesysnet(final String _remotesysnet) {
		ConnectionDefinitionType.REMOTESYSNET.validate(_remotesysnet);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.REMOTESYSNET).set(_remotesysnet, record.getNormalizers());
		record.set("REMOTESYSNET", connectionSpecificExternalValue);
	}

	
	public void setRemotesystem(final String _remotesystem) {
		ConnectionDefinitionType.REMOTESYSTEM.validate(_remotesystem);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.REMOTESYSTEM).set(_remotesystem, record.getNormalizers());
		record.set("REMOTESYSTEM", connectionSpecificExternalValue);
	}

	
	public void setSecurityname(final String _securityname) {
		ConnectionDefinitionType.SECURITYNAME.validate(_securityname);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.SECURITYNAME).set(_securityname, record.getNormalizers());
		record.set("SECURITYNAME", connectionSpecificExternalValue);
	}

	
	public void setSinglesess(final IConnectionDefinition.SinglesessValue _singlesess) {
		ConnectionDefinitionType.SINGLESESS.validate(_singlesess);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.SinglesessValue>)ConnectionDefinitionType.SINGLESESS).set(_singlesess, record.getNormalizers());
		record.set("SINGLESESS", connectionSpecificExternalValue);
	}

	
	public void setXlnaction(final IConnectionDefinition.XlnactionValue _xlnaction) {
		ConnectionDefinitionType.XLNACTION.validate(_xlnaction);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.XlnactionValue>)ConnectionDefinitionType.XLNACTION).set(_xlnaction, record.getNormalizers());
		record.set("XLNACTION", connectionSpecificExternalValue);
	}

	
	/**
	 * Writes under USERDATA1 (no underscore) to match getUserdata1, even though the attribute
	 * constant is USERDATA_1.
	 */
	public void setUserdata1(final String _userdata1) {
		ConnectionDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue);
	}

	
	public void setUserdata2(final String _userdata2) {
		ConnectionDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue);
	}

	
	public void setUserdata3(final String _userdata3) {
		ConnectionDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue);
	}

	
	/**
	 * Stores under DESCRIPTION, the key getDescription reads; the value goes through the
	 * DESCRIPTION attribute's validation and conversion like every other setter.
	 */
	public void setDescription(final String _description) {
		ConnectionDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue =
		((CICSAttribute<String>)ConnectionDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue);
	}

	
	/**
	 * Last setter; each setter only adds to the record, and nothing in this class removes entries,
	 * so once set an attribute stays overridden for the object's lifetime.
	 */
	public void setUsedfltuser(final IConnectionDefinition.UsedfltuserValue _usedfltuser) {
		ConnectionDefinitionType.USEDFLTUSER.validate(_usedfltuser);
		String connectionSpecificExternalValue =
		((CICSAttribute<IConnectionDefinition.UsedfltuserValue>)ConnectionDefinitionType.USEDFLTUSER).set(_usedfltuser, record.getNormalizers());
		record.set("USEDFLTUSER", connectionSpecificExternalValue);
	}

	
	/**
	 * Dispatches by reference identity (==) against the ConnectionDefinitionType constants, so
	 * only those exact instances reach the overlay getters; the cast to V relies on each
	 * constant's type parameter matching its getter's return type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Twenty-four attributes are matched below, each returning the overlay value, i.e. the
		// pending edit if one exists, otherwise the original's value.
		if (attribute == ConnectionDefinitionType.ACCESSMETHOD) {
			return (V) getAccessmethod();
		}
		if (attribute == ConnectionDefinitionType.ATTACHSEC) {
			return (V) getAttachsec();
		}
		if (attribute == ConnectionDefinitionType.AUTOCONNECT) {
			return (V) getAutoconnect();
		}
		if (attribute == ConnectionDefinitionType.BINDSECURITY) {
			return (V) getBindsecurity();
		}
		if (attribute == ConnectionDefinitionType.CONNTYPE) {
			return (V) getConntype();
		}
		if (attribute == ConnectionDefinitionType.DATASTREAM) {
			return (V) getDatastream();
		}
		if (attribute == ConnectionDefinitionType.INDSYS) {
			return (V) getIndsys();
		}
		if (attribute == ConnectionDefinitionType.INSERVICE) {
			return (V) getInservice();
		}
		if (attribute == ConnectionDefinitionType.MAXQTIME) {
			return (V) getMaxqtime();
		}
		if (attribute == ConnectionDefinitionType.NETNAME) {
			return (V) getNetname();
		}
		if (attribute == ConnectionDefinitionType.PROTOCOL) {
			return (V) getProtocol();
		}
		if (attribute == ConnectionDefinitionType.PSRECOVERY) {
			return (V) getPsrecovery();
		}
		if (attribute == ConnectionDefinitionType.QUEUELIMIT) {
			return (V) getQueuelimit();
		}
		if (attribute == ConnectionDefinitionType.RECORDFORMAT) {
			return (V) getRecordformat();
		}
		if (attribute == ConnectionDefinitionType.REMOTENAME) {
			return (V) getRemotename();
		}
		if (attribute == ConnectionDefinitionType.REMOTESYSNET) {
			return (V) getRemotesysnet();
		}
		if (attribute == ConnectionDefinitionType.REMOTESYSTEM) {
			return (V) getRemotesystem();
		}
		if (attribute == ConnectionDefinitionType.SECURITYNAME) {
			return (V) getSecurityname();
		}
		if (attribute == ConnectionDefinitionType.SINGLESESS) {
			return (V) getSinglesess();
		}
		if (attribute == ConnectionDefinitionType.XLNACTION) {
			return (V) getXlnaction();
		}
		// The three user-data attributes are matched by their underscored constants and routed to
		// getters that read the underscore-free record keys.
		if (attribute == ConnectionDefinitionType.USERDATA_1) {
			return (V) getUserdata1();
		}
		if (attribute == ConnectionDefinitionType.USERDATA_2) {
			return (V) getUserdata2();
		}
		if (attribute == ConnectionDefinitionType.USERDATA_3) {
			return (V) getUserdata3();
		}
		if (attribute == ConnectionDefinitionType.USEDFLTUSER) {
			return (V) getUsedfltuser();
		}
		// Anything not matched above goes to the superclass; DESCRIPTION is not among the
		// constants checked here, so it takes this path.
		return super.getAttributeValue(attribute);
	}

	/**
	 * Returns the shared ConnectionDefinitionType instance; getCICSObjectReference uses it to type
	 * the reference it builds.
	 */
	@Override
	public ConnectionDefinitionType getObjectType() {
		return ConnectionDefinitionType.getInstance();
	}

	/**
	 * Builds a list factory for objects of the reference attribute's source type in this object's
	 * context, then has the attribute add a filter that ties results to this definition's
	 * reference; the factory is returned for the caller to use.
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IConnectionDefinition> referenceAttribute) {
		// The element type comes from referenceAttribute.getFromType(), so the same method serves
		// any kind of object that can point at a connection definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// The filter target is getCICSObjectReference(), built from name, version and CSD group,
		// so the query is keyed on those values rather than on pending attribute edits.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	/**
	 * The reference combines the object type, context, name, version and CSD group; none of these
	 * come from the change record, so the attribute setters here leave the reference unchanged.
	 */
	@Override
	public CICSDefinitionReference<IConnectionDefinition> getCICSObjectReference() {
		return new CICSDefinitionReference<IConnectionDefinition>(getObjectType(), context, getName(),
				getVersion(), getCSDGroup());
	}
}
