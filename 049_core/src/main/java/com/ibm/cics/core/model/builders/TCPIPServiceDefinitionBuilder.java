/*
 * Collects the attributes of a TCP/IP service definition in a record typed "TCPDEF", storing each
 * value through the inherited set and reading it back through get, keyed by a
 * TCPIPServiceDefinitionType constant. Every constructor leads to the five-argument one, which
 * gives record type, name and version to the superclass before storing host, port and transaction.
 * The longer forms then add either protocol, authentication and attach security, or the attributes
 * copied from another definition. The further getters and setters pair up on the same keys, so
 * callers can fill in any remaining attribute after construction.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.model.ICICSDefinitionReference;
import com.ibm.cics.model.ITCPIPServiceDefinition;
import com.ibm.cics.model.mutable.IMutableTCPIPServiceDefinition;

/**
 * Builds a TCP/IP service definition ("TCPDEF" record) listening on a host and port.
 */
public class TCPIPServiceDefinitionBuilder extends RecordCICSDefinitionBuilder implements IMutableTCPIPServiceDefinition {

	public TCPIPServiceDefinitionBuilder(String _name, Long _version, String _host, Long _portnumber,
			String _transaction) {
		// Java requires this call first; the three setters below then store host, port and
		// transaction. For example, arguments ("SVC1", 1L, "hostA", 8080L, "TRN1") give HOST
		// hostA, PORTNUMBER 8080 and TRANSACTION TRN1.
		super("TCPDEF", _name, _version);
		setHost(_host);
		setPortnumber(_portnumber);
		setTransaction(_transaction);
	}

	/**
	 * Attributes anotherDef holds are copied where the arguments have not set them.
	 */
	public TCPIPServiceDefinitionBuilder(String _name, Long _version, String _host, Long _portnumber,
			String _transaction, ITCPIPServiceDefinition anotherDef) throws Exception {
		this(_name, _version, _host, _portnumber, _transaction);
		// Runs only after the delegated constructor has stored name, version, host, port and
		// transaction; any Exception from the copy leaves the constructor, and no builder is
		// returned.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public TCPIPServiceDefinitionBuilder(String _name, Long _version, String _host, Long _portnumber,
			String _transaction, ITCPIPServiceDefinition.ProtocolValue _protocol,
			ITCPIPServiceDefinition.AuthenticateValue _authenticate, ITCPIPServiceDefinition.AttachsecValue _attachsec) {
		this(_name, _version, _host, _portnumber, _transaction);
		// Protocol, authentication and attach security are set after the five base values; none of
		// the three is checked, so a null argument goes straight to set.
		setProtocol(_protocol);
		setAuthenticate(_authenticate);
		setAttachsec(_attachsec);
	}

	public void setHost(String _host) {
		set(TCPIPServiceDefinitionType.HOST, _host);
	}

	public String getHost() {
		return get(TCPIPServiceDefinitionType.HOST);
	}

	public void setPortnumber(Long _portnumber) {
		set(TCPIPServiceDefinitionType.PORTNUMBER, _portnumber);
	}

	public Long getPortnumber() {
		return get(TCPIPServiceDefinitionType.PORTNUMBER);
	}

	public void setTransaction(String _transaction) {
		set(TCPIPServiceDefinitionType.TRANSACTION, _transaction);
	}

	public String getTransaction() {
		return get(TCPIPServiceDefinitionType.TRANSACTION);
	}

	public void setProtocol(ITCPIPServiceDefinition.ProtocolValue _protocol) {
		set(TCPIPServiceDefinitionType.PROTOCOL, _protocol);
	}

	public ITCPIPServiceDefinition.ProtocolValue getProtocol() {
		return get(TCPIPServiceDefinitionType.PROTOCOL);
	}

	public void setAuthenticate(ITCPIPServiceDefinition.AuthenticateValue _authenticate) {
		set(TCPIPServiceDefinitionType.AUTHENTICATE, _authenticate);
	}

	public ITCPIPServiceDefinition.AuthenticateValue getAuthenticate() {
		return get(TCPIPServiceDefinitionType.AUTHENTICATE);
	}

	public void setAttachsec(ITCPIPServiceDefinition.AttachsecValue _attachsec) {
		set(TCPIPServiceDefinitionType.ATTACHSEC, _attachsec);
	}

	public ITCPIPServiceDefinition.AttachsecValue getAttachsec() {
		return get(TCPIPServiceDefinitionType.ATTACHSEC);
	}

	/**
	 * Returns the shared TCPIPServiceDefinitionType instance, the same type whose constants key
	 * every get and set in this class.
	 */
	public TCPIPServiceDefinitionType getObjectType() {
		return TCPIPServiceDefinitionType.getInstance();
	}

	/**
	 * Always returns null, so code that asks this builder for its reference must not dereference
	 * the result.
	 */
	public ICICSDefinitionReference<ITCPIPServiceDefinition> getCICSObjectReference() {
		return null;
	}

	/**
	 * The getters from here down read attributes no constructor in this class sets; each returns
	 * what the matching setter below, or a copy from another definition, stored under the same
	 * TCPIPServiceDefinitionType key.
	 */
	public Long getBacklog() {
		return get(TCPIPServiceDefinitionType.BACKLOG);
	}

	public String getCertificate() {
		return get(TCPIPServiceDefinitionType.CERTIFICATE);
	}

	public String getCiphers() {
		return get(TCPIPServiceDefinitionType.CIPHERS);
	}

	public String getDnsgroup() {
		return get(TCPIPServiceDefinitionType.DNSGROUP);
	}

	public ITCPIPServiceDefinition.GrpcriticalValue getGrpcritical() {
		return get(TCPIPServiceDefinitionType.GRPCRITICAL);
	}

	public String getIpaddress() {
		return get(TCPIPServiceDefinitionType.IPADDRESS);
	}

	public Long getMaxdatalen() {
		return get(TCPIPServiceDefinitionType.MAXDATALEN);
	}

	public Long getMaxpersist() {
		return get(TCPIPServiceDefinitionType.MAXPERSIST);
	}

	public ITCPIPServiceDefinition.PrivacyValue getPrivacy() {
		return get(TCPIPServiceDefinitionType.PRIVACY);
	}

	public String getRealm() {
		return get(TCPIPServiceDefinitionType.REALM);
	}

	public String getSocketclose() {
		return get(TCPIPServiceDefinitionType.SOCKETCLOSE);
	}

	public String getSpecificTCPIPService() {
		return get(TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE);
	}

	public ITCPIPServiceDefinition.SslValue getSsl() {
		return get(TCPIPServiceDefinitionType.SSL);
	}

	public ITCPIPServiceDefinition.StatusValue getStatus() {
		return get(TCPIPServiceDefinitionType.STATUS);
	}

	public String getTsqprefix() {
		return get(TCPIPServiceDefinitionType.TSQPREFIX);
	}

	public String getUrm() {
		return get(TCPIPServiceDefinitionType.URM);
	}

	public String getUserdata1() {
		return get(TCPIPServiceDefinitionType.USERDATA_1);
	}

	public String getUserdata2() {
		return get(TCPIPServiceDefinitionType.USERDATA_2);
	}

	public String getUserdata3() {
		return get(TCPIPServiceDefinitionType.USERDATA_3);
	}

	/**
	 * Each setter from here down writes one attribute under the key its getter above reads; the
	 * argument is passed to set as given, with no range or null check.
	 */
	public void setBacklog(Long _backlog) {
		set(TCPIPServiceDefinitionType.BACKLOG, _backlog);
	}

	public void setCertificate(String _certificate) {
		set(TCPIPServiceDefinitionType.CERTIFICATE, _certificate);
	}

	public void setCiphers(String _ciphers) {
		set(TCPIPServiceDefinitionType.CIPHERS, _ciphers);
	}

	public void setDnsgroup(String _dnsgroup) {
		set(TCPIPServiceDefinitionType.DNSGROUP, _dnsgroup);
	}

	public void setGrpcritical(ITCPIPServiceDefinition.GrpcriticalValue _grpcritical) {
		set(TCPIPServiceDefinitionType.GRPCRITICAL, _grpcritical);
	}

	public void setIpaddress(String _ipaddress) {
		set(TCPIPServiceDefinitionType.IPADDRESS, _ipaddress);
	}

	public void setMaxdatalen(Long _maxdatalen) {
		set(TCPIPServiceDefinitionType.MAXDATALEN, _maxdatalen);
	}

	public void setMaxpersist(Long _maxpersist) {
		set(TCPIPServiceDefinitionType.MAXPERSIST, _maxpersist);
	}

	public void setPrivacy(ITCPIPServiceDefinition.PrivacyValue _privacy) {
		set(TCPIPServiceDefinitionType.PRIVACY, _privacy);
	}

	public void setRealm(String _realm) {
		set(TCPIPServiceDefinitionType.REALM, _realm);
	}

	public void setSocketclose(String _socketclose) {
		set(TCPIPServiceDefinitionType.SOCKETCLOSE, _socketclose);
	}

	public void setSpecificTCPIPService(String _specificTCPIPService) {
		set(TCPIPServiceDefinitionType.SPECIFIC_TCPIP_SERVICE, _specificTCPIPService);
	}

	public void setSsl(ITCPIPServiceDefinition.SslValue _ssl) {
		set(TCPIPServiceDefinitionType.SSL, _ssl);
	}

	public void setStatus(ITCPIPServiceDefinition.StatusValue _status) {
		set(TCPIPServiceDefinitionType.STATUS, _status);
	}

	public void setTsqprefix(String _tsqprefix) {
		set(TCPIPServiceDefinitionType.TSQPREFIX, _tsqprefix);
	}

	public void setUrm(String _urm) {
		set(TCPIPServiceDefinitionType.URM, _urm);
	}

	public void setUserdata1(String _userdata1) {
		set(TCPIPServiceDefinitionType.USERDATA_1, _userdata1);
	}

	public void setUserdata2(String _userdata2) {
		set(TCPIPServiceDefinitionType.USERDATA_2, _userdata2);
	}

	public void setUserdata3(String _userdata3) {
		set(TCPIPServiceDefinitionType.USERDATA_3, _userdata3);
	}
}
