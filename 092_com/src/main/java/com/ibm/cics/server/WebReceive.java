package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateWebReceive;

/** 
 * This class provides support for receiving data from a web request.
 *
 */

@InjectLogging(isEnabled = false)
class WebReceive extends API{
	/**
	 * Each instance owns its own delegate, so the options set through the methods below apply only
	 * to this object.
	 */
	private DelegateWebReceive delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateWebReceive();
	private static final Logger cicsLog = LoggerFactory.getLogger(WebReceive.class);
	

	/**
	 * Sets the nature of the conversion of the data from the sending system to EBCDIC
	 * when it is converted by the local CICS region. Sets this flag to true. 
	 *
	 */	
	@InjectLogging
	protected void setServerConvert() {
		cicsLog.logEntry("setServerConvert");
		delegate.setServerConvert(true);
		cicsLog.logExit("setServerConvert");
	}

	/**
	 * Sets the nature of the conversion of the data from the sending system to EBCDIC
	 * when it is converted by the local CICS region. Sets this flag to false. 
	 *
	 */	
	@InjectLogging
	protected void setNoServerConvert() {
		cicsLog.logEntry("setNoServerConvert");
		delegate.setServerConvert(false);
		cicsLog.logExit("setNoServerConvert");
	}

	/**
	 * Sets a characterset to assume for any received text message body that does not have a 
	 * charset field within its type attribute. 
	 *
	 */	
	@InjectLogging
	protected void setCharacterset(String characterSet) {
		cicsLog.logEntry("setCharacterset",characterSet);
		delegate.setCharacterset(characterSet);
		cicsLog.logExit("setCharacterset");
	}
	
	/**
	 * Sets the codepage to use when the local CICS region converts the data from the 
	 * systems defined EBCDIC code page to another character set. 
	 *
	 */	
	@InjectLogging
	protected void setHostCodePage(String hostCodePage) {
		cicsLog.logEntry("setHostCodePage",hostCodePage);
		delegate.setHostCodePage(hostCodePage);
		cicsLog.logExit("setHostCodePage");
	}

	/**
	 * Turns off truncation of the received data. 
	 *
	 */	
	@InjectLogging
	protected void setNoTruncate() {
		cicsLog.logEntry("setNoTruncate");
		delegate.setTruncate(false);
		cicsLog.logExit("setNoTruncate");
	}
	
	/**
	 * Turns on truncation of the received data.
	 *
	 */	
	@InjectLogging
	protected void setTruncate() {
		cicsLog.logEntry("setTruncate");
		delegate.setTruncate(true);
		cicsLog.logExit("setTruncate");
	}

	/**
	 * Sets the maximum length, in bytes, of the message body that is to be returned to the application program 
	 * from the receive method. 
	 *
	 */	
	@InjectLogging
	protected void setMaxLength(int maxLength) {
		// Only the entry trace is guarded here, so the int argument is passed only when entry
		// tracing is on. The exit trace is not guarded.
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("setMaxLength", maxLength);
		delegate.setMaxLength(maxLength);
		cicsLog.logExit("setMaxLength");
	}

	/**
	 * Sets whether a NonHttpDataException is thrown when the native code 
	 * detects a NONHTTP condition. Sets this flag to yes. 
	 *
	 */	
	@InjectLogging
	protected void setNonHttpDataExceptionYes() {
		cicsLog.logEntry("setNonHttpDataExceptionYes");
		// The flag decides whether the native layer raises the NONHTTP condition. When it does,
		// receive() turns it into NonHttpDataException.
		delegate.setNativeCodeThrowsHttpDataException(true);	
		cicsLog.logExit("setNonHttpDataExceptionYes");
	}

	/**
	 * Sets whether a NonHttpDataException is thrown when the native code 
	 * detects a NONHTTP condition. Sets this flag to no. 
	 *
	 */	
	@InjectLogging
	protected void setNonHttpDataExceptionNo() {
		cicsLog.logEntry("setNonHttpDataExceptionNo");
		delegate.setNativeCodeThrowsHttpDataException(false);
		cicsLog.logExit("setNonHttpDataExceptionNo");
	}

	/** 
	 * This method will return the received bytes as a byte array.
	 */
	@InjectLogging
	protected byte[] receive() throws InvalidRequestException,
			RecordNotFoundException, NonHttpDataException {
		cicsLog.logEntry("receive");
		byte[] result;
		try {
			result = delegate.receive();
		} catch (DelegateError e) {
			// Known delegate error codes become the checked exceptions declared on this method.
			// Any other code goes to DelegateErrorHandler.
			switch (e.getCode()) {
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(),
						e.getResponseCode(), e);
			case RECORD_NOT_FOUND:
				throw new RecordNotFoundException(e.getMessage(), e.getResp2(),
						e);
			case NON_HTTP_DATA:
				// This exception is built with no message, resp2 or cause, so the details of the
				// DelegateError are dropped.
				throw new NonHttpDataException();
			default:
				DelegateErrorHandler.handleUncheckedError(e);
				// Needed for definite assignment, because the compiler cannot tell that the
				// handler throws. If the handler does return, receive() logs and returns null.
				result = null;
			}
		}
		// This is reached only on a normal return. Every thrown exception skips the exit trace.
		cicsLog.logExit("receive", result);
		return result;
	}

	/** 
	 * This method will receive the contents of a container into the local data buffer. 
	 */
	@InjectLogging
	protected void receiveContainer(String containerName, String channel)
			throws InvalidRequestException, RecordNotFoundException,
			ChannelErrorException, ContainerErrorException {
		cicsLog.logEntry("receiveContainer", containerName,channel);
		try {
			delegate.receiveContainer(containerName, channel);
		} catch (DelegateError e) {
			// Same mapping as receive(), plus channel and container errors. NON_HTTP_DATA has no
			// case here, so it goes to the default handler.
			switch (e.getCode()) {
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(),
						e.getResponseCode(), e);
			case RECORD_NOT_FOUND:
				throw new RecordNotFoundException(e.getMessage(), e.getResp2(),
						e);
			case CHANNEL_ERROR:
				throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);
			case CONTAINER_ERROR:
				throw new ContainerErrorException(e.getMessage(), e.getResp2(),
						e);
			default:
				// If the handler returns rather than throws, the method completes normally and
				// logs its exit.
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		cicsLog.logExit("receiveContainer");
	}

	/**
	 * This method indicates whether the local data buffer contains the received response message
	 * body in its entirety. This means that the local data buffer is not truncated or partial
	 * @return boolean <code> true </code> if the entire response message is in the local data buffer
	 * and <code> false </code> otherwise.
	 */
	protected boolean isBodyComplete() {
		// These query methods have no tracing and no error mapping, so anything the delegate
		// throws reaches the caller unchanged.
		return delegate.isBodyComplete();
	}

	/**
	 * This method indicates whether the local data buffer contains a truncated version of the response body.
	 * @return boolean <code> true </code> if the local data buffer contains a truncated version of the response
	 * message and <code> false </code> otherwise.
	 */
	protected boolean isBodyTruncated() {
		return delegate.isBodyTruncated();
	} 

	/** 
	 * This method indicates whether the local data buffer contains a partial copy of the received message body
	 * @return boolean <code> true </code> if the local data buffer contains a partial copy of the response message
	 * and <code> false </code> otherwise.
	 */
	protected boolean isBodyPartial() {
		return delegate.isBodyPartial();
	}

	/** 
	 * This method will return a charset string that describes the character set used for 
	 * the response body.
	 * @return String Charset that the response body is in
	 */
	protected String getBodyCharset() throws InvalidRequestException {
		try {
			return delegate.getBodyCharset();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(),
						e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
				// Reached only when the handler returns instead of throwing. The caller then gets
				// null as the charset.
				return null;
			}
		}
	}

	/** 
	 * This method will return the media type of the response body.
	 * @return String media type of the response body
	 * @throws InvalidRequestException 
	 */
	protected String getMediaType() throws InvalidRequestException {
		try {
			return delegate.getMediaType();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(),
						e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
				return null;
			}
		}
	}

	/** 
	 * This method will reset the WebReceive instance so that it can be reused.
	 */
	@InjectLogging
	protected void resetObject() {
		cicsLog.logEntry("resetObject");
		// All receive state is kept in the delegate, so reuse depends on the delegate's own reset.
		delegate.resetObject();	
		cicsLog.logExit("resetObject");
	}

}
