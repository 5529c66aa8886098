package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.events.DelegateEventTracer;

import java.io.Serializable;

/**
 * A EnterRequest represents a user trace point that can be traced using the CICS trace.
 * 
 * <p>
 * To enter a user trace, you create an instance of an EnterRequest, initialise the
 * trace identification details, and then call its enterTrace method (either without
 * arguments, or with a buffer to be traced).
 * 
 * <p>
 * A EnterRequest has the following attributes :
 * <ul>
 *  <li> The <i>trace id</i> : this is an arbitrary two-byte value to identify the trace. 
 *      A <i>trace id</i> of 0 is allowed.
 *   </li>
 *  <li> The <i>resource type</i> : this is an optional arbitrary string up to eight 
 *      characters in length. It is blank padded or truncated to eight characters.
 *      If the string is empty, blank or null, then no <i>resource type</i> is traced.
 *      The upper and lowercase form of the <i>resource type</i> is preserved.
 *   </li> 
 *  <li> The <i>exception trace flag</i> : this indicates whether the trace id should be traced
 *      as an exception trace.
 *   </li> 
 * </ul>
 *  
 */
@InjectLogging(isEnabled = false)
public class EnterRequest extends API implements Serializable {

	/** A value for resource type which will lead to no resource type being traced */
	private static final String OMIT_RESOURCE = "";
	
	/** A value for resource type which will lead to no resource type being traced */
	private static final String EMPTY_RESOURCE = "        "; // Eight spaces
	
	/**
	 * Fixed so that serialized instances remain compatible. The delegate field is serialized with
	 * the rest unless that changes.
	 */
	private static final long				serialVersionUID = 2241031188438446763L;
	
	private short							traceIdentifier;
	private String							resource;
	private boolean							exception;
	private DelegateEventTracer				delegate;

	private static final Logger cicsLog = LoggerFactory.getLogger(EnterRequest.class);


    /**
     * Creates an EnterRequest representing a user trace identification packet.
     * The trace identifier defaults to zero, no resource type associated and
     * the exception flag is set false.
     * 
     */
	@InjectLogging
	public EnterRequest() {
		cicsLog.logEntry("<init>");
		this.traceIdentifier = 0;
		// OMIT_RESOURCE, not EMPTY_RESOURCE, is the stored form of "no resource type". getResource
		// returns it as is.
		this.resource = OMIT_RESOURCE;
		this.exception = false;
		this.delegate = DelegateFactoryLoader
			.getDelegateFactory()
			.createDelegateEventTracer();
		cicsLog.logExit("<init>");
	}
	
	
	/**
     * Traces the user trace point using the current values in the instance,
     * but provides no data. To trace some data, use enterTrace(byte[]).
     * The details that are traced are the trace identifier, the resource
     * type, and the exception trace flag.
     * 
     * @throws InvalidRequestException If the server refuses the trace request
     * @throws LengthErrorException If a length failure occurs
     */
	@InjectLogging
	public void enterTrace() 
		throws InvalidRequestException, LengthErrorException {
		cicsLog.logEntry("enterTrace");
		// A null data buffer asks the tracer to record the trace point with no data.
		enterTrace(null);
		cicsLog.logExit("enterTrace");
	}
	
	
	/**
     * Traces the user trace point using the current values in the instance,
     * and providing some data.
     * The details that are traced are the trace identifier, the resource
     * type, and the exception trace flag as well as the data.
     * 
     * @param data The data to trace
     * @throws InvalidRequestException If the server refuses the trace request
     * @throws LengthErrorException If a length failure occurs
     */
	@InjectLogging
	public void enterTrace(byte[] data) 
		throws InvalidRequestException, LengthErrorException {
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("enterTrace", data);
		}
		try {
			// Reads the fields through the getters at call time, so setter changes made after
			// construction take effect on the next trace.
			delegate.traceEvent(getTraceIdentifier(), getResource(), isException(), data);
		} catch (DelegateError err) {
			switch(err.getCode()) {
			case INVALID_REQUEST:
				throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(),err);				
			case LENGTH_ERROR:
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				// Any other code is left to the unchecked handler. If it returns, enterTrace
				// finishes normally.
				DelegateErrorHandler.handleUncheckedError(err);
			}
		}
		cicsLog.logExit("enterTrace");
	}
	
	
	/**
	 * Retrieves the resource type associated with this EnterRequest.
	 * 
	 * If no resource type is set, then the method returns an 
	 * empty string.
	 * 
	 * If a non-blank string was given as the resource type, then the string 
	 * returned is the exact same string (in upper, lower or mixed case) but 
	 * padded or truncated as necessary to eight characters.
	 * 
	 * @return The resource type
	 */
	public String getResource() {
		return resource;
	}
	
	
	/**
	 * Sets the resource type for a user trace.
	 * 
	 * The resource type is an optional arbitrary string up to eight characters 
	 * in length. 
	 * If the string is empty, blank or null, then no resource type is traced.
	 * 
	 * @param resource The resource type
	 */
	@InjectLogging
	public void setResource(String resource) {
		
		cicsLog.logEntry("setResource", resource);
		
		// Null value or empty string leads to no resource type
		if (resource == null) {
			this.resource = OMIT_RESOURCE;
			cicsLog.logExit("setResource");
			return;
		}
		
		if (resource.isEmpty()) {
			this.resource = OMIT_RESOURCE;
			cicsLog.logExit("setResource");
			return;
		}
		
		// Appending eight blanks and cutting to eight characters pads and truncates in one step.
		// For example, "ABC" becomes "ABC     " and "ABCDEFGHIJ" becomes "ABCDEFGH". Case is kept
		// as given.
		String localResource = 
			(resource + EMPTY_RESOURCE).substring(0, EMPTY_RESOURCE.length());
		
		// All-blank string leads to no resource type
		if (localResource.equals(EMPTY_RESOURCE)) {
			this.resource = OMIT_RESOURCE;
			cicsLog.logExit("setResource");
			return;
		}
		
		this.resource = localResource;
		
		cicsLog.logExit("setResource");
	}
	
	/**
	 * Retrieves the trace identifier associated with this EnterRequest.
	 * The trace identifier defaults to zero.
	 * @return The trace identifier
	 */
	public short getTraceIdentifier() {
		return traceIdentifier;
	}
	
	
	/**
	 * Sets the trace identifier for a user trace.
	 * The trace identifier is a user 2-byte value without explicit meaning.
	 * @param traceId The trace identifier
	 */
	@InjectLogging
	public void setTraceIdentifier(short traceId) {
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("setTraceIdentifier", Short.valueOf(traceId));
		}
		this.traceIdentifier = traceId;
		cicsLog.logExit("setTraceIdentifier");
	}
	
	
	/**
	 * Retrieves the exception flag associated with this EnterRequest.
	 * The exception flag defaults to false.
	 * @return The exception flag
	 */
	public boolean isException() {
		return exception;
	}
	
	
	/**
	 * Sets the exception flag for a user trace.
	 * 
	 * @param traceException The exception flag
	 */
	@InjectLogging
	public void setException(boolean traceException) {
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("setException", Boolean.valueOf(traceException));
		}
		this.exception = traceException;	
		cicsLog.logExit("setException");
	}
	
}
