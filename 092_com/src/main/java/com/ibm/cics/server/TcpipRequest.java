package com.ibm.cics.server;

import com.ibm.cics.common.CICSThreadLocalManager;
import com.ibm.cics.common.PaddingUtils;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateAuthentication;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegatePrivacy;
import com.ibm.cics.delegate.web.DelegateSSL;
import com.ibm.cics.delegate.web.DelegateTcpipInfo;

/**
* A class for using CICS terminal control facilities to receive input from an HTTP terminal.
*/
public class TcpipRequest extends API implements TidyUpOnTermination {

	/**
	 * Marks that no certificate extract mode has been used yet
	 */
	public final static Integer NOTSET = -1;

	/**
	 * Loggers are shared by every thread; all per-thread state lives in the ThreadLocal fields
	 * below.
	 */
	private final static Logger logger = LoggerFactory.getLogger(TcpipRequest.class);

	/**
	 * Holds the last CertificateInfo built on this thread, valid only for the mode recorded in
	 * lastCertExtract.
	 */
	private static ThreadLocal<CertificateInfo> CInfo = CICSThreadLocalManager.createThreadLocal();

	private static ThreadLocal<DelegateTcpipInfo> delegateThreadLocal = CICSThreadLocalManager.createThreadLocal();

	private static ThreadLocal<WebReceive> WRecv = CICSThreadLocalManager.createThreadLocal();
	
	private static ThreadLocal<TcpipRequest> _trq = CICSThreadLocalManager.createThreadLocal();
    
    /**
     * Records the mode used to build the cached CertificateInfo, so a call with a different mode
     * rebuilds it.
     */
    private static ThreadLocal<Integer> lastCertExtract = CICSThreadLocalManager.createThreadLocal();

	// Values from the DelegateHostType class
	public static final int	NOTAPPLIC	= DelegateHostType.NOTAPPLIC.getValue();
	/**
	 * These constants copy their values from the delegate enums when the class loads, so they
	 * always agree with the delegate layer.
	 */
	public static final int	IPV4	= DelegateHostType.IPV4.getValue();
	public static final int	IPV6	= DelegateHostType.IPV6.getValue();
	
	// Values from the DelegateSSL class
	public static final int	SSL	= DelegateSSL.SSL.getValue();
	public static final int	NOSSL	= DelegateSSL.NOSSL.getValue();

	// Values from the DelegateAuthentication class
	public static final int	CLIENTAUTH	= DelegateAuthentication.CLIENTAUTH.getValue();
	public static final int	NOAUTHENTIC	= DelegateAuthentication.NOAUTHENTIC.getValue();
	public static final int	BASICAUTH	= DelegateAuthentication.BASICAUTH.getValue();
	public static final int	CERTIFICAUTH	= DelegateAuthentication.CERTIFICAUTH.getValue();
	public static final int	AUTOREGISTER	= DelegateAuthentication.AUTOREGISTER.getValue();
	public static final int	AUTOAUTH	= DelegateAuthentication.AUTOAUTH.getValue();

	// Values from the DelegatePrivacy class
	public static final int	SUPPORTED	= DelegatePrivacy.SUPPORTED.getValue();
	public static final int	REQUIRED	= DelegatePrivacy.REQUIRED.getValue();
	public static final int	NOTSUPPORTED	= DelegatePrivacy.NOTSUPPORTED.getValue();
	
	// RESP2 values 
	private static final int RESP2_NO_CURRENT_CHANNEL = 145;
	/**
	 * Both invalid-name RESP2 values are 1; they are kept as separate names so each exception site
	 * reads correctly.
	 */
	private static final int RESP2_CONTAINER_NAME_INVALID = 1;
	private static final int RESP2_CHANNEL_NAME_INVALID = 1;

	/**
	 * Static and shared across threads, so only the first instance constructed in the JVM is
	 * registered as the terminator.
	 */
	private static boolean registeredWithWrapper = false;
	
	/**
	 * Default Constructor
	 */
	protected TcpipRequest() {
		if (logger.shouldTrace(LogType.ENTRYEXIT)) {
			logger.logEntryExit("constructor",new Object[] { Boolean.toString(registeredWithWrapper) });
		}
		
		// Resets the mode only for the constructing thread, because the field is thread-local.
		lastCertExtract.set(NOTSET);
	
		// Tidy-up works on the calling thread's ThreadLocals, whichever instance was registered,
		// so one registration is enough.
		if (!registeredWithWrapper) {
			// Register once so that thread state is tidied up on termination
			registeredWithWrapper = true;
			WrapperHelper.registerTerminator(this);
		}
	}

	/*
	 * Each thread maintains its own delegate instance
	 */
	private DelegateTcpipInfo getDelegate() {
		// The first call on each thread creates that thread's delegate, and later calls on the
		// same thread reuse it.
		if (delegateThreadLocal.get() == null) {
			delegateThreadLocal.set(DelegateFactoryLoader.getDelegateFactory().createDelegateTcpipInfo());
		}
		return delegateThreadLocal.get();
	}

	/**
	 * Returns the TcpipRequest instance for the current thread.
	 * 
	 * @return the thread's instance of the TcpipRequest
	 */
	public static TcpipRequest getTcpipRequestInstance() {
		
		// Each thread gets one instance, and the constructor runs once per thread. Tidy-up does
		// not remove this entry, so the instance survives it.
		if (_trq.get() == null) {
			_trq.set(new TcpipRequest());
		}
		
		return _trq.get();
	}
	
	/**
	 * Return the certificate information about an SSL-secured HTTP client. This corresponds to CICS
	 * EXEC ASSIGN CERTIFICATE.
	 * 
	 * @return a CertificateInfo object with data about the HTTP client
	 */
	public CertificateInfo getCertificateInfo() throws InvalidRequestException {
		return getCertificateInfo(CertificateInfo.OWNER);
	}

	/**
	 * Return the certificate information about an SSL-secured HTTP client. This corresponds to CICS
	 * EXEC ASSIGN CERTIFICATE.
	 * 
	 * @param Mode
	 *            either CERTIFICATEINFO.EXIT or CERTIFICATEINFO.OWNER. The default is OWNER.
	 * 
	 * @return a CertificateInfo object with data about the HTTP client
	 */
	public CertificateInfo getCertificateInfo(int Mode) throws InvalidRequestException {
		
		// CInfo is checked first, so a thread that has no cached object never unboxes
		// lastCertExtract. Any cached object was built after the mode was set on that thread.
		// Changing the mode replaces the cached object, so a CertificateInfo returned earlier for
		// the other mode is no longer the cached one.
		if (CInfo.get() == null || lastCertExtract.get() != Mode) {
		    CInfo.set(new com.ibm.cics.server.CertificateInfo(Mode));	
		    
		    //Preserve the context set.
		    lastCertExtract.set(Mode);
		}
		
		return CInfo.get();
	}

	/**
	 * Get the host name of the HTTP client. This corresponds to CICS EXEC ASSIGN HTTPNAME.
	 * 
	 * @return the host name of the HTTP client
	 */
	public String getClientHostName() throws InvalidRequestException {

		String hostName = null;

		try {

			hostName = getDelegate().getClientHostName();

		} catch (DelegateError e) {
			// This helper always throws, so the null default is returned only when the delegate
			// call completes without error.
			processCommonDelegateError(e);
		}

		return hostName;
	}

	/**
	 * Get the host name of the CICS HTTP server, that is, the local system identifier. This
	 * corresponds to CICS EXEC ASSIGN HTTPNAME.
	 * 
	 * @return the host name of the CICS HTTP server
	 */
	public String getServerHostName() throws InvalidRequestException {

		String hostName = null;

		try {

			hostName = getDelegate().getServerHostName();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return hostName;
	}

	/**
	 * Get the IP address of the HTTP client. This method may return a null value.
	 * 
	 * @return the IP address of the HTTP client
	 */
	public String getClientAddress() throws InvalidRequestException {

		String address = null;

		try {

			address = getDelegate().getClientAddress();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return address;

	}

	/**
	 * Get the IP address of the CICS HTTP server. This method may return a null value.
	 * 
	 * @return the IP address of the CICS HTTP server
	 */
	public String getServerAddress() throws InvalidRequestException {

		String address = null;

		try {

			address = getDelegate().getServerAddress();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return address;

	}

	/**
	 * Get the IP address of the HTTP client. This corresponds to CICS EXEC ASSIGN HTTPHOST. Call
	 * getClientIpFamily to get the address format.
	 * 
	 * @return the IP address of the HTTP client; or null, if not available
	 */
	public byte[] getClientHostAddress() throws InvalidRequestException {

		byte[] address = null;

		try {

			address = getDelegate().getClientHostAddress();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return address;

	}

	/**
	 * Get the IP address of the CICS HTTP server. This corresponds to CICS EXEC ASSIGN HTTPHOST.
	 * Call getServerIpFamily to get the address format.
	 * 
	 * @return the IP address of the CICS HTTP server; or null, if not available
	 */
	public byte[] getServerHostAddress() throws InvalidRequestException {

		byte[] address = null;

		try {

			address = getDelegate().getServerHostAddress();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return address;

	}

	/**
	 * Get the IPv6 address of the client. This corresponds to the CICS ASSIGN HTTPHOST6 call.
	 * 
	 * @return the IPv6 address of the client
	 */
	public byte[] getClientHostAddress6() throws InvalidRequestException {

		byte[] address = null;

		try {

			address = getDelegate().getClientHostAddress6();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return address;
	}

	/**
	 * Get the IPv6 address of the server. This corresponds to the CICS ASSIGN HTTPHOST6 call.
	 * 
	 * @return the IPv6 address of the server
	 */
	public byte[] getServerHostAddress6() throws InvalidRequestException {

		byte[] address = null;

		try {

			address = getDelegate().getServerHostAddress6();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return address;
	}

	/**
	 * This corresponds to the CICS ASSIGN HTTPIPFAMILY. Likely return values are IPV4, IPV6,
	 * NOTAPPLIC. It is the callers responsibility to check the return value before retrieving an
	 * address from a getHostAddress method.
	 * 
	 * @return the format of the client IP address
	 */
	public int getClientIpFamily() throws InvalidRequestException {

		// The 0 default is never returned on a delegate error, because processCommonDelegateError
		// always throws.
		int family = 0;

		try {

			family = getDelegate().getClientIpFamily();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return family;
	}

	/**
	 * This corresponds to the CICS ASSIGN HTTPIPFAMILY. Likely return values are IPV4, IPV6,
	 * NOTAPPLIC. It is the callers responsibility to check the return value before retrieving an
	 * address from a getHostAddress method.
	 * 
	 * @return the format of the server IP address
	 */
	public int getServerIpFamily() throws InvalidRequestException {

		int family = 0;

		try {

			family = getDelegate().getServerIpFamily();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return family;
	}

	/**
	 * Determine whether the HTTP client is an SSL-secured. This corresponds to CICS EXEC ASSIGN
	 * SSL.
	 * 
	 * @return true if the HTTP client is an SSL-secured
	 */
	public boolean isSSL() throws InvalidRequestException {

		boolean result = false;

		try {

			result = getDelegate().isSSL();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return result;
	}

	/**
	 * Determine whether the HTTP client has supplied a certificate at the start of the session.
	 * This corresponds to CICS EXEC ASSIGN CLIENTAUTH.
	 * 
	 * @return true if the HTTP client has supplied a certificate
	 */
	public boolean isClientAuth() throws InvalidRequestException {
		
		boolean result = false;

		try {

			result = getDelegate().isClientAuth();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return result;
	}

	/**
	 * Get the TCPIP service identifier.
	 * 
	 * @return the service identifier
	 */
	public String getTcpipService() throws InvalidRequestException {

		String service = null;

		try {

			service = getDelegate().getTcpipService();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return service;
	}

	/**
	 * Get the port of the CICS TCPIPSERVICE that received the HTTP request.
	 * 
	 * @return the port
	 */
	public int getPortNumber() throws InvalidRequestException {

		int port = 0;

		try {

			port = getDelegate().getPortNumber();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return port;
	}

	/**
	 * Get the authentication protocol used on the current connection. This corresponds to CICS EXEC
	 * ASSIGN AUTHENTICATE.
	 * 
	 * @return the authentication protocol
	 */
	public int getAuthenticate() throws InvalidRequestException {

		int authenticate = 0;

		try {

			authenticate = getDelegate().getAuthenticate();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return authenticate;
	}

	/**
	 * If the SSL encryption has been set, the following values may be returned: SUPPORTED,
	 * REQUIRED, NOTSUPPORTED
	 * 
	 * @return flag indicating privacy
	 */
	public int getPrivacy() throws InvalidRequestException {

		int privacy = 0;

		try {

			privacy = getDelegate().getPrivacy();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return privacy;
	}

	/**
	 * Get the maximum request data length for the TCPIPSERVICE via which the HTTP request was
	 * received.
	 * 
	 * @return the maximum data length in bytes
	 */
	public int getMaxDataLen() throws InvalidRequestException {

		int maxDataLen = 0;

		try {

			maxDataLen = getDelegate().getMaxDataLen();

		} catch (DelegateError e) {
			processCommonDelegateError(e);
		}

		return maxDataLen;
	}

	/**
	 * Request automatic code page and language translation of characters on input.
	 */
	public void setServerConvert() {
		
		// Every receive setting is stored on the thread's lazily created WebReceive. Settings
		// therefore last across calls on the same thread until tidy-up removes it.
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		WRecv.get().setServerConvert();
	}

	/**
     * Request that no code page and language translation be performed on character input.
     */
	public void setNoServerConvert() {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		WRecv.get().setNoServerConvert();
	}

	/**
     * The code page value supplied by the client. It is passed on as the character set of the
     * receive; care should be taken that the Character Set and the CODEPAGE are consistent.
     *
     * @param codepage the client code page
     */
	public void setClientCodePage(String codepage) {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		// This writes the same field as setCharacterset, so whichever of the two is called last
		// decides the value used.
		String padded = PaddingUtils.spacePad(codepage, 40);
		WRecv.get().setCharacterset(padded);
	}
	
	/**
     * The Java Character Set. This corresponds to the CHARACTERSET option in the CICS EXEC WEB
     * RECEIVE command. Care should be taken that the Character Set and the CODEPAGE are consistent.
     *
     * @param characterSet the character set
     */
	public void setCharacterset(String characterSet) {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		String padded = PaddingUtils.spacePad(characterSet, 40);
		WRecv.get().setCharacterset(padded);
	}

	/**
     * The CODEPAGE value to be used by the server. This corresponds to the HOSTCODEPAGE option in the
     * CICS EXEC WEB RECEIVE command. The HOSTCODEPAGE is the host (i.e., local) code page used for
     * character translation.
     *
     * @param codepage the host code page
     */
	public void setHostCodePage(String codepage) {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}

		// The host code page is widened with spaces to 8 characters, while character sets use 40.
		String padded = PaddingUtils.spacePad(codepage, 8);
		WRecv.get().setHostCodePage(padded);
	}
	
	/**
	 * Request that received data is not truncated.
	 */
	public void setNoTruncate() {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		WRecv.get().setNoTruncate();
	}

	/**
     * Request that received data is truncated when it exceeds the maximum length.
     */
	public void setTruncate() {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		WRecv.get().setTruncate();
	}

	/**
     * Set maximum length of a request. Must be greater than 0.
     */
	public void setMaxLength(int maxLength) throws LengthErrorException {
		
		// The WebReceive is created before the length check, so a rejected call still leaves one
		// in place.
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		// A value of 0 or any negative number is rejected, and the stored maximum is left
		// unchanged.
		if (maxLength < 1) {
			throw new LengthErrorException("maxLength not greater than 0");
		}
		
		WRecv.get().setMaxLength(maxLength);
	}

	/**
	 * Receive data from an HTTP client. The RECEIVE command is composed of one or more CICS EXEC
	 * CICS WEB calls. The hostCodePage and charset parameters are set on the {@link WebReceive}
	 * before receiving.
	 * 
	 * @param hostCodePage
	 *            the code page to be used on the Host (CICS) side
	 * @param charset
	 *            the Java character set equivalent to the clientCodePage
	 * @return the data received from the client, in a byte array
	 */
	public byte[] getContent(String hostCodePage, String charset) throws InvalidRequestException,
			RecordNotFoundException, NonHttpDataException {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		// These values overwrite any earlier setHostCodePage or setCharacterset calls and remain
		// in place for a later getContent().
		String paddedHostCodePage = PaddingUtils.spacePad(hostCodePage, 8);
		
		WRecv.get().setHostCodePage(paddedHostCodePage);
		
		String paddedCharset = PaddingUtils.spacePad(charset, 40);
		
		WRecv.get().setCharacterset(paddedCharset);
		
		// Both getContent overloads make this call before every receive.
		WRecv.get().setNonHttpDataExceptionNo();
		
		return WRecv.get().receive();
	}

	/**
	 * Receive data from an HTTP client. The RECEIVE command is composed of one or more CICS EXEC
	 * CICS WEB calls. The code page and character set values for the {@link WebReceive} are unchanged.
	 * 
	 * @return the data received from the client, in a byte array
	 */
	public byte[] getContent() throws InvalidRequestException,
	RecordNotFoundException, NonHttpDataException {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		WRecv.get().setNonHttpDataExceptionNo();
		
		return WRecv.get().receive();
	}

	/**
     * Receive data from an HTTP client and store the data into a container in a channel. The RECEIVE
     * command is composed of one or more CICS EXEC CICS WEB calls. The toChannel parameter specifies
     * the CICS channel into which the RECEIVE command will place the content, and the toContainer
     * parameter the container within it. The channel is created if it does not already exist.
     *
     * @return the container holding the data received from the client
     */
	public Container getContentAsContainer(String containerName, String channelName)
			throws InvalidRequestException, RecordNotFoundException,
			ChannelErrorException, ContainerErrorException {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}

		// The null checks run before any receive, so a missing name causes no data to be consumed.
		if (containerName == null) {
			throw new ContainerErrorException("Null toContainer",
					RESP2_CONTAINER_NAME_INVALID);
		}
		if (channelName == null) {
			throw new ChannelErrorException("Null toChannel",
					RESP2_CHANNEL_NAME_INVALID);
		}
		
		// Names are widened with spaces to 16 characters. For example, "MYCHAN" becomes MYCHAN
		// followed by 10 spaces. The same padded channel name is used for the receive and for the
		// Channel lookup, so they match.
		String paddedContainer = PaddingUtils.spacePad(containerName, 16);
		String paddedChannel = PaddingUtils.spacePad(channelName, 16);

		// The receive puts the data into the CICS channel first. The Java Channel and Container
		// objects are obtained afterwards to refer to it.
		WRecv.get().receiveContainer(paddedContainer, paddedChannel);
		
		Channel cha;
		Task t = Task.getTask();
		if (t == null) {
			throw new InvalidRequestException("Task.getTask failed");
		}
		// If creation fails for any reason, the code falls back to returning an existing channel
		// of that name.
		try {
			cha = t.createChannel(paddedChannel);
		} catch (Exception e) {
			// The channel may already exist
			cha = t.returnChannel(paddedChannel);
		}

		Container con = cha.returnContainer(paddedContainer);
		// The returned Container is marked as existing in CICS because the receive has already
		// filled it.
		con.containerExistsInCICS();
		return con;
	}  /* getContentAsContainer(String, String)  */


	/**
     * Receive data from an HTTP client and store the data into a container in the current channel.
     * The RECEIVE command is composed of one or more CICS EXEC CICS WEB calls. The toContainer
     * parameter specifies the CICS container into which the RECEIVE command will place the content.
     *
     * @return the container holding the data received from the client
     */
	public Container getContentAsContainer(String containerName)
			throws InvalidRequestException, RecordNotFoundException,
			ChannelErrorException, ContainerErrorException {
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}

		if (containerName == null) {			
			throw new ContainerErrorException("Null toContainer",
					RESP2_CONTAINER_NAME_INVALID);
		}
		String paddedContainer = PaddingUtils.spacePad(containerName, 16);
		// The current channel's own name is passed through unpadded, unlike the name in the
		// two-argument overload.
		Channel cha = Task.getTask().getCurrentChannel();
		if (cha == null) {
			throw new InvalidRequestException("No current channel",
					RESP2_NO_CURRENT_CHANNEL );
		}
		WRecv.get().receiveContainer(paddedContainer, cha.getName());
		Container con = cha.returnContainer(paddedContainer);
		con.containerExistsInCICS();
		return con;
	}
	/**
	 * Determines whether the complete HTTP body was received during the last RECEIVE operation.
	 */
	public boolean isBodyComplete() {
		
		// If no receive settings or receive have happened on this thread, a fresh WebReceive
		// answers this query.
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		boolean bodyComplete = WRecv.get().isBodyComplete();

		if (logger.shouldTrace(LogType.ENTRYEXIT)) {
			logger.logEntryExit("isBodyComplete",new Object[] {Boolean.toString(bodyComplete)}); 
		}

		return bodyComplete;

	}
	
	/**
	 * Determines whether some or all of the HTTP body was discarded during the last RECEIVE
	 * operation.
	 */
	public boolean isBodyTruncated() {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}
		
		boolean bodyTruncated = WRecv.get().isBodyTruncated();

		if (logger.shouldTrace(LogType.ENTRYEXIT)) {
			logger.logEntryExit("isBodyTruncated",new Object[] {Boolean.toString(bodyTruncated)}); 
		}

		return bodyTruncated;
	}


	/**
	 * Determine whether the last receive received only part of the HTTP body.
	 * 
	 * @return true if the HTTP body is partial, false otherwise
	 */
	public boolean isBodyPartial() {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}

		return WRecv.get().isBodyPartial();
	}

	/**
	 * Inquire the character set which, had the body been character data, would have been used.
	 * 
	 * Note : This method only returns a character set of interest when processing text content.
	 * 
	 * @return the character set that would have been used with the body, had it been character data
	 */
	public String getBodyCharset() throws InvalidRequestException {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}

		return WRecv.get().getBodyCharset();
	}

	/**
	 * The mediatype value of the body. This corresponds to the MEDIATYPE(mediatype-data-area) option
	 * of the EXEC INQUIRE WEB BODY CICS command.
	 * 
	 * @return the media type value
	 */
	public String getMediaType() throws InvalidRequestException {
		
		if (WRecv.get() == null) {
			WRecv.set(new WebReceive());
		}

		return WRecv.get().getMediaType();
	}

	// Internal methods

    private static boolean ibmJVMTidyUp() {
		logger.logEntry("ibmJVMTidyUp");
		// Each object is reset before its ThreadLocal entry is removed, so the next use on this
		// thread starts from new state.
		if (delegateThreadLocal.get() != null) {
			delegateThreadLocal.get().resetObject();
			delegateThreadLocal.remove();
		}
		
		if (CInfo.get() != null) {
			CInfo.get().resetObject();
			CInfo.remove();
		}
		
		if (WRecv.get() != null) {
			WRecv.get().resetObject();
			WRecv.remove();
		}
		
		// This sets NOTSET rather than removing the entry. Because CInfo has been removed, the
		// next getCertificateInfo call rebuilds regardless of mode.
		lastCertExtract.set(NOTSET);
		
		logger.logExit("ibmJVMTidyUp");

		return true;
	}

	/**
	 * Releases the per-thread state held by this class
	 */
	public void drive_ibmJVMTidyUp() {
		// Only the calling thread's state is released, whichever instance this method is invoked
		// on.
		logger.logEntryExit("drive_ibmJVMTidyUp",new Object[]{});
		ibmJVMTidyUp();
	}

	private void processCommonDelegateError(DelegateError e) throws InvalidRequestException  {
			
		// Only INVALID_REQUEST becomes a checked exception; every other code is rethrown as a
		// RuntimeException that wraps the original error.
		switch (e.getCode()) {
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(), e);
				
			default: 
				throw new RuntimeException("Unexpected error code from Delegate layer:" + e.getCode() + " " + e.getMessage(),e);
		}
	}
}
