/*
 * Gives Java code access to the current inbound HTTP request, one instance per thread. Each call
 * goes either to a delegate from the delegate factory or to a per-thread WebInfo or WebReceive
 * helper. Callers get the thread's instance through getHttpRequestInstance. Request-line and URL
 * details come from a WebInfo created on first use, body receipt and its conversion settings go
 * through a WebReceive created on first use, and headers, form fields and query parameters are
 * read through the delegate. Each delegate failure becomes one of the checked exceptions the
 * method declares, and any other code is passed to DelegateErrorHandler. drive_ibmJVMTidyUp resets
 * and discards the thread's WebInfo and WebReceive, then hands on to TcpipRequest.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.CICSThreadLocalManager;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.PaddingUtils;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.web.DelegateHostType;
import com.ibm.cics.delegate.web.DelegateHttpRequest;
import com.ibm.cics.delegate.web.DelegateNameValue;

@InjectLogging(isEnabled=false)
public class HttpRequest extends TcpipRequest { 

    /**
     * @hide
     */
    public static final int NOTSET = DelegateHostType.NOTSET.getValue();

    /**
     * Each thread gets its own WebInfo, created by the first request-line or URL getter called on
     * that thread and removed again by ibmJVMTidyUp.
     */
    private static ThreadLocal<WebInfo> WInfo = CICSThreadLocalManager.createThreadLocal();
    /**
     * Holds the single HttpRequest per thread returned by getHttpRequestInstance; ibmJVMTidyUp
     * does not touch this slot, so the thread keeps the same instance and delegate across
     * tidy-ups.
     */
    private static ThreadLocal<HttpRequest> _hrq = CICSThreadLocalManager.createThreadLocal();
    /**
     * Per-thread WebReceive shared by every body-related method. Values stored by the set methods
     * stay on this object and apply to later receive calls on the same thread until tidy-up resets
     * and removes it.
     */
    private static ThreadLocal<WebReceive> WRecv = CICSThreadLocalManager.createThreadLocal();
    
    /**
     * Set once in the constructor; every header, form-field and query-parameter call on this
     * instance goes through it.
     */
    private DelegateHttpRequest delegate;
    
    /**
     * Resp2 values attached to the exceptions that getContentAsContainer raises itself; the
     * container-name and channel-name cases carry the same value.
     */
    private static final int RESP2_NO_CURRENT_CHANNEL = 145;
    private static final int RESP2_CONTAINER_NAME_INVALID = 1;
    private static final int RESP2_CHANNEL_NAME_INVALID =1;
	private static final Logger logger = LoggerFactory.getLogger(HttpRequest.class);

	/**
	 * Static, so it is shared by all threads: only the first HttpRequest constructed after the
	 * class loads is registered with WrapperHelper, and instances built later for other threads
	 * are not.
	 */
	private static boolean registeredWithWrapper = false;

    @InjectLogging
    private HttpRequest() {
        logger.logEntry("<init>");
        // The delegate is created before registration, so the registered instance always has one.
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateHttpRequest();
        if (!registeredWithWrapper) {
        	registeredWithWrapper = true; //method does not guard against re-entrancy of this routine
        	WrapperHelper.registerTerminator(this);
        }
        logger.logExit("<init>");
    }

    /**
     * Creates the calling thread's instance on first use. Later calls on that thread return the
     * same object, and each new thread gets a new one with its own delegate. The check and the set
     * touch only this thread's slot.
     */
    public static HttpRequest getHttpRequestInstance() {
        if (_hrq.get() == null) {
            _hrq.set(new HttpRequest());
        }
        return _hrq.get();
    }



    /**
     * Like every request-line and URL getter below, this creates the thread's WebInfo on first
     * call and then reads from it, so all of them share one WebInfo per thread; any
     * InvalidRequestException comes from WebInfo.
     */
    public String getHttpMethod() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getHttpMethod();
    }



    public String getHttpVersion() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getHttpVersion();
    }



    public String getRequestType() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getRequestType();
    }



    public boolean isDataHttp() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().isDataHttp();
    }



    public String getPath() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getPath();
    }



    public String getQueryString() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getQueryString();
    }



    public String getHost() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getHost();
    }



    /**
     * Returns the host type as an int; NOTSET above exposes the delegate layer's unset value so
     * callers can compare against it.
     */
    public int getHostType() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getHostType();
    }

    public boolean isSchemeHttp() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().isSchemeHttp();
    }



    public boolean isSchemeHttps() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().isSchemeHttps();
    }



    public String getScheme() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getScheme();
    }



    public String getUrimap() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getUrimap();
    }



    public int getPortNumber() throws InvalidRequestException {
        if (WInfo.get() == null) {
            WInfo.set(new WebInfo());
        }
        return WInfo.get().getPortNumber();
    }



    /**
     * Asks the delegate for the named header. INVALID_REQUEST becomes InvalidRequestException
     * carrying the delegate's message, resp2 and response code. Any other code goes to
     * DelegateErrorHandler.handleUncheckedError, and if that returns, the switch breaks and the
     * method returns null.
     */
    public String getHeader(String HName) throws InvalidRequestException {
        String ReturnString = null;

        try {
            ReturnString = delegate.getHeader(HName);
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }

        return ReturnString;
    }



    /**
     * Calls the three-argument form with null for both the comparison and the value.
     */
    public String getFormField(String FName) throws InvalidRequestException {
        return getFormField(FName, null, null);
    }



    /**
     * Passes the name and the two optional arguments to the delegate as they are. The error
     * mapping matches getHeader, so a null result comes either from the delegate or from an
     * unchecked error that the handler did not rethrow.
     */
    public String getFormField(String FName, String FScomp, String FVal) throws InvalidRequestException {
        String ReturnString = null;

        try {
            ReturnString = delegate.getFormField(FName, FScomp, FVal);
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }

        return ReturnString;
    }



    /**
     * Byte-array counterpart of getFormField(String); it passes null for the comparison and the
     * value.
     */
    public byte[] getFormFieldData(String FName) throws InvalidRequestException {
        return getFormFieldData(FName, null, null);
    }



    /**
     * Same delegate call pattern and error mapping as getFormField, but returns the field's data
     * as bytes.
     */
    public byte[] getFormFieldData(String FName, String FScomp, String FVal) throws InvalidRequestException {
        byte[] ReturnData = null;

        try {
            ReturnData = delegate.getFormFieldData(FName, FScomp, FVal);
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }

        return ReturnData;
    }



    /**
     * Reads one query parameter through the delegate; errors are mapped as in getHeader, with null
     * returned if the unchecked handler returns.
     */
    public String getQueryParm(String QName)  throws InvalidRequestException {
        String ReturnString = null;

        try {
            ReturnString = delegate.getQueryParm(QName);
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }

        return ReturnString;
    }



    /**
     * @hide
     */
    @InjectLogging
    public void setServerConvert() { 
    	// Only changes a setting on the thread's WebReceive; no data is read until getContent or
    	// getContentAsContainer calls receive.
    	logger.logEntry("setServerConvert");
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }

        WRecv.get().setServerConvert();
    	logger.logExit("setServerConvert");
    }



    /**
     * @hide
     */
    @InjectLogging
    public void setNoServerConvert() { 
    	// Counterpart of setServerConvert; it writes to the same per-thread WebReceive, so the
    	// last of the two calls on a thread is the one in effect.
    	logger.logEntry("setNoServerConvert");
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }

        WRecv.get().setNoServerConvert();
    	logger.logExit("setNoServerConvert");
    }



    /**
     * @hide
     */
    @InjectLogging
    public void setClientCodePage(String codepageIn) { 
    	// Writes the same WebReceive field as setCharacterset, using the same spacePad width of
    	// 40, so whichever of the two is called last on a thread wins.
    	logger.logEntry("setClientCodePage", new Object [] {codepageIn});
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }

        String inPaddedCodepage = PaddingUtils.spacePad(codepageIn, 40);
        WRecv.get().setCharacterset(inPaddedCodepage);
    	logger.logExit("setClientCodePage");
    }

    @InjectLogging
    public void setCharacterset(String _chst) {
    	logger.logEntry("setCharacterset", new Object [] {_chst});
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }

        String inPaddedCS = PaddingUtils.spacePad(_chst, 40);
        WRecv.get().setCharacterset(inPaddedCS);
    	logger.logExit("setCharacterset");
    }

    /**
     * @hide
     */
    @InjectLogging
    public void setHostCodePage(String codepageIn) { 
    	// Host code page is spacePadded to width 8, not the 40 used for the character set;
    	// getContent(String, String) overwrites this value.
    	logger.logEntry("setHostCodePage", new Object [] {codepageIn});
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }

        String inPaddedCodepage = PaddingUtils.spacePad(codepageIn, 8);
        WRecv.get().setHostCodePage(inPaddedCodepage);
    	logger.logExit("setHostCodePage");
    }

    /**
     * @hide
     */
    @InjectLogging
    public void setNoTruncate() { 
    	// Stored on the thread's WebReceive and opposed by setTruncate; the later call wins.
    	logger.logEntry("setNoTruncate");
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        WRecv.get().setNoTruncate();
    	logger.logExit("setNoTruncate");
    }

    /**
     * @hide
     */
    @InjectLogging
    public void setTruncate() { 
    	logger.logEntry("setTruncate");
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        WRecv.get().setTruncate();
    	logger.logExit("setTruncate");
    }

    /**
     * @hide
     */
    @InjectLogging
    public void setMaxLength(int maxlen) throws LengthErrorException { 
    	// The shouldTrace check means maxlen is boxed only when entry tracing is on.
    	if (logger.shouldTrace(LogType.ENTRY))
    		logger.logEntry("setMaxLength", new Object [] {new Integer(maxlen)});
        // The WebReceive is created before validation, so a rejected length still leaves a helper
        // on the thread.
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        // Zero and negative values are rejected and 1 is the smallest accepted value; on rejection
        // the stored maximum is left as it was and no exit is logged.
        if (maxlen < 1) {
            throw new LengthErrorException("maxLength not greater than 0");
        }
        WRecv.get().setMaxLength(maxlen);
    	logger.logExit("setMaxLength");
    }

    /**
     * Stores the code page (width 8) and character set (width 40) on the thread's WebReceive
     * before receiving. Both stay in effect for later getContent() calls on the same thread until
     * tidy-up.
     */
    public byte[] getContent(String inCP, String inCS) throws InvalidRequestException, 
        RecordNotFoundException, NonHttpDataException {

        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
 
        String inPaddedCodepage = PaddingUtils.spacePad(inCP, 8);
        WRecv.get().setHostCodePage(inPaddedCodepage);
        String inPaddedCS = PaddingUtils.spacePad(inCS, 40);
        WRecv.get().setCharacterset(inPaddedCS);
        // Both getContent forms set this just before receive.
        WRecv.get().setNonHttpDataExceptionYes();
        return WRecv.get().receive();
    } 



    public byte[] getContent() throws InvalidRequestException, RecordNotFoundException, NonHttpDataException {
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        WRecv.get().setNonHttpDataExceptionYes();
        return WRecv.get().receive();
    }



    /**
     * Receives the body into the named container on the named channel, then returns a Container
     * for it. Both names are checked for null before anything is received, so a null name throws
     * without consuming the body. Both are spacePadded to width 16 before use.
     */
    public Container getContentAsContainer(String container, String channel) 
        throws InvalidRequestException, RecordNotFoundException, ChannelErrorException, ContainerErrorException {

        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        ContainerErrorException cee;
        ChannelErrorException cne;
        if (container == null) {
            cee = new ContainerErrorException("Null toContainer", RESP2_CONTAINER_NAME_INVALID);
            throw cee;
        }
        if (channel == null) {
            cne = new ChannelErrorException("Null toChannel", RESP2_CHANNEL_NAME_INVALID);
            throw cne;
        }
        String paddedContainer = PaddingUtils.spacePad(container, 16);
        String paddedChannel = PaddingUtils.spacePad(channel, 16);
        // The receive runs before the Task lookup, so if getTask returns null the body has already
        // been received when InvalidRequestException is thrown.
        WRecv.get().receiveContainer(paddedContainer, paddedChannel);
        Task task = Task.getTask();
        if (task == null) {
            throw new InvalidRequestException("Task.getTask failed");
        }
        Channel ch;
        // createChannel is tried first. If it throws anything, the code falls back to
        // returnChannel with the same padded name, and an exception from the fallback reaches the
        // caller.
        try {
            ch = task.createChannel(paddedChannel);
        } catch (Exception e) {
            ch = task.returnChannel(paddedChannel);
        }
        Container returnContainer = ch.returnContainer(paddedContainer);
        // Called only for its effect: the result is discarded, and any exception it throws reaches
        // the caller in place of the container.
        returnContainer.containerExistsInCICS();
        return returnContainer;
    }



    /**
     * Single-name form that uses the task's current channel. It throws InvalidRequestException
     * with RESP2_NO_CURRENT_CHANNEL when there is none, and the body is not received in that case.
     */
    public Container getContentAsContainer(String container) 
        throws InvalidRequestException, RecordNotFoundException, ChannelErrorException, ContainerErrorException {
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        Channel ch;
        Container returnContainer;
        ContainerErrorException cee;
        if (container == null) {
            cee = new ContainerErrorException("Null toContainer", RESP2_CONTAINER_NAME_INVALID);
            throw cee;
        }
        String paddedContainer = PaddingUtils.spacePad(container, 16);
        ch = Task.getTask().getCurrentChannel();
        if (ch == null) {
            throw new InvalidRequestException("No current channel", RESP2_NO_CURRENT_CHANNEL);
        }
        // The channel name is passed as getName() returns it, while the container name is
        // spacePadded to width 16.
        WRecv.get().receiveContainer(paddedContainer, ch.getName());
        returnContainer = ch.returnContainer(paddedContainer);
        returnContainer.containerExistsInCICS();
        return returnContainer;
    }



    /**
     * @hide
     */
    public boolean isBodyComplete() {
        // This and the body-state getters below read from the same per-thread WebReceive that
        // getContent uses, creating it first if needed.
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        return WRecv.get().isBodyComplete();
    } 



    /**
     * @hide
     */
    public boolean isBodyTruncated() { 
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        return WRecv.get().isBodyTruncated(); 
    } 



    /**
     * @hide
     */
    public boolean isBodyPartial() { 
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        return WRecv.get().isBodyPartial(); 
    } 



    /**
     * @hide
     */
    public String getBodyCharset() throws InvalidRequestException { 
        // Unlike the other body-state getters, this one and getMediaType can throw
        // InvalidRequestException from WebReceive.
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        return WRecv.get().getBodyCharset();
    } 



    /**
     * @hide
     */
    public String getMediaType() throws InvalidRequestException { 
        if (WRecv.get() == null) {
            WRecv.set(new WebReceive());
        }
        return WRecv.get().getMediaType();
    } 



    /**
     * Starts a header browse on the delegate. INVALID_REQUEST, RECORD_NOT_FOUND and LOGIC each
     * become their own checked exception, and RecordNotFoundException is built without the
     * response code. Other codes go to the unchecked handler.
     */
    @InjectLogging
    public void startBrowseHeader() throws InvalidRequestException, RecordNotFoundException,LogicException {
    	logger.logEntry("startBrowseHeader");
        try {
            delegate.startBrowseHeader();
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                case RECORD_NOT_FOUND:
                    throw new RecordNotFoundException(de.getMessage(), de.getResp2(), de);

                case LOGIC:
                    throw new LogicException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("startBrowseHeader");
    }



    /**
     * Wraps the delegate's next name/value pair as an HttpHeader. The end of the list arrives as
     * END_OF_FILE and is rethrown as EndOfFileException, which is what ends a caller's loop. If
     * the unchecked handler returns, null is logged and returned.
     */
    @InjectLogging
    public HttpHeader getNextHeader() throws InvalidRequestException, EndOfFileException {
    	logger.logEntry("getNextHeader");
        DelegateNameValue nameValue;
        HttpHeader returnHeader = null;
        try {
            nameValue = delegate.getNextHeader();
            returnHeader = new HttpHeader(nameValue.getName(), nameValue.getValue());
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                case END_OF_FILE:
                    throw new EndOfFileException(de.getMessage(), de.getResp2(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("getNextHeader", new Object [] { returnHeader } );
        return returnHeader;
    }



    /**
     * Closes the delegate's header browse; only INVALID_REQUEST is mapped to a checked exception
     * here.
     */
    @InjectLogging
    public void endBrowseHeader() throws InvalidRequestException {
    	logger.logEntry("endBrowseHeader");
        try {
            delegate.endBrowseHeader();
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("endBrowseHeader");
    }



    /**
     * Overload chain: the no-argument form passes null to the one-argument form, which adds two
     * more nulls, so every start reaches the three-argument delegate call. Each level logs its own
     * entry and exit.
     */
    @InjectLogging
    public void startBrowseFormField() throws InvalidRequestException, RecordNotFoundException,LogicException {
    	logger.logEntry("startBrowseFormField");
        startBrowseFormField(null);
    	logger.logExit("startBrowseFormField");
    }



    @InjectLogging
    public void startBrowseFormField(String FSFN) throws InvalidRequestException, 
           RecordNotFoundException,LogicException {
    	logger.logEntry("startBrowseFormField", new Object [] { FSFN } );
        startBrowseFormField(FSFN, null, null);
    	logger.logExit("startBrowseFormField");
    }



    /**
     * The name, comparison and value are passed to the delegate unchanged. Errors are mapped the
     * same way as in startBrowseHeader.
     */
    @InjectLogging
    public void startBrowseFormField(String FSFN, String FSCOMP, String FSVAL) throws InvalidRequestException, 
    													RecordNotFoundException, LogicException {
    	logger.logEntry("startBrowseFormField", new Object [] { FSFN, FSCOMP, FSVAL } );
        try {
            delegate.startBrowseFormField(FSFN, FSCOMP, FSVAL);
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                case RECORD_NOT_FOUND:
                    throw new RecordNotFoundException(de.getMessage(), de.getResp2(), de);

                case LOGIC:
                    throw new LogicException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("startBrowseFormField");
    }



    /**
     * Builds a FormField from the delegate's next name/value pair, ending with EndOfFileException
     * as getNextHeader does.
     */
    @InjectLogging
    public FormField getNextFormField() throws InvalidRequestException, EndOfFileException {
    	logger.logEntry("getNextFormField");
        DelegateNameValue nameValue;
        FormField returnFormField = null;
        try {
            nameValue = delegate.getNextFormField();
            returnFormField = new FormField(nameValue.getName(), nameValue.getValue());
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                case END_OF_FILE:
                    throw new EndOfFileException(de.getMessage(), de.getResp2(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("getNextFormField", new Object [] { returnFormField } );
        return returnFormField;
    }



    /**
     * Closes the form-field browse on the delegate; only INVALID_REQUEST is mapped to a checked
     * exception.
     */
    @InjectLogging
    public void endBrowseFormField() throws InvalidRequestException {
    	logger.logEntry("endBrowseFormField");
        try {
            delegate.endBrowseFormField();
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("endBrowseFormField");
    }



    /**
     * Passes null as the argument to the one-argument form.
     */
    @InjectLogging
    public void startBrowseQueryParm() throws InvalidRequestException, RecordNotFoundException,LogicException {
    	logger.logEntry("startBrowseQueryParm");
        startBrowseQueryParm(null);
    	logger.logExit("startBrowseQueryParm");
    }



    /**
     * Starts a query-parameter browse with FUNC passed to the delegate as given. Errors are mapped
     * as in startBrowseHeader.
     */
    @InjectLogging
    public void startBrowseQueryParm(String FUNC) throws InvalidRequestException, RecordNotFoundException,LogicException {
    	logger.logEntry("startBrowseQueryParm", new Object [] { FUNC } );
        try {
            delegate.startBrowseQueryParm(FUNC);
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                case RECORD_NOT_FOUND:
                    throw new RecordNotFoundException(de.getMessage(), de.getResp2(), de);

                case LOGIC:
                    throw new LogicException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("startBrowseQueryParm");
    }



    /**
     * Builds a QueryParm from the delegate's next name/value pair; the end of the list surfaces as
     * EndOfFileException.
     */
    @InjectLogging
    public QueryParm getNextQueryParm() throws InvalidRequestException, EndOfFileException {
    	logger.logEntry("getNextQueryParm");

        DelegateNameValue nameValue;
        QueryParm returnQueryParm = null;
        try {
            nameValue = delegate.getNextQueryParm();
            returnQueryParm = new QueryParm(nameValue.getName(), nameValue.getValue());
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                case END_OF_FILE:
                    throw new EndOfFileException(de.getMessage(), de.getResp2(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("getNextQueryParm", new Object [] { returnQueryParm } );
        return returnQueryParm;
    }



    /**
     * Closes the query-parameter browse; only INVALID_REQUEST is mapped.
     */
    @InjectLogging
    public void endBrowseQueryParm() throws InvalidRequestException {
    	logger.logEntry("endBrowseQueryParm");
        try {
            delegate.endBrowseQueryParm();
        } catch (DelegateError de) {

            switch(de.getCode()) {
                case INVALID_REQUEST:
                    throw new InvalidRequestException(de.getMessage(), de.getResp2(), de.getResponseCode(), de);

                default:
                    DelegateErrorHandler.handleUncheckedError(de);
                    break;

            }

        }
    	logger.logExit("endBrowseQueryParm");
    }



    /*
     * @hide
     */
    private static boolean ibmJVMTidyUp() {
        // Each helper is reset and then removed from the thread, so the next getter or setter on
        // this thread builds a new one. A helper that was never created is skipped. The result is
        // always true and drive_ibmJVMTidyUp ignores it.
        if (WInfo.get() != null) {
            WInfo.get().resetObject();
            WInfo.remove();
        }
        if (WRecv.get() != null) {
            WRecv.get().resetObject();
            WRecv.remove();
        }
        return true;
    }

    /*
     * @hide
     */
    @InjectLogging
    public final void drive_ibmJVMTidyUp() {
    	logger.logEntry("drive_ibmJVMTidyUp");
        // Clears this class's per-thread helpers first, then runs TcpipRequest's tidy-up. The
        // method is final, so a subclass cannot replace this sequence.
        ibmJVMTidyUp();
        super.drive_ibmJVMTidyUp();
    	logger.logExit("drive_ibmJVMTidyUp");
    }

}
