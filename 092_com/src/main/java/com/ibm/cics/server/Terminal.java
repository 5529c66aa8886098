package com.ibm.cics.server;

import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.terminal.DelegateTerminal;

/**
 * A class that represents a CICS terminal.
 */
public class Terminal extends API {

	/**
	 * The object responsible for interacting with the back-end delegate
	 */
	private DelegateTerminal delegate;

	/**
	 * The cursor position for the terminal.
	 */
	protected com.ibm.cics.server.Cursor cursor;

	/**
	 * The COMMAREA to pass to the next transaction.
	 */
	private byte[] nextCOMMAREA;

	/**
	 * The next transaction to run.
	 */
	private String nextTransaction;

	/**
	 * The channel to pass to the next transaction.
	 */
	private Channel nextChannel;

	private final static Logger logger = LoggerFactory.getLogger(Terminal.class);


	/*
	 * Internal constructor taking the delegate to use.
	 */
	Terminal(DelegateTerminal delegate, String terminalId) throws NullPointerException, InvalidTerminalIdException  {
		// The public constructors create the delegate as an argument to this(...), so the factory
		// receives terminalId before these checks run.
		logger.logEntryExit("constructor", new Object[] { delegate, terminalId });

		// A null id throws NullPointerException, while an empty id throws
		// InvalidTerminalIdException with RESP2 0.
		if (terminalId == null)
			throw new NullPointerException("null terminal name");

		if (terminalId.length() == 0)
			throw new InvalidTerminalIdException("empty terminal name", 0);

		this.delegate = delegate;
		// Every Terminal starts with a new Cursor built from these fixed arguments.
		this.cursor = new Cursor(80,24);
	}
	
	/*
	 * Returns the delegate used by this terminal.
	 */
	DelegateTerminal getDelegate() {
		return this.delegate;
	}

	/**
	 * Creates a new Terminal instance that represents a CICS terminal.
	 *
	 * @param terminalId a string representing the terminal ID in the CICS system
	 * @throws InvalidTerminalIdException if terminalId is an empty string (length is zero)
	 * @throws NullPointerException if terminalId is null.
	 *
	 */
	public  Terminal(String terminalId) throws NullPointerException, InvalidTerminalIdException  {
		this(DelegateFactoryLoader.getDelegateFactory().createDelegateTerminal(terminalId),terminalId);				
	}


	/**
	 * Retrieves the cursor position for the Terminal represented by this object.
	 *
	 * @return the Cursor object representing the cursor position for this Terminal
	 */
	public com.ibm.cics.server.Cursor getCursor() {
		return this.cursor;
	}

	/**
	 * Retrieves the terminal ID for the Terminal represented by this object.
	 *
	 * @return a string containing the terminal ID
	 */
	public String getName() {
		// The name comes from the delegate, not from the terminalId string passed in.
		return delegate.getName();
	}

	/**
	 * Internal method.
	 */
	protected byte[] getNextCOMMAREA() {
		return this.nextCOMMAREA;
	}

	/**
	 * Internal method.
	 */
	protected Channel getNextChannel() {
		return this.nextChannel;
	}

	/**
	 * Internal method.
	 */
	protected String getNextTransaction() {
		return this.nextTransaction;
	}

	/**
	 * Retrieves the user ID for the Terminal represented by this object.
	 *
	 * @return a string containing the user ID
	 */
	public String getUser() throws InvalidRequestException {

		String userId = null;

		try {
			userId = delegate.getUserId();
		}  catch (DelegateError e) {
			// Only INVALID_REQUEST is turned into a checked exception here; other codes go to the
			// unchecked handler.
			switch (e.getCode()) {

			case INVALID_REQUEST: {
				throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			}

			default:
				DelegateErrorHandler.handleUncheckedError(e);
				// This null is returned only if the handler returns without throwing, and the
				// success trace below is skipped.
				return null;

			}
		}

		logger.logEntryExit("getUser",new Object[] { userId });
		return userId;

	}

	/**
	 * Internal method.
	 */
	protected void setNextCOMMAREA(byte[] nextCOMMAREA) {
		this.nextCOMMAREA = nextCOMMAREA;
	}

	/**
	 * Internal method.
	 */
	protected void setNextTransaction(String nextTransaction) {
		this.nextTransaction = nextTransaction;
	}

	/**
	 * Internal method.
	 */
	protected void setNextChannel(Channel nextChannel) {
		this.nextChannel = nextChannel;
	}
	
	/**
	 * Creates a new Terminal instance that represents a CICS terminal.
	 *
	 * @param terminalId a string representing the terminal ID in the CICS system
	 * @param netname a string representing the NETNAME associated with that terminal ID
	 * @throws InvalidTerminalIdException if terminalId or netname is an empty string (length is zero)
	 * @throws NullPointerException if terminalId or netname is null.
	 *
	 */
	public  Terminal(String terminalId, String netname) throws NullPointerException, InvalidTerminalIdException  {
		this(DelegateFactoryLoader.getDelegateFactory().createDelegateTerminal(terminalId),terminalId,netname);
	}


	/**
	 * Internal constructor taking the delegate to use.
	 */
	Terminal(DelegateTerminal delegate, String terminalId, String netname) throws NullPointerException, InvalidTerminalIdException  {
		// The terminal id is validated before the netname, so an invalid id is reported first. The
		// netname is only checked and is never stored.
		this(delegate,terminalId);
		if (netname == null) 
			throw new NullPointerException("null terminal NETNAME");
		if (netname.length() == 0) 
			throw new InvalidTerminalIdException("empty terminal NETNAME", 0); 
	}

}
