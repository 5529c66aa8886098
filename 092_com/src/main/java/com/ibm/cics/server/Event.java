package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.events.DelegateEvent;

import java.io.UnsupportedEncodingException;

/**
 * Event defines a wrapper for the use of event counts in CICS. 
 * 
 * <p>
 * Events are names that tasks can wait on until a signal occurs. 
 * 
 * <p>
 * To use an Event to unblock a task waiting on an event, set the name of
 * the event before performing the signal.
 *     
 *
 */
@InjectLogging(isEnabled = false)
public class Event extends API {

	// Maximum length of a event name
	final static int MAX_NAME_LEN = 32;
	
	private String						eventName;
	
	private static final Logger cicsLog = LoggerFactory.getLogger(Event.class);
	
	
	/**
	 * Creates an Event that is not yet associated 
	 * with a particular event name.
	 */
	@InjectLogging
	public Event() {
		cicsLog.logEntry("<init>");
		this.eventName = null;
		cicsLog.logExit("<init>");
	}
	
	
	/**
	 * Creates an Event associated with a particular
	 * event name.
	 * 
	 * The required name must be non-null, and no longer
	 * than the maximum event name length.
	 * If too short it is right-padded with blanks.
	 * 
	 * @param name	The event name to associate
	 * @throws EventErrorException If name is null or too long
	 */
	@InjectLogging
	public Event(String name) throws EventErrorException {
		cicsLog.logEntry("<init>", name);
		// Padding runs first, and the null check then rejects both null input and names longer
		// than MAX_NAME_LEN, because padName returns null for either.
		eventName = padName(name);
		checkEventNameNotNull(eventName);
		cicsLog.logExit("<init>");
	}
	
	
	/**
	 * Returns a padded string of the given
	 * name, suitable to be allowed for use as an event name.
	 * 
	 * If it is too short it is padded with blanks to the
	 * maximum length of an event name. If it is null, or too
	 * long, a null is returned.
	 * 
	 * @param name	The name to pad
	 * @return		Name of the allowed size or null
	 */
	@InjectLogging
	static String padName(String name) {
		
		cicsLog.logEntry("padName", name);

		String paddedName = null;
		
		if (name != null) {
			int strLen = name.length();
			// A name of exactly MAX_NAME_LEN characters is kept as is.
			if (strLen == MAX_NAME_LEN) {
				paddedName = name;
			}
			else if (strLen <= MAX_NAME_LEN) {
				StringBuilder sb = new StringBuilder(name);
				// setLength fills the extension with '\0' characters, and the loop below turns
				// them into blanks. For example, "A" becomes "A" followed by 31 blanks.
				sb.setLength(MAX_NAME_LEN);

				// Replace the trailing null padding with blanks
				for (int i = MAX_NAME_LEN-1; i >= 0; i--) {
					// Scans from the end and stops at the first non-null character. Null
					// characters that are part of the caller's own name are therefore kept, and
					// only the padding is blanked.
					if (sb.charAt(i) == '\0') {
						sb.setCharAt(i, ' ');
					}
					else {
						break;
					}
				}
				paddedName = sb.toString();
			}
		}
		
		cicsLog.logExit("padName", paddedName);

		return paddedName;
	}
	
	
	/**
	 * Retrieves the name that is currently associated with the Event. 
	 * 
	 * @return The name of the event
	 */
	public String getName() {
		return eventName;
	}
	
	
	/**
	 * Sets the name of the Event.
	 * 
	 * The required name must be non-null, and no longer
	 * than the maximum event name length.
	 * If too short it is right-padded with blanks.
	 * 
	 * @param name	The event name to associate
	 * @throws EventErrorException If name is null or too long
	 */
	@InjectLogging
	public void setName(String name) throws EventErrorException {
		
		cicsLog.logEntry("setName", name);

		eventName = padName(name);
		checkEventNameNotNull(eventName);
		
		cicsLog.logExit("setName");

	}
	
	
	/**
	 * Signals a named event without associating any data. If the name is not
	 * yet associated then the method raises an exception.
	 * 
	 * @throws EventErrorException If no name has been associated
	 * @throws ChannelErrorException If some error occurs in the server
	 * @throws LengthErrorException If some internal buffer is too long
	 */
	@InjectLogging
	public void signal() throws EventErrorException, ChannelErrorException, LengthErrorException {
		
		cicsLog.logEntry("signal");

		// Called even when the constructor already checked the name, because the no-argument
		// constructor leaves eventName null.
		checkEventNameNotNull(eventName);		
		DelegateEvent delegate =
			DelegateFactoryLoader
			.getDelegateFactory()
			.createDelegateEvent();
		try {
			// Signals with no data. A null buffer, length 0 and a null channel name mean "no
			// payload".
			delegate.signal(eventName, null, 0, null);
		}
		catch (DelegateError err) {
			switch(err.getCode()) {
			case EVENT_ERROR:
				throw new EventErrorException(err.getMessage());
			case CHANNEL_ERROR:
				throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);				 
			case LENGTH_ERROR:
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				DelegateErrorHandler.handleUncheckedError(err);			
			}
		}		
		cicsLog.logExit("signal");
	}
	
	/**
	 * Signals a named event and associates some data with the event.
	 * The data is sent by encoding the string in the local CCSID, or in the
	 * platform default encoding if the local CCSID is not supported.
	 * If the name is not yet associated then the method raises an exception.
	 * 
	 * @param fromString the string data to associate with the event.
	 * @throws EventErrorException If no name has been associated
	 * @throws ChannelErrorException If some error occurs in the server
	 * @throws LengthErrorException If data to send is invalid
	 */
	@InjectLogging
	public void signal(String fromString) throws ChannelErrorException, EventErrorException, LengthErrorException {
	
		cicsLog.logEntry("signal", fromString);
		
		// The name is checked before encoding, so an unnamed event fails with EventErrorException
		// rather than some other error. A null fromString throws NullPointerException at getBytes.
		checkEventNameNotNull(eventName);
		try {
			signal(fromString.getBytes(EnvironmentConstants.env.getLocalCCSID()));
		} catch (UnsupportedEncodingException e) {
			// Falls back to the platform default charset when the local CCSID is not a supported
			// Java encoding name.
			signal(fromString.getBytes());
		}	
		cicsLog.logExit("signal");
		
	}
	
	/**
	 * Signals a named event and associates some data with the event.
	 * If data is empty, an exception will be raised.
	 * 
	 * @param fromData the data to associate with the event.
	 * @throws EventErrorException If no name has been associated
	 * @throws ChannelErrorException If some error occurs in the server
	 * @throws LengthErrorException If data to send is invalid
	 */
	@InjectLogging
	public void signal(byte[] fromData) throws ChannelErrorException, EventErrorException, LengthErrorException {
		
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("signal", fromData);
		}

		checkEventNameNotNull(eventName);
		// Empty data is rejected here instead of being sent, and a null array throws
		// NullPointerException on the length read. A nonzero length is the only path that signals.
		if (fromData.length > 0) {
			DelegateEvent delegate =
				DelegateFactoryLoader
				.getDelegateFactory()
				.createDelegateEvent();
			try {
				delegate.signal(eventName, fromData, fromData.length, null);
			}
			catch (DelegateError err) {
				switch(err.getCode()) {
				case EVENT_ERROR:
					throw new EventErrorException(err.getMessage());
				case CHANNEL_ERROR:
					throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);														
				case LENGTH_ERROR:
					throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
				default:
					DelegateErrorHandler.handleUncheckedError(err);
				}
			}
			cicsLog.logExit("signal");
			return;
		}
		throw new LengthErrorException("Data length not greater than zero");
	}
	
	/**
	 * Signals a named event and associates some data with the event.
	 * If the data or the length is not greater than zero, an exception will be raised.
	 * 
	 * @param fromData the data to associate with the signal.
	 * @param fromLength the length of data to send
	 * @throws EventErrorException If no name has been associated
	 * @throws ChannelErrorException If some error occurs in the server
	 * @throws LengthErrorException If data to send is invalid
	 */
	@InjectLogging
	public void signal(byte[] fromData, int fromLength) throws ChannelErrorException, EventErrorException, LengthErrorException {
		
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("signal", fromData, fromLength);
		}
		
		checkEventNameNotNull(eventName);
		if ((fromData.length > 0) && (fromLength > 0)) {
			DelegateEvent delegate = DelegateFactoryLoader
						.getDelegateFactory()
						.createDelegateEvent();
			try {
				// The length sent is capped at the array size. For example, a 10-byte array with
				// fromLength 20 sends 10 bytes, and with fromLength 4 sends the first 4.
				delegate.signal(eventName, fromData, 
						(fromData.length > fromLength) ? fromLength : fromData.length, null);
			}
			catch (DelegateError err) {
				switch(err.getCode()) {
				case EVENT_ERROR:
					throw new EventErrorException(err.getMessage());
				case CHANNEL_ERROR:
					throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);
				case LENGTH_ERROR:
					throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
				default:
					DelegateErrorHandler.handleUncheckedError(err);
				}
			}
			cicsLog.logExit("signal");
			return;
		}
		throw new LengthErrorException("Data length not greater than zero");
	}
	
	/**
	 * Signals a named event and associates the contents of a channel with the event.
	 * If there is any error getting the channel, or its data, an exception will
	 * be raised.
	 * 
	 * @param fromChannel the channel containing data to associate with the event.
	 * @throws EventErrorException If no name has been associated
	 * @throws ChannelErrorException If some error occurs in the server
	 * @throws LengthErrorException If data to send is invalid
	 */
	@InjectLogging
	public void signal(Channel fromChannel) throws ChannelErrorException, EventErrorException, LengthErrorException {

		cicsLog.logEntry("signal", fromChannel);
		
		checkEventNameNotNull(eventName);		
		DelegateEvent delegate =
			DelegateFactoryLoader
			.getDelegateFactory()
			.createDelegateEvent();
		try {
			// Only the channel name is passed. The channel contents are resolved by the delegate
			// by name, and a null fromChannel throws NullPointerException here.
			delegate.signal(eventName, null, 0, fromChannel.getName());
		}
		catch (DelegateError err) {
			switch(err.getCode()) {
			case EVENT_ERROR:
				throw new EventErrorException(err.getMessage());
				
			case CHANNEL_ERROR:
				throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);
				
			case LENGTH_ERROR:
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				DelegateErrorHandler.handleUncheckedError(err);
			}
		}
		
		cicsLog.logExit("signal");
		
	}
	
	private static void checkEventNameNotNull(final String eventNameToCheck)
			throws EventErrorException {
		// A null here stands for both "never set" and "rejected by padName as too long", which is
		// why the message covers both cases.
		if (eventNameToCheck == null) {
			throw new EventErrorException(
			"Event name is invalid. Value is '" + eventNameToCheck + "'. It is null or too long", 6);
		}
	}

}
