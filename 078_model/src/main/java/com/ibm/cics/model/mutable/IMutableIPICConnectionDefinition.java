package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IIPICConnectionDefinition;

/**
 * Interface for mutable CICSDefinition CIPCONN 
 * 
 */
public interface IMutableIPICConnectionDefinition extends IIPICConnectionDefinition, IMutableCICSDefinition {

    /**
     * Set attribute AUTOCONNECT	Specifies whether and, if so, when to acquire or release contact with this system
     * 
     */
    public void setAutoconnect(IIPICConnectionDefinition.AutoconnectValue autoconnect);
    /**
     * Set attribute INSERVICE	Specifies whether the IP interconnectivity (IPIC) connection is in service
     * 
     */
    public void setInservice(IIPICConnectionDefinition.InserviceValue inservice);
    /**
     * Set attribute XLNACTION	Specifies what action this CICS region is to take when the remote partner system fails to answer an attempt to acquire contact (BIND) over the IP interconnectivity (IPIC) connection
     * 
     */
    public void setXlnaction(IIPICConnectionDefinition.XlnactionValue xlnaction);
    /**
     * Set attribute SSL	Specifies whether SSL communication is required on the IP interconnectivity (IPIC) connection
     * 
     */
    public void setSsl(IIPICConnectionDefinition.SslValue ssl);
    /**
     * Set attribute USERAUTH	Specifies whether the remote userid is used to determine the surrogate userid
     * 
     */
    public void setUserauth(IIPICConnectionDefinition.UserauthValue userauth);
    /**
     * Set attribute PORT	The port number of this CIPCONN
     * 
     */
    public void setPort(Long port);
    /**
     * Set attribute TCPIPSERVICE	The name of the TCPIPSERVICE definition resource that defines the TCP/IP port number used by this IP interconnectivity (IPIC) connection
     * 
     */
    public void setTCPIPService(String tCPIPService);
    /**
     * Set attribute NETWORKID	The network identifier for the collection of VTAM nodes that includes the remote CICS system on this IP interconnectivity (IPIC) connection
     * 
     */
    public void setNetworkid(String networkid);
    /**
     * Set attribute CONNECTION	The 1 - 4 character name by which this system identifies the remote system
     * 
     */
    public void setApplicationID(String applicationID);
    /**
     * Set attribute QUEUELIMIT	The maximum number of function shipping requests that can wait on the session names waiting queue when all available sessions are in use 
     * 
     */
    public void setQueuelimit(Long queuelimit);
    /**
     * Set attribute MAXQTIME	The maximum time, in seconds, that any link-level function shipping request waits
     * 
     */
    public void setMaxqtime(Long maxqtime);
    /**
     * Set attribute USERDATA1	The user data field, to be used by the customer
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	The user data field, to be used by the customer
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	The user data field, to be used by the customer
     * 
     */
    public void setUserdata3(String userdata3);
    /**
     * Set attribute HOST	A TCP/IP host name, or the IP address for a host computer in dotted decimal form 
     * 
     */
    public void setHost(String host);
    /**
     * Set attribute RECEIVECOUNT	The receive count of this IP interconnectivity (IPIC) connection, that is, the number of receive requests posted to TCP/IP for this IP connection
     * 
     */
    public void setReceivecount(Long receivecount);
    /**
     * Set attribute SENDCOUNT	The maximum number of concurrent send operations for this IP interconnectivity (IPIC) connection, that is, the number of send requests posted to TCP/IP for this IP connection
     * 
     */
    public void setSendcount(Long sendcount);
    /**
     * Set attribute CERTIFICATE	The 32-character certificate label or hexadecimal fingerprint that identifies the certificate to use for authentication of outbound connections and inbound client connections. You can either use this attribute, or SECURITYNAME.
     * 
     */
    public void setCertificate(String certificate);
    /**
     * Set attribute CIPHERS	The 2 digit list of hexadecimal codes, separated by blanks, identifying the cipher suites that you are specifying for this IP interconnectivity (IPIC) connection 
     * 
     */
    public void setCiphers(String ciphers);
    /**
     * Set attribute SECURITYNAME	The 1 - 8 character security name from a client or server certificate. 
     * 
     */
    public void setSecurityname(String securityname);
    /**
     * Set attribute LINKAUTH	The 5-bit field for IP interconnectivity (IPIC) connection to specify what grouped transaction user identifications can be flowed across the IP interconnectivity (IPIC) connection
     * 
     */
    public void setLinkauth(IIPICConnectionDefinition.LinkauthValue linkauth);
    /**
     * Set attribute IDPROP	Specifies if and when the surrogate user ID can be used for a CIPCONN. The default is NO
     * 
     */
    public void setIdprop(IIPICConnectionDefinition.IdpropValue idprop);
    /**
     * Set attribute MIRRORLIFE	Specifies how a CIPCONN resource definition is created, either to mirror the definition on the client or to have a lifetime beyond the mirror transaction. The default is REQUEST
     * 
     */
    public void setMirrorlife(IIPICConnectionDefinition.MirrorlifeValue mirrorlife);
    /**
     * Set attribute HIGHAVAILABILITY	Specifies whether an IPCONN is in High Availability mode. The default is No
     * 
     */
    public void setHighAvailability(IIPICConnectionDefinition.HighAvailabilityValue highAvailability);
}
