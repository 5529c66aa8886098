package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.terminal.DelegateCursor;
import com.ibm.cics.delegate.terminal.DelegateTerminalInitialState;
import com.ibm.cics.delegate.terminal.DelegateTerminalPrincipalFacility;

import java.io.UnsupportedEncodingException;
import java.util.BitSet;

@InjectLogging(isEnabled=false)
public class TerminalPrincipalFacility extends Terminal implements TerminalSendBits {
	
	private static final Logger cicsLog = LoggerFactory.getLogger(TerminalPrincipalFacility.class);  
	
	/** termcode of the terminal associated with this principal facility */
	private byte[] TERMCODE;
	
	/** Copy of the TCTUAL associated with this principal facility */
	private int TCTUAlength;
	
	/** address of the terminal control table user area associated with this principal facility */
	private byte[] TCTUAP;
	
	/** Used as a convenience when there are no bit settings desired in the call to send */
	private static final BitSet allFalse = new BitSet();
	
	/**
	 * Constructs a parameterized <code>TerminalPrincipalFacility</code> object.
	 * 
	 * @param termID
	 *         the terminal identifier
	 * @param netName
	 *         the netname of the terminal or <b>null</b>
	 * @throws InvalidTerminalIdException
	 *         CICS Transaction Server does not recognise a terminal with the specified identifier
	 */
	@InjectLogging
	TerminalPrincipalFacility(String termID, String netName) 
	throws NullPointerException, InvalidTerminalIdException{
		// The delegate for termID is created before the superclass runs, so an unrecognised ID
		// fails before any field here is set.
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateTerminalPrincipalFacility(termID), termID, netName);
		cicsLog.logEntry("<init>", new Object[] {termID, netName});
		initialiseFields();
		cicsLog.logExit("<init>");
	}
	
	
	/**
	 * Constructs a <code>TerminalPrincipalFacility</code> for the given principal identifier,
	 * creating the delegate through the delegate factory.
	 * @param principalID
	 * @throws NullPointerException
	 * @throws InvalidTerminalIdException
	 */
	TerminalPrincipalFacility(String principalID) 
	throws NullPointerException, InvalidTerminalIdException {
		// The name passed to the delegate-based constructor comes from the delegate, not from
		// principalID.
		this(DelegateFactoryLoader.getDelegateFactory().createDelegateTerminalPrincipalFacility(principalID));
	}

	
	/**
	 * Constructs a <code>TerminalPrincipalFacility</code> that corresponds to the
	 * delegate <code>DelegateTerminalPrincipalFacility</code> object passed in.
	 * 
	 * @param delegateTerminalPrincipalFacility
	 *         an instantiated object of class <code>DelegateTerminalPrincipalFacility</code>
	 * @throws NullPointerException
	 *         the object is <b>null</b>
	 * @throws InvalidTerminalIdException
	 *         CICS Transaction Server does not recognise a terminal with the specified identifier
	 *         referred to in the <code>DelegateTerminalPrincipalFacility</code> object
	 */
	@InjectLogging
	TerminalPrincipalFacility(
		DelegateTerminalPrincipalFacility delegateTerminalPrincipalFacility) 
	throws NullPointerException, InvalidTerminalIdException {
		// The terminal name is taken from the delegate; a null delegate fails here with
		// NullPointerException.
		super(delegateTerminalPrincipalFacility, delegateTerminalPrincipalFacility.getName());
		cicsLog.logEntry("<init>", new Object[] {delegateTerminalPrincipalFacility});
		initialiseFields();
		cicsLog.logExit("<init>");
	}

	/**
	 * Constructs a <code>TerminalPrincipalFacility</code> that corresponds to the
	 * delegate <code>DelegateTerminalPrincipalFacility</code> object passed in.
	 * 
	 * @param terminalDelegate -
	 *            An instantiated object of class
	 *            <code>DelegateTerminalPrincipalFacility</code>
	 * @param ipconnNetname -
	 *            the IP connection netname for the netname.
	 * @throws NullPointerException -
	 *             the object is <b>null</b>.
	 * @throws InvalidTerminalIdException -
	 *             CICS Transaction Server does not recognise a terminal with
	 *             the identifier referred to in the
	 *             <code>DelegateTerminalPrincipalFacility</code> object.
	 */
	@InjectLogging
	TerminalPrincipalFacility(
		DelegateTerminalPrincipalFacility terminalDelegate,
		String ipconnNetname)
		throws NullPointerException, InvalidTerminalIdException {
		super(
			terminalDelegate,
			terminalDelegate.getName(),
			ipconnNetname);
		cicsLog.logEntry("<init>", new Object[] {terminalDelegate, ipconnNetname});
		initialiseFields();
		cicsLog.logExit("<init>");		
	}


	/**
	 * Set up the fields in the TerminalPrincipalFacility which are constant
	 * (TCTUA length, TCTUA address and termcode) from the delegate's initial state.
	 */
	private void initialiseFields(){
		
		// The current cursor (possibly null) is passed to getInitialState, so it must be fetched
		// first.
		DelegateCursor theCursor = getDelegateCursor();
		
		try{
		
			DelegateTerminalInitialState initialState =
				((DelegateTerminalPrincipalFacility) getDelegate()).getInitialState(theCursor);
					
			// These three values are read once, at construction, and never refreshed; getTCTUA,
			// setTCTUA and getTERMCODE all rely on this captured state rather than asking the
			// delegate again.
			TCTUAlength = initialState.getTCTUALength();
			TCTUAP = initialState.getTCTUAP();
			TERMCODE = initialState.getTermCode();
			
		} catch (com.ibm.cics.delegate.DelegateError e) {
			// If the handler returns instead of throwing, the fields keep their Java defaults.
			// TCTUAlength stays 0, so getTCTUA hands back an empty array and setTCTUA refuses with
			// InvalidRequestException.
			DelegateErrorHandler.handleUncheckedError(e);
		}
	}
	
	/**
	 * Clears the terminal screen.
	 * <p>
	 * Clears the terminal screen associated with this principal facility of current
	 * data, sets blank characters to nulls, and moves the cursor to the home position.
	 * 
	 * @see #erase
	 * 
	 * @throws InvalidRequestException
	 *         an internal error occurred
	 */
	@InjectLogging
	public void clear() 
	throws InvalidRequestException {
		cicsLog.logEntry("clear");
		erase();	
		cicsLog.logExit("clear");
	}

	
	/**
	 * Sends (as data operations) and receives (as control operations) in the context of a
	 * service request.
	 * <p>
	 * Sends screen and operator data and return the response received from the terminal.
	 * This is the most basic of the four methods (see also {@link #converseASIS
	 * converseASIS}, {@link #receive receive} and {@link #receiveASIS receiveASIS})
	 * that send and/or receive data to or from a connected terminal.
	 * <p>
	 * The behaviour of the <code>converse</code> method is equivalent to the result of a call
	 * to <code>send(data.getDataValue())</code> followed by a call to <code>receive(data)</code>.
	 * In each of these latter calls, all attribute bytes in the <code>data</code> argument are
	 * written to the terminal buffer (translated according to the mappings displayed for
	 * screen formatting characters, AIDs, and control characters).
	 * <p>
	 * If the current transaction identifer (TRANID) is not associated with an outbound
	 * 3270 data stream there is no response to a <code>converse</code>.
	 * 
	 * @see #converseASIS
	 * @see #receive
	 * @see #receiveASIS
	 * @see #getAIDbyte()
	 * 
	 * @param data
	 *         input data holder for the input data
     * @throws InvalidRequestException
	 *         the dataHolder is <b>null</b>.
     * @throws LengthErrorException
     *         The data was not received into the supplied holder. To continue to receive the 
     *         data the correct holder must be used.
     * @throws EndOfChainIndicatorException 
     *         the session partner has specified request/response chains
     * @throws NotAllocatedException 
     *         this task doesn't own the session
     * @throws TerminalException 
     *         the principal facility does not have exclusive access to the terminal
	 */
	@InjectLogging
	public void converse(DataHolder data) 
	throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException {
		cicsLog.logEntry("converse", new Object[] {data});
		// Checked before data.getDelegate() so a null holder surfaces as InvalidRequestException
		// with RESP2 0, not a NullPointerException.
		if(data==null)
			throw new InvalidRequestException("data holder is null", 0);
		
		try{
			// false asks the delegate to translate received data; converseASIS is identical except
			// it passes true.
			boolean isReceivedDataRaw = false;
			((DelegateTerminalPrincipalFacility) getDelegate()).converse(data.getDelegate(), getDelegateCursor(), isReceivedDataRaw);
		} catch (DelegateError e) {
			convertReceiveErrorToJCICSExceptions(e);
		}
		cicsLog.logExit("converse");
	}

    /**
     * Converts possible exceptions generated from a delegate receive call to 
     * corresponding exceptions at the JCICS API level 
     * 
     * @param e 
     * 			DelegateError which may be re-mapped to a JCICS-level exception
     * @throws InvalidRequestException 
     * 			Address of the data to transfer is null 
     * @throws EndOfChainIndicatorException 
     * 			End of chain encountered
     * @throws LengthErrorException 
     * 			FMH length error
     * @throws TerminalException 
     * 			Principal is not assigned
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * 
     * Any other error is passed to the unchecked error handler.
     */
	@InjectLogging
	private static void convertReceiveErrorToJCICSExceptions(DelegateError e) throws EndOfChainIndicatorException, LengthErrorException, TerminalException, InvalidRequestException, NotAllocatedException {
		cicsLog.logEntry("convertReceiveErrorToJCICSExceptions", new Object[] {e});
	   	// Maps the delegate's error code to the matching checked JCICS exception. NOT_ALLOCATED
	   	// and TERMINAL are built without the response code, unlike the other three.
	   	switch(e.getCode()){
	   	case END_OF_CHAIN_INDICATOR:
    		throw new EndOfChainIndicatorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
    	case INVALID_REQUEST:
    		throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);	
    	case LENGTH_ERROR:
    		throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
    	case NOT_ALLOCATED:
    		throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
    	case TERMINAL:
    		throw new TerminalException(e.getMessage(), e.getResp2(),  e);
    	default:
    		// Unexpected error code - hand it to the unchecked error handler
    		DelegateErrorHandler.handleUncheckedError(e);
	   	}
		// Reached only when the default branch's handler returns rather than throws; every named
		// case throws.
		cicsLog.logExit("convertReceiveErrorToJCICSExceptions");
	}


	/**
	 * Returns a delegate {@link DelegateCursor} to the current principal's cursor (or null).
	 * @return
	 */
	private DelegateCursor getDelegateCursor() {
		Cursor currentCursor = getCursor();
		return getDelegateCursor(currentCursor);
	}

    /**
	 * Returns a delegate {@link DelegateCursor} equivalent to the cursor passed as parameter.
	 * 
     * @param currentCursor
     * @return
     */
    private static DelegateCursor getDelegateCursor(Cursor currentCursor) {
	    // A null Cursor maps to a null DelegateCursor, which is how sendControl(BitSet) and the
	    // cursorless sendText variants reach the delegate with no cursor.
	    DelegateCursor delegateCursor = null;
		if (currentCursor != null){
			delegateCursor = currentCursor.getDelegate();
		}
	    return delegateCursor;
    }

	
	/**
	 * Sends (as data operations) and receives (as control operations) in the context of a
	 * service request.
	 * <p>
	 * Sends screen and operator data and return the response received from the terminal (without
	 * translation).  This is the most basic of the four methods (see also {@link #converse converse},
	 * {@link #receive receive} and {@link #receiveASIS receiveASIS}) that send and/or receive
	 * data to or from a connected terminal.
	 * <p>
	 * The behaviour of the <code>converseASIS</code> method is equivalent to the result of a call
	 * to <code>send(data)</code> followed by a call to <code>receiveASIS(data)</code>. In each
	 * of these calls, all attribute bytes in the <code>data</code> argument are written to the
	 * terminal buffer as if they were valid 3270 attribute bytes.
	 * <p>
	 * If the current transaction identifer (TRANID) is not associated with an outbound
	 * 3270 data stream there is no response to a <code>converseASIS</code>.
	 * 
	 * @see #converse
	 * @see #receive
	 * @see #receiveASIS
	 * @see #getAIDbyte()
	 * 
	 * @param data
	 *         input data holder for the input data
     * @throws InvalidRequestException
     *         The supplied holder is <b>null</b>.
     * @throws LengthErrorException
	 *         The data was not received into the supplied holder. To continue to receive the 
	 *         data the correct holder must be used.
     * @throws EndOfChainIndicatorException 
     *         the session partner has specified request/response chains
     * @throws NotAllocatedException 
     *         this task doesn't own the session
     * @throws TerminalException 
     *         the principal facility does not have exclusive access to the terminal
	 */
	@InjectLogging
	public void converseASIS(DataHolder data) 
	throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException {
		cicsLog.logEntry("converseASIS", new Object[] {data});
		if(data==null)
			throw new InvalidRequestException("data holder is null", 0);
		
		try {
			// true means received data is returned without translation; the rest matches converse.
			boolean isReceivedDataRaw = true;
			((DelegateTerminalPrincipalFacility) getDelegate()).converse(data.getDelegate(), getDelegateCursor(), isReceivedDataRaw);
		} catch (DelegateError e) {
			convertReceiveErrorToJCICSExceptions(e);
		}
		cicsLog.logExit("converseASIS");
	}

	
	/**
	 * Clears the terminal screen and all data, and sets the cursor to the home position.
	 * <p>
	 * This method clears the terminal screen associated with this principal facility using
	 * a SCS (LU1) command, a write_structured_field (WSF) command, or a 3270 command
	 * erase_all_unprotected (EAU).  The exact behaviour depends on how the Terminal and
	 * emulator have been defined.
	 * <p>
	 * A WSF command is generated for ISC/IRC LU2 terminals.
	 * 
	 * @see #clear
	 * 
	 * @throws InvalidRequestException
	 *          the request is not supported
	 *          the rquest is given for a non-SNA principal facility
	 */
	@InjectLogging
	public void erase() throws InvalidRequestException  {
		cicsLog.logEntry("erase");
		
		try{
			((DelegateTerminalPrincipalFacility) getDelegate()).sendControlErase();
		} catch (DelegateError e) {
			// Only INVALID_REQUEST becomes a checked exception here; every other code goes to the
			// unchecked handler.
			switch (e.getCode()) {
			
			case INVALID_REQUEST: throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e); 				
			}

		}
		
		cicsLog.logExit("erase");
	}


	/**
	 * Access the commarea associated with this terminal.
	 * @see com.ibm.cics.server.Terminal#getNextCOMMAREA()
	 */
	@Override
	@InjectLogging
	protected byte[] getNextCOMMAREA(){
		cicsLog.logEntry("getNextCOMMAREA");
		
		// Adds tracing around the inherited value and returns it unchanged.
		byte[] theCommarea = super.getNextCOMMAREA();
		
	    byte[] result = theCommarea;
		cicsLog.logExit("getNextCOMMAREA", new Object[] {result});
		return result;
		
	}

	/**
     * Access the transaction associated with this terminal.
	 * @see com.ibm.cics.server.Terminal#getNextTransaction()
	 */
	@Override
	@InjectLogging
	protected String getNextTransaction(){
	    
		cicsLog.logEntry("getNextTransaction");

		String theTransaction = super.getNextTransaction();		
		
	    String result = theTransaction;
		cicsLog.logExit("getNextTransaction", new Object[] {result});
		return result;
	}

	/**
     * Access the channel associated with this terminal.
	 * @see com.ibm.cics.server.Terminal#getNextChannel()
	 */
	@Override
	@InjectLogging
    protected Channel getNextChannel(){
    
	    
		cicsLog.logEntry("getNextChannel");

	    Channel theChannel = super.getNextChannel();
	     
		cicsLog.logExit("getNextChannel", new Object[] {theChannel});
		return theChannel;
	}



	/**
	 * Obtains the contents of the terminal control table user area (TCTUA) as specified by the
	 * <code>TCTUA</code> option in the assembled terminal definition.  The value depends of whether
	 * the <code>TERMINAL</code> or the <code>SERVER</code> attribute in the connection definition
	 * identifies the TCTUA.  All users of that connection share the TCTUA.
	 * <p>
	 * A user of a connection uses the same view of the TCTUA but it can be updated only by the 
	 * task that allocates the connection.  When a connection is deallocated (and it is not reused),
	 * consistency of the updates to the TCTUA is controlled in the same way as for other resources.
	 * Note that the use of a TCTUA for an LU 6.1 connection is inappropriate because both
	 * partners in the conversation can reference and update the TCTUA, but CICS provides
	 * no serialisation facilities for controlling access to it.
	 * <p>
	 * If there is no TCTUA the holder is given an empty array.
     * 
     * @param tctua - holder for the copy of the terminal control table user area
	 */
	public void getTCTUA(TCTUAHolder tctua){		
		if (tctua == null){
			throw new NullPointerException("null holder in TerminalPrincipalFacility.getTCTUA()");
		}
	
		// A length of 0 means the terminal has no TCTUA. The holder then receives a new empty
		// array and the delegate is not called.
		if(TCTUAlength == 0){
			tctua.setValue(new byte[0]);
		} else {
			// The delegate fills the holder's own delegate directly, using the address and length
			// captured at construction.
			DelegateDataHolder originalDelegate = tctua.getDelegate();
			
			try{
				((DelegateTerminalPrincipalFacility) getDelegate()).readTCTUAContents(originalDelegate, TCTUAP, TCTUAlength);			
	        } catch (DelegateError e) {
				DelegateErrorHandler.handleUncheckedError(e);
			}			
		}
	}
	
	
	/**
	 * Returns the termcode.
	 * The termcode identifies the type of device, the method of construction or facility
	 * required and the terminal printer override option, if any.
	 * 
	 * @return a byte array containing the termcode
	 */
	public byte[] getTERMCODE() {
		// Returns the stored array itself, not a copy, so a caller that changes it changes this
		// object's termcode.
		return TERMCODE;
	}


	/**
	 * Receives application terminal or data communications data.
	 * <p>
	 * Receives in-bound data from a CICS Transaction Server terminal.  This method will cause
	 * an exception if you invoke it for 3270 data, or operator data entered in response to a
	 * 3270 <code>read_modified</code> command.
	 * <p>
	 * This method translates attribute bytes from the host character set using the mappings in
	 * force for screen formatting characters, AIDs and control characters.  The exact behaviour
	 * is determined by the Terminal being compatible (or not) with the 3270 character set and
	 * by your use of the <code>receiveASIS</code> method.
	 * <p>
	 * Messages of arbitrary size can be received from some LU6 terminals.  However, you must
	 * complete the reception of a message before you can initiate the reception of another.
     * 
     * @param data  
     * 			Storage for the received data
     * @throws InvalidRequestException 
     * 			Address of the data to transfer is null 
     * @throws LengthErrorException 
     * 			Reserved for future use
     * @throws EndOfChainIndicatorException 
     * 			End of chain encountered
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * @throws TerminalException 
     * 			Principal is not owned by this task
	 */
	@InjectLogging
	public	void receive(DataHolder data)
	throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException  {
		cicsLog.logEntry("receive", new Object[] {data});
		try {
			// The four receive variants differ only in these two flags: receive (raw false,
			// buffered false), receiveASIS (true, false), receiveBuffer (false, true),
			// receiveBufferASIS (true, true).
			boolean isRaw = false;
			boolean isBuffered = false;
			((DelegateTerminalPrincipalFacility) getDelegate()).receive(data.getDelegate(), isRaw, isBuffered, getDelegateCursor());
		} catch (DelegateError e) {
			convertReceiveErrorToJCICSExceptions(e);
		} finally {
			// Runs in finally, so the holder is traced at debug level even when the receive failed
			// and an exception is propagating.
			if (cicsLog.shouldTrace(LogType.DEBUG)) {
				cicsLog.logDebug("receive", new Object[] {"data:"+data});
			}
		}			
		cicsLog.logExit("receive");
	}
	
	
	/**
	 * Receives application terminal or data communications data without translation.
	 * <p>
	 * This is an exceptional method.  It receives in- bound data from a CICS Transaction
	 * Server terminal without any translation of the application to terminal character set.
	 * The method will not raise an exception despite the existence of any 3270 data
	 * stream (and it is up to the application to interpret it).
	 * 
     * @param data  
     * 			Storage for the received data
     * @throws InvalidRequestException 
     * 			Address of the data to transfer is null 
     * @throws LengthErrorException 
     * 			Reserved for future use
     * @throws EndOfChainIndicatorException 
     * 			End of chain encountered
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * @throws TerminalException 
     * 			Principal is not owned by this task
	 */
	@InjectLogging
	public	void receiveASIS(DataHolder data)
	throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException  {
		cicsLog.logEntry("receiveASIS", new Object[] {data});
		try {
			boolean isRaw = true;
			boolean isBuffered = false;
			((DelegateTerminalPrincipalFacility) getDelegate()).receive(data.getDelegate(), isRaw, isBuffered, getDelegateCursor());
		} catch (DelegateError e) {
			convertReceiveErrorToJCICSExceptions(e);
		}
		cicsLog.logExit("receiveASIS");
	}


	/**
	 * Receives application terminal or data communications data.
	 * <p>
	 * Receives application data from terminals that have a {@link Terminal#isAPLTEXT()}
	 * attribute.  In all other respects, this call is equivalent to the
	 * {@link #receive} method call.
     * 
     * @param data  
     * 			Storage for the received data
     * @throws InvalidRequestException 
     * 			Address of the data to transfer is null 
     * @throws LengthErrorException 
     * 			Reserved for future use
     * @throws EndOfChainIndicatorException 
     * 			End of chain encountered
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * @throws TerminalException 
     * 			Principal is not owned by this task
     * 
     * @see #converse
	 */
	@InjectLogging
	public	void receiveBuffer(DataHolder data)
	throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException  {
		cicsLog.logEntry("receiveBuffer", new Object[] {data});
		try {
			boolean isRaw = false;
			boolean isBuffered = true;
			((DelegateTerminalPrincipalFacility) getDelegate()).receive(data.getDelegate(), isRaw, isBuffered, getDelegateCursor());
		} catch (DelegateError e) {
			convertReceiveErrorToJCICSExceptions(e);
		}
		cicsLog.logExit("receiveBuffer");
	}


	
	/**
	 * Receives application terminal or data communications data without translation.
	 * <p>
	 * This is an exceptional method.  It receives application data from terminals that
	 * have a {@link Terminal#isAPLTEXT()} attribute.  In all other respects, this call
	 * is equivalent to the {@link #receiveASIS}
	 * method.
     * 
     * @param data  
     * 			Storage for the received data
     * @throws InvalidRequestException 
     * 			Address of the data to transfer is null 
     * @throws LengthErrorException 
     * 			Reserved for future use
     * @throws EndOfChainIndicatorException 
     * 			End of chain encountered
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * @throws TerminalException 
     * 			Principal is not owned by this task
     * 
     * @see #converseASIS
	 */
	@InjectLogging
	public	void receiveBufferASIS(DataHolder data)
	throws EndOfChainIndicatorException, InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException  {
		cicsLog.logEntry("receiveBufferASIS", new Object[] {data});

		try {
			boolean isRaw = true;
			boolean isBuffered = true;
			((DelegateTerminalPrincipalFacility) getDelegate()).receive(data.getDelegate(), isRaw, isBuffered, getDelegateCursor());
		} catch (DelegateError e) {
			convertReceiveErrorToJCICSExceptions(e);
		}
		cicsLog.logExit("receiveBufferASIS");
	}


	/**
	 * Sends application-terminal or data-communications data.
	 * <p>
	 * Sends non- 3270 data to the terminal associated with this PrincipalFacility.  If 
	 * the current transaction was initiated by another transaction (an ATI) that 
	 * does not own the principal facility associated with this terminal, you must specify 
	 * a terminal identifier (by means of the setTerminal() mehtod) before making this call. 
	 * (The exception is if <code>SENDONLY</code> was in force on the
	 * <code>SETTERMINAL</code> command.)
	 * <p>
	 * Alternatively, if the transaction that issues the send is the owner of the principal 
	 * facility, you must issue a <code>converse</code> command to fetch the terminal
	 * buffer from the CICS Transaction Server.
	 * <p>
	 * For some print devices, normal EBCDIC -to- ASCII, and ASCII -to- EBCDIC conversions can 
	 * be disabled on a PTRSS or an ISC/IRC session.  For more information, see the information
	 * about SEND above.
     * 
     * @param text  
     * 			The host language address containing the data to send
     * @throws InvalidRequestException 
     * 			No data supplied
     * @throws LengthErrorException 
     * 			Not relevant for IP Connection principal facility(to be used for DATASTREAM or RECORDFORMAT)
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * @throws TerminalException 
     * 			Principal is not owned by this task
	 */
	@InjectLogging
	public void send(byte[] text)
	throws InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException  {
		
		if(cicsLog.shouldTrace(LogType.ENTRY))
		cicsLog.logEntry("send", new Object[] {text});
		
		// The single-argument send always sends with every option off.
		boolean alarm = false;
		boolean erase = false;
		boolean freekb = false;
		boolean print = false;
		boolean frset = false;
		boolean wait = false;

		// Checked after entry tracing, so a rejected null call still leaves an entry record with
		// no matching exit.
		if(text==null)
			throw new InvalidRequestException("text to send is null", 0);
		
		try {
			((DelegateTerminalPrincipalFacility) getDelegate()).send(text, alarm, erase, freekb, print, frset, wait);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case INVALID_REQUEST: throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);	
			case LENGTH_ERROR: throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case NOT_ALLOCATED: throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
	    	case TERMINAL: throw new TerminalException(e.getMessage(), e.getResp2(),  e);
			default:
				DelegateErrorHandler.handleUncheckedError(e); 				
			}
		}
		cicsLog.logExit("send");
	}

	
	/**
	 * Sends application-terminal or data-communications data, specifying operational options.
	 * <p>
	 * This version of the send method behaves in the same way as described for
	 * {@link #send(byte[])}, but additionally specifies operational options supplied by the
	 * <code>BitSet options</code> parameter.  The options available and their operation are
	 * described along with the definition of the {@link TerminalSendBits} interface, which
	 * defines the bit offsets with constants that can be used to set bits in the supplied
	 * BitSet parameter, which will be referenced by the {@link BitSet#get(int)} method.
     *
     * @param text  
     * 			The host language address containing the data to send
     * @param options 
     * 			The Bit set of options specified
     *
     * @throws InvalidRequestException 
     * 			No data supplied
     * @throws LengthErrorException 
     * 			Not relevant for IP Connection principal facility(to be used for DATASTREAM or RECORDFORMAT)
     * @throws NotAllocatedException 
     * 			The session is not allocated to this task
     * @throws TerminalException 
     * 			Principal is not owned by this task
     * 
     * @see #send(byte[])
	 */
	@InjectLogging
	public void send(byte[] text, BitSet options) 
	throws InvalidRequestException, LengthErrorException, NotAllocatedException, TerminalException  {
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("send", new Object[] {text, options});
		// derive the boolean values from the option bits
		boolean alarm = false;
		boolean erase = false;
		boolean freekb = false;
		boolean print = false;
		boolean frset = false;
		boolean wait = false;

		// Bit positions are fixed offsets, but their meaning differs by method. Here 0..5 are
		// alarm, erase, freekb, print, frset, wait. sendControl uses 4=eraseaup, 5=formfeed,
		// 6=frset. sendText uses 4=formfeed, 5=nleom. BitSet.get returns false for any bit never
		// set, so an empty BitSet means all options off, and bits above the last one read are
		// ignored.
		alarm = options.get(TerminalSendBits.ALARM);
		erase = options.get(TerminalSendBits.ERASE);
		freekb = options.get(TerminalSendBits.FREEKB);
		print = options.get(TerminalSendBits.PRINT);
		frset = options.get(TerminalSendBits.FRSET);
		wait = options.get(TerminalSendBits.WAIT);

		try {
			((DelegateTerminalPrincipalFacility) getDelegate()).send(text, alarm, erase, freekb, print, frset, wait);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case INVALID_REQUEST: throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);	
			case LENGTH_ERROR: throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case NOT_ALLOCATED: throw new NotAllocatedException(e.getMessage(), e.getResp2(), e);
	    	case TERMINAL: throw new TerminalException(e.getMessage(), e.getResp2(),  e);
			default:
				DelegateErrorHandler.handleUncheckedError(e); 				
			}
		}

		cicsLog.logExit("send");
	}

	
	/**
	 * Sends control data to a device defined to the PrincipalFacility associated with this Terminal.
	 * <p>
	 * Cursor argument is ignored for ISC/IRC principal when the terminal definition is LU2
	 * 
	 * @param cursor
	 * 
	 * The position where the cursor is to be placed
	 * 
	 * @throws InvalidRequestException
	 * 			Invalid cursor position parameter, terminal doesn't have PDEVICE attribute
	 * 
	 * @see #sendControl(Cursor, BitSet)
	 */
	@InjectLogging
	public void sendControl(Cursor cursor) throws InvalidRequestException  {
		cicsLog.logEntry("sendControl", new Object[] {cursor});
		// allFalse is a shared static BitSet used as the all-off default. Nothing in this class
		// sets bits in it, and any change would affect every caller of the defaulted overloads.
		sendControl(cursor, allFalse);
		cicsLog.logExit("sendControl");
	}
	
	/**
	 * Sends control data to the device associated with a defined PrincipalFacility.
	 * <p>
	 * Cursor parameter is ignored for ISC/IRC principal when the terminal definition is LU2
	 * 
	 * @param cursor
	 * 
	 * @param options - values for printer query operation.  The default processing of the call
	 * for all bit settings is false.
	 * 
	 * @see TerminalSendBits#SENDCONTROL_OPTION_ALARM
	 * @see TerminalSendBits#SENDCONTROL_OPTION_ERASE
	 * @see TerminalSendBits#SENDCONTROL_OPTION_FREEKB
	 * @see TerminalSendBits#SENDCONTROL_OPTION_PRINT
	 * @see TerminalSendBits#SENDCONTROL_OPTION_ERASEAUP
	 * @see TerminalSendBits#SENDCONTROL_OPTION_FORMFEED
	 * @see TerminalSendBits#SENDCONTROL_OPTION_FRSET
	 * 
	 * The position where the cursor is to be placed
	 * 
	 * @throws InvalidRequestException
	 * 			Invalid cursor position parameter, terminal doesn't have PDEVICE attribute
	 * 
	 * @see TerminalSendBits
	 */
	@InjectLogging
	public void sendControl(Cursor cursor, BitSet options) throws InvalidRequestException {
		cicsLog.logEntry("sendControl", new Object[] {cursor, options});
		
		boolean alarm = false;
		boolean erase = false;
		boolean freekb = false;
		boolean print = false;
		boolean eraseaup = false;
		boolean formfeed = false;
		boolean frset = false;
		
		// Seven bits are read here (0..6), one more than in send and sendText. Bit 4 is eraseaup
		// and bit 6 is frset, unlike the other option methods.
		alarm = options.get(TerminalSendControlBits.ALARM);
		erase = options.get(TerminalSendControlBits.ERASE);
		freekb = options.get(TerminalSendControlBits.FREEKB);
		print =  options.get(TerminalSendControlBits.PRINT);
		eraseaup =  options.get(TerminalSendControlBits.ERASEAUP);
		formfeed =  options.get(TerminalSendControlBits.FORMFEED);
		frset =  options.get(TerminalSendControlBits.FRSET);
		
		try {
			((DelegateTerminalPrincipalFacility) getDelegate()).sendControl(getDelegateCursor(cursor), alarm, erase, freekb, print, eraseaup, formfeed, frset);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			case INVALID_REQUEST: throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);	
			default:
				DelegateErrorHandler.handleUncheckedError(e); 				
			}
		}
		cicsLog.logExit("sendControl");
	}

	
	/**
	 * Sends control opertions to the device associated with this principal facility.
	 * <p>
	 * Cursor parameter is ignored for ISC/IRC principal when the terminal definition is LU2
	 * When the principal's terminal definition is completed, these could be used
	 * (or combined to) generate the correct minimum printer definition 
	 * information in the SNA request that will be used. Otherwise, 
	 * it can be used to set the attribute data stream buffer
	 * 
	 * @param options - values for printer query operation.  The default processing
	 * for an unspecified option is false.
	 * 
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_ALARM} (RQD4) to trigger an audible 
	 * or visual alarm if one is defined for the current device
	 * 
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_ERASE} (RQD5) clear the screen and 
	 * RQD6 (reset the partition to the unformatted state).
	 * 
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_FREEKB} allow input from the keyboard
	 * of a 3270 device that would otherwise not be possible after a transmission
	 * 
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_PRINT} cause data buffered on a
	 * printer device to be printed
	 * 
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_ERASEAUP} clear the screen and
	 * erase the unprotected fields on the device, and move the cursor to the home 
	 * position
	 *
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_FRSET} for the IBM 3770 and 
	 * 3790/3730 in SNA character- string mode, the IBM 3600/4700 in SNA FM-header
	 * mode, and any device using a record format, it clears the modified data tag (MDT) 
	 * but does not do a send operation to the device
	 * 
	 * <li> {@link TerminalSendBits#SENDCONTROL_OPTION_FORMFEED} transmit data from a
	 * buffered-print session, if one is not already in progress, and to cause a print 
	 * device to skip to the next page.
	 * <p>
	 * <code>formfeed</code> is ignored when all of the following are true:  <ul>
	 * <li>    It is a buffered-print session
	 * <li>    No output has been sent for this buffered-print session
	 * <li>    A sendControl() with options=0 has been sent for this session
	 * <li>    No formfeed has been received since then for this session
	 * </ul>
	 * <p>
	 * You may write an application program to check the character from <code>rqdb</code> 
	 * bit 0 against a data stream generated by a customer transaction programs that uses 
	 * sendControl() and the MVS print control characters (PCC) to control printer formatting.  
	 * An example of how to do this follows:
	 * <pre>
	 * if (options.get(TerminalSendBits.SENDCONTROL_OPTION_FORMFEED)) {     
	 *     switch (rqdb.get(0) & 0x00FF) { 
	 *         case 0x0040:               // Blank, single space before printing 
	 *             sendText(data, cursor, options); 
	 *             break; 
	 *         case 0x0000:               // Nul, double space before printing 
	 *             sendText(data, cursor, options); 
	 *             terminal.sendText(null, cursor, options); 
	 *             break; 
	 *         case 0x00F0:               // Zero, triple space before printing 
	 *             sendText(data, cursor, options); 
	 *             terminal.sendText(null, cursor, options); 
	 *             terminal.sendText(null, cursor, options); 
	 *             break; 
	 *         case 0x00A0:               // line break, TRC 2 
	 *             sendText(data, cursor, options); 
	 *             terminal.sendControl(cursor, options); 
	 *             break; 
	 *         case 0x002B:               // Plus, suppress line feed 
	 *             sendText(data, cursor, options); 
	 *             break; 
	 *         case 0x008B:               // form feed, TRC 1 
	 *             terminal.sendText(null, cursor, options); 
	 *             break; 
	 *         default:                   // rqdb(0) = '1'x, '5'x, '9'x, 'E'x 
	 *             sendText(data, cursor, options); 
	 *             terminal.sendText(null, cursor, options); 
	 *             terminal.sendText(null, cursor, options); 
	 *         } 
	 *     } 
	 * </pre>
	 * 
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_ALARM
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_ERASE
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_FREEKB
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_PRINT
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_ERASEAUP
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_FORMFEED
	 * @see com.ibm.cics.server.TerminalSendBits#SENDCONTROL_OPTION_FRSET
	 * 
	 * @throws InvalidRequestException
	 * 			This task isn't in control of the terminal (owns the principal)
	 * 
	 * @see TerminalSendBits
	 */
	@InjectLogging
	public void sendControl(BitSet options) 
	throws InvalidRequestException {
		cicsLog.logEntry("sendControl", new Object[] {options});
		// Passes a null cursor, so no cursor position is sent with the control request.
		sendControl(null, options);
		cicsLog.logExit("sendControl");
	}
	
	/**
	 * Sends application-terminal or data-communications data.
	 * <p>
	 * The <code>sendText</code> methods send non- 3270 data to the terminal
	 * associated with this PrincipalFacility.  If the current transaction was
	 * initiated by another transaction (an ATI) that does not own the
	 * principal facility associated with this terminal, you
	 * must specify a terminal identifier (by means of the setTerminal()
	 * method) before making this call. (The exception is if
	 * <code>SENDONLY</code> was in force on the <code>SETTERMINAL</code>
	 * command.)
	 * <p>
	 * Alternatively, if the transaction that issues the sendText is the owner of the
	 * principal facility, you must issue a <code>converse</code> command to fetch the terminal
	 * buffer from the CICS Transaction Server.
	 * <p>
	 * For some print devices, normal EBCDIC - ASCII, and ASCII -  EBCDIC conversions can be disabled
	 * on a PTRSS or an ISC/IRC session. For more information, see the information about SEND
	 * above.
	 *
	 * @param text  
	 *          data to be sent
	 *          
	 * @throws InvalidRequestException
	 *          the data cannot be transmitted since it does not fit into a
	 *          single chain
	 * @throws LengthErrorException
	 *          invalid length
	 */
	@InjectLogging
	public void sendText(byte[] text)
		throws InvalidRequestException, LengthErrorException {
		
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("sendText", new Object[] {text});
		
		// No cursor and no options; the full three-argument overload does the work.
		sendText(text, null, allFalse);
		
		cicsLog.logExit("sendText");
	}


	/**
	 * Sends application-terminal or data-communications data.
	 * <p>
	 * The <code>sendText</code> methods send non- 3270 data to the terminal
	 * associated with this PrincipalFacility. If the current transaction was
	 * initiated by another transaction (an ATI) that does not own the
	 * principal facility associated with this terminal, you
	 * must specify a terminal identifier (by means of the setTerminal()
	 * method) before making this call. (The exception is if
	 * <code>SENDONLY</code> was in force on the <code>SETTERMINAL</code>
	 * command.)
	 * <p>
	 * Alternatively, if the transaction that issues the sendText is the owner of the
	 * principal facility, you must issue a <code>converse</code> command to fetch the
	 * terminal buffer from the CICS Transaction Server.
	 * <p>
	 * For some print devices, normal EBCDIC -  ASCII, and ASCII -  EBCDIC conversions
	 * can be disabled on a PTRSS or an ISC/IRC session. For more information, see the
	 * information about SEND above.
	 * 
	 * @param text  
	 *          data to be sent
	 *           
	 * @param cursor
	 *          position of the cursor on the device
	 *           
	 *@throws InvalidRequestException
	 *          the data cannot be transmitted since it does not fit into a single chain
	 * @throws LengthErrorException
	 *          invalid length
	 */
	@InjectLogging
	public void sendText(byte[] text, Cursor cursor)
		throws InvalidRequestException, LengthErrorException {
		
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("sendText", new Object[] {text, cursor});
			
		sendText(text, cursor, allFalse);
		
		cicsLog.logExit("sendText");
	}

	/**
	 * Sends application-terminal or data-communications data.
	 * <p>
	 * This method behaves as described for
	 * {@link #sendText(byte[], Cursor)} i.e. a cursor parameter is specified 
	 * together with the byte array text.  Additionally, options parameters are specified
	 * as a BitSet of following attributes.</p>
	 * 
	 * <li>	{@link TerminalSendBits#SENDCONTROL_OPTION_ALARM} (RQD4) to trigger an audible 
	 *		or visual alarm if one is defined for the current device
	 * 
	 * <li>	{@link TerminalSendBits#SENDCONTROL_OPTION_ERASE} (RQD5) clear the screen and 
	 * 		RQD6 (reset the partition to the unformatted state).
	 * 
	 * <li>	{@link TerminalSendBits#SENDCONTROL_OPTION_FREEKB} allow input from the keyboard 
	 * 		of a 3270 device that would otherwise not be possible after a transmission
	 * 
	 * <li>	{@link TerminalSendBits#SENDCONTROL_OPTION_PRINT} cause data buffered on a
	 *		printer device to be printed 
	 * 
	 * <li>{@link TerminalSendBits#SENDCONTROL_OPTION_FORMFEED} transmit data from a
	 *		buffered-print session, if one is not already in progress, and to cause a print 
	 *		device to skip to the next page.
	 * 
	 * <li>{@link TerminalSendBits#SENDCONTROL_OPTION_NLEOM} inhibit development of
	 *		a chain containing only the GDS key followed by the new-line command code for 
	 *		the last chain of a message
	 * 
	 * @see TerminalSendBits
	 * @see com.ibm.cics.server.TerminalSendBits
	 * 
	 * @param text the text
	 * @param cursor the position to place the cursor on the device
	 * @param options as above
	 * 
     * @throws InvalidRequestException 
     * 			No data supplied
     * @throws LengthErrorException 
     * 			Not relevant for IP Connection principal facility(to be used for DATASTREAM or RECORDFORMAT)
	 */
	@InjectLogging
	public void sendText(byte[] text, Cursor cursor, BitSet options)
		throws InvalidRequestException, LengthErrorException {
		
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("sendText", new Object[] {text, cursor, options});
			
		// derive the boolean values from the option bits
		boolean alarm = false;
		boolean erase = false;
		boolean freekb = false;
		boolean print = false;
		boolean formfeed = false;
		boolean nleom = false;
		
		// Bits 4 and 5 here mean formfeed and nleom, not the frset/wait of send or the
		// eraseaup/formfeed of sendControl.
		alarm = options.get(TerminalSendTextBits.ALARM);
		erase = options.get(TerminalSendTextBits.ERASE);
		freekb = options.get(TerminalSendTextBits.FREEKB);
		print =  options.get(TerminalSendTextBits.PRINT);	
		formfeed =  options.get(TerminalSendTextBits.FORMFEED);
		nleom = options.get(TerminalSendTextBits.NLEOM);
		
		// Same null-to-null cursor mapping as getDelegateCursor(Cursor).
		DelegateCursor delegateCursor = null;
		if (cursor != null) {
			delegateCursor = cursor.getDelegate();
		}
		sendTextToDelegate(text, delegateCursor, alarm, erase, freekb, print, formfeed, nleom);
		
		cicsLog.logExit("sendText");
	}

	// Common delegate send method for all sendText()
	private void sendTextToDelegate(byte[] text, DelegateCursor cursor, 
			boolean alarm, boolean erase, boolean freekb, boolean print, 
			boolean formfeed, boolean nleom) 
	throws InvalidRequestException, LengthErrorException {
		
		// This single null check covers every byte-array sendText path. String paths are already
		// rejected earlier in encodeStringAsBytes.
		if(text==null)
			throw new InvalidRequestException("text to send is null", 0);
		
		try {
			((DelegateTerminalPrincipalFacility) getDelegate()).sendText(
					text, cursor, 
					alarm, erase, freekb, print, formfeed, nleom);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			// Only INVALID_REQUEST and LENGTH_ERROR are checked for sendText, unlike send, which
			// also maps NOT_ALLOCATED and TERMINAL.
			case INVALID_REQUEST: throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);	
			case LENGTH_ERROR: throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			default:
				DelegateErrorHandler.handleUncheckedError(e); 				
			}
		}
	}
	
	
	/**
	 * Sends application-terminal or data-communications data with the given options
	 * and no cursor.
	 * 
	 * @param text the text
	 * @param options the BitSet of options, as for {@link #sendText(byte[], Cursor, BitSet)}
	 * 
     * @throws InvalidRequestException 
     * 			No data supplied
     * @throws LengthErrorException 
     * 			invalid length
	 */
	@InjectLogging
	public void sendText(byte[] text, BitSet options)
		throws InvalidRequestException, LengthErrorException {
		
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("sendText", new Object[] {text, options});
			
		// derive the boolean values from the option bits
		boolean alarm = false;
		boolean erase = false;
		boolean freekb = false;
		boolean print = false;
		boolean formfeed = false;
		boolean nleom = false;
		
		// Same bit layout as sendText(byte[], Cursor, BitSet); the two decoders must be kept in
		// step.
		alarm = options.get(TerminalSendTextBits.ALARM);
		erase = options.get(TerminalSendTextBits.ERASE);
		freekb = options.get(TerminalSendTextBits.FREEKB);
		print =  options.get(TerminalSendTextBits.PRINT);	
		formfeed =  options.get(TerminalSendTextBits.FORMFEED);
		nleom = options.get(TerminalSendTextBits.NLEOM);
		
		sendTextToDelegate(text, null, alarm, erase, freekb, print, formfeed, nleom);
		
		cicsLog.logExit("sendText");
	}
	
	
	/**
	 * Sends application-terminal or data-communications data.
	 * <p> The character data is defined according to the current value of local CCSID
	 * for the enclave.
	 * <p>
	 * This method behaves as described for {@link #sendText(byte[])}, where the data provided
	 * to be sent is encoded as a String.  Translation is performed for the String character
	 * data into a byte array, prior to being sent.
	 * 
	 * @param text
	 *          data to be sent
	 *          
	 * @throws InvalidRequestException
	 *          the data cannot be transmitted since it does not fit into a
	 *          single chain
	 * @throws LengthErrorException
	 *          invalid length
	 */
	@InjectLogging
	public void sendTextString(String text)
		throws InvalidRequestException, LengthErrorException {

		cicsLog.logEntry("sendTextString", new Object[] {text});
		
		byte[] textAsBytes = encodeStringAsBytes(text);
		
		// No cursor and all options off, as in sendText(byte[]).
		sendText(textAsBytes, null, allFalse);
		
		cicsLog.logExit("sendTextString");
	}

	/**
	 * Sends application-terminal or data-communications data. The character data is
	 * defined according to the current value of local CCSID for the enclave.
	 * <p>
	 * This method behaves as described for {@link #sendText(byte[], Cursor)}, 
	 * where a text String data is specified, together with a cursor parameter.
	 * 
	 * @param text  
	 *          data to be sent
	 *           
	 * @param cursor
	 *          position of the cursor on the device
	 * 
	 *@throws InvalidRequestException
	 *          the data cannot be transmitted since it does not fit into a single chain
	 * @throws LengthErrorException
	 *          invalid length
	 */
	@InjectLogging
	public void sendTextString(String text, Cursor cursor)
		throws InvalidRequestException, LengthErrorException {
		cicsLog.logEntry("sendTextString", new Object[] {text, cursor});

		byte[] textAsBytes = encodeStringAsBytes(text);
		
		sendText(textAsBytes, cursor, allFalse);
		
		cicsLog.logExit("sendTextString");
	}


	/**
	 * Sends application-terminal or data-communications data. The character data is
	 * defined according to the current value of local CCSID for the enclave.
	 * <p>
	 * This method behaves as described for {@link #sendText(byte[], Cursor, BitSet)}, 
	 * where a text String data is specified, together with a cursor parameter
	 * and additionally a BitSet of option parameters.
	 * 
     * @throws InvalidRequestException 
     * 			No data supplied
     * @throws LengthErrorException 
     * 			Not relevant for IP Connection principal facility(to be used for DATASTREAM or RECORDFORMAT)
	 */
	@InjectLogging
	public void sendTextString(String text, Cursor cursor, BitSet options)
		throws InvalidRequestException, LengthErrorException {
		cicsLog.logEntry("sendTextString", new Object[] {text, cursor, options});

		byte[] textAsBytes = encodeStringAsBytes(text);
		
		// Caller options are used as given, with the same bit layout as the byte-array overload.
		sendText(textAsBytes, cursor, options);
		
		cicsLog.logExit("sendTextString");
	}
	
	
	/**
	 * Convert the String provided into a byte array, using the local CCSID when one is
	 * set and the platform default encoding otherwise.
	 * @param text
	 * @return the String encoded as a byte array
	 */
	@InjectLogging
	private static byte[] encodeStringAsBytes(String text) throws InvalidRequestException {
		cicsLog.logEntry("encodeStringAsBytes", new Object[] {text});
		// Rejects null before any encoding so the String overloads fail with
		// InvalidRequestException, RESP2 0.
		if(text == null){
			throw new InvalidRequestException("Null text to send.", 0);
		}
		byte[] textAsBytes;
		// With no local CCSID set, the platform default charset is used. An unsupported CCSID name
		// also falls back to the default silently, so the caller is never told the requested
		// encoding was not applied.
		if(EnvironmentConstants.env.getLocalCCSID() == null){
			textAsBytes = text.getBytes();
		} else {
			try{
				textAsBytes = text.getBytes(EnvironmentConstants.env.getLocalCCSID());
			} catch (UnsupportedEncodingException uee){
				textAsBytes = text.getBytes();
			}
		}
		byte[] result = textAsBytes;
		cicsLog.logExit("encodeStringAsBytes", new Object[] {result});
		return result;
	}

	
	/**
	 * Sends a text String, encoded according to the local CCSID, with the given
	 * options and no cursor.
	 * 
	 * @param text data to be sent
	 * @param options the BitSet of options, as for {@link #sendText(byte[], Cursor, BitSet)}
	 * 
	 * @throws InvalidRequestException
	 *          no data supplied
	 * @throws LengthErrorException
	 *          invalid length
	 */
	@InjectLogging
	public void sendText(String text, BitSet options)
		throws InvalidRequestException, LengthErrorException {
		cicsLog.logEntry("sendText", new Object[] {text, options});

		byte[] textAsBytes = encodeStringAsBytes(text);
		
		// No cursor; the options use the sendText bit layout.
		sendText(textAsBytes, null, options);
		
		cicsLog.logExit("sendText");
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.cics.server.Terminal#setNextCOMMAREA(byte[])
	 */
	@Override
	@InjectLogging
	public void setNextCOMMAREA(byte[] nextCOMMAREA){
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("setNextCOMMAREA", new Object[] {nextCOMMAREA});
		// Tracing wrapper only; the stored value is handled by Terminal.
		super.setNextCOMMAREA(nextCOMMAREA);
		cicsLog.logExit("setNextCOMMAREA");
	}

	
	/**
	 * Sets the next transaction to be started
	 * @see com.ibm.cics.server.Terminal#setNextTransaction(java.lang.String)
	 */
	@Override
	@InjectLogging
	public void setNextTransaction(String nextTransaction){
		cicsLog.logEntry("setNextTransaction", new Object[] {nextTransaction});
		super.setNextTransaction(nextTransaction);
		cicsLog.logExit("setNextTransaction");		
	}


	/**
	 * Sets the next channel to be used
	 * @see com.ibm.cics.server.Terminal#setNextChannel(Channel)
	 */
	@Override
	@InjectLogging
	public void setNextChannel(Channel chan){
		cicsLog.logEntry("setNextChannel", new Object[] {chan});
		super.setNextChannel(chan);
		cicsLog.logExit("setNextChannel");		
	}


	/**
	 * Method to copy the contents of this array into the terminal control
	 * table user area (TCTUA) as specified by the TCTUA option in the
	 * assembled terminal definition.
	 *
	 * 
	 * @param data an array whose contents are to be copied into the TCTUA
	 * @throws InvalidRequestException 
	 *          there is no TCTUA to update
	 * 
	 * @see #getTCTUA
	 */
	@InjectLogging
	public void setTCTUA(byte[] data) throws InvalidRequestException{
		if(cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("setTCTUA", new Object[] {data});
		// The null check comes before the TCTUA-length check, so null data gives
		// NullPointerException even on a terminal with no TCTUA.
		if(data == null){
			throw new NullPointerException("null data in setTCTUA()");
		}
		// TCTUAlength 0 means no TCTUA exists, matching getTCTUA's empty-array case; here it is an
		// error instead.
		if(TCTUAlength == 0){
			throw new InvalidRequestException("No TCTUA to update");			
		}
		
		try{
			((DelegateTerminalPrincipalFacility) getDelegate()).writeTCTUA(data, TCTUAP, TCTUAlength);		
		} catch (DelegateError e) {
			DelegateErrorHandler.handleUncheckedError(e); 
		}
		cicsLog.logExit("setTCTUA");
	}


	/**
	 * Has no effect.
	 *
	 * @deprecated This method does nothing
	 */
	@Deprecated
	@InjectLogging
	public void waitTerminal(){
		// Only entry and exit are traced; no terminal operation is made.
		cicsLog.logEntry("waitTerminal");
		cicsLog.logExit("waitTerminal");
	}

	
	/**
	 * Returns the AID byte value associated with the RECEIVE, CONVERSE or RETRIEVE command.
	 * <p>
	 * If the current terminal data was not received in response to a RECEIVE (or CONVERSE)
	 * command and it was not retrieved with a RETRIEVE command with 
	 * <code>RTRANSID(OUT) or RTERMID(OUT)</code>, the EIBAID value is set to 
	 * <code>DFHENTER</code> (X'7D').
	 * <p>
	 * This method indicates which key the operator pressed.
	 * @see TerminalRetrieveBits
	 * @see com.ibm.cics.server.dataformatting.AID
	 * 
	 * @return AID byte as defined in @see com.ibm.cics.server.dataformatting.AID
	 */
	@InjectLogging
	public byte getAIDbyte() {
		cicsLog.logEntry("getAIDbyte");
		byte AIDbyte;
		try {
			AIDbyte = ((DelegateTerminalPrincipalFacility)getDelegate()).getActionIdentifier();
		}  catch (DelegateError e) {
			DelegateErrorHandler.handleUncheckedError(e);
			// If the handler returns instead of throwing, the method reports an AID of 0.
			byte aid = 0;
			if(cicsLog.shouldTrace(LogType.EXIT)){
				// The byte-to-int-to-byte round trip keeps the value unchanged; for example, 0x7D
				// stays 0x7D.
				int aidInt = aid;
				cicsLog.logExit("getAIDbyte", new Object[] {new Byte((byte)aidInt)});
				aid = (byte)aidInt;
			}
			return aid;
		}
		byte aid = AIDbyte;
		if(cicsLog.shouldTrace(LogType.EXIT)){
			// aid is returned unchanged whether or not exit tracing is on.
			byte aidCopy = aid;
			cicsLog.logExit("getAIDbyte", new Object[] {new Byte(aidCopy)});
			aid = aidCopy;
		}
		return aid;
	}
	
	
}
