/*
 * Makes a TCP/IP service definition editable by combining its read interface with
 * IMutableCICSDefinition and declaring 25 void setters. Numbers such as the port, backlog and
 * sizes take boxed Long, and fixed choices take their own value types. Names and addresses take
 * String, so these signatures enforce no range or format.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITCPIPServiceDefinition;

public interface IMutableTCPIPServiceDefinition extends ITCPIPServiceDefinition, IMutableCICSDefinition {
	public void setPortnumber(Long portnumber);
	public void setStatus(StatusValue status);
	public void setTransaction(String transaction);
	public void setUrm(String urm);
	public void setBacklog(Long backlog);
	public void setSsl(SslValue ssl);
	public void setCertificate(String certificate);
	public void setUserdata1(String userdata1);
	public void setUserdata2(String userdata2);
	public void setUserdata3(String userdata3);
	public void setTsqprefix(String tsqprefix);
	public void setIpaddress(String ipaddress);
	/**
	 * setSocketclose takes a String rather than a Long, so the type leaves the parsing of whatever
	 * form the value has to the implementing class.
	 */
	public void setSocketclose(String socketclose);
	public void setAuthenticate(AuthenticateValue authenticate);
	public void setProtocol(ProtocolValue protocol);
	public void setDnsgroup(String dnsgroup);
	public void setGrpcritical(GrpcriticalValue grpcritical);
	public void setAttachsec(AttachsecValue attachsec);
	public void setPrivacy(PrivacyValue privacy);
	public void setCiphers(String ciphers);
	public void setMaxdatalen(Long maxdatalen);
	public void setRealm(String realm);
	public void setHost(String host);
	public void setMaxpersist(Long maxpersist);
    public void setSpecificTCPIPService(String specificTCPIPService);
}
