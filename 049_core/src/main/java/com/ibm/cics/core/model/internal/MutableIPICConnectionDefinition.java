/*
 * Wraps an IPIC connection definition so its attributes can be edited without changing the wrapped
 * object. Each setter validates the value, turns it into an external string with the record's
 * normalizers, and stores it in recordSM under a fixed key. Each getter looks in recordSM first
 * and reads from the wrapped delegate only when no value is stored under that key. getRecord hands
 * out the stored edits together with this definition's key values, and isDirty reports whether any
 * edit is held. getAttributeValue routes generic attribute lookups to the typed getters, and
 * findReferences and getCICSObjectReference build query and reference objects that identify this
 * definition.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.CICSDefinitionReference;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectListFactory;
import com.ibm.cics.model.IIPICConnectionDefinition;
import com.ibm.cics.model.IReferenceAttribute;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableIPICConnectionDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Reads come from two layers: edits stored in recordSM, then the wrapped definition for every
 * attribute not edited.
 */
public class MutableIPICConnectionDefinition extends MutableCICSDefinition implements IMutableIPICConnectionDefinition {

	/** The delegate used for getting values */
	private IIPICConnectionDefinition delegate;
	/**
	 * Holds only the attributes a setter has stored, keyed by external names such as "APPLID" and
	 * "HA" that do not always match the Java names; isDirty treats any entry here as a pending
	 * change.
	 */
	private MutableSMRecord recordSM;
	
	/**
	 * The same object goes to the superclass and to delegate, so inherited state and the typed
	 * getters describe one definition; getters return delegate values for any key no setter has
	 * stored yet.
	 */
	public MutableIPICConnectionDefinition(ICPSM cpsm, IContext context, IIPICConnectionDefinition cicsObject) {
		super(cpsm, context, cicsObject);
		// Kept under the narrower IIPICConnectionDefinition type so the typed fallback calls in
		// the getters compile without casts.
		this.delegate = cicsObject;
		// Created for the name "IPCONDEF"; every setter writes into this one record, so edits
		// build up across calls until the record is read through getRecord.
		this.recordSM = new MutableSMRecord("IPCONDEF");
	}

	/**
	 * Builds a new record from recordSM rather than returning recordSM itself, so the key values
	 * added next go onto the returned record and not into the stored edits; calling it twice gives
	 * two separate records.
	 */
	public SMConnectionRecord getRecord() {
		MutableSMRecord rec = new MutableSMRecord(recordSM);
		// Adds the fields that identify this definition, so a caller receives both the edited
		// values and the key needed to find the definition they apply to.
		rec.setKeyValueFrom(this);
		return rec;
	}

	/**
	 * Setters never compare the new value with the delegate's value, so setting an attribute to
	 * the value it already has still makes the object dirty.
	 */
	public boolean isDirty() {
		if (recordSM.size() != 0) return true;
		return false;
	}

	/**
	 * Get the autoconnectValue
	 */
	public AutoconnectValue getAutoconnect() {
		// A null lookup means no edit is stored for this key, so the value comes from the wrapped
		// definition; this pattern repeats in every getter below.
		String result = recordSM.get("AUTOCONNECT");
		if (result == null) return delegate.getAutoconnect();
		// Turns the stored external string back into the typed value with the same normalizers the
		// setter used, so a value read back after a set goes through a matching conversion in both
		// directions.
		return ((CICSAttribute<AutoconnectValue>) IPICConnectionDefinitionType.AUTOCONNECT).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the inserviceValue
	 */
	public InserviceValue getInservice() {
		String result = recordSM.get("INSERVICE");
		if (result == null) return delegate.getInservice();
		return ((CICSAttribute<InserviceValue>) IPICConnectionDefinitionType.INSERVICE).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the xlnactionValue
	 */
	public XlnactionValue getXlnaction() {
		String result = recordSM.get("XLNACTION");
		if (result == null) return delegate.getXlnaction();
		return ((CICSAttribute<XlnactionValue>) IPICConnectionDefinitionType.XLNACTION).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the sslValue
	 */
	public SslValue getSsl() {
		String result = recordSM.get("SSL");
		if (result == null) return delegate.getSsl();
		return ((CICSAttribute<SslValue>) IPICConnectionDefinitionType.SSL).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the userauthValue
	 */
	public UserauthValue getUserauth() {
		String result = recordSM.get("USERAUTH");
		if (result == null) return delegate.getUserauth();
		return ((CICSAttribute<UserauthValue>) IPICConnectionDefinitionType.USERAUTH).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the port
	 */
	public Long getPort() {
		String result = recordSM.get("PORT");
		if (result == null) return delegate.getPort();
		// After setPort(1435L) the record holds the string PORT.set produced from 1435, and this
		// line parses that string back into a Long instead of reading the delegate's port.
		return ((CICSAttribute<Long>) IPICConnectionDefinitionType.PORT).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the tCPIPService
	 */
	public String getTCPIPService() {
		// The key is "TCPIPSERVICE" while the attribute constant is TCPIP_SERVICE; setTCPIPService
		// writes the same key, and if the two differed an edit would never be seen here.
		String result = recordSM.get("TCPIPSERVICE");
		if (result == null) return delegate.getTCPIPService();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.TCPIP_SERVICE).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the networkid
	 */
	public String getNetworkid() {
		String result = recordSM.get("NETWORKID");
		if (result == null) return delegate.getNetworkid();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.NETWORKID).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the applicationID
	 */
	public String getApplicationID() {
		// Stored under "APPLID", not a key derived from the getter name; setApplicationID writes
		// the same key.
		String result = recordSM.get("APPLID");
		if (result == null) return delegate.getApplicationID();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.APPLICATION_ID).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the queuelimit
	 */
	public Long getQueuelimit() {
		String result = recordSM.get("QUEUELIMIT");
		if (result == null) return delegate.getQueuelimit();
		return ((CICSAttribute<Long>) IPICConnectionDefinitionType.QUEUELIMIT).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the maxqtime
	 */
	public Long getMaxqtime() {
		String result = recordSM.get("MAXQTIME");
		if (result == null) return delegate.getMaxqtime();
		return ((CICSAttribute<Long>) IPICConnectionDefinitionType.MAXQTIME).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the userdata1
	 */
	public String getUserdata1() {
		String result = recordSM.get("USERDATA1");
		if (result == null) return delegate.getUserdata1();
		// The USERDATA_1, _2 and _3 constants map to keys without underscores, "USERDATA1" to
		// "USERDATA3".
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.USERDATA_1).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the userdata2
	 */
	public String getUserdata2() {
		String result = recordSM.get("USERDATA2");
		if (result == null) return delegate.getUserdata2();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.USERDATA_2).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the userdata3
	 */
	public String getUserdata3() {
		String result = recordSM.get("USERDATA3");
		if (result == null) return delegate.getUserdata3();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.USERDATA_3).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the description
	 */
	public String getDescription() {
		String result = recordSM.get("DESCRIPTION");
		if (result == null) return delegate.getDescription();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.DESCRIPTION).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the host
	 */
	public String getHost() {
		String result = recordSM.get("HOST");
		if (result == null) return delegate.getHost();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.HOST).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Uses the qualified nested type IIPICConnectionDefinition.HighAvailabilityValue, unlike the
	 * other enum-valued getters.
	 */
	public IIPICConnectionDefinition.HighAvailabilityValue getHighAvailability() {
		// Stored under the short key "HA"; setHighAvailability writes the same key.
		String result = recordSM.get("HA");
		if (result == null) return delegate.getHighAvailability();
		// The cast names the qualified nested type for the same reason as the return type above.
		return ((CICSAttribute<IIPICConnectionDefinition.HighAvailabilityValue>) IPICConnectionDefinitionType.HIGH_AVAILABILITY).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the receivecount
	 */
	public Long getReceivecount() {
		String result = recordSM.get("RECEIVECOUNT");
		if (result == null) return delegate.getReceivecount();
		return ((CICSAttribute<Long>) IPICConnectionDefinitionType.RECEIVECOUNT).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the sendcount
	 */
	public Long getSendcount() {
		String result = recordSM.get("SENDCOUNT");
		if (result == null) return delegate.getSendcount();
		return ((CICSAttribute<Long>) IPICConnectionDefinitionType.SENDCOUNT).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the certificate
	 */
	public String getCertificate() {
		String result = recordSM.get("CERTIFICATE");
		if (result == null) return delegate.getCertificate();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.CERTIFICATE).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the ciphers
	 */
	public String getCiphers() {
		String result = recordSM.get("CIPHERS");
		if (result == null) return delegate.getCiphers();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.CIPHERS).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the securityname
	 */
	public String getSecurityname() {
		String result = recordSM.get("SECURITYNAME");
		if (result == null) return delegate.getSecurityname();
		return ((CICSAttribute<String>) IPICConnectionDefinitionType.SECURITYNAME).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the linkauthValue
	 */
	public LinkauthValue getLinkauth() {
		String result = recordSM.get("LINKAUTH");
		if (result == null) return delegate.getLinkauth();
		return ((CICSAttribute<LinkauthValue>) IPICConnectionDefinitionType.LINKAUTH).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the idpropValue
	 */
	public IdpropValue getIdprop() {
		String result = recordSM.get("IDPROP");
		if (result == null) return delegate.getIdprop();
		return ((CICSAttribute<IdpropValue>) IPICConnectionDefinitionType.IDPROP).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Get the mirrorlifeValue
	 */
	public MirrorlifeValue getMirrorlife() {
		String result = recordSM.get("MIRRORLIFE");
		if (result == null) return delegate.getMirrorlife();
		return ((CICSAttribute<MirrorlifeValue>) IPICConnectionDefinitionType.MIRRORLIFE).get(result, recordSM.getNormalizers());
	}
	
	/**
	 * Set the autoconnectValue
	 */
	public void setAutoconnect(AutoconnectValue _autoconnect) {
		// Validation runs before anything is stored, so if validate throws, recordSM is left
		// unchanged and the object's dirty state does not change; every setter below follows this
		// order.
		IPICConnectionDefinitionType.AUTOCONNECT.validate(_autoconnect);
		// Turns the typed value into the string form held in the record, using the record's
		// normalizers, which getAutoconnect later uses to turn the string back.
		String connectionSpecificExternalValue = ((CICSAttribute<AutoconnectValue>) IPICConnectionDefinitionType.AUTOCONNECT).set(_autoconnect, recordSM.getNormalizers());
		// The key must match the one getAutoconnect reads, or the edit would be stored but the
		// getter would keep returning the delegate's value.
		recordSM.set("AUTOCONNECT", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the inserviceValue
	 */
	public void setInservice(InserviceValue _inservice) {
		IPICConnectionDefinitionType.INSERVICE.validate(_inservice);
		String connectionSpecificExternalValue = ((CICSAttribute<InserviceValue>) IPICConnectionDefinitionType.INSERVICE).set(_inservice, recordSM.getNormalizers());
		recordSM.set("INSERVICE", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the xlnactionValue
	 */
	public void setXlnaction(XlnactionValue _xlnaction) {
		IPICConnectionDefinitionType.XLNACTION.validate(_xlnaction);
		String connectionSpecificExternalValue = ((CICSAttribute<XlnactionValue>) IPICConnectionDefinitionType.XLNACTION).set(_xlnaction, recordSM.getNormalizers());
		recordSM.set("XLNACTION", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the sslValue
	 */
	public void setSsl(SslValue _ssl) {
		IPICConnectionDefinitionType.SSL.validate(_ssl);
		String connectionSpecificExternalValue = ((CICSAttribute<SslValue>) IPICConnectionDefinitionType.SSL).set(_ssl, recordSM.getNormalizers());
		recordSM.set("SSL", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the userauthValue
	 */
	public void setUserauth(UserauthValue _userauth) {
		IPICConnectionDefinitionType.USERAUTH.validate(_userauth);
		String connectionSpecificExternalValue = ((CICSAttribute<UserauthValue>) IPICConnectionDefinitionType.USERAUTH).set(_userauth, recordSM.getNormalizers());
		recordSM.set("USERAUTH", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the port
	 */
	public void setPort(Long _port) {
		IPICConnectionDefinitionType.PORT.validate(_port);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) IPICConnectionDefinitionType.PORT).set(_port, recordSM.getNormalizers());
		// From here on getPort returns the converted value and isDirty returns true.
		recordSM.set("PORT", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the tCPIPService
	 */
	public void setTCPIPService(String _TCPIPService) {
		IPICConnectionDefinitionType.TCPIP_SERVICE.validate(_TCPIPService);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.TCPIP_SERVICE).set(_TCPIPService, recordSM.getNormalizers());
		// Must stay "TCPIPSERVICE" to match getTCPIPService.
		recordSM.set("TCPIPSERVICE", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the networkid
	 */
	public void setNetworkid(String _networkid) {
		IPICConnectionDefinitionType.NETWORKID.validate(_networkid);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.NETWORKID).set(_networkid, recordSM.getNormalizers());
		recordSM.set("NETWORKID", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the applicationID
	 */
	public void setApplicationID(String _applicationID) {
		IPICConnectionDefinitionType.APPLICATION_ID.validate(_applicationID);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.APPLICATION_ID).set(_applicationID, recordSM.getNormalizers());
		// Must stay "APPLID" to match getApplicationID.
		recordSM.set("APPLID", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the queuelimit
	 */
	public void setQueuelimit(Long _queuelimit) {
		IPICConnectionDefinitionType.QUEUELIMIT.validate(_queuelimit);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) IPICConnectionDefinitionType.QUEUELIMIT).set(_queuelimit, recordSM.getNormalizers());
		recordSM.set("QUEUELIMIT", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the maxqtime
	 */
	public void setMaxqtime(Long _maxqtime) {
		IPICConnectionDefinitionType.MAXQTIME.validate(_maxqtime);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) IPICConnectionDefinitionType.MAXQTIME).set(_maxqtime, recordSM.getNormalizers());
		recordSM.set("MAXQTIME", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the userdata1
	 */
	public void setUserdata1(String _userdata1) {
		IPICConnectionDefinitionType.USERDATA_1.validate(_userdata1);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.USERDATA_1).set(_userdata1, recordSM.getNormalizers());
		recordSM.set("USERDATA1", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the userdata2
	 */
	public void setUserdata2(String _userdata2) {
		IPICConnectionDefinitionType.USERDATA_2.validate(_userdata2);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.USERDATA_2).set(_userdata2, recordSM.getNormalizers());
		recordSM.set("USERDATA2", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the userdata3
	 */
	public void setUserdata3(String _userdata3) {
		IPICConnectionDefinitionType.USERDATA_3.validate(_userdata3);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.USERDATA_3).set(_userdata3, recordSM.getNormalizers());
		recordSM.set("USERDATA3", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the description
	 */
	public void setDescription(String _description) {
		IPICConnectionDefinitionType.DESCRIPTION.validate(_description);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.DESCRIPTION).set(_description, recordSM.getNormalizers());
		// This key is read back by getDescription; getAttributeValue does not test for
		// DESCRIPTION, so a generic lookup of that attribute goes to the superclass.
		recordSM.set("DESCRIPTION", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the host
	 */
	public void setHost(String _host) {
		IPICConnectionDefinitionType.HOST.validate(_host);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.HOST).set(_host, recordSM.getNormalizers());
		recordSM.set("HOST", connectionSpecificExternalValue);
	}
	
	public void setHighAvailability(IIPICConnectionDefinition.HighAvailabilityValue _highAvailability) {
		// Same validate, convert and store order as the other setters, with the qualified nested
		// type.
		IPICConnectionDefinitionType.HIGH_AVAILABILITY.validate(_highAvailability);
		String connectionSpecificExternalValue = ((CICSAttribute<IIPICConnectionDefinition.HighAvailabilityValue>) IPICConnectionDefinitionType.HIGH_AVAILABILITY).set(_highAvailability, recordSM.getNormalizers());
		// Must stay "HA" to match getHighAvailability.
		recordSM.set("HA", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the receivecount
	 */
	public void setReceivecount(Long _receivecount) {
		IPICConnectionDefinitionType.RECEIVECOUNT.validate(_receivecount);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) IPICConnectionDefinitionType.RECEIVECOUNT).set(_receivecount, recordSM.getNormalizers());
		recordSM.set("RECEIVECOUNT", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the sendcount
	 */
	public void setSendcount(Long _sendcount) {
		IPICConnectionDefinitionType.SENDCOUNT.validate(_sendcount);
		String connectionSpecificExternalValue = ((CICSAttribute<Long>) IPICConnectionDefinitionType.SENDCOUNT).set(_sendcount, recordSM.getNormalizers());
		recordSM.set("SENDCOUNT", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the certificate
	 */
	public void setCertificate(String _certificate) {
		IPICConnectionDefinitionType.CERTIFICATE.validate(_certificate);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.CERTIFICATE).set(_certificate, recordSM.getNormalizers());
		recordSM.set("CERTIFICATE", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the ciphers
	 */
	public void setCiphers(String _ciphers) {
		IPICConnectionDefinitionType.CIPHERS.validate(_ciphers);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.CIPHERS).set(_ciphers, recordSM.getNormalizers());
		recordSM.set("CIPHERS", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the securityname
	 */
	public void setSecurityname(String _securityname) {
		IPICConnectionDefinitionType.SECURITYNAME.validate(_securityname);
		String connectionSpecificExternalValue = ((CICSAttribute<String>) IPICConnectionDefinitionType.SECURITYNAME).set(_securityname, recordSM.getNormalizers());
		recordSM.set("SECURITYNAME", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the linkauthValue
	 */
	public void setLinkauth(LinkauthValue _linkauth) {
		IPICConnectionDefinitionType.LINKAUTH.validate(_linkauth);
		String connectionSpecificExternalValue = ((CICSAttribute<LinkauthValue>) IPICConnectionDefinitionType.LINKAUTH).set(_linkauth, recordSM.getNormalizers());
		recordSM.set("LINKAUTH", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the idpropValue
	 */
	public void setIdprop(IdpropValue _idprop) {
		IPICConnectionDefinitionType.IDPROP.validate(_idprop);
		String connectionSpecificExternalValue = ((CICSAttribute<IdpropValue>) IPICConnectionDefinitionType.IDPROP).set(_idprop, recordSM.getNormalizers());
		recordSM.set("IDPROP", connectionSpecificExternalValue);
	}
	
	/**
	 * Set the mirrorlifeValue
	 */
	public void setMirrorlife(MirrorlifeValue _mirrorlife) {
		IPICConnectionDefinitionType.MIRRORLIFE.validate(_mirrorlife);
		String connectionSpecificExternalValue = ((CICSAttribute<MirrorlifeValue>) IPICConnectionDefinitionType.MIRRORLIFE).set(_mirrorlife, recordSM.getNormalizers());
		recordSM.set("MIRRORLIFE", connectionSpecificExternalValue);
	}
	
	/**
	 * The casts to V are unchecked, but each branch pairs an attribute constant with the getter
	 * that returns that attribute's value type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Compares by identity against the type's constants, so only those exact instances match;
		// each constant is tested once, and routing through the typed getters makes pending edits
		// visible to generic callers.
		if (attribute == IPICConnectionDefinitionType.AUTOCONNECT) return (V) getAutoconnect();
		if (attribute == IPICConnectionDefinitionType.INSERVICE) return (V) getInservice();
		if (attribute == IPICConnectionDefinitionType.XLNACTION) return (V) getXlnaction();
		if (attribute == IPICConnectionDefinitionType.SSL) return (V) getSsl();
		if (attribute == IPICConnectionDefinitionType.USERAUTH) return (V) getUserauth();
		if (attribute == IPICConnectionDefinitionType.PORT) return (V) getPort();
		if (attribute == IPICConnectionDefinitionType.TCPIP_SERVICE) return (V) getTCPIPService();
		if (attribute == IPICConnectionDefinitionType.NETWORKID) return (V) getNetworkid();
		if (attribute == IPICConnectionDefinitionType.APPLICATION_ID) return (V) getApplicationID();
		if (attribute == IPICConnectionDefinitionType.QUEUELIMIT) return (V) getQueuelimit();
		if (attribute == IPICConnectionDefinitionType.MAXQTIME) return (V) getMaxqtime();
		if (attribute == IPICConnectionDefinitionType.USERDATA_1) return (V) getUserdata1();
		if (attribute == IPICConnectionDefinitionType.USERDATA_2) return (V) getUserdata2();
		if (attribute == IPICConnectionDefinitionType.USERDATA_3) return (V) getUserdata3();
		if (attribute == IPICConnectionDefinitionType.HOST) return (V) getHost();
		if (attribute == IPICConnectionDefinitionType.HIGH_AVAILABILITY) return (V) getHighAvailability();
		if (attribute == IPICConnectionDefinitionType.RECEIVECOUNT) return (V) getReceivecount();
		if (attribute == IPICConnectionDefinitionType.SENDCOUNT) return (V) getSendcount();
		if (attribute == IPICConnectionDefinitionType.CERTIFICATE) return (V) getCertificate();
		if (attribute == IPICConnectionDefinitionType.CIPHERS) return (V) getCiphers();
		if (attribute == IPICConnectionDefinitionType.SECURITYNAME) return (V) getSecurityname();
		if (attribute == IPICConnectionDefinitionType.LINKAUTH) return (V) getLinkauth();
		if (attribute == IPICConnectionDefinitionType.IDPROP) return (V) getIdprop();
		if (attribute == IPICConnectionDefinitionType.MIRRORLIFE) return (V) getMirrorlife();
		// Any attribute not tested above, including the inherited ones, is resolved by the
		// superclass.
		return super.getAttributeValue(attribute);
	}

	public IPICConnectionDefinitionType getObjectType() {
		// getCICSObjectReference uses this type to build this definition's reference.
		return IPICConnectionDefinitionType.getInstance();
	}
	
	/**
	 * Get a list of objects which refer to this object in the given type
	 * see {@link IReferenceAttribute}
	 */
	public <From extends ICICSObject> ICICSObjectListFactory<From> findReferences(IReferenceAttribute<From, IIPICConnectionDefinition> referenceAttribute) {
		// The new factory lists objects of the referring type, using the same CPSM and context as
		// this definition.
		CICSObjectListFactory<From> references = new CICSObjectListFactory<From>(getCPSM(), referenceAttribute.getFromType(), context);
		// Narrows the factory to objects that point at this definition, identified by the
		// reference that getCICSObjectReference builds.
		referenceAttribute.addReferenceFilter(references, getCICSObjectReference());
		return references;
	}
	
	@Override
	public CICSDefinitionReference<IIPICConnectionDefinition> getCICSObjectReference() {
		// Builds a new reference on each call from the type, context, name, version and CSD group,
		// so any two calls give separate but equal-content references.
		return new CICSDefinitionReference<IIPICConnectionDefinition>(getObjectType(), context, getName(), getVersion(), getCSDGroup());
	}

}
