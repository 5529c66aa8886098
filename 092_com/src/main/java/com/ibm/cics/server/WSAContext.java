package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateErrorCode;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateWSAContext;
import com.ibm.cics.server.internal.JCICSLateBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * With the WSAContext class you can establish, query, and delete message context. 
 */
@InjectLogging(isEnabled=false)
public class WSAContext extends API {
    
    private static final Logger cicsLog = LoggerFactory.getLogger(WSAContext.class);
    
    /* Options */
    public static final int FROMEPR = 850;
    public static final int TOEPR = 851;
    public static final int REPLYTOEPR = 852;
    public static final int FAULTTOEPR = 853;
    /* Context types */
    public static final int REQCONTEXT = 854; 
    public static final int RESPCONTEXT = 855; 
   
    /* Composite options */
    private static final int IALL = 856;
    private static final int IMETADATA = 857;
    private static final int IREFPARMS = 858;
    private static final int IADDRESS = 859;
            
    private String channel;
    
    private String natlang;
    
	/**
	 * The delegate that does the work. 
	 */	
	private DelegateWSAContext delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateWSAContext();
	
	/**
	 * Delete an existing channel.
	 * @param channel
	 * 			The name of the channel to be deleted.
	 * 
	 * @throws IllegalStateException
	 * 			If the channel is null or empty.
	 * 		
	 * @throws InvalidRequestException
	 * 			If the request is not valid.
	 * 
	 * @throws ChannelErrorException
	 * 			If the channel is incomplete or invalid.
	 * 
	 * @throws RecordNotFoundException
	 * 			If the channel does not exist.
	 */
	@InjectLogging
	public static void delete(String channel) throws InvalidRequestException, ChannelErrorException, RecordNotFoundException {
		cicsLog.logEntry("delete", new Object[] { channel });
		
		// An empty name is rejected here, while the instance getters and setters turn an empty
		// channel into null and pass it on.
		if((channel == null) || (channel.equals(""))){
			cicsLog.logError("delete", new Object[] { "exception: Null or empty Channel name" });
			throw new IllegalStateException("Null or empty Channel name");
		}
		
		JCICSLateBinding.bindTaskIfRequired();
		
		DelegateWSAContext cicsWSAContext = DelegateFactoryLoader.getDelegateFactory().createDelegateWSAContext();
		
		try {
			cicsWSAContext.delete(channel);
		} catch (DelegateError e) {
			cicsLog.logError("delete", "delegate error detected", e);
			throwInvReqChanErrRecNotFoundJCICSException(e);
		}
		cicsLog.logExit("delete");
	}

	/**
	 * Processes delegate errors for JCICS Exceptions. Note WSAContext.delete() does not throw IllegalArgumentExceptions
	 * 
	 * @param delegateError
	 * @throws InvalidRequestException
	 * @throws ChannelErrorException
	 * @throws RecordNotFoundException
	 */
    private static void throwInvReqChanErrRecNotFoundJCICSException(DelegateError delegateError) throws InvalidRequestException,
            ChannelErrorException, RecordNotFoundException {
	    switch (delegateError.getCode()) {
	    case INVALID_REQUEST:
	        throw new InvalidRequestException(delegateError.getMessage(), delegateError.getResp2(), delegateError.getResponseCode(), delegateError);
	    case CHANNEL_ERROR:
	        throw new ChannelErrorException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
	    case RECORD_NOT_FOUND:
	        throw new RecordNotFoundException(delegateError.getMessage(), delegateError.getResp2(), delegateError);
	    default:
	        // Any other code goes to the shared unchecked handler.
	        DelegateErrorHandler.handleUncheckedError(delegateError);
	    }
	}
	
    /**
     * Processes delegate errors from setMessageId() and getRelatesTo() for JCICS Exceptions.
     * @param e
     * @throws InvalidRequestException
     * @throws CCSIDErrorException
     * @throws ChannelErrorException
     */
    private static void throwInvReqChanErrCCSIDErrJCICSException2(DelegateError e) throws InvalidRequestException, ChannelErrorException, CCSIDErrorException {
        switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANNEL_ERROR:
                throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);
            case CCSID_ERROR:
                throw new CCSIDErrorException(e.getMessage(), e.getResp2(), e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
        }
    }
	
	/**
	 * Create new an instance of WSAContext().
	 * 
	 */
	public WSAContext() {
	    // The channel and national language both start null; every call passes them as they stand
	    // at that moment.
	    cicsLog.logEntryExit("constructor", new Object[0]);
	}
	
	/**
	 * Delete the existing channel.
	 * 
	 * @throws IllegalStateException
	 * 			If the channel is null or empty.
	 * 		
	 * @throws InvalidRequestException
	 * 			If the request is not valid.
	 * 
	 * @throws ChannelErrorException
	 * 			If the channel is incomplete or invalid.
	 * 
	 * @throws RecordNotFoundException
	 * 			If the channel does not exist.
	 */
	@InjectLogging
    public void delete() throws IllegalStateException, InvalidRequestException, ChannelErrorException, RecordNotFoundException {
		cicsLog.logEntry("delete");
		
		// The check uses the channel field, so setChannel must be called first.
		if((channel == null) || (channel.equals(""))){
			throw new IllegalStateException("Channel name not supplied");
		}
		
		JCICSLateBinding.bindTaskIfRequired();
		try {
		    delegate.delete(channel);
		} catch (DelegateError e) {
            throwInvReqChanErrRecNotFoundJCICSException(e);
        }
		
		cicsLog.logExit("delete");
	}
	
	
	/**
	 * Get the name of the channel. The channel specifies the container that holds the message context.
	 * 
	 * @return
	 * 		The name of the channel.
	 */
	public String getChannel() {
		return channel;
	}
	
	/**
	 * Set the name of the channel. The channel specifies the container that holds the message context.
	 * 
	 * @param channel
	 * 		The name of the channel.
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}
	
	/**
	 * Get national language identifier of the message context.
	 * 
	 * @return
	 * 		The national language identifier of the message context.
	 * 
	 */
	public String getNationalLang() {
		return natlang;
	}
	
	/**
	 * Set national language identifier of the message context.
	 * 
	 * @param natlang
	 * 		The national language identifier of the message context.
	 */
	public void setNationalLang(String natlang) {
		this.natlang = natlang;
	}

	
	/**
	 * Returns the action for a channel.
	 * 
	 * @param contextType
	 * 			The context type: REQCONTEXT or RESPCONTEXT.
	 * 
	 * @return	
	 * 			The required action string for the specified context type of the
	 * specified channel.
	 * 
	 * @throws IllegalArgumentException
	 *             If the <code>contextType</code> is not valid.
	 * 
	 * @throws InvalidRequestException
	 * 			If the request is not valid.
	 * 
	 * @throws CCSIDErrorException
	 * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	 * 
	 * @throws RecordNotFoundException
	 * 			If the requested action is not available in the channel.
	 * 
	 * @throws ChannelErrorException
	 * 			If the channel is incomplete or invalid.
	 */
	public String getAction(int contextType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {
		String action = null;

		// The context type is checked before the channel is read or the task is bound, so an
		// invalid value never reaches the delegate.
		if((contextType != REQCONTEXT) && (contextType != RESPCONTEXT)){
			throw new IllegalArgumentException("Context type not valid");
		}
			
		// Null and empty channel names both go to the delegate as null.
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}
		
		JCICSLateBinding.bindTaskIfRequired();
		try {
		    action = delegate.getAction(contextType, chan, natlang);
		} catch (DelegateError e) {
		    // CCSID errors are mapped here first because the shared mapper does not handle them.
		    if(e.getCode().equals(DelegateErrorCode.CCSID_ERROR)){
		        throw new CCSIDErrorException(e.getMessage(), e.getResp2(), e);
		    } else {
		        throwInvReqChanErrRecNotFoundJCICSException(e);
		    }
        }
		
		// Values returned by the delegate may carry padding, so they are trimmed; a null result is
		// returned as null.
		if(action != null){
			action = action.trim();
		}
		return action;
	}
	
	/**
	 * Sets the action for a channel.
	 * 
	 * @param action
	 * 			The action string for the channel.
	 * 
	 * @throws InvalidRequestException
	 * 			If the <code>action</code> specified is not valid.
	 * 
	 * @throws CCSIDErrorException
	 * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	 * 
	 * @throws ChannelErrorException
	 * 			If the channel is incomplete or invalid.
	 */
	public void setAction(String action) throws InvalidRequestException, CCSIDErrorException, ChannelErrorException {
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}

		JCICSLateBinding.bindTaskIfRequired();

		try {
		    // build takes one positional argument per field; only the action is set and the zeros
		    // mean no EPR type and no EPR option.
		    delegate.build(chan, action, null, null, null, 0, 0, null, natlang);
		} catch (DelegateError e) {
		    throwBuildJCICSExceptions(e);
		} 

	}

    /**
     * Process the different delegate errors depending on the error code it throws. Can throw an InvalidRequestException,
     * CCSIDErrorException or ChannelErrorException. 
     * @param e
     * @throws InvalidRequestException
     * @throws CCSIDErrorException
     * @throws ChannelErrorException
     */
    private static void throwBuildJCICSExceptions(DelegateError e) throws InvalidRequestException, CCSIDErrorException, ChannelErrorException {
        switch (e.getCode()) {
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANNEL_ERROR:
                throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);
            case CCSID_ERROR:
                throw new CCSIDErrorException(e.getMessage(), e.getResp2(), e);
            default:
                // Unlike the other mappers, unknown codes here become a plain RuntimeException
                // that wraps the delegate error.
                throw new RuntimeException(e.getMessage(), e);
            }
    }

	/**
	 * Returns the message-id of the message context.
	 * 
	 * @param contextType
	 * 			The context type: REQCONTEXT or RESPCONTEXT.
	 * 
	 * @return
	 * 			The message identifier in the specified context type of the specified channel.
	 * 
	 * @throws IllegalArgumentException
	 *             If the <code>contextType</code> is not valid.
	 * 
	 * @throws InvalidRequestException
	 * 			If the request is not valid.
	 * 
	 * @throws CCSIDErrorException
	 * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	 * 
	 * @throws RecordNotFoundException
	 * 			If the requested message identifier is not available in the channel.
	 * 
	 * @throws ChannelErrorException
	 * 			If the channel is incomplete or invalid.
	 */
	public String getMessageId(int contextType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {
		String messageId = null;

		if((contextType != REQCONTEXT) && (contextType != RESPCONTEXT)){
			throw new IllegalArgumentException("Context type not valid");
		}
		
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}

		JCICSLateBinding.bindTaskIfRequired();
		
		try {
		    messageId = delegate.getMessageId(contextType, chan, natlang);
		} catch (DelegateError e) {
		    if(e.getCode().equals(DelegateErrorCode.CCSID_ERROR)){
		        throw new CCSIDErrorException(e.getMessage(), e.getResp2(), e);
		    } else {
		        throwInvReqChanErrRecNotFoundJCICSException(e);
		    }
        }
		
		if(messageId != null){
			messageId = messageId.trim();
		}
		return messageId;
	}
	
    /**
     * Sets the message-id of the message context.
     * 
     * @param messageId
     * 			The message identifier in the specified context type of the specified channel.
     * 
     * @throws InvalidRequestException
     * 			If the <code>messageId</code> specified is invalid.
     * 
     * @throws CCSIDErrorException
     * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws ChannelErrorException
     * 			If the channel is incomplete or invalid.
     */
	public void setMessageId(String messageId) throws InvalidRequestException, CCSIDErrorException, ChannelErrorException {
	    
	    String chan = channel;
        if((chan != null) && (chan.equals(""))){
            chan = null;
        }

        JCICSLateBinding.bindTaskIfRequired();

        try {
            delegate.build(chan, null, messageId, null, null, 0, 0, null, natlang);
        } catch (DelegateError e) {
            // This uses the second mapper, so an unknown code goes to the shared handler instead
            // of a RuntimeException.
            throwInvReqChanErrCCSIDErrJCICSException2(e);
        } 
	}

    /**
     * Returns a set of relates-to URIs and their associated relationship types.
     * 
     * @param contextType
     * 			The context type: REQCONTEXT or RESPCONTEXT.
     * 
     * @return
     * 			The set of relates-to URIs and their associated relationship types in the message context.
     * 			See <strong>Notes on return</strong> below:
     * 		
     * @throws IllegalArgumentException
     *             If the <code>contextType</code> is not valid.
     * 
     * @throws InvalidRequestException
     * 			If the request is not valid.
     * 
     * @throws CCSIDErrorException
     * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws RecordNotFoundException
     * 			If the requested relates-to URI-reference and relationship type are not contained in the channel.
     * 
     * @throws ChannelErrorException
     * 			If the channel is incomplete or invalid.
     * 
     * <p>
     * <strong>Notes on return</strong>
     * </p>
     * 
     * <p>The <code>java.util.Map</code> interface (implemented by <code>HashMap</code>) mandates
     * that each key be unique.</p> 
     * <p>
     * If the same key is encountered more than once, that map entry will be replaced by the last instance,
     * so there may be fewer entries in the map than relates-to entries in the message.
     * </p>
     */
	@InjectLogging
	public Map<String, String> getRelatesTo(int contextType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {
	    // The entry trace is guarded so the Integer is boxed only when entry tracing is on.
	    if (cicsLog.shouldTrace(LogType.ENTRY))
	        cicsLog.logEntry("getRelatesTo", new Object[] { new Integer(contextType) }); 
	    
		Map<String, String> relatesToMap = new HashMap<String, String>();
		String maprelates = null;

	    if((contextType != REQCONTEXT) && (contextType != RESPCONTEXT)){
	        throw new IllegalArgumentException("Context type not valid");
	    }
		
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}
		
		JCICSLateBinding.bindTaskIfRequired();

		// Occurrences are numbered from 1 and the loop reads at most 1024 of them, then stops even
		// if more exist.
		for (int occurrence = 1; occurrence <= 1024; occurrence++) {
            try {
                try {
                    maprelates = delegate.getRelates(contextType, chan, occurrence, natlang);
                } catch (DelegateError e) {
                    // A RECORD_NOT_FOUND on any occurrence ends the whole call, including one
                    // after earlier entries were read, and the entries already collected are lost.
                    if(e.getCode().equals(DelegateErrorCode.RECORD_NOT_FOUND)){
                        throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                    } else {
                        throwInvReqChanErrCCSIDErrJCICSException2(e);
                        // only reached when the error was not turned into an exception
                        cicsLog.logExit("getRelatesTo", new Object[] { null });
                        // The caller gets null, not an empty map, if the mapper ever returns.
                        return null;
                    }
                }
            } catch (InvalidRequestException unchecked) {
                // RESP2 12 ends the search
                if (unchecked.getRESP2() == 12) {
                    break;
                }
                throw unchecked;
            }
            // Fixed-width record: key in the first 255 characters, value after them
			relatesToMap.put(maprelates.substring(0, 255).trim(), maprelates.substring(255).trim());
		}		
		
		cicsLog.logExit("getRelatesTo", new Object[] { relatesToMap });
		return relatesToMap;
	}
	
    /**
     * Sets a relates-to URI and its associated relationship type.
     * 
     * @param relatesToUri
     * 			URI-reference of the message you are replying to.
     * 
     * @param relationshipType
     * 			Relationship type of the relates-to URI you are replying to.
     * 
     * @throws InvalidRequestException
     * 			If the <code>relatesToUri</code> specified is invalid.
     * 
     * @throws CCSIDErrorException
     * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws ChannelErrorException
     * 			If the channel is incomplete or invalid.
     */
	@InjectLogging
	public void setRelatesTo(String relatesToUri, String relationshipType) throws InvalidRequestException, CCSIDErrorException, ChannelErrorException {
	    
	    cicsLog.logEntry("setRelatesTo", new Object[] { relatesToUri, relationshipType });

		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}
		
		JCICSLateBinding.bindTaskIfRequired();

		try {
            delegate.build(chan, null, null, relatesToUri, relationshipType, 0, 0, null, natlang);
        } catch (DelegateError e) {
            throwBuildJCICSExceptions(e);
        }
		
		cicsLog.logExit("setRelatesTo");
	}
	
    /**
     * Sets a relates-to URI.
     * 
     * @param relatesTo
     * 			Value of the relates-to URI you are replying to.
     * 
     * @throws InvalidRequestException
     * 			If the <code>relatesTo</code> value specified is invalid.
     * 
     * @throws CCSIDErrorException
     * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws ChannelErrorException
     * 			If the channel is incomplete or invalid.
     */
	@InjectLogging
	public void setRelatesTo(String relatesTo) throws InvalidRequestException, CCSIDErrorException, ChannelErrorException {
	    cicsLog.logEntry("setRelatesTo", new Object[] { relatesTo });
		
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}

		JCICSLateBinding.bindTaskIfRequired();
		
		try {
            // The relationship type is passed as null so only the URI is built.
            delegate.build(chan, null, null, relatesTo, null, 0, 0, null, natlang);
        } catch (DelegateError e) {
            throwBuildJCICSExceptions(e);
        }
		cicsLog.logExit("setRelatesTo");
	}

    /**
	 * Returns the URI for the specified endpoint reference.
	 * 
	 * @param contextType
	 * 			The context type: REQCONTEXT or RESPCONTEXT.
	 * 
	 * @param eprType
	 * 			The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
	 * 
	 * @return
	 * 			The URI for the specified endpoint reference.   
	 * 			
	 * <p><strong>Notes on return type</strong></p>
	 * 
	 * If the endpoint reference contains no address, http://www.w3.org/2005/08/addressing/anonymous is returned.
	 * 
	 * @throws IllegalArgumentException
	 *             If the <code>contextType</code> or <code>eprType</code> is not valid.
	 * 
	 * @throws InvalidRequestException
	 * 			If the <code>eprType</code> specified is invalid or unavailable.
	 * 
	 * @throws CCSIDErrorException
	 * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	 * 
	 * @throws RecordNotFoundException
	 * 			If the requested endpoint reference is not contained in the channel.
	 * 
	 * @throws ChannelErrorException
	 * 			If the channel is incomplete or invalid.
	 */			
	public String getEprAddress(int contextType, int eprType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {

	    // This default is returned when the reference is null or holds no Address tag.
	    String eprAddress = "http://www.w3.org/2005/08/addressing/anonymous";

	    // getEpr checks both the context and EPR types, so invalid values fail there with
	    // IllegalArgumentException.
	    String epr = getEpr(contextType, eprType);

		if (epr != null) {
    		int first = epr.indexOf(":Address>");
    		if (first > -1) {
    
    			// first now points just past the opening tag, at the start of the address text.
    			first = first + ":Address>".length();
    			
    			// last is an offset from first, found by the next ":Address>" marker, which is
    			// expected to be the closing tag's.
    			int last = epr.substring(first).indexOf(":Address>");
    			
    			// Walks back from that marker to its '<' so the prefixed closing tag is cut off;
    			// for "<a:Address>x</a:Address>" first is 11, last starts at 3 and stops at 1,
    			// giving "x".
    			while ((epr.charAt(first + last) != '<')) {
    		        --last;
    		    }
    			eprAddress = epr.substring(first, first + last);
    		}
		}
		return eprAddress;
	}
		
    /**
     * Sets the URI for the specified endpoint reference.
     * 
     * @param eprType
     * 			The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
     * 
     * @param value
     * 			String passed as the endpoint address
     * 
     * @throws IllegalArgumentException
     *             If the <code>eprType</code> is not valid.
     * 
     * @throws InvalidRequestException
     * 			If the <code>eprType</code> specified is invalid or unavailable.
     * 
     * @throws CCSIDErrorException
     * 			If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws ChannelErrorException
     * 			If the channel is incomplete or invalid.
     */
	public void setEprAddress(int eprType, String value) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, ChannelErrorException {
		
		if((eprType != TOEPR) && (eprType != FROMEPR) && (eprType != REPLYTOEPR) && (eprType != FAULTTOEPR)){
			throw new IllegalArgumentException("EPR type not valid");
		}
		
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}

        JCICSLateBinding.bindTaskIfRequired();

		try {
            delegate.build(chan, null, null, null, null, eprType, IADDRESS, value, natlang);
        } catch (DelegateError e) {
            throwBuildJCICSExceptions(e);
        } 

	}

    /**
     * Returns the reference parameter list of the endpoint reference contained in the specified channel.
     * 
     * @param contextType
     *          The context type: REQCONTEXT or RESPCONTEXT.
     * 
     * @param eprType
     *          The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
     * 
     * @return
     *          Reference parameter list, in XML format, as a string, or null if the endpoint reference
     *          has no reference parameters.
     *   
     * @throws IllegalArgumentException
     *             If the <code>contextType</code> or <code>eprType</code> is not valid.
     * 
     * @throws InvalidRequestException
     *          If the <code>eprType</code> specified is invalid or unavailable.
     * 
     * @throws CCSIDErrorException
     *          The <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws RecordNotFoundException
     * 			The contextType or eprType are valid, but the requested endpoint reference is not contained in the channel.
     * 
     * @throws ChannelErrorException
     *          The channel is incomplete or invalid.    
     */
   	public String getEprRefParms(int contextType, int eprType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {
		   
		String eprRefParam = null;

		String epr = getEpr(contextType, eprType);
		
		if (epr != null) {
    		int first = epr.indexOf(":ReferenceParameters>");

    		if (first > -1) {
    		    first = first + ":ReferenceParameters>".length();
    			// lastIndexOf is used here, so the range runs to the last marker, keeping any
    			// nested content between the tags.
    			int last = epr.substring(first).lastIndexOf(":ReferenceParameters>");
    			while ((epr.charAt(first + last) != '<')) {
    		       --last;
    		    }
    		eprRefParam = epr.substring(first, first + last);
    		}
		}

		return eprRefParam;
	}

    /**
     * Sets the reference parameter list for the specified endpoint reference.
     * 
     * @param eprType
     * 			The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
     * 
     * @param value
     * 			    The reference parameter list to store in the message context. The reference parameter list should be in XML format.
     * 
     * @throws IllegalArgumentException
     *             If the <code>eprType</code> is not valid.
     * 
     * @throws InvalidRequestException
     *             If the <code>eprType</code> specified is invalid or unavailable.
     * 
     * @throws CCSIDErrorException
     *             If the <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * 
     * @throws ChannelErrorException
     *             If the channel is incomplete or invalid.
     */
	public void setEprRefParms(int eprType, String value) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, ChannelErrorException {
		
		if((eprType != TOEPR) && (eprType != FROMEPR) && (eprType != REPLYTOEPR) && (eprType != FAULTTOEPR)){
			throw new IllegalArgumentException("EPR type not valid");
		}
		
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}
		
		JCICSLateBinding.bindTaskIfRequired();
		
		try {
            delegate.build(chan, null, null, null, null, eprType, IREFPARMS, value, natlang);
        } catch (DelegateError e) {
            throwBuildJCICSExceptions(e);
        } 
	}

	 /**
	  * Returns the metadata for the specified endpoint reference.
	  * 
	  * @param contextType
	  * 		The context type: REQCONTEXT or RESPCONTEXT.
	  * 
	  * @param eprType
	  * 		The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
	  * 
	  * @return
	  * 		Metadata, in XML format, as a string, or null if the endpoint reference has no metadata.
	  * 
	  * @throws IllegalArgumentException
	  *             If the <code>contextType</code> or <code>eprType</code> is not valid.
	  * 
	  * @throws InvalidRequestException
	  * 		The <code>eprType</code> specified is invalid or unavailable.
	  * 
	  * @throws CCSIDErrorException
	  * 		The <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	  * 
	  * @throws RecordNotFoundException
	  * 		The contextType or eprType are valid, but the requested endpoint reference is not contained in the channel.
	  * 
	  * @throws ChannelErrorException
	  * 		The channel is incomplete or invalid.		
	  */
     public String getEprMetadata(int contextType, int eprType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {
		
		String eprMetadata = null;

		String epr = getEpr(contextType, eprType);

		if (epr != null) {
    		int first = epr.indexOf(":Metadata>");

    		if (first > -1) {
    		    first = first + ":Metadata>".length();
    			// As with reference parameters, the last marker bounds the range so nested
    			// metadata elements stay in the result.
    			int last = epr.substring(first).lastIndexOf(":Metadata>");
    			while ((epr.charAt(first + last) != '<')) {
    		        --last;
    		    }
    			eprMetadata = epr.substring(first, first + last);
    		}
		}
		return eprMetadata;
	}

	 /**
	  * Sets the metadata for the specified endpoint reference.
	  * 
	  * @param eprType
	  * 		The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
	  * 
	  * @param value
	  * 		The metadata string to store in the message context. The metadata string should be in XML format.
	  * 
	  * @throws IllegalArgumentException
	  *             If the <code>eprType</code> is not valid.
	  * 
	  * @throws InvalidRequestException
	  * 		The <code>eprType</code> specified is invalid or unavailable.
	  * 
	  * @throws CCSIDErrorException
	  * 		The <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	  * 
	  * @throws ChannelErrorException
	  * 		The channel is incomplete or invalid.
	  */
	public void setEprMetadata(int eprType, String value) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, ChannelErrorException {

		if((eprType != TOEPR) && (eprType != FROMEPR) && (eprType != REPLYTOEPR) && (eprType != FAULTTOEPR)){
			throw new IllegalArgumentException("EPR type not valid");
		}
			
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}

		JCICSLateBinding.bindTaskIfRequired();

		try {
            delegate.build(chan, null, null, null, null, eprType, IMETADATA, value, natlang);
        } catch (DelegateError e) {
            throwBuildJCICSExceptions(e);
        } 
		
	}	 

	/**
	 * Returns the full endpoint reference for the specified endpoint reference contained in the specified channel.
	 * 
	 * @param contextType
	 * 		The context type: REQCONTEXT or RESPCONTEXT.
	 * 
	 * @param eprType
	 * 		The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
	 * 
	 * @return
	 * 		The value of the endpoint reference as a string.
	 * 
	 * @throws IllegalArgumentException
	 *             If the <code>contextType</code> or <code>eprType</code> is not valid.
	 * 
	 * @throws InvalidRequestException
	 * 		The <code>eprType</code> specified is invalid or unavailable.
	 * 
	 * @throws CCSIDErrorException
	 * 		The <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
	 * 
	 * @throws RecordNotFoundException
	 * 		The contextType or eprType are valid, but the requested endpoint reference is not contained in the channel.
	 * 
	 * @throws ChannelErrorException
	 * 		The channel is incomplete or invalid.		
	 */						 
	public String getEpr(int contextType, int eprType) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, RecordNotFoundException, ChannelErrorException {

	    String eprOutput = null;

	    // Both types are checked before the channel is read or the task is bound.
	    if((contextType != REQCONTEXT) && (contextType != RESPCONTEXT)){
	        throw new IllegalArgumentException("Context type not valid");
	    }
		
		if((eprType != TOEPR) && (eprType != FROMEPR) && (eprType != REPLYTOEPR) && (eprType != FAULTTOEPR)){
			throw new IllegalArgumentException("EPR type not valid");
		}
			
		String chan = channel;
		if((chan != null) && (chan.equals(""))){
			chan = null;
		}
		
        JCICSLateBinding.bindTaskIfRequired();

        try {
            // IALL asks the delegate for the whole reference; the address, parameter and metadata
            // getters parse their parts from this string.
            eprOutput = delegate.getEPR(contextType, chan, eprType, IALL, natlang);
        } catch (DelegateError e) {
            switch (e.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case CHANNEL_ERROR:
                    throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);
                case RECORD_NOT_FOUND:
                    throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                case CCSID_ERROR:
                    throw new CCSIDErrorException(e.getMessage(), e.getResp2(), e);
                default:
                    // Unknown codes become a plain RuntimeException instead of going to the shared
                    // handler.
                    throw new RuntimeException(e.getMessage(), e);
                }
        }
		
        return  eprOutput;

	}	
	
    
    /**
     * Sets the full endpoint reference value for the specified endpoint reference type and channel.
     * 
     * @param eprType
     *            The endpoint reference type: TOEPR, FROMEPR, REPLYTOEPR, or FAULTTOEPR.
     * @param eprXml
     *            The endpoint reference strings to store in the message context. The endpoint reference string should be in XML format.
     * 
     * 
     * @throws IllegalArgumentException
     *             If the <code>eprType</code> is not valid.
     * @throws InvalidRequestException
     *             The <code>eprType</code> specified is invalid or unavailable.
     * @throws CCSIDErrorException
     *             The <code>natlang</code> value specified represents a CCSID value not supported by this CICS system.
     * @throws ChannelErrorException
     *             The channel is incomplete or invalid.
     */
    public void setEpr(int eprType, String eprXml) throws IllegalArgumentException, InvalidRequestException, CCSIDErrorException, ChannelErrorException {

        if((eprType != TOEPR) && (eprType != FROMEPR) && (eprType != REPLYTOEPR) && (eprType != FAULTTOEPR)){
            throw new IllegalArgumentException("EPR type not valid");
        }
            
        String chan = channel;
        if((chan != null) && (chan.equals(""))){
            chan = null;
        }

        JCICSLateBinding.bindTaskIfRequired();

        try {
            // IALL stores the whole reference from the given XML instead of a single part.
            delegate.build(chan, null, null, null, null, eprType, IALL, eprXml, natlang);
        } catch (DelegateError e) {
            throwBuildJCICSExceptions(e);
        } 
    }


}
