package com.ibm.cics.server;

import com.ibm.cics.common.PaddingUtils;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegateHttpClientResponse;
import com.ibm.cics.delegate.web.DelegateNameValue;

/**
 * This provides the HTTP client with the Web API commands available to access an HTTP response.
 * Hence when the content within an HTTP response needs to be navigated, then the HttpClientResponse
 * commands set the locale, control the truncation of the response etc, and provides the details of
 * the response including the body, headers and status code.
 */
public class HttpClientResponse extends API {

    /**
     * All response state lives in the delegate; this class only forwards calls and maps
     * DelegateError codes to checked exceptions.
     */
    private DelegateHttpClientResponse delegate;
    
	private static final int RESP2_NO_CURRENT_CHANNEL = 145;
	private static final int RESP2_CONTAINER_NAME_INVALID = 1;
	private static final int RESP2_CHANNEL_NAME_INVALID = 1;

	/**
	 * NOTSET value
	 */
	public static final int NOTSET = DelegateHostType.NOTSET.getValue();
    
    /**
     * Constructor for use by the HTTP Client API
     */
    public HttpClientResponse() {
        // Each response gets its own delegate from the factory, so flags such as truncation and
        // conversion are per instance.
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpClientResponse();
    }
	
	/**
	 * Sets the codepage in which to convert the response body.
	 */
	public void setClientConvert() {
		// setClientConvert and setNoClientConvert set one flag, so the last call made before the
		// body is read wins.
		delegate.setClientConvert(true);
	}	
	
	/**
	 * Used to reset any previous use of setClientConvert.
	 */
	public void setNoClientConvert() {
		delegate.setClientConvert(false);
	}	
	
	/**
	 * Used to specify that if the response body is too large to fit into the buffer supplied by the application,
	 * the body should not be truncated.
	 */
	public void setNoTruncate() {
		// setTruncate and setNoTruncate set the same flag; the last call wins.
		delegate.setTruncate(false);
	}	
	
	/**
	 * Used to specify that if the response body is too large to fit into the buffer supplied by the application,
	 * the body should be truncated.
	 */
	public void setTruncate() {
		delegate.setTruncate(true);
	}	
	
	/**
	 * Used for configuring the buffer size in the Web Domain.
	 *  
	 * @param maxLength  -  response buffer length.
	 * @throws LengthErrorException  - thrown when the maxlength is longer than the allowed value.
	 */
	public void setMaxLength(int maxLength) throws LengthErrorException {	
		try{
			// A value the delegate rejects as too long is reported as LengthErrorException.
			delegate.setMaxLength(maxLength);
		}catch (DelegateError e){
			switch(e.getCode()){
				case LENGTH_ERROR:
					throw new LengthErrorException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					// Only LENGTH_ERROR becomes a checked exception. Any other code goes to
					// DelegateErrorHandler, and if control comes back the method returns normally.
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
	}
	
	/**
	 * Get the body of the HTTP response.
	 * 
	 * @param session  This is the session token of the HTTP client connection. 
	 * @return byte[]  A byte[] containing the body of the HTTP response 
	 * @throws InvalidRequestException : When this method is called before getting url response. 
	 * @throws IOErrorException :When an error  is detected while communicating with the server reading 
	 *                           the body of the HTTP response.
	 * @throws NotOpenException :When the authentication required by the instance is not initialized,
	 *                           will trigger the NOTOPEN exception.
	 * @throws TimedOutException :When the session timeout has expired.
	 */
	public byte[] getContent(HttpSession session) throws InvalidRequestException, IOErrorException, NotOpenException,
			TimedOutException {	
		
		// If the error handler returns instead of throwing, the caller gets null rather than an
		// exception.
		byte[] serverBodyResponse = null;
		try{
			serverBodyResponse = delegate.getContent( session.getSessionToken());
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getLocalizedMessage(),e.getResp2(), e.getResponseCode(),e);
				case IO_ERROR:
					throw new IOErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				case NOT_OPEN:
					// NotOpenException is built without the response code, unlike the other mapped
					// exceptions.
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case TIMED_OUT:
					throw new TimedOutException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				default:
					// Codes not listed above go to DelegateErrorHandler. If it returns,
					// serverBodyResponse is still null.
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return serverBodyResponse;
	}	
	
	/**
	 * Get the body of the HTTP response as a string, converted using the code page of the session.
	 * 
	 * @param session  This is the session token of the HTTP client connection.  
	 * @return String  Returns the body of the HTTP response.
     * @throws InvalidRequestException :When this method is called before getting url response or
     * there is a codepage mismatch.
     * @throws IOErrorException :When an error is detected while communicating with the server reading
     * the body of the HTTP response.
     * @throws NotOpenException :When the authentication required by the instance is not initialized,
     * will trigger the NOTOPEN exception.
     * @throws TimedOutException :When the session timeout has expired.
	 */
	public String getContentAsString(HttpSession session) throws InvalidRequestException,IOErrorException,
			NotOpenException,TimedOutException {
		String contentStringFormat = null;
		try{
			// The session code page is passed so the delegate can convert the body into a Java
			// string.
			contentStringFormat = delegate.getContentAsString(session.getSessionToken(),session.getCodePage());
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getLocalizedMessage(),e.getResp2(), e.getResponseCode(),e);
				case IO_ERROR:
					throw new IOErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case TIMED_OUT:
					throw new TimedOutException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return contentStringFormat;
	}

	/**
	 * Retrieves the body of the HTTP response into the specified container, which will be created.
	 * If the container already exists its contents will be overwritten.
	 *  
	 * @param session
	 * @param targetContainer
	 * @param targetChannel
	 * @return A Container object 
	 * @throws InvalidRequestException
	 * @throws IOErrorException
	 * @throws NotOpenException
	 * @throws TimedOutException
	 * @throws ContainerErrorException
	 * @throws ChannelErrorException
	 */
	public Container getContentAsContainer(HttpSession session, String targetContainer, String targetChannel)
			throws InvalidRequestException, IOErrorException, NotOpenException,
			TimedOutException, ChannelErrorException, ContainerErrorException {
		
		String toContainer = targetContainer;
		// The container name is checked before the channel name, so if both are null the caller
		// gets a ContainerErrorException. Both use RESP2 value 1.
		if (toContainer == null) {
			throw new ContainerErrorException("Null toContainer", RESP2_CONTAINER_NAME_INVALID);
		}
		String toChannel = targetChannel;
		if (toChannel == null) {
			throw new ChannelErrorException("Null toChannel", RESP2_CHANNEL_NAME_INVALID);
		}
		// Names are space-padded to 16 characters before both the delegate call and the container
		// lookup, so both use the same key. For example, a 6-character name gains 10 trailing
		// spaces.
		toContainer = PaddingUtils.spacePad(toContainer, 16);
		toChannel = PaddingUtils.spacePad(toChannel, 16);
	
		try{
			// The delegate writes the body into the named container on the named channel; the
			// Channel and Container objects are looked up only afterwards.
			delegate.callRecreateContainer(session.getSessionToken(),toContainer,toChannel);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				case IO_ERROR:
					throw new IOErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case TIMED_OUT:
					throw new TimedOutException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				case CHANNEL_ERROR:
					throw new ChannelErrorException(e.getMessage(),e.getResp2(),e);
				case CONTAINER_ERROR:
					throw new ContainerErrorException(e.getMessage(),e.getResp2(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}	
	
		// The task is fetched only after the delegate has already written the body into the
		// container, so an InvalidRequestException here leaves that container filled even though
		// no Container object is returned.
		Task t = Task.getTask();
		if (t == null) {
			throw new InvalidRequestException("Task.getTask failed");
		}
	
		// Create the channel, or fall back to the existing one
		Channel chan;
		// Any exception from createChannel is taken to mean the channel cannot be created anew,
		// and the existing channel of that name is used instead.
		try {
			chan = t.createChannel(toChannel);
		} catch (Exception e) {
			chan = t.returnChannel(toChannel);
		}
		// The lookup uses the padded name, matching the name the delegate wrote to.
		Container cont = chan.returnContainer(toContainer);
		cont.containerExistsInCICS();
		
		return cont;
	}
	
	/**
	 * Retrieves the body of the HTTP response into the specified container, which will be created in
	 * the current channel. If the container already exists its contents will be overwritten.
	 * 
	 * @param session
	 * @param targetContainer
	 * @return A Container object
	 * @throws InvalidRequestException
	 * @throws IOErrorException
	 * @throws NotOpenException
	 * @throws TimedOutException
	 * @throws ContainerErrorException
	 * @throws ChannelErrorException
	 */
	public Container getContentAsContainer(HttpSession session, String targetContainer)
			throws InvalidRequestException, IOErrorException, NotOpenException,
			TimedOutException, ChannelErrorException, ContainerErrorException {
		
		String toContainer = targetContainer;
		if (toContainer == null) {
			throw new ContainerErrorException("Null toContainer", RESP2_CONTAINER_NAME_INVALID);
		}
		// In this overload only the container name is padded. The channel name comes from the
		// current channel as it stands.
		toContainer = PaddingUtils.spacePad(toContainer, 16);
	
		Task t = Task.getTask();
		Channel chan = t.getCurrentChannel();
		// This check runs before the delegate call, so with no current channel nothing is written
		// and RESP2 145 is reported.
		if (chan == null) {
			throw new InvalidRequestException("No current channel", RESP2_NO_CURRENT_CHANNEL);
		}
		
		try{
			delegate.callRecreateContainer(session.getSessionToken(),toContainer, chan.getName());
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				case IO_ERROR:
					throw new IOErrorException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case TIMED_OUT:
					throw new TimedOutException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
				case CHANNEL_ERROR:
					throw new ChannelErrorException(e.getMessage(),e.getResp2(),e);
				case CONTAINER_ERROR:
					throw new ContainerErrorException(e.getMessage(),e.getResp2(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		Container cont = chan.returnContainer(toContainer);
		cont.containerExistsInCICS();
			
		return cont;
	}	
	
	/**
	 * Return the Status Code of the response to the client.
	 * 
	 * @return int  The status code of the HTTP response.
	 * @throws InvalidRequestException :When there is a codepage mismatch.
	 */
	public int getStatusCode() throws InvalidRequestException {		
		// If the delegate error reaches the handler and the handler returns, the caller gets 0,
		// which is not a valid HTTP status code.
		int statusCode = 0 ;
		try {
			statusCode = delegate.getStatusCode();
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return statusCode;
	}	
	
	/**
	 * Return the Status text of the response to the client.
	 * 
	 * @return String  This is the status text of the HTTP response.  
	 * @throws InvalidRequestException :When there is a codepage mismatch.
	 */
	public String getStatusText() throws InvalidRequestException {
		// The empty string is returned only if the delegate error reaches the handler and the
		// handler returns.
		String statusText = "";
		try {
			statusText = delegate.getStatusText();
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return statusText;		
	}	
	
	/**
	 * Get the media type of the response body. 
	 * 
	 * @return String  The response media type, untrimmed.
	 * @throws InvalidRequestException :When there is a codepage mismatch.
	 */
	public String getMediaType() throws InvalidRequestException {
		String mediaType = "";
		try {
			// false asks the delegate for the value untrimmed. getMediaTypeTrim passes true for
			// the same value trimmed.
			mediaType = delegate.getMediaType(false);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return mediaType;
	}	
	
	/**
	 * Get the media type of the response body. 
	 * 
	 * @return String  The response media type, trimmed.
	 * @throws InvalidRequestException :When there is no response. 
	 */
	public String getMediaTypeTrim() throws InvalidRequestException {
		String mediaType = "";
		try {
			mediaType = delegate.getMediaType(true);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return mediaType;
	}	
	
	/**
	 * Get the character set of the response body if specified. 
	 * 
	 * @return String  The response character set, untrimmed.
	 * @throws InvalidRequestException :When there is no response or a codepage mismatch.
	 */
	public String getCharacterset() throws InvalidRequestException {
		String characterSet = "";
		try {
			// false asks for the untrimmed character set. getCharactersetTrim and getBodyCharset
			// pass true.
			characterSet = delegate.getCharacterset(false);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return characterSet;
	}	
	
	/**
	 * Get the character set of the response body if specified.
	 *  
	 * @return String  The response character set, trimmed.
	 * @throws InvalidRequestException :When there is no response or a codepage mismatch.
	 */
	public String getCharactersetTrim() throws InvalidRequestException {
		String characterSet = "";
		try {
			characterSet = delegate.getCharacterset(true);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return characterSet;
	}
	
	/**
	 * Get the body character set of the response body if specified.
	 * 
	 * @return String  The response character set, trimmed.
	 * @throws InvalidRequestException :When there is no response or a codepage mismatch.
	 */
	public String getBodyCharset() throws InvalidRequestException {
		String characterSet = "";
		try {
			// This makes the same delegate call as getCharactersetTrim, so both methods return the
			// same trimmed value.
			characterSet = delegate.getCharacterset(true);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return characterSet;
	}
	
	/**
	 * Whether the response body was received complete.
	 * @return boolean
	 */
	public boolean isBodyComplete() {
		// These status checks pass no session and catch no DelegateError; any failure reaches the
		// caller unchecked.
		return delegate.isBodyComplete();
	}
	
	/**
	 * Whether the response body was truncated.
	 * @return boolean
	 */
	public boolean isBodyTruncated() {
		return delegate.isBodyTruncated();
	}
	
	/**
	 * Whether only part of the response body was received.
	 * @return boolean
	 */
	public boolean isBodyPartial() {
		return delegate.isBodyPartial();
	}
	
	/**
	 * Get the content of the specified request header in the HTTP response.
	 * 
	 * @param session  This is the session token of the HTTP client connection.
	 * @param header  The header field name specified by the client
	 * @return String  The response header as specified by the HTTP response header.
	 * @throws InvalidRequestException :When there is a codepage mismatch.
	 * @throws NotOpenException :When the authentication required by the instance is 
	 *                           not initialized, will trigger the NOTOPEN exception.
	 */
	public String getHeader(HttpSession session,String header) throws InvalidRequestException, NotOpenException {		
		String headerReturned = "";
		try {
			// The header name is passed to the delegate unchanged; no padding or trimming is done
			// here.
			headerReturned = delegate.getHeader( session.getSessionToken(), header);
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return headerReturned;		
	}	
	
	/**
	 * Begin browsing through all headers in the HTTP response.
	 * 
	 * @param session  This is the session token of the HTTP client connection. 
     * @throws InvalidRequestException :When this method is called while a browse is already in progress.
	 * @throws NotOpenException :When the authentication required by the instance is 
	 *                           not initialized, will trigger the NOTOPEN exception. 
	 * @throws LogicException :When this method is called before a HTTP client request is  
	 *                         invoked with the intent to extract a HTTP client response.
	 */
	public void startBrowseHeader(HttpSession session) throws InvalidRequestException, NotOpenException, 
			LogicException {	
		try{
			// A header browse runs in order: startBrowseHeader once, getNextHeader until it throws
			// EndOfFileException, then endBrowseHeader. Starting a second browse before ending the
			// first gives INVALID_REQUEST.
			delegate.startBrowseHeader( session.getSessionToken());
		} catch (DelegateError e){
			switch(e.getCode()){
				case INVALID_REQUEST:
					throw new InvalidRequestException(e.getMessage(),e.getResp2(), e.getResponseCode(),e);
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case LOGIC:
					throw new LogicException(e.getLocalizedMessage(),e.getResp2(),e.getResponseCode(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}		
	}
	
	/**
     * Get header details from the HTTP response.
     *
     * @param session  This is the session token of the HTTP client connection.
     * @return An HttpHeader object containing the header details found.
     * @throws LogicException	When this method is called  before a previous command has set up the start
	 *                          of the browsing operation the result is this exception.	 
	 * @throws NotOpenException      When the authentication required by the instance is 
	 *                               not initialized, will trigger the NOTOPEN exception. 
	 * @throws EndOfFileException When the end of the HTTP response header fields has been reached 
	 *                              the result is this exception.  
     */
	public HttpHeader getNextHeader(HttpSession session) throws LogicException, NotOpenException, 
			EndOfFileException {	
		HttpHeader header = null;
		try{
			// END_OF_FILE is the normal end of a browse, not a failure. Callers loop until they
			// catch it.
			DelegateNameValue nameValue = delegate.getNextHeader(session.getSessionToken());
			// Each call builds a new HttpHeader from the delegate's name/value pair; the
			// delegate's object is not kept.
			header = new HttpHeader(nameValue.getName(),nameValue.getValue());
		} catch (DelegateError e){
			switch(e.getCode()){
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case LOGIC:
					throw new LogicException(e.getLocalizedMessage(),e.getResp2(),e.getResponseCode(),e);
				case END_OF_FILE:
					throw new EndOfFileException(e.getMessage(),e.getResp2(),e);
				default:
					DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		return header;
	}
	
	/**
     * Stop browsing the headers of the HTTP response.
     *      
     * @param session  This is the session token of the HTTP client connection.
     * @throws LogicException :When this method is called  before a previous command has set up the 
	 *                         start of the browsing operation the result is this exception.	
     * @throws NotOpenException :When the authentication required by the instance is 
	 *                           not initialized, will trigger the NOTOPEN exception. 
     */
	public void endBrowseHeader(HttpSession session) throws LogicException, NotOpenException {
		try{
			// Ending a browse that was never started gives LOGIC, mapped to LogicException.
			delegate.endBrowseHeader( session.getSessionToken());
		} catch (DelegateError e){
			switch(e.getCode()){
				case NOT_OPEN:
					throw new NotOpenException(e.getMessage(),e.getResp2(),e);
				case LOGIC:
					throw new LogicException(e.getLocalizedMessage(),e.getResp2(),e.getResponseCode(),e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}	
	}
}
