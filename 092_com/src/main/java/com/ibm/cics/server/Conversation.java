/*
 * Wraps a delegate conversation object and exposes conversation operations such as send, receive,
 * converse, flush, free and the issue calls by forwarding each one to that delegate. Each
 * forwarding method catches DelegateError and turns its code into one of the declared checked
 * exceptions. The exception gets the message, resp2 and, for some types, the response code. Any
 * code it does not map goes to DelegateErrorHandler.handleUncheckedError. Getters read
 * conversation state straight from the delegate, and the package-private setters write flags,
 * identifiers, error code and sync level into it. The delegate is fixed at construction and shared
 * with subclasses through getDelegate.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.comms.DelegateConversation;
import com.ibm.cics.delegate.comms.DelegateConversationState;
import com.ibm.cics.delegate.comms.DelegateSyncLevel;

@InjectLogging(isEnabled = false)
public class Conversation extends API {

	/**
	 * Set only by the constructor and never reassigned, so every call on this object acts on the
	 * same delegate instance.
	 */
	private DelegateConversation delegate;
	
	private static final Logger logger = LoggerFactory.getLogger(Conversation.class);
	
	/**
	 * Obtains the delegate from the loaded delegate factory, so the concrete conversation
	 * implementation is chosen by the factory and not by this class.
	 */
	Conversation() {
		this(DelegateFactoryLoader.getDelegateFactory().createDelegateConversation()); 
	}
	
	@InjectLogging
	Conversation(DelegateConversation delegate) { 
		logger.logEntry("<init>", new Object[] {delegate});
		this.delegate = delegate;
		logger.logExit("<init>");
	}
	
	/**
	 * Returns a reference to the DelegateConversation subclass 
	 *
	 * @return the Delegate subclass for this object
	 */
	protected DelegateConversation getDelegate() {
		// Subclasses cast this reference to their own delegate type, which holds only if that type
		// is what they passed to the constructor.
		return delegate;
	}

	
	/**
	 * Sends and receives in one step through the delegate; a null data argument throws
	 * NullPointerException at getDelegate, which the DelegateError catch does not handle, so it is
	 * not translated.
	 */
	@InjectLogging
	public void converse(DataHolder data) throws EndOfChainIndicatorException,
			InvalidRequestException, LengthErrorException,
			NotAllocatedException, InboundSignalException, TerminalException {
		
		logger.logEntry("converse", new Object[] {data});

		try {
			// Unwraps the public holder to the delegate holder that the delegate layer reads or
			// fills.
			DelegateDataHolder dd = data.getDelegate();
			this.delegate.converse(dd);
		} catch (DelegateError e) {
			// TERMINAL and NOT_ALLOCATED are built from message and resp2 only, while the other
			// mapped codes also carry the response code; the DelegateError is kept as the cause in
			// every case.
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case END_OF_CHAIN_INDICATOR:
				throw new EndOfChainIndicatorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				// Codes without a case here go to the shared handler; if that call returns instead
				// of throwing, control leaves the catch and reaches logExit as a successful call
				// would.
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("converse");
	}

	
	/**
	 * Same error mapping as the one-argument form; invite and wait are passed through to the
	 * delegate unchanged.
	 */
	@InjectLogging
	public void converse(DataHolder data, int invite, boolean wait)
			throws EndOfChainIndicatorException, InvalidRequestException,
			LengthErrorException, NotAllocatedException, InboundSignalException,
			TerminalException {
		
		// Guarded by the trace check so the argument array and the Integer and Boolean wrappers
		// are only built when entry tracing is on.
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("converse", new Object[] {data, new Integer(invite), new Boolean(wait)});
		}
		
		try {
			DelegateDataHolder dd = data.getDelegate();
			this.delegate.converse(dd,invite,wait);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case END_OF_CHAIN_INDICATOR:
				throw new EndOfChainIndicatorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("converse");
	}

	
	/**
	 * Only NOT_ALLOCATED and INVALID_REQUEST become checked exceptions here; any other code,
	 * TERMINAL included, goes to the default handler.
	 */
	@InjectLogging
	public void flush() throws InvalidRequestException,
			NotAllocatedException {
		
		logger.logEntry("flush");
		
		try {
			this.delegate.flush();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
			throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("flush");
	}

	
	/**
	 * Maps four codes, the widest set among the calls that take no data; NOT_AUTHORISED, like
	 * NOT_ALLOCATED, is built without the response code.
	 */
	@InjectLogging
	public void free() throws InvalidRequestException,
			NotAllocatedException, NotAuthorisedException,
			InvalidSystemIdException {
		
		logger.logEntry("free");
		
		try {
			this.delegate.free();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_SYSTEM_ID:
				throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case NOT_AUTHORISED:
				throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("free");
	}

	
	/**
	 * This and the following getters call the delegate directly with no try block, so they apply
	 * no error translation.
	 */
	public byte[] getConvId() {
		return this.delegate.getConvId();
	}

	
	public boolean getDataComplete() {
		return this.delegate.isDataComplete();
	}

	
	public int getErrorCode() {
		return this.delegate.getErrorCode();
	}

	
	public boolean getErrorOccurred() {
		return this.delegate.isErrorOccurred();
	}

	
	public boolean getNoData() {
		return this.delegate.isNoData();
	}

	
	public boolean getSignalReceived() {
		return this.delegate.isSignalReceived();
	}

	
	/**
	 * Unlike the other getters this one catches DelegateError; it starts from ALLOCATED so that,
	 * if the handler call returns rather than throwing, the method still returns the state mapped
	 * from ALLOCATED.
	 */
	public ConversationState getState() {
		DelegateConversationState state = DelegateConversationState.ALLOCATED;
		try {
			state = this.delegate.getState();
		} catch (DelegateError e) {
			DelegateErrorHandler.handleUncheckedError(e);
		}
		// Converts the delegate enum to the public ConversationState through their numeric value
		// rather than by enum identity.
		return ConversationState.lookup(state.getValue());
	}

	
	/**
	 * Converted by value in the same way as getState, but without a catch; a null from the
	 * delegate would throw NullPointerException at getValue.
	 */
	public SyncLevel getSyncLevel() {
		return SyncLevel.lookup(this.delegate.getSyncLevel().getValue());
	}

	
	/**
	 * issueAbend, issueConfirmation, issueError, issuePrepare and issueSignal share one shape: a
	 * no-argument delegate call with TERMINAL, NOT_ALLOCATED and INVALID_REQUEST mapped and every
	 * other code sent to the default handler.
	 */
	@InjectLogging
	public void issueAbend() throws InvalidRequestException,
			NotAllocatedException, TerminalException {
		
		logger.logEntry("issueAbend");
		
		try {
			this.delegate.issueAbend();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("issueAbend");
	}

	
	@InjectLogging
	public void issueConfirmation() throws InvalidRequestException,
			NotAllocatedException, TerminalException {
		
		logger.logEntry("issueConfirmation");
		
		try {
			this.delegate.issueConfirmation();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("issueConfirmation");
	}

	
	@InjectLogging
	public void issueError() throws InvalidRequestException,
			NotAllocatedException, TerminalException {
		
		logger.logEntry("issueError");
		
		try {
			this.delegate.issueError();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("issueError");
	}

	
	@InjectLogging
	public void issuePrepare() throws InvalidRequestException,
			NotAllocatedException, TerminalException {

		logger.logEntry("issuePrepare");
		
		try {
			this.delegate.issuePrepare();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("issuePrepare");
	}

	
	@InjectLogging
	public void issueSignal() throws InvalidRequestException,
			NotAllocatedException, TerminalException {
		
		logger.logEntry("issueSignal");
		
		try {
			this.delegate.issueSignal();
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("issueSignal");
	}

	
	/**
	 * Fills the holder through its delegate; the error mapping matches converse, including
	 * END_OF_CHAIN_INDICATOR and INBOUND_SIGNAL.
	 */
	@InjectLogging
	public void receive(DataHolder data) throws EndOfChainIndicatorException,
			InvalidRequestException, LengthErrorException,
			NotAllocatedException, InboundSignalException, TerminalException {
		
		logger.logEntry("receive", new Object[] {data});
		
		try {
			DelegateDataHolder dd = data.getDelegate();
			this.delegate.receive(dd);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case END_OF_CHAIN_INDICATOR:
				throw new EndOfChainIndicatorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("receive");
	}

	
	/**
	 * maxLength and flush are forwarded as given; no range check on maxLength is made in this
	 * method.
	 */
	@InjectLogging
	public void receive(DataHolder buffer, int maxLength, boolean flush)
			throws EndOfChainIndicatorException, InvalidRequestException,
			LengthErrorException, NotAllocatedException, InboundSignalException,
			TerminalException {
		
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("receive", new Object[] {buffer, new Integer(maxLength), new Boolean(flush)});
		}
		
		try {
			DelegateDataHolder dd = buffer.getDelegate();
			this.delegate.receive(dd,maxLength,flush);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case END_OF_CHAIN_INDICATOR:
				throw new EndOfChainIndicatorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("receive");
	}

	
	/**
	 * The byte array is passed as is; the send overloads have no END_OF_CHAIN_INDICATOR case, so
	 * that code, if raised, falls to the default handler.
	 */
	@InjectLogging
	public void send(byte[] buffer) throws InvalidRequestException,
			LengthErrorException, NotAllocatedException,
			InboundSignalException, TerminalException {
		
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("send", new Object[] {buffer});
		}
		
		try {
			this.delegate.send(buffer);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("send");
	}

	
	@InjectLogging
	public void send(byte[] buffer, ConversationSendOptions options) throws InvalidRequestException, LengthErrorException,
			NotAllocatedException, InboundSignalException,
			TerminalException {
		
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("send", new Object[] {buffer, options});
		}
		
		try {
			// The four option flags are read just before the call in invite, last, confirm, wait
			// order to match the delegate signature; a null options argument throws
			// NullPointerException, which the DelegateError catch does not handle.
			this.delegate.send(buffer, options.getInvite(), options.getLast(), options.getConfirm(), options.getWait());
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("send");
	}

	@InjectLogging
	public void send(ConversationSendOptions options) throws InvalidRequestException, LengthErrorException,
			NotAllocatedException, InboundSignalException,
			TerminalException {
		
		logger.logEntry("send", new Object[] {options});
		
		try {
			// Sends only the control flags with no data buffer, using the same flag order as the
			// buffered overload.
			this.delegate.send(options.getInvite(), options.getLast(), options.getConfirm(), options.getWait());
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case TERMINAL:
				throw new TerminalException(e.getMessage(), e.getResp2(), e);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INVALID_REQUEST:
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case INBOUND_SIGNAL:
				throw new InboundSignalException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e);
			}
		}
		
		logger.logExit("send");
	}

	

	/**
	 * The package-private setters from here down write straight into the delegate without error
	 * translation; setBits takes the same four flags that the send overloads read from
	 * ConversationSendOptions.
	 */
	@InjectLogging
	void setBits(boolean invite, boolean last, boolean confirm, boolean wait) {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("setBits", new Object[] {new Boolean(invite), new Boolean(last), new Boolean(confirm), new Boolean(wait)});
		}
		
		this.delegate.setBits(invite, last, confirm, wait);
		
		logger.logExit("setBits");
	}

	
	@InjectLogging
	void setConvId(byte[] convId) {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("setConvId", new Object[] {convId});
		}
		
		this.delegate.setConvId(convId);
		
		logger.logExit("setConvId");
	}

	
	@InjectLogging
	void setErrorCode(int errorCode) {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("setErrorCode", new Object[] {new Integer(errorCode)});
		}
		
		this.delegate.setErrorCode(errorCode);
		
		logger.logExit("setErrorCode");
	}

	
	@InjectLogging
	void setSyncLevel(int syncLevel) {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("setSyncLevel", new Object[] {new Integer(syncLevel)});
		}
		
		// The int is converted with DelegateSyncLevel.fromInt before being stored, so the delegate
		// only ever receives its own enum type.
		this.delegate.setSyncLevel(DelegateSyncLevel.fromInt(syncLevel));
		
		logger.logExit("setSyncLevel");
	}

	
	@InjectLogging
	void setSyncLevel(SyncLevel syncLevel) {
		logger.logEntry("setSyncLevel", new Object[] {syncLevel});
		
		// Uses the SyncLevel's hashCode as the int given to fromInt; a null syncLevel throws
		// NullPointerException here, after the entry log has been written.
		this.delegate.setSyncLevel(DelegateSyncLevel.fromInt(syncLevel.hashCode()));
		
		logger.logExit("setSyncLevel");
	}

}
