/*
 * Sends an HTTP response through a delegate object that is created once per instance, and sets
 * options on that response. Each public method logs its entry and exit around one call to that
 * delegate. The on/off setters come in pairs that pass true or false to a shared delegate flag.
 * Send operations catch DelegateError and pass it to one private helper, which turns known codes
 * into checked exceptions. Both sendDocument forms tell the Document when the delegate reports
 * that it was deleted.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegateHttpResponse;

@InjectLogging(isEnabled=false)
public class HttpResponse extends API{ 

    /**
     * Assigned only in the constructor and used by every method without a null check, so all
     * settings and sends made through one HttpResponse go to the same delegate object.
     */
    private DelegateHttpResponse delegate;
    
    /**
     * Exposes the integer value of the delegate layer's NOTSET host type, so callers compare
     * against a plain int rather than the delegate enum.
     */
    public static final int NOTSET = DelegateHostType.NOTSET.getValue();
    
    private static final Logger cicsLog = LoggerFactory.getLogger(HttpResponse.class);
    /**
     * Used as the RESP2 value in sendContainer for both the null-container case and the
     * deleted-container case, so callers cannot tell these two cases apart by RESP2.
     */
    private static final int RESP2_CONTAINER_NOT_FOUND = 2;
    
    /**
     * Public constructor
     */
    @InjectLogging
    public HttpResponse() {
    	cicsLog.logEntry("<init>");
        // Each construction asks the factory loader for a new delegate, so two HttpResponse
        // instances do not share response settings through this field.
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpResponse();
    	cicsLog.logExit("<init>");
    }
    
    @InjectLogging
    public void writeHeader(String header, String value) throws InvalidRequestException,
            LengthErrorException {
    	cicsLog.logEntry("writeHeader", new Object[] {header, value});
        try {
            delegate.writeHeader(header, value);
        } catch (DelegateError err) {
            // Only INVALID_REQUEST becomes a checked exception here. Any other code goes to
            // handleUncheckedError, and if that handler returns instead of throwing, execution
            // continues to the exit log as if the write had succeeded.
            switch (err.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);

                default:
                	DelegateErrorHandler.handleUncheckedError(err);
                    break;
            }
        }
    	cicsLog.logExit("writeHeader");
    }
    
    @InjectLogging
    public void setServerConvert() {
    	cicsLog.logEntry("setServerConvert");
        // Passes true to the delegate's server-convert flag; setNoServerConvert passes false to
        // the same flag.
        delegate.setServerConvert(true);
    	cicsLog.logExit("setServerConvert");
    }

    @InjectLogging
    public void setNoServerConvert() {
    	cicsLog.logEntry("setNoServerConvert");
        delegate.setServerConvert(false);
    	cicsLog.logExit("setNoServerConvert");
    }
    
    @InjectLogging
    public void setClientCodePage(String characterset) {
    	cicsLog.logEntry("setClientCodePage", new Object[] { characterset });
        // Calls the same delegate method as setCharacterset, so setClientCodePage and
        // setCharacterset write the same delegate setting.
        delegate.setCharacterset(characterset);
    	cicsLog.logExit("setClientCodePage");
    }
    
    @InjectLogging
    public void setCharacterset(String characterset) {
    	cicsLog.logEntry("setCharacterset", new Object[] { characterset });
        delegate.setCharacterset(characterset);
    	cicsLog.logExit("setCharacterset");
    }

    @InjectLogging
    public void setHostCodePage(String hostCodePage) {
    	cicsLog.logEntry("setHostCodePage", new Object[] { hostCodePage });
        delegate.setHostCodePage(hostCodePage);
    	cicsLog.logExit("setHostCodePage");
    }
    
    @InjectLogging
    public void setMediaType(String mediaType) {
    	cicsLog.logEntry("setMediaType", new Object[] { mediaType });
        delegate.setMediaType(mediaType);
    	cicsLog.logExit("setMediaType");
    }
    
    @InjectLogging
    public void setStatus(short statusCode, String statusText) {
    	// The guard avoids building the argument array and boxing the short when entry tracing is
    	// off. The exit log below runs without a guard.
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) {
    		cicsLog.logEntry("setStatus", new Object[] { new Short(statusCode), statusText });
    	}
        delegate.setStatus(statusCode, statusText);
    	cicsLog.logExit("setStatus");
    }
    
    @InjectLogging
    public void setClose() {
    	cicsLog.logEntry("setClose");
        // setClose passes true and setNoClose passes false to the one delegate close flag.
        delegate.setClose(true);
    	cicsLog.logExit("setClose");
    }
  
    @InjectLogging
    public void setNoClose() {
    	cicsLog.logEntry("setNoClose");
        delegate.setClose(false);
    	cicsLog.logExit("setNoClose");
    }
    
    @InjectLogging
    public void setActionEventual() {
    	cicsLog.logEntry("setActionEventual");
    	// Eventual maps to false and Immediate to true on the same delegate action flag, so
    	// calling both leaves whichever value was passed last.
    	delegate.setAction(false);
    	cicsLog.logExit("setActionEventual");
    }
    
    @InjectLogging
    public void setActionImmediate() {
    	cicsLog.logEntry("setActionImmediate");
        delegate.setAction(true);
    	cicsLog.logExit("setActionImmediate");
    }

    @InjectLogging
    public void setDocDelete() {
    	cicsLog.logEntry("setDocDelete");
    	// Passes true to the delegate's doc-delete flag; setNoDocDelete passes false.
    	delegate.setDocDelete(true);
    	cicsLog.logExit("setDocDelete");
    }
    
    @InjectLogging
    public void setNoDocDelete() {
    	cicsLog.logEntry("setNoDocDelete");
        delegate.setDocDelete(false);
    	cicsLog.logExit("setNoDocDelete");
    }

    @InjectLogging
    public void sendDocument(Document doc, short statusCode, String statusText,
            String characterset) throws InvalidRequestException, RecordNotFoundException,
            LengthErrorException, IOErrorException, ContainerErrorException, ChannelErrorException {
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) { 
    		cicsLog.logEntry("sendDocument", new Object[] { doc, new Short(statusCode),
                statusText, characterset });
    	}
        // Starts as false so that, if the delegate throws and the error handler returns without
        // throwing, the Document is not marked as deleted.
        boolean docDeleted = false;
        try {
        	// The delegate receives only the document's token, not the Document object, and its
        	// boolean result reports whether that document was deleted.
        	docDeleted = delegate.sendDocument(doc.getDocToken(), statusCode, statusText, characterset);
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
        // Keeps the Document's own state in step with the delegate, which is the only party that
        // knows whether the document was deleted during the send.
        if (docDeleted) {
            doc.docDeleted();
        }
    	cicsLog.logExit("sendDocument");
    }
    
    @InjectLogging
    public void sendDocument(Document doc) throws InvalidRequestException, RecordNotFoundException,
            LengthErrorException, IOErrorException, ContainerErrorException, ChannelErrorException {
    	cicsLog.logEntry("sendDocument", new Object[] { doc });
        boolean docDeleted = false;
        try {
        	// Same flow as the four-argument form, but with only the token, so status code, status
        	// text and character set are left to the delegate.
        	docDeleted = delegate.sendDocument(doc.getDocToken());
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
        if (docDeleted) {
            doc.docDeleted();
        }
    	cicsLog.logExit("sendDocument");
    }
    
    @InjectLogging
    public void sendFrom(String from) throws InvalidRequestException,
            RecordNotFoundException, LengthErrorException, IOErrorException,
            ContainerErrorException, ChannelErrorException {
    	cicsLog.logEntry("sendFrom", new Object[] { from });
        try {
        	// The String overload; the byte array overload below passes raw bytes to the
        	// delegate's matching sendFrom.
        	delegate.sendFrom(from);
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
    	cicsLog.logExit("sendFrom");
    }
    
    @InjectLogging
    public void sendFrom(byte[] from) throws InvalidRequestException,
            RecordNotFoundException, LengthErrorException, IOErrorException,
            ContainerErrorException, ChannelErrorException {
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) {
    		cicsLog.logEntry("sendFrom", new Object[] { from });
    	}
        try {
        	delegate.sendFrom(from);
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
    	cicsLog.logExit("sendFrom");
    }
    
    @InjectLogging
    public void sendChunk(String from) throws InvalidRequestException,
            RecordNotFoundException, LengthErrorException, IOErrorException,
            ContainerErrorException, ChannelErrorException {
    	cicsLog.logEntry("sendChunk", new Object[] { from });
        try {
        	// Sends one chunk of a chunked response; sendLastChunk ends the sequence, and all
        	// chunk errors go through the same converter as the other sends.
        	delegate.sendChunk(from);
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
    	cicsLog.logExit("sendChunk");
    }
    
    @InjectLogging
    public void sendChunk(byte[] from) throws InvalidRequestException,
            RecordNotFoundException, LengthErrorException, IOErrorException,
            ContainerErrorException, ChannelErrorException {
    	if ( cicsLog.shouldTrace(LogType.ENTRY) ) {
    		cicsLog.logEntry("sendChunk", new Object[] { from });
    	}
        try {
        	delegate.sendChunk(from);
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
    	cicsLog.logExit("sendChunk");
    }
    
    @InjectLogging
    public void sendLastChunk() throws InvalidRequestException, RecordNotFoundException,
    LengthErrorException, IOErrorException,
            ContainerErrorException, ChannelErrorException {
    	cicsLog.logEntry("sendLastChunk");
    	try {
        	// Takes no data and only tells the delegate to finish the chunked send started by
        	// sendChunk.
        	delegate.sendLastChunk();
    	} catch (DelegateError e) {
    		covertDelegateErrorToSENDJcicsErrors(e);
    	}
    	cicsLog.logExit("sendLastChunk");
    }
    
    @InjectLogging
    public void sendContainer(Container container) throws InvalidRequestException, RecordNotFoundException,
    LengthErrorException, IOErrorException,
            ContainerErrorException, ChannelErrorException {
    	cicsLog.logEntry("sendContainer", new Object[] {container});
    	
        // Rejected before any delegate call, giving a ContainerErrorException with RESP2 2 instead
        // of a NullPointerException.
        if (container == null) {
            throw new ContainerErrorException("Null Container", RESP2_CONTAINER_NOT_FOUND);
        }

    	//check if it's been deleted - if so throw a container not found
        try {
            // These two calls are made only as a probe. Any exception from either one is treated
            // as a deleted container and rethrown with RESP2 2, with the original exception kept
            // as the cause.
            container.getName();
            container.getChannelName();
        } catch (Exception e) {
            throw new ContainerErrorException("Container deleted", RESP2_CONTAINER_NOT_FOUND, e);
        }
    	
    	//call the delegate
    	try {
    		// The names are read again here rather than kept from the probe. By this point, both
    		// reads have already succeeded once.
    		delegate.sendContainer(container.getName(), container.getChannelName());
        } catch (DelegateError e) {
        	covertDelegateErrorToSENDJcicsErrors(e);
        }
    	cicsLog.logExit("sendContainer");
    }
    
    /**
     * Converts a delegate error into the appropriate SENDJcicsError
	 * @param e The Delegate Error
	 * @throws InvalidRequestException
	 * @throws RecordNotFoundException
	 * @throws LengthErrorException
	 * @throws IOErrorException
	 * @throws ContainerErrorException
	 * @throws ChannelErrorException
	 */
	private static void covertDelegateErrorToSENDJcicsErrors(DelegateError e)
			throws InvalidRequestException, RecordNotFoundException,
			LengthErrorException, IOErrorException, ContainerErrorException,
			ChannelErrorException {
		// Six delegate codes map to six checked exceptions. RecordNotFound, ContainerError and
		// ChannelError are built without the response code, while the other three carry it. For
		// example, an IO_ERROR arrives as an IOErrorException with the same message, RESP2 value
		// and response code.
		switch (e.getCode()) {
    	case INVALID_REQUEST:
    		throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case RECORD_NOT_FOUND:
        	throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
        case LENGTH_ERROR:
        	throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
        case IO_ERROR:
        	throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
    	case CONTAINER_ERROR:
    		throw new ContainerErrorException(e.getMessage(), e.getResp2(), e);
    	case CHANNEL_ERROR:
    		throw new ChannelErrorException(e.getMessage(), e.getResp2(), e);
     	default:
        	// For any code not listed, throwing is left to handleUncheckedError. If it returns
        	// normally, this helper also returns, and the calling send method carries on to its
        	// exit log.
        	DelegateErrorHandler.handleUncheckedError(e);
            break;
    	}
	}
}
