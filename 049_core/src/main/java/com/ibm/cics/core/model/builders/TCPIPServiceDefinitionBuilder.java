package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.TCPIPServiceDefinitionType;
import com.ibm.cics.model.ITCPIPServiceDefinition;

/**
 * Builds a TCP/IP service definition ("TCPDEF" record) listening on a host and port.
 */
public class TCPIPServiceDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public TCPIPServiceDefinitionBuilder(String _name, Long _version, String _host, Long _portnumber,
			String _transaction) {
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
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public TCPIPServiceDefinitionBuilder(String _name, Long _version, String _host, Long _portnumber,
			String _transaction, ITCPIPServiceDefinition.ProtocolValue _protocol,
			ITCPIPServiceDefinition.AuthenticateValue _authenticate, ITCPIPServiceDefinition.AttachsecValue _attachsec) {
		this(_name, _version, _host, _portnumber, _transaction);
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

	public TCPIPServiceDefinitionType getObjectType() {
		return TCPIPServiceDefinitionType.getInstance();
	}
}
