package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegateHttpClientRequest;
import com.ibm.cics.delegate.web.DelegateHttpRequestType;

@InjectLogging(isEnabled=false)
public class HttpClientRequest extends com.ibm.cics.server.API {

	/**
	 * Exposes the NOTSET value of DelegateHostType as a plain int so callers need not touch the
	 * delegate enum.
	 */
	public static final int NOTSET = DelegateHostType.NOTSET.getValue();

	private DelegateHttpClientRequest delegate;
	
	/**
	 * Used as the RESP2 for both a null container and one whose names can no longer be read in
	 * sendContainer.
	 */
	private static final int RESP2_CONTAINER_NOT_FOUND = 2;
	
	private static final Logger logger = LoggerFactory.getLogger(HttpClientRequest.class);


	/**
	 * Every operation on this object is forwarded to the delegate built here, so the method chosen
	 * now holds until a setMethod call replaces it.
	 */
	@InjectLogging
	public HttpClientRequest(String requestType) {
		logger.logEntry("<init>", requestType);
		// The method string is mapped through DelegateHttpRequestType.lookup before the factory
		// sees it; the factory takes the enum, not the raw text.
		DelegateHttpRequestType delegateHttpRequestType = DelegateHttpRequestType.lookup(requestType);
		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpClientRequest(delegateHttpRequestType);
		logger.logExit("<init>");
	}


	/** 
	 * Creates a client request object for an outbound HTTP request, with the HTTP request method to be used
	 * and the path that identifies the resource on the target HTTP server.
	 */
	@InjectLogging
	public HttpClientRequest(String requestType, String path) {
		logger.logEntry("<init>", requestType, path);
		DelegateHttpRequestType delegateHttpRequestType = DelegateHttpRequestType.lookup(requestType);
		// Same as the one-argument constructor, but the factory also receives the resource path,
		// which setPath can later replace.
		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpClientRequest(delegateHttpRequestType, path);
		logger.logExit("<init>");
	}

	/**
	 * Set the HTTP Post method.
	 */
	@InjectLogging
	public void setMethodPost() {
		logger.logEntry("setMethodPost");
		// Each setMethod call overwrites the method given at construction; the last call made
		// before a send decides the request method.
		delegate.setMethod(DelegateHttpRequestType.POST);
		logger.logExit("setMethodPost");
	}

	/**
	 * Set the HTTP Get method.
	 */
	@InjectLogging
	public void setMethodGet() {
		logger.logEntry("setMethodGet");
		delegate.setMethod(DelegateHttpRequestType.GET);
		logger.logExit("setMethodGet");
	}

	/**
	 * Set the HTTP Head method.
	 */
	@InjectLogging
	public void setMethodHead() {
		logger.logEntry("setMethodHead");
		delegate.setMethod(DelegateHttpRequestType.HEAD);
		logger.logExit("setMethodHead");
	}

	/**
	 * Set the HTTP Put method.
	 */
	@InjectLogging
	public void setMethodPut() {
		logger.logEntry("setMethodPut");
		delegate.setMethod(DelegateHttpRequestType.PUT);
		logger.logExit("setMethodPut");
	}

	/**
	 * Set the HTTP Trace method.
	 */
	@InjectLogging
	public void setMethodTrace() {
		logger.logEntry("setMethodTrace");
		delegate.setMethod(DelegateHttpRequestType.TRACE);
		logger.logExit("setMethodTrace");
	}

	/**
	 * Set the HTTP Options method.
	 */
	@InjectLogging
	public void setMethodOptions() {
		logger.logEntry("setMethodOptions");
		delegate.setMethod(DelegateHttpRequestType.OPTIONS);		
		logger.logExit("setMethodOptions");
	}

	/**
	 * Set the HTTP Delete method.
	 */
	@InjectLogging
	public void setMethodDelete() {
		logger.logEntry("setMethodDelete");
		delegate.setMethod(DelegateHttpRequestType.DELETE);		
		logger.logExit("setMethodDelete");
	}

	/**
	 *  Sets the name of the character set to be used for text data that is sent in the HTTP body.
	 *  @param characterset the character set name
	 */
	@InjectLogging
	public void setCharacterset(String characterset) {
		logger.logEntry("setCharacterset", characterset);
		delegate.setCharacterset(characterset);
		logger.logExit("setCharacterset");
	}

	/** 
	 * Specifies that the HTTPCLIENTSESSION is to be closed after the response to this client request has been received.
	 */
	@InjectLogging
	public void setClose() {
		logger.logEntry("setClose");
		// setClose and setNoClose write the same delegate flag, so whichever runs last before the
		// send takes effect.
		delegate.setClose(true);
		logger.logExit("setClose");

	}

	/** 
	 * Specifies that the HTTPCLIENTSESSION is not to be closed after the response to this client request has been received.
	 */
	@InjectLogging
	public void setNoClose() {
		logger.logEntry("setNoClose");
		delegate.setClose(false);	
		logger.logExit("setNoClose");
	}

	/** 
	 * Specifies that when sending this client request, an Expect: 100-continue header is to be sent to the target HTTP server. 
	 */
	@InjectLogging
	public void setActionExpect() {
		logger.logEntry("setActionExpect");
		delegate.setActionExpect();
		logger.logExit("setActionExpect");
	}

	/**
	 *  String mediatype identifies the content type or mime media type for the data being sent. 
	 */
	@InjectLogging
	public void setMediaType(String mediatype) {
		logger.logEntry("setMediaType",  mediatype);
		delegate.setMediaType(mediatype);
		logger.logExit("setMediaType");
	}

	/**
	 * String locationPath is a URI path that identifies the resource on the target HTTP server. 
	 */
	@InjectLogging
	public void setPath(String locationPath) {
		logger.logEntry("setPath", locationPath);
		delegate.setPath(locationPath);
		logger.logExit("setPath");
	}

	/**
	 * String: Identifies the name of a URIMAP resource definition to be used when sending the HTTP request. 
	 */
	@InjectLogging
	public void setUrimap(String urimapName) {
		logger.logEntry("setUrimap", urimapName);
		delegate.setUrimap(urimapName);		
		logger.logExit("setUrimap");
	}

	/**
	 * Turns client data conversion on for this request.
	 */
	@InjectLogging
	public void setClientConvert() {
		logger.logEntry("setClientConvert");
		// setClientConvert and setNoClientConvert share one flag; the later call wins.
		delegate.setClientConvert(true);		
		logger.logExit("setClientConvert");

	}

	/**
	 * Turns client data conversion off for this request.
	 */
	@InjectLogging
	public void setNoClientConvert() {
		logger.logEntry("setNoClientConvert");
		delegate.setClientConvert(false);		
		logger.logExit("setNoClientConvert");

	}

	/**
	 * String querystring identifies addition input supplied in the URI in the form "name1=value1&name2=value".
	 */
	@InjectLogging
	public void setQueryString(String querystring) {
		logger.logEntry("setQueryString", querystring);
		delegate.setQueryString(querystring);
		logger.logExit("setQueryString");
	}

	/**
	 * HTTPCLIENTREQUEST object is dissociated from its underlying document after its data is sent.
	 */
	@InjectLogging
	public void setDocDelete() {
		logger.logEntry("setDocDelete");
		// Only records the choice; the Document object is marked deleted in sendDocument, and only
		// when the delegate reports it.
		delegate.setDocDelete(true);		
		logger.logExit("setDocDelete");
	}

	/**
	 * HTTPCLIENTREQUEST object is not dissociated from its underlying document after its data is sent.
	 */
	@InjectLogging
	public void setNoDocDelete() {
		logger.logEntry("setNoDocDelete");
		delegate.setDocDelete(false);		
		logger.logExit("setNoDocDelete");
	}

	/**
	 * No HTTP 'Authorization:' header is sent.
	 */
	@InjectLogging
	public void setAuthenticationNone() {
		logger.logEntry("setAuthenticationNone");	
		delegate.setAuthenticationNone();
		logger.logExit("setAuthenticationNone");
	}

	/**
	 * Selects the basic authentication scheme using the credentials associated with the invoking CICS task.
	 */
	@InjectLogging
	public void setAuthenticationBasic() {
		logger.logEntry("setAuthenticationBasic");	
		delegate.setAuthenticationBasic();
		logger.logExit("setAuthenticationBasic");
	}

	/**
	 * Selects the basic authentication scheme using the credentials passed in on the method.
	 * @param userid is the textual userid for the http basic authentication
	 * @param password is the password associated with the userid
	 */
	@InjectLogging
	public void setAuthenticationBasic(String userid, String password) {
		// the password is masked so it never reaches the trace
		logger.logEntry("setAuthenticationBasic", userid, "********");	
		delegate.setAuthenticationBasic(userid, password);
		logger.logExit("setAuthenticationBasic");
	}

	/**
	 * Sends an HTTP request to a target HTTP server with the request data taken from a Document.
	 * @param sessionObj the HTTPSESSION to apply the request to
	 * @param document The HTTPDOCUMENT object containing the request data to be sent to the target HTTP server. 
	 */
	@InjectLogging
	public void sendDocument(HttpSession sessionObj, Document document) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		logger.logEntry("sendDocument", sessionObj, document);	
		// Starts false so that a send which fails never marks the document deleted, since the
		// assignment below is skipped.
		boolean triggerDocDelete = false;
		try {
			triggerDocDelete = delegate.sendDocument(sessionObj.getSessionToken(), document.getDocToken());
		} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}	    
		// The delegate's return value, not the local doc-delete setting, decides whether the
		// Document is told its data was released.
		if(triggerDocDelete){
			document.docDeleted();
		}			
		logger.logExit("sendDocument");
	}

	/**
	 * Sends an HTTP request to a target HTTP server. 
	 * String requestData contains the request data. 
	 *
	 */
	@InjectLogging
	public void sendFrom(HttpSession sessionObj, String requestData) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		logger.logEntry("sendFrom", sessionObj, requestData);	
			try {
				// Text data is passed with the session's code page charset name; the byte[]
				// overload passes no charset and sends the bytes unchanged.
				delegate.sendFrom(sessionObj.getSessionToken(), sessionObj.getCodePageCharsetName(), requestData);
			} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}			
		logger.logExit("sendFrom");
	}
       
	/**
	 * Sends an HTTP request to a target HTTP server. 
	 * Byte[] requestData contains the request data. 
	 *
	 */
	@InjectLogging
	public void sendFrom(HttpSession sessionObj, byte[] requestData) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		// Entry tracing is checked first so the byte array is handed to the logger only when entry
		// tracing is on.
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("sendFrom", sessionObj, requestData);	
		}
		
			try {
				delegate.sendFrom(sessionObj.getSessionToken(), requestData);
			} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}			
		logger.logExit("sendFrom");
	
	}
       
	/**
	 * Sends an HTTP request to a target HTTP server. 
	 * The request data is taken from a Container.
	 * @param container Container to read the request data	
	 */
	@InjectLogging
	public void sendContainer(HttpSession session, Container container) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {

		logger.logEntry("sendContainer", session, container);	

		//BEGIN container not found
		if ( null == container) {
			throw new ContainerErrorException( "Null Container",  RESP2_CONTAINER_NOT_FOUND);
		}
		try {
			// Reading both names probes whether the container still exists; any exception here
			// becomes ContainerErrorException with RESP2 2 instead of reaching the delegate.
			container.getName();
			container.getChannelName();

		} catch (Exception e) {
			throw new ContainerErrorException( "Container deleted",  RESP2_CONTAINER_NOT_FOUND);
		}

		//END container not found

		try {
			// The delegate gets only the container and channel names, not the Container object, so
			// they are read again here.
			delegate.sendContainer(session.getSessionToken(), container.getName(), container.getChannelName());
		} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}	    
		logger.logExit("sendContainer");
	}  
	/**
	 * Request is sent to the target HTTP server without data. 
	 * @param session the HTTPSESSION to apply the request to
	 */
	@InjectLogging
	public void send(HttpSession session) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		logger.logEntry("send", session);	
			try {
				// Sends the request with no body; failures are converted by the same mapping as
				// the data-carrying sends.
				delegate.send(session.getSessionToken());
			} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}			
		logger.logExit("send");
	}
	
	
     
       
	/**
	 * Sends a chunk of data to the HTTPCLIENTREQUEST with String requestData containing the request data.
	 *	 
	 */
	@InjectLogging
	public void sendChunk(HttpSession sessionObj, String requestData) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		logger.logEntry("sendChunk", sessionObj, requestData);	
		try {
			// As with sendFrom, string chunks carry the session's code page charset name and byte
			// chunks do not.
			delegate.sendChunk(sessionObj.getSessionToken(), sessionObj.getCodePageCharsetName(), requestData);
		} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}			
		logger.logExit("sendChunk");
	}

     /**
	 * Sends a chunk of data to the HTTPCLIENTREQUEST with byte[] bytes containing the request data.
	 *
	 */
	@InjectLogging
	public void sendChunk(HttpSession sessionObj, byte[] bytes) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
	
		// Same guard as the byte[] sendFrom, so chunk bytes reach the logger only when entry
		// tracing is on.
		if (logger.shouldTrace(LogType.ENTRY)){
			logger.logEntry("sendChunk", sessionObj, bytes);	
		}
		
		try {
			delegate.sendChunk(sessionObj.getSessionToken(), bytes);
		} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}			
		logger.logExit("sendChunk");
	}
	
	/**
	 * Sends an HTTPCLIENTREQUEST with a chunk that is the last	 
	 *	 
	 */
	@InjectLogging
	public void sendLastChunk(HttpSession sessionObj) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		logger.logEntry("sendLastChunk", sessionObj);	
		try {
			// Sends the final chunk, with no data passed, that ends a sequence started by
			// sendChunk.
			delegate.sendLastChunk(sessionObj.getSessionToken());
		} catch (DelegateError delegateError) {
			catchSENDExceptionsAndConvertToJcicsExceptions( delegateError);
		}			
		logger.logExit("sendLastChunk");
	}
       
      
    

	/**
	 * Adds  an HTTP header with the name and value to include in the HTTP request  
	 *	 
	 */
	@InjectLogging
	public void writeHeader(HttpSession sessionObj, String headerName, String headerValue) throws InvalidRequestException, NotOpenException  {     
		logger.logEntry("writeHeader", sessionObj, headerName, headerValue);	
		
		try {
			delegate.writeHeader( sessionObj.getSessionToken() , headerName, headerValue);
		} catch (DelegateError delegateError) {
				// Only INVALID_REQUEST and NOT_OPEN become checked exceptions here, matching the
				// throws clause; every other code goes to the unchecked handler.
				switch( delegateError.getCode()){
					case INVALID_REQUEST:	throw new InvalidRequestException(delegateError.getMessage(), delegateError.getResp2(), delegateError.getResponseCode(), delegateError);
					case NOT_OPEN:			throw new NotOpenException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
					default: 				DelegateErrorHandler.handleUncheckedError( delegateError); break;
				}
		}	    
		logger.logExit("writeHeader");
	}
     
    
	   
	
	/**
	 * Converts a DelegateError raised by a send operation into the matching JCICS exception.
	 * 
	 * @param delegateError the error reported by the delegate
	 * @throws InvalidRequestException
	 * @throws RecordNotFoundException
	 * @throws IOErrorException
	 * @throws NotAuthorisedException
	 * @throws LengthErrorException
	 * @throws NotOpenException
	 * @throws TokenErrorException
	 * @throws ContainerErrorException
	 * @throws ChannelErrorException
	 */
	@InjectLogging
	private void catchSENDExceptionsAndConvertToJcicsExceptions(DelegateError delegateError) throws InvalidRequestException, RecordNotFoundException, IOErrorException, NotAuthorisedException, LengthErrorException, NotOpenException, TokenErrorException, ContainerErrorException, ChannelErrorException {
		
		logger.logEntry("catchSENDExceptionsAndConvertToJcicsExceptions", delegateError);	
		
		// Each listed code throws, so the method returns only through the default branch and only
		// if handleUncheckedError itself returns.
		switch( delegateError.getCode()){
			// INVALID_REQUEST, IO_ERROR and LENGTH_ERROR also carry the delegate's response code;
			// the other mappings pass only the message and RESP2.
			case INVALID_REQUEST:	throw new InvalidRequestException(delegateError.getMessage(), delegateError.getResp2(), delegateError.getResponseCode(), delegateError);
			case NOT_OPEN:			throw new NotOpenException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
			case RECORD_NOT_FOUND:	throw new RecordNotFoundException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
			case IO_ERROR:			throw new IOErrorException(delegateError.getMessage(), delegateError.getResp2(), delegateError.getResponseCode(), delegateError);
			case NOT_AUTHORISED:		throw new NotAuthorisedException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
			case LENGTH_ERROR:		throw new LengthErrorException(delegateError.getMessage(), delegateError.getResp2(), delegateError.getResponseCode(), delegateError);
			// Unlike the other cases, TokenErrorException is built without the DelegateError as
			// its cause.
			case TOKEN_ERROR:		throw new TokenErrorException(delegateError.getMessage(), delegateError.getResp2());
			case CONTAINER_ERROR:	throw new ContainerErrorException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
			case CHANNEL_ERROR:		throw new ChannelErrorException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
			default: 				DelegateErrorHandler.handleUncheckedError( delegateError); break;
		}	    
		// Reached only when the default branch's handler returns without throwing.
		logger.logExit("catchSENDExceptionsAndConvertToJcicsExceptions");

	} 	
	
}
