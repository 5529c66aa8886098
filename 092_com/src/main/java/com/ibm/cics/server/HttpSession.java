package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegateHttpSession;
import com.ibm.cics.delegate.web.DelegateScheme;

@InjectLogging(isEnabled=false)
public class HttpSession extends API { 

    private DelegateHttpSession delegate;
    
    public static final int NOTSET = DelegateHostType.NOTSET.getValue();
    public static final int NOTAPPLIC = DelegateHostType.NOTAPPLIC.getValue();
    public static final int IPV4 = DelegateHostType.IPV4.getValue();
    public static final int IPV6 = DelegateHostType.IPV6.getValue();
    public static final int HOSTNAME = DelegateHostType.HOSTNAME.getValue();
    
    private static final Logger cicsLog = LoggerFactory.getLogger(HttpSession.class);

    
    /**
     * Constructs an HttpSession for HTTP(S) connections using a CICS URIMAP.
     * @param urimap the name of a CICS URIMAP definition.
     */
    @InjectLogging
    public HttpSession(String urimap) {
    	cicsLog.logEntry("<init>", new Object[]{urimap});
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpSession(urimap);
    	cicsLog.logExit("<init>");
    }

    /**
     * Constructs an HttpSession for HTTP(S) connections using a hostname
     * and scheme name, with the port number left unset (-1).
     * @param hostName the host to which to connect
     * @param schemeName a URL scheme name recognised by CICS
     */
    public HttpSession(String hostName, String schemeName) {
    	this(hostName, schemeName, -1);
    }
    
    
    /**
     * Constructs an HttpSession for HTTP(S) connections using a host name,
     * scheme name and port number.
     * @param hostName the host to which to connect
     * @param schemeName a URL scheme name recognised by CICS
     * @param portNumber the port number to connect to
     */
    @InjectLogging 
    public HttpSession(String hostName, String schemeName, int portNumber) {
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) {
    		cicsLog.logEntry("<init>",  new Object[]{hostName, schemeName, new Integer(portNumber)});
    	}
        DelegateScheme scheme = DelegateScheme.lookup(schemeName);
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpSession(hostName, scheme, portNumber);
    	cicsLog.logExit("<init>");
    }
    
    /**
     * Specifies the code page to use when performing character code conversion
     * on outbound data.
     * @param codePage the code page on the host
     */
    @InjectLogging 
    public void setCodePage(String codePage) {
    	cicsLog.logEntry("setCodePage", new Object[]{codePage});
        delegate.setCodePage(codePage);
    	cicsLog.logExit("setCodePage");
    }
    
    /**
     * Retrieve the code page to use when performing character code conversion.
     * @return the code page
     */
    public String getCodePage() {
        return delegate.getCodePage();
    }
    
    /**
     * Retrieve the Java charset name associated with the value returned from
     * getCodePage(), as provided by the delegate layer.
     * @return the charset name.
     */
    protected String getCodePageCharsetName() {
        return delegate.getCodePageCharsetName();
    }

    /**
     * Sets the name of the certificate to be sent to the server during SSL handshaking.
     * @param certificate name of a certificate label to be used
     */
    @InjectLogging
    public void setCertificate(String certificate) {
    	cicsLog.logEntry("setCertificate", new Object[]{certificate});
        delegate.setCertificate(certificate);
    	cicsLog.logExit("setCertificate");
    }

    /**
     * Specifies a list of ciphers to use for this session.
     * @param ciphers list of ciphers 
     * @param numberCiphers number of ciphers in the list
     */
    @InjectLogging
    public void setCiphers(String ciphers, short numberCiphers) {
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) {
    		cicsLog.logEntry("setCiphers", new Object[]{ciphers,new Short(numberCiphers)});
    	}
        delegate.setCiphers(ciphers, numberCiphers);
    	cicsLog.logExit("setCiphers");
    }

    /**
     * Connect this HttpSession to the server
     */
    @InjectLogging
    public void open() throws InvalidRequestException, RecordNotFoundException,
            IOErrorException, NotAuthorisedException, TimedOutException,
            LengthErrorException {
    	cicsLog.logEntry("open");
        try {
        	delegate.open();
        } catch (DelegateError err) {
            switch (err.getCode()) {
        	    case INVALID_REQUEST:
        	        throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case RECORD_NOT_FOUND:
                    throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
                case IO_ERROR:
                    throw new IOErrorException(err.getLocalizedMessage(),err.getResp2(), err.getResponseCode(), err);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(err.getMessage(),err.getResp2(),err);
                case TIMED_OUT:
                    throw new TimedOutException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case LENGTH_ERROR:
                    throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        	    default:
        	        throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
        	}
        }
    	cicsLog.logExit("open");
    }
    
    /**
     * Connect this HttpSession to the server.
     * @param options open option passed on to the delegate layer
	 */
    @InjectLogging
    public void open(boolean options) throws InvalidRequestException, RecordNotFoundException,
    IOErrorException, NotAuthorisedException, LengthErrorException, TimedOutException {
    	
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) {
    		cicsLog.logEntry("open", new Object[]{new Boolean(options)});
    	}
        try {
        	delegate.open(options);
        } catch (DelegateError err) {
            switch (err.getCode()) {
        	    case INVALID_REQUEST:
        	        throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case RECORD_NOT_FOUND:
                    throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
                case IO_ERROR:
                    throw new IOErrorException(err.getLocalizedMessage(),err.getResp2(), err.getResponseCode(), err);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(err.getMessage(),err.getResp2(),err);
                case TIMED_OUT:
                    throw new TimedOutException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case LENGTH_ERROR:
                    throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        	    default:
        	        throw  new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
        	}
        }  
    	cicsLog.logExit("open");
    }
    
    

    public int getHttpVersionNumber() {
        return delegate.getHttpVersionNumber();
    }
    
    public int getHttpReleaseNumber() {
        return delegate.getHttpReleaseNumber();
    }

    
    protected byte [] getSessionToken() {
    	return delegate.getSessionToken();
    }
    
    /**
     * Close the connection
     * @throws NotOpenException thrown if the session is not open
     * @throws InvalidRequestException
     */
    @InjectLogging 
    public void close() throws NotOpenException, InvalidRequestException {
    	cicsLog.logEntry("close");
        try {
            delegate.close();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    	cicsLog.logExit("close");
    }
    
    /**
     * Get the host name of this HTTP session
     * @return the host on this HTTP session
     * @throws NotOpenException thrown if the session is not open
     */
    public String getHost() throws NotOpenException {
        try {
            return delegate.getHost();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
    
    /**
     * Get the host type
     * @return the hostType, one of the host type constants of this class
     * @throws NotOpenException thrown if the session is not open
     */
    public int getHostType() throws NotOpenException {
        try {
            return delegate.getHostType();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
    
    /**
     * Get the path of this HTTP session
     * @return the path
     * @throws NotOpenException thrown if the session is not open
     */
    public String getPath() throws NotOpenException {
        try {
            return delegate.getPath();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
    
    /**
     * Get the scheme used for transport
     * @return the scheme
     * @throws NotOpenException thrown if the session is not open
     */
    public String getScheme() throws NotOpenException {
        try {
            return delegate.getScheme();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
    
    /**
     * Get the HTTP version
     * @return the HTTP version
     * @throws NotOpenException thrown if the session is not open
     */
    public String getVersion() throws NotOpenException {
        try {
            return delegate.getVersion();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
    
    /**
     * Get the URIMAP definition name
     * @return name of the uri map
     * @throws NotOpenException thrown if the session is not open
     */
    public String getUrimap() throws NotOpenException {
        try {
            return delegate.getUrimap();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
    
    /**
     * Get the port number of this HTTP session
     * @return the port number
     * @throws NotOpenException thrown if the session is not open
     */
    public int getPortNumber() throws NotOpenException {
        try {
            return delegate.getPortNumber();
        } catch (DelegateError err) {
            switch (err.getCode()) {
                case NOT_OPEN:
                    throw new NotOpenException(err.getLocalizedMessage(), err.getResp2(),err);
                default:
                    throw new RuntimeException("Unexpected error code from Delegate layer:"+err.getCode()+" "+err.getMessage(),err);
            }
        }
    }
}
