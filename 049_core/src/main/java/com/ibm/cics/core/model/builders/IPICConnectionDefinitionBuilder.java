/*
 * Builds an IPIC connection definition record from name, version, port, TCP/IP service, applid,
 * host and the send and receive counts, each stored through the inherited validating set. The
 * second constructor then fills further attributes from an existing definition.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.IPICConnectionDefinitionType;
import com.ibm.cics.model.IIPICConnectionDefinition;

/**
 * Builds an IPIC connection definition ("IPCONDEF" record).
 */
public class IPICConnectionDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public IPICConnectionDefinitionBuilder(String _name, Long _version, Long _port, String _tcpipservice, String _applid, String _host, Long _receivecount, Long _sendcount) {
		super("IPCONDEF", _name, _version);
		// Name and version are already stored by the super call; each of these setters clears its
		// attribute when given null instead of validating it.
		setPort(_port);
		setTcpipservice(_tcpipservice);
		setApplid(_applid);
		setHost(_host);
		setReceivecount(_receivecount);
		setSendcount(_sendcount);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public IPICConnectionDefinitionBuilder(String _name, Long _version, Long _port, String _tcpipservice, String _applid, String _host, Long _receivecount, Long _sendcount, IIPICConnectionDefinition anotherDef) throws Exception {
		this(_name, _version, _port, _tcpipservice, _applid, _host, _receivecount, _sendcount);
		// Runs after every argument is stored, and any exception from copying propagates out of
		// the constructor.
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setPort(Long _port) {
		set(IPICConnectionDefinitionType.PORT, _port);
	}

	public void setTcpipservice(String _tcpipservice) {
		set(IPICConnectionDefinitionType.TCPIP_SERVICE, _tcpipservice);
	}

	public void setApplid(String _applid) {
		set(IPICConnectionDefinitionType.APPLICATION_ID, _applid);
	}

	public void setHost(String _host) {
		set(IPICConnectionDefinitionType.HOST, _host);
	}

	public void setReceivecount(Long _receivecount) {
		set(IPICConnectionDefinitionType.RECEIVECOUNT, _receivecount);
	}

	public void setSendcount(Long _sendcount) {
		set(IPICConnectionDefinitionType.SENDCOUNT, _sendcount);
	}

	/**
	 * Its attribute list is what setAttributeValue and getAttributeValue accept.
	 */
	public IPICConnectionDefinitionType getObjectType() {
		return IPICConnectionDefinitionType.getInstance();
	}
}
