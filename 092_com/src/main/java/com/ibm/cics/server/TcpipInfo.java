package com.ibm.cics.server;

/**
 * TCP/IP information about the current task.
 */ 
class TcpipInfo extends API {

	private static final String COPYRIGHT = "example";

	/**
	 * Marker value for a numeric field that has not been filled in.
	 */
	public static final int NOTSET = 0;

	/**
	 * TCP/IP client host name
	 */
	private String clientName;

	/**
	 * TCP/IP server host name
	 */
	private String serverName;

	/**
	 * TCP/IP client IP address (dots notation)
	 */
	private String clientAddr;

	/**
	 * TCP/IP server IP address (dots notation)
	 */
	private String serverAddr;

	/**
	 * TCP/IP client IP address (numeric)
	 */
	private byte clientAddrNu[];

	/**
	 * TCP/IP server IP address (numeric)
	 */
	private byte serverAddrNu[];

	/**
	 * TCP/IP client IPv6 address (numeric)
	 */
	private byte clntAddr6Nu[];

	/**
	 * TCP/IP server IPv6 address (numeric)
	 */
	private byte srvrAddr6Nu[];

	/**
	 * TCP/IP client IP family
	 */
	private int clntIpFamily;

	/**
	 * TCP/IP server IP family
	 */
	private int srvrIpFamily;

	/**
	 * Security type
	 */
	private int sslType;

	/**
	 * TCP/IP service name
	 */
	private String tcpipService;

	/**
	 * TCP/IP port number (numeric)
	 */
	private int portNumNu;

	/**
	 * Authentication mechanism 
	 */
	private int authenticate;

	/**
	 * Privacy settings
	 */
	private int privacy;

	/**
	 * No. of bytes of TCP/IP data
	 */
	private int maxDataLen;

	/**
	 * Extracts the TCP/IP details of the task.
	 */
	private void EXTRACT(boolean tcpipService) throws InvalidRequestException {

	}

	/**
	 * Returns whether the session is secure.
	 */
	public boolean isSSL() throws InvalidRequestException {

		// Passes true so the extract also covers the encryption details that isSSL depends on.
		this.EXTRACT(true); // get crypt details
		return (sslType == TcpipRequest.SSL);
	}

	/**
	 * Returns the privacy value.
	 */
	public int getPrivacy() throws InvalidRequestException {

		// Every getter below extracts again before it answers, so each call reflects the state at
		// that moment rather than a cached earlier result.
		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return 0;

	} // int getPrivacy()

	/**
	 * This routine returns the port number, if appropriate.
	 */
	public int getPortNumber() throws InvalidRequestException {

		return 0;
	}

	/**
	 * This routine returns the symbolic client name, if appropriate
	 */
	public String getClientHostName() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return "example";
	}

	/**
	 * This routine returns the symbolic server name, if appropriate
	 */
	public String getServerHostName() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services
		return "example";
	}

	/**
	 * This routine returns the dotted IP client address, if appropriate
	 */
	public String getClientAddress() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return "example";
	}

	/**
	* This routine returns the dotted IP server address, if appropriate
	*/

	public String getServerAddress() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return "example";
	}

	/**
	 * This routine returns the NUMERIC IP client address, if appropriate
	 */
	public byte[] getClientHostAddress() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return null;
	}

	/**
	 * This routine returns the NUMERIC IP server address, if appropriate
	 */
	public byte[] getServerHostAddress() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general

		return null;
	}
	
	/**
	 * This routine returns the IPv6 client address, if appropriate
	 */
	public byte[] getClientHostAddress6() throws InvalidRequestException {

		this.EXTRACT(false); 

		return null;
	}

	/**
	 * This routine returns the IPv6 server address, if appropriate
	 */
	public byte[] getServerHostAddress6() throws InvalidRequestException {

		this.EXTRACT(false); 

		return null;
	}
	
	/**
	 * This routine returns the IPv4 or IPv6 client family, if appropriate
	 */
	public int getClientIpFamily() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return 0;
	}

	/**
	 * This routine returns the IPv4 or IPv6 server family, if appropriate
	 */
	public int getServerIpFamily() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services, in general
		return 0;
	}

	/**
	 * This routine returns TRUE when a client certificate is authenticated.
	 */
	public boolean isClientAuth() throws InvalidRequestException {

		// Authentication is read without asking for encryption details, unlike isSSL.
		this.EXTRACT(false);
		return (authenticate == TcpipRequest.CLIENTAUTH);
	}

	/**
	 * This routine returns the symbolic service name, if appropriate
	 */
	public String getTcpipService() throws InvalidRequestException {

		this.EXTRACT(false); // this routine does not care about encryption
								// services
		return "example";
	}

	/**
	 * This routine returns an int as the value for AUTHENTICATE.
	 */
	public int getAuthenticate() throws InvalidRequestException {

		this.EXTRACT(false);
		return 0;
	}

	/**
	 * This routine returns the maximum data length.
	 */
	public int getMaxDataLen() throws InvalidRequestException {
		this.EXTRACT(false);
		return 0;
	}

	//----------------------------------------------------------------------------
	protected void resetObject() {

	}
	/**
	 * Constructs a new TcpipInfo object.
	 */
	public TcpipInfo( )
	{
		// The fields are reset only after the API superclass has finished its own construction.
		super();
		this.resetObject();
	}

	//----------------------------------------------------------------------------
   public TcpipInfo  makeTcpipInfo() {
      return null;
   }

}
