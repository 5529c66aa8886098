/*
 * Wraps a read-only TCP/IP service definition so its attributes can be edited locally before being
 * sent through the system-management connection. Each setter validates a typed value, converts it
 * to a string with the record's normalizers and stores it in a pending record under an attribute
 * key. Each getter first looks in that record and converts any stored string back to its typed
 * value; when the key has no entry, it falls back to the wrapped definition. The record therefore
 * holds only the changed attributes, which drives both isDirty and the record handed out by
 * getRecord. getAttributeValue dispatches generic attribute lookups to the same getters, so typed
 * and generic reads agree.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.ITCPIPServiceDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableTCPIPServiceDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

public class MutableTCPIPServiceDefinition extends MutableCICSDefinition
		implements IMutableTCPIPServiceDefinition {

	/**
	 * Unmodified definition supplied at construction; every getter falls back to it for any
	 * attribute that has not been set on this object.
	 */
	private ITCPIPServiceDefinition delegate;
	/**
	 * Pending edits keyed by attribute name, holding values in their converted string form; only
	 * setters write to it, and getters and isDirty read it.
	 */
	private MutableSMRecord record;

	public MutableTCPIPServiceDefinition(ICPSM cpsm, IContext context,
			ITCPIPServiceDefinition cicsObject) {
		// The same object is passed to the superclass and kept as the delegate, so inherited
		// behaviour and the attribute fallbacks read from one source.
		super(cpsm, context, cicsObject);
		this.delegate = cicsObject;
		// A fresh record is created per instance, so edits on one mutable wrapper never show up in
		// another wrapping the same definition.
		record = new MutableSMRecord("TCPDEF"); //$NON-NLS-1$
	}

	@Override
	public SMConnectionRecord getRecord() {
		// Returns a new record built from the pending one, with the key values taken from this
		// object, rather than the field itself, so the caller never holds the live edit record.
		MutableSMRecord result = new MutableSMRecord(record);
		result.setKeyValueFrom(this);
		return result;
	}

	@Override
	public boolean isDirty() {
		// Dirty means at least one attribute key has been stored: one setter call, even with the
		// value already held by the delegate, makes this return true.
		if (record.size() != 0) {
			return true;
		}
		return false;
	}

	public java.lang.Long getPortnumber() {
		// A missing key reads as null, which is the signal to use the delegate; the else branch
		// converts the stored string back to a Long through the attribute's get with the same
		// normalizers used when it was stored.
		String result = record.get("PORTNUMBER"); //$NON-NLS-1$
		if (result == null) {
			// Example: before any setter call this returns the wrapped definition's port; after
			// setPortnumber(8080L) the stored string is found instead and converted back, so the
			// delegate is no longer consulted for this attribute.
			return delegate.getPortnumber();
		}
		else {
			// The cast relies on the PORTNUMBER attribute producing a Long; the typed constant is
			// cast to CICSAttribute to reach the get that takes a string and normalizers.
			return (java.lang.Long)((CICSAttribute)TCPIPServiceDefinitionType.PORTNUMBER).get(result , record.getNormalizers());
		}
	}

	public com.ibm.cics.model.ITCPIPServiceDefinition.StatusValue getStatus() {
		// Enum-valued attributes follow the same pattern, with the attribute's get turning the
		// stored string back into a StatusValue.
		String result = record.get("STATUS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getStatus();
		}
		else {
			return (ITCPIPServiceDefinition.StatusValue)((CICSAttribute)TCPIPServiceDefinitionType.STATUS).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getTransaction() {
		// The key string here must match the one used in setTransaction exactly; a mismatch would
		// make the getter ignore the edit and keep returning the delegate value.
		String result = record.get("TRANSACTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTransaction();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.TRANSACTION).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getUrm() {
		String result = record.get("URM"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUrm();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.URM).get(result , record.getNormalizers());
		}
	}

	public java.lang.Long getBacklog() {
		String result = record.get("BACKLOG"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getBacklog();
		}
		else {
			return (java.lang.Long)((CICSAttribute)TCPIPServiceDefinitionType.BACKLOG).get(result , record.getNormalizers());
		}
	}

	public ITCPIPServiceDefinition.SslValue getSsl() {
		// Like the other enum getters, the result type depends on the SSL attribute's get
		// returning an SslValue, and the cast must match it.
		String result = record.get("SSL"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getSsl();
		}
		else {
			return (ITCPIPServiceDefinition.SslValue)((CICSAttribute)TCPIPServiceDefinitionType.SSL).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getCertificate() {
		String result = record.get("CERTIFICATE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getCertificate();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.CERTIFICATE).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getUserdata1() {
		// The record key is written without an underscore while the attribute constant is
		// USERDATA_1; both spellings must stay paired as shown for the setter and getter to find
		// the same entry.
		String result = record.get("USERDATA1"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata1();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.USERDATA_1).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getUserdata2() {
		String result = record.get("USERDATA2"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata2();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.USERDATA_2).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getUserdata3() {
		String result = record.get("USERDATA3"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getUserdata3();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.USERDATA_3).get(result , record.getNormalizers());
		}
	}

	@Override
	public java.lang.String getDescription() {
		// Overrides the inherited description getter so a pending description edit is seen through
		// the typed accessor as well.
		String result = record.get("DESCRIPTION"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDescription();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.DESCRIPTION).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getTsqprefix() {
		String result = record.get("TSQPREFIX"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getTsqprefix();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.TSQPREFIX).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getIpaddress() {
		String result = record.get("IPADDRESS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getIpaddress();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.IPADDRESS).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getSocketclose() {
		String result = record.get("SOCKETCLOSE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getSocketclose();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.SOCKETCLOSE).get(result , record.getNormalizers());
		}
	}

	public ITCPIPServiceDefinition.AuthenticateValue getAuthenticate() {
		String result = record.get("AUTHENTICATE"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getAuthenticate();
		}
		else {
			return (ITCPIPServiceDefinition.AuthenticateValue)((CICSAttribute)TCPIPServiceDefinitionType.AUTHENTICATE).get(result , record.getNormalizers());
		}
	}

	public ITCPIPServiceDefinition.ProtocolValue getProtocol() {
		// A key holding no string reads the same as an unset one, so the delegate's protocol is
		// returned.
		String result = record.get("PROTOCOL"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getProtocol();
		}
		else {
			return (ITCPIPServiceDefinition.ProtocolValue)((CICSAttribute)TCPIPServiceDefinitionType.PROTOCOL).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getDnsgroup() {
		String result = record.get("DNSGROUP"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getDnsgroup();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.DNSGROUP).get(result , record.getNormalizers());
		}
	}

	public ITCPIPServiceDefinition.GrpcriticalValue getGrpcritical() {
		String result = record.get("GRPCRITICAL"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getGrpcritical();
		}
		else {
			return (ITCPIPServiceDefinition.GrpcriticalValue)((CICSAttribute)TCPIPServiceDefinitionType.GRPCRITICAL).get(result , record.getNormalizers());
		}
	}

	public ITCPIPServiceDefinition.AttachsecValue getAttachsec() {
		String result = record.get("ATTACHSEC"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getAttachsec();
		}
		else {
			return (ITCPIPServiceDefinition.AttachsecValue)((CICSAttribute)TCPIPServiceDefinitionType.ATTACHSEC).get(result , record.getNormalizers());
		}
	}

	public ITCPIPServiceDefinition.PrivacyValue getPrivacy() {
		String result = record.get("PRIVACY"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getPrivacy();
		}
		else {
			return (ITCPIPServiceDefinition.PrivacyValue)((CICSAttribute)TCPIPServiceDefinitionType.PRIVACY).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getCiphers() {
		String result = record.get("CIPHERS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getCiphers();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.CIPHERS).get(result , record.getNormalizers());
		}
	}

	public java.lang.Long getMaxdatalen() {
		String result = record.get("MAXDATALEN"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getMaxdatalen();
		}
		else {
			return (java.lang.Long)((CICSAttribute)TCPIPServiceDefinitionType.MAXDATALEN).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getRealm() {
		String result = record.get("REALM"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getRealm();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.REALM).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getHost() {
		String result = record.get("HOST"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getHost();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.HOST).get(result , record.getNormalizers());
		}
	}

	public java.lang.String getSpecificTCPIPService() {
		// The record key for this attribute is the short form SPECIFTCPS, which differs from the
		// method and constant names; setSpecificTCPIPService writes the same key.
		String result = record.get("SPECIFTCPS"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getSpecificTCPIPService();
		}
		else {
			return (java.lang.String)((CICSAttribute)TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE).get(result , record.getNormalizers());
		}
	}

	public java.lang.Long getMaxpersist() {
		// Last of the typed getters; any attribute added later needs a getter here, a setter below
		// and a branch in getAttributeValue using one shared key string.
		String result = record.get("MAXPERSIST"); //$NON-NLS-1$
		if (result == null) {
			return delegate.getMaxpersist();
		}
		else {
			return (java.lang.Long)((CICSAttribute)TCPIPServiceDefinitionType.MAXPERSIST).get(result , record.getNormalizers());
		}
	}

	public void setPortnumber(java.lang.Long _portnumber) {
		// Validation runs before conversion and storage, so if validate rejects the value by
		// throwing, the record is left unchanged and isDirty stays as it was.
		TCPIPServiceDefinitionType.PORTNUMBER.validate(_portnumber);
		// The attribute's set turns the typed value into the string form used by this connection's
		// record, using the record's own normalizers so getPortnumber can reverse it.
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.PORTNUMBER).set(_portnumber, record.getNormalizers());
		// Storing under an existing key replaces the earlier edit, so only the last value set for
		// an attribute is kept.
		record.set("PORTNUMBER", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setStatus(com.ibm.cics.model.ITCPIPServiceDefinition.StatusValue _status) {
		// Enum setters validate and convert in the same order as the numeric ones; the StatusValue
		// is stored in its converted string form, not as the enum itself.
		TCPIPServiceDefinitionType.STATUS.validate(_status);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.STATUS).set(_status, record.getNormalizers());
		record.set("STATUS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTransaction(java.lang.String _transaction) {
		// Every setter, this one included, goes through validate, set and record.set in that
		// order; changing the order would let an unconverted or invalid value into the record.
		TCPIPServiceDefinitionType.TRANSACTION.validate(_transaction);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.TRANSACTION).set(_transaction, record.getNormalizers());
		record.set("TRANSACTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUrm(java.lang.String _urm) {
		TCPIPServiceDefinitionType.URM.validate(_urm);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.URM).set(_urm, record.getNormalizers());
		record.set("URM", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setBacklog(java.lang.Long _backlog) {
		TCPIPServiceDefinitionType.BACKLOG.validate(_backlog);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.BACKLOG).set(_backlog, record.getNormalizers());
		record.set("BACKLOG", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setSsl(ITCPIPServiceDefinition.SslValue _ssl) {
		// After this call getSsl reads the converted string back, so it returns the value produced
		// by the SSL attribute's get, which may differ from the argument if normalization changes
		// it.
		TCPIPServiceDefinitionType.SSL.validate(_ssl);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.SSL).set(_ssl, record.getNormalizers());
		record.set("SSL", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setCertificate(java.lang.String _certificate) {
		TCPIPServiceDefinitionType.CERTIFICATE.validate(_certificate);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.CERTIFICATE).set(_certificate, record.getNormalizers());
		record.set("CERTIFICATE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata1(java.lang.String _userdata1) {
		// Paired with getUserdata1 through the key USERDATA1, while validation and conversion use
		// the USERDATA_1 constant.
		TCPIPServiceDefinitionType.USERDATA_1.validate(_userdata1);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.USERDATA_1).set(_userdata1, record.getNormalizers());
		record.set("USERDATA1", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata2(java.lang.String _userdata2) {
		TCPIPServiceDefinitionType.USERDATA_2.validate(_userdata2);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.USERDATA_2).set(_userdata2, record.getNormalizers());
		record.set("USERDATA2", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setUserdata3(java.lang.String _userdata3) {
		TCPIPServiceDefinitionType.USERDATA_3.validate(_userdata3);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.USERDATA_3).set(_userdata3, record.getNormalizers());
		record.set("USERDATA3", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDescription(java.lang.String _description) {
		// Same steps as the other setters; the stored description is what the overriding
		// getDescription returns afterwards.
		TCPIPServiceDefinitionType.DESCRIPTION.validate(_description);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.DESCRIPTION).set(_description, record.getNormalizers());
		record.set("DESCRIPTION", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setTsqprefix(java.lang.String _tsqprefix) {
		TCPIPServiceDefinitionType.TSQPREFIX.validate(_tsqprefix);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.TSQPREFIX).set(_tsqprefix, record.getNormalizers());
		record.set("TSQPREFIX", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setIpaddress(java.lang.String _ipaddress) {
		TCPIPServiceDefinitionType.IPADDRESS.validate(_ipaddress);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.IPADDRESS).set(_ipaddress, record.getNormalizers());
		record.set("IPADDRESS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setSocketclose(java.lang.String _socketclose) {
		TCPIPServiceDefinitionType.SOCKETCLOSE.validate(_socketclose);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.SOCKETCLOSE).set(_socketclose, record.getNormalizers());
		record.set("SOCKETCLOSE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setAuthenticate(ITCPIPServiceDefinition.AuthenticateValue _authenticate) {
		TCPIPServiceDefinitionType.AUTHENTICATE.validate(_authenticate);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.AUTHENTICATE).set(_authenticate, record.getNormalizers());
		record.set("AUTHENTICATE", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setProtocol(ITCPIPServiceDefinition.ProtocolValue _protocol) {
		TCPIPServiceDefinitionType.PROTOCOL.validate(_protocol);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.PROTOCOL).set(_protocol, record.getNormalizers());
		record.set("PROTOCOL", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setDnsgroup(java.lang.String _dnsgroup) {
		TCPIPServiceDefinitionType.DNSGROUP.validate(_dnsgroup);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.DNSGROUP).set(_dnsgroup, record.getNormalizers());
		record.set("DNSGROUP", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setGrpcritical(ITCPIPServiceDefinition.GrpcriticalValue _grpcritical) {
		TCPIPServiceDefinitionType.GRPCRITICAL.validate(_grpcritical);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.GRPCRITICAL).set(_grpcritical, record.getNormalizers());
		record.set("GRPCRITICAL", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setAttachsec(ITCPIPServiceDefinition.AttachsecValue _attachsec) {
		TCPIPServiceDefinitionType.ATTACHSEC.validate(_attachsec);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.ATTACHSEC).set(_attachsec, record.getNormalizers());
		record.set("ATTACHSEC", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setPrivacy(ITCPIPServiceDefinition.PrivacyValue _privacy) {
		TCPIPServiceDefinitionType.PRIVACY.validate(_privacy);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.PRIVACY).set(_privacy, record.getNormalizers());
		record.set("PRIVACY", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setCiphers(java.lang.String _ciphers) {
		TCPIPServiceDefinitionType.CIPHERS.validate(_ciphers);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.CIPHERS).set(_ciphers, record.getNormalizers());
		record.set("CIPHERS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setMaxdatalen(java.lang.Long _maxdatalen) {
		// Numeric attributes such as MAXDATALEN are validated as Long values by their attribute
		// before being turned into strings.
		TCPIPServiceDefinitionType.MAXDATALEN.validate(_maxdatalen);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.MAXDATALEN).set(_maxdatalen, record.getNormalizers());
		record.set("MAXDATALEN", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setRealm(java.lang.String _realm) {
		TCPIPServiceDefinitionType.REALM.validate(_realm);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.REALM).set(_realm, record.getNormalizers());
		record.set("REALM", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setHost(java.lang.String _host) {
		TCPIPServiceDefinitionType.HOST.validate(_host);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.HOST).set(_host, record.getNormalizers());
		record.set("HOST", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setSpecificTCPIPService(java.lang.String _specificTCPIPService) {
		// Validation and conversion use the SPECIFIC_TCPIP_SERVICE constant, but the value is
		// stored under SPECIFTCPS, the key getSpecificTCPIPService reads.
		TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE.validate(_specificTCPIPService);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE).set(_specificTCPIPService, record.getNormalizers());
		record.set("SPECIFTCPS", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	public void setMaxpersist(java.lang.Long _maxpersist) {
		// Last of the setters; each call adds or replaces one key, so after any of them isDirty
		// returns true.
		TCPIPServiceDefinitionType.MAXPERSIST.validate(_maxpersist);
		java.lang.String connectionSpecificExternalValue = ((CICSAttribute)TCPIPServiceDefinitionType.MAXPERSIST).set(_maxpersist, record.getNormalizers());
		record.set("MAXPERSIST", connectionSpecificExternalValue); //$NON-NLS-1$
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are compared by reference with ==, so only the exact constants from
		// TCPIPServiceDefinitionType match; the branch then calls the typed getter, which gives
		// pending edits priority over the delegate.
		if (attribute == TCPIPServiceDefinitionType.PORTNUMBER) {
			// The unchecked cast to V relies on the caller's attribute type matching the getter's
			// return type, for example Long for PORTNUMBER.
			return (V)getPortnumber();
		}
		else if (attribute == TCPIPServiceDefinitionType.STATUS) {
			return (V)getStatus();
		}
		else if (attribute == TCPIPServiceDefinitionType.TRANSACTION) {
			return (V)getTransaction();
		}
		else if (attribute == TCPIPServiceDefinitionType.URM) {
			return (V)getUrm();
		}
		else if (attribute == TCPIPServiceDefinitionType.BACKLOG) {
			return (V)getBacklog();
		}
		else if (attribute == TCPIPServiceDefinitionType.SSL) {
			return (V)getSsl();
		}
		else if (attribute == TCPIPServiceDefinitionType.CERTIFICATE) {
			return (V)getCertificate();
		}
		else if (attribute == TCPIPServiceDefinitionType.USERDATA_1) {
			return (V)getUserdata1();
		}
		else if (attribute == TCPIPServiceDefinitionType.USERDATA_2) {
			return (V)getUserdata2();
		}
		else if (attribute == TCPIPServiceDefinitionType.USERDATA_3) {
			return (V)getUserdata3();
		}
		else if (attribute == TCPIPServiceDefinitionType.TSQPREFIX) {
			// There is no DESCRIPTION branch in this chain, so a DESCRIPTION lookup reaches the
			// superclass call at the end.
			return (V)getTsqprefix();
		}
		else if (attribute == TCPIPServiceDefinitionType.IPADDRESS) {
			return (V)getIpaddress();
		}
		else if (attribute == TCPIPServiceDefinitionType.SOCKETCLOSE) {
			return (V)getSocketclose();
		}
		else if (attribute == TCPIPServiceDefinitionType.AUTHENTICATE) {
			return (V)getAuthenticate();
		}
		else if (attribute == TCPIPServiceDefinitionType.PROTOCOL) {
			return (V)getProtocol();
		}
		else if (attribute == TCPIPServiceDefinitionType.DNSGROUP) {
			return (V)getDnsgroup();
		}
		else if (attribute == TCPIPServiceDefinitionType.GRPCRITICAL) {
			return (V)getGrpcritical();
		}
		else if (attribute == TCPIPServiceDefinitionType.ATTACHSEC) {
			return (V)getAttachsec();
		}
		else if (attribute == TCPIPServiceDefinitionType.PRIVACY) {
			return (V)getPrivacy();
		}
		else if (attribute == TCPIPServiceDefinitionType.CIPHERS) {
			return (V)getCiphers();
		}
		else if (attribute == TCPIPServiceDefinitionType.MAXDATALEN) {
			return (V)getMaxdatalen();
		}
		else if (attribute == TCPIPServiceDefinitionType.REALM) {
			return (V)getRealm();
		}
		else if (attribute == TCPIPServiceDefinitionType.HOST) {
			return (V)getHost();
		}
		else if (attribute == TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE) {
			return (V)getSpecificTCPIPService();
		}
		else if (attribute == TCPIPServiceDefinitionType.MAXPERSIST) {
			return (V)getMaxpersist();
		}
		else {
			// Any attribute not matched above is answered by the superclass.
			return super.getAttributeValue(attribute);
		}
	}

	@Override
	public TCPIPServiceDefinitionType getObjectType() {
		// Returns the shared type instance, the same one whose attribute constants the getters,
		// setters and getAttributeValue use.
		return TCPIPServiceDefinitionType.getInstance();
	}

	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, ITCPIPServiceDefinition> referenceAttribute) {
		// The factory lists objects of the referencing type, taken from the reference attribute,
		// through this object's CPSM and context.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<>( getCPSM(), referenceAttribute.getFromType(), context);
		// The reference attribute adds a filter that narrows that list to objects pointing at this
		// definition, identified by the reference built in getCICSObjectReference.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}

	@Override
	public CICSDefinitionReference<ITCPIPServiceDefinition> getCICSObjectReference() {
		// The reference is built from the type, context, name, version and CSD group; it reads
		// these through inherited getters and not from the pending record.
		return new CICSDefinitionReference<ITCPIPServiceDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}
}
