package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegateRequestType;
import com.ibm.cics.delegate.web.DelegateScheme;
import com.ibm.cics.delegate.web.DelegateWebInfo;

/**
 * The WebInfo class provides access to details of the current HTTP request.<br> 
 */
class WebInfo extends API {

  /** No host type settings. */
  public static final int NOTSET = DelegateHostType.NOTSET.getValue();   
  /** Host type not applicable. */
  public static final int NOTAPPLIC = DelegateHostType.NOTAPPLIC.getValue();   
  /** Host is an IPv4 address. */
  public static final int IPV4 = DelegateHostType.IPV4.getValue();   
  /** Host is an IPv6 address. */
  public static final int IPV6 = DelegateHostType.IPV6.getValue();   
  /** Host is a host name. */
  public static final int HOSTNAME = DelegateHostType.HOSTNAME.getValue();   
  
  /** Request type HTTPYES */
  public static final int HTTPYES = DelegateRequestType.HTTPYES.getValue();
  /** Request type HTTPNO */
  public static final int HTTPNO = DelegateRequestType.HTTPNO.getValue();
   
  /** HTTP */
  public static final int HTTP = DelegateScheme.HTTP.getValue();
  /** HTTPS */
  public static final int HTTPS = DelegateScheme.HTTPS.getValue();
  
  /** Delegate object */
  private DelegateWebInfo delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateWebInfo();

  
  
  /**
   * Get the HTTP Method
   * @return String The HTTP Method
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public String getHttpMethod() throws InvalidRequestException {
    try {
      return delegate.getHttpMethod();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      // Reached only when the handler does not throw; callers then get null rather than an
      // exception.
      return null;
    }
  }
  
  /**
   * Only INVALID_REQUEST becomes a checked exception. Every other code goes to the unchecked
   * handler, and if that returns, each getter falls back to a default value.
   */
  private static void handleCommonDelegateError(DelegateError err) throws InvalidRequestException {
    switch (err.getCode()) {  
    case INVALID_REQUEST:
        throw new InvalidRequestException(err.getMessage(),  err.getResp2(), err.getResponseCode(), err);
    default:
        DelegateErrorHandler.handleUncheckedError(err);
        return;
    }
  }

  /**
   * Get the HTTP Version
   * @return String The HTTP Version
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public String getHttpVersion() throws InvalidRequestException {
    try {
      return delegate.getHttpVersion();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }
  
  /**
   * Get the Request Type
   * @return String The Request Type
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public String getRequestType() throws InvalidRequestException {
    try {
      // The request type is a delegate enum and is returned as its string form rather than as the
      // HTTPYES or HTTPNO int constants.
      return delegate.getRequestType().getStringValue();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }
  
  /**
   * If the body of the request is HTTP return true. 
   * @return boolean If the body of the request is HTTP return true.
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public boolean isDataHttp() throws InvalidRequestException {
    try {
      return delegate.isDataHttp();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      // False is the fallback when the handler does not throw, so it cannot be told apart from a
      // real non-HTTP body.
      return false;
    }
  }  
  
  /**
   * Get the Path
   * @return String The Path
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public String getPath() throws InvalidRequestException {
    try {
      return delegate.getPath();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }
  
  /**
   * Get the Query String
   * @return String The Query String
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public String getQueryString() throws InvalidRequestException {
    try {
      return delegate.getQueryString();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }
  
  /**
   * Get the Host name being requested
   * @return String The Host name being requested
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public String getHost() throws InvalidRequestException {
    try {
      return delegate.getHost();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }
  
  /**
   * Is the scheme being requested using http protocol? 
   * @return boolean If the scheme is using http protocol then return true.
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public boolean isSchemeHttp() throws InvalidRequestException {
    try {
      return delegate.isSchemeHttp();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      // The fallback false cannot be told apart from a genuine non-HTTP scheme.
      return false;
    }
  }

  /**
   * Is the scheme being requested using https protocol?. 
   * @return boolean If the scheme is using https protocol then return true.
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */
  public boolean isSchemeHttps() throws InvalidRequestException {
    try {
      return delegate.isSchemeHttps();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return false;
    }
  }

  /**
   * Get the scheme being requested.
   * @return String The scheme being requested
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */  
  public String getScheme() throws InvalidRequestException {
    try {
      // The scheme is returned as a string; the HTTP and HTTPS int constants are not used by this
      // method.
      return delegate.getScheme().getStringValue();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }

  /**
   * Get the URIMAP name associated with this request.
   * @return String The associated URIMAP
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */  
  public String getUrimap() throws InvalidRequestException {
    try {
      return delegate.getUrimap();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      return null;
    }
  }
 
  /**
   * Get the port number being requested.
   * @return int The port number being requested
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */  
  public int getPortNumber() throws InvalidRequestException {
    try {
      return delegate.getPortNumber();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      // Zero is the fallback after an unthrown error, not a real port.
      return 0;
    }
  }
  
  /**
   * Get the host type being requested.
   * @return int The host type being requested
   * @throws InvalidRequestException occurs if the request has some kind of parameter error
   * @see InvalidRequestException
   */  
  public int getHostType() throws InvalidRequestException {
    try {
      return delegate.getHostType();
    } catch (DelegateError err) {
      handleCommonDelegateError(err);
      // Zero is returned as the fallback; it is not compared with the host-type constants above,
      // which come from the delegate enum.
      return 0;
    }
  }
  
  /**
   * Resetting is passed on to the delegate, since all request state is held there rather than in
   * this object.
   */
  protected void resetObject() {
    delegate.resetObject();
  }
}
