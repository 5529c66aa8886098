/*
 * Wraps whichever server connection answers first and forwards every resource operation to it.
 * connect builds candidate connections in a fixed order and keeps the first that reports itself
 * connected as the delegate. The order is CPSM first, then a CICS region connection when the CPSM
 * attempt fails with HTTP 404, then a VSE connection when the region attempt fails with HTTP 400.
 * A CPSM failure caused by an XML parse error also runs a port probe, so the caller can be told
 * about a better port. All operations except isConnected, isSecure, disconnect and toString use
 * the delegate without a null check, so connect must have succeeded before they are called.
 */
package com.ibm.cics.sm.comm.sm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.ISystemManagerResponseValues;
import com.ibm.cics.sm.comm.SMConnectionRecord;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.cpsm.CPSMConnection;
import com.ibm.cics.sm.comm.sm.internal.AbstractSMConnection;
import com.ibm.cics.sm.comm.sm.internal.CMCIConnectionFinder;
import com.ibm.cics.sm.comm.sm.internal.Messages;
import com.ibm.cics.sm.comm.sm.internal.SMCICSConnection;
import com.ibm.cics.sm.comm.sm.internal.SMCPSMConnection;
import com.ibm.cics.sm.comm.sm.internal.SMVSEConnection;

import java.net.HttpURLConnection;
import java.text.MessageFormat;
import java.util.List;

import org.xml.sax.SAXParseException;

public class SMConnection extends AbstractSMConnection implements
		ISystemManagerConnection2, IModelNames, IResourceTables,
		ISystemManagerResponseValues {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(SMConnection.class);

	// CPSM Connection or CICS regions connection
	private ISystemManagerConnection2 delegate;

	/**
	 * Creates an unconnected wrapper. No delegate exists until connect succeeds, and the inherited
	 * configuration is only read when connect runs.
	 */
	public SMConnection() {
	}

	public boolean isConnected() {
		// Returns false before any successful connect, when there is no delegate, and also after
		// the delegate itself has lost its connection.
		if (delegate != null && delegate.isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	public String getVersion() {
		// Forwards to the delegate without a null check, so it can only be called after a
		// successful connect. The same holds for the other plain forwarding methods in this class.
		return delegate.getVersion();
	}

	public SMConnectionResponse add(String resourceType,
			IFilteredContext input, IFilteredContext scope)
			throws ConnectionException {
		return delegate.add(resourceType, input, scope);
	}

	/**
	 * Attempts to connect using all different connection types 1) CPSM 2) CICS
	 * regions 3) CICS VSE regions
	 * 
	 * Sets the delegate if successful
	 */
	public void connect() throws ConnectionException {
		debug.enter("connect", this);

		ISystemManagerConnection2 cpsmConnection = null;
		try {
			// First candidate: a CPSM connection built from this wrapper's configuration. If its
			// connect returns normally, the catch blocks are skipped and finally adopts it.
			cpsmConnection = new SMCPSMConnection();

			cpsmConnection.setConfiguration(getConfiguration());

			debug.event("connect", cpsmConnection);
			cpsmConnection.connect();
		} catch (SystemManagerConnectionException scme) {
			debug.event("connect", scme);

			// Attempt to determine if the wrong port has been
			// provided
			if (scme.getCause() instanceof SAXParseException) {
				// A parse failure suggests the port answered with something other than a CMCI
				// reply. A separate CPSMConnection on the same configuration is therefore handed
				// to the finder to probe for the right port.
				ISystemManagerConnection connection = new CPSMConnection();
				connection.setConfiguration(getConfiguration());

				CMCIConnectionFinder connectionFinder = new CMCIConnectionFinder(
						connection);
				int suggestedPort = connectionFinder.getCMCIPort();

				// -2: a data port was picked, -1: no CMCI port found
				if (suggestedPort == -2) {
					// A result of -2 is reported as a data port having been picked, and the
					// message quotes the configured port.
					throw new ConnectionException(MessageFormat.format(
							Messages.SMConnection_pickedADataPort,
							getConfiguration().getPort()));
				} else if (suggestedPort != -1) {
					// Any other value except -1 is treated as the port to suggest. For example,
					// 1490 gives WrongCMCIPortException(configured port, 1490). A result of -1
					// falls through to the 404 test below.
					throw new WrongCMCIPortException(getConfiguration()
							.getPort(), suggestedPort);
				}
			}

			// Only attempt CICS regions if 404 is received
			if (scme.getResponseCode() != HttpURLConnection.HTTP_NOT_FOUND) {
				// Any code other than 404 ends the search, and the CPSM exception is rethrown with
				// the configuration attached. For example, a 401 never reaches the region attempt.
				scme.setConfiguration(getConfiguration());
				throw scme;
			}

			try {
				// Second candidate. It reuses the same variable so that finally inspects whichever
				// connection was tried last.
				cpsmConnection = new SMCICSConnection();

				cpsmConnection.setConfiguration(getConfiguration());

				debug.event("connect", cpsmConnection);
				cpsmConnection.connect();
			} catch (SystemManagerConnectionException sme) {
				debug.event("connect", sme);

				// Rethrow the originally caught exception unless the
				// CICS region returns bad request, in which case try VSE
				if (sme.getResponseCode() != HttpURLConnection.HTTP_BAD_REQUEST) {
					// For any region failure other than 400, the caller sees the CPSM failure, not
					// the region failure.
					throw scme;
				}

				// Third candidate. A failure here is not caught and propagates out of the catch
				// block, while finally still runs.
				cpsmConnection = new SMVSEConnection();

				cpsmConnection.setConfiguration(getConfiguration());

				debug.event("connect", cpsmConnection);
				cpsmConnection.connect();
			}

		} finally {

			// If unsuccessful leave the delegate unchanged
			debug.event("connect", cpsmConnection);
			// Runs on both success and failure. For example, a CPSM 404 followed by a region
			// connect that succeeds leaves the region connection as the delegate.
			if (cpsmConnection != null && cpsmConnection.isConnected()) {
				delegate = cpsmConnection;
			}
		}

		debug.exit("connect");

	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#create(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.SMConnectionRecord)
	 */
	public SMConnectionResponse create(String resourceType, IContext scope,
			SMConnectionRecord record) throws ConnectionException {
		return delegate.create(resourceType, scope, record);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#delete(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext)
	 */
	public SMConnectionResponse delete(String resourceType, IContext scope)
			throws SystemManagerConnectionException {
		return delegate.delete(resourceType, scope);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#discard(java.lang.String)
	 */
	public void discard(String stub) throws ConnectionException {
		delegate.discard(stub);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#disconnect()
	 */
	public void disconnect() throws ConnectionException {
		debug.enter("disconnect", this);

		// Before any successful connect this does nothing. The delegate is kept afterwards, so
		// isConnected then reports the delegate's own state.
		if (delegate != null) {
			delegate.disconnect();
		}

		debug.exit("disconnect");

	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#fetch(java.lang.String,
	 *      int, int)
	 */
	public SMConnectionResponse fetch(String stub, final int begin,
			final int end) throws ConnectionException {
		return delegate.fetch(stub, begin, end);
	}

	public SMConnectionResponse get(String resourceType, IContext scope)
			throws ConnectionException {
		return delegate.get(resourceType, scope);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getActions(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext)
	 */
	public String getActions(String resourceName, IContext scope) {
		return delegate.getActions(resourceName, scope);
	}

	public boolean checkOperation(String resourceType, IContext scope,
			ICICSOperation operation) {
		return delegate.checkOperation(resourceType, scope, operation);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getResources(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext)
	 */
	public SMConnectionResponse getResources(String resourceType,
			IContext scope) throws ConnectionException {
		return delegate.getResources(resourceType, scope);
	}

	public String getServerApplID() {
		return delegate.getServerApplID();
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#install(java.lang.String,
	 *      com.ibm.cics.sm.comm.IFilteredContext,
	 *      com.ibm.cics.sm.comm.IScopedContext)
	 */
	public SMConnectionResponse install(String resourceType, IFilteredContext md, IScopedContext sd)
			throws ConnectionException {
		return delegate.install(resourceType, md, sd);
	}

	public boolean isSecure() {
		// Reports false instead of failing when connect has not succeeded.
		return delegate != null ? delegate.isSecure() : false;
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#perform(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.ICICSAction)
	 */
	public SMConnectionResponse perform(String resourceType,
			IContext resources, ICICSAction action) throws ConnectionException {
		return delegate.perform(resourceType, resources, action);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#remove(java.lang.String,
	 *      com.ibm.cics.sm.comm.IFilteredContext,
	 *      com.ibm.cics.sm.comm.IFilteredContext)
	 */
	public SMConnectionResponse remove(String resourceType,
			IFilteredContext input, IFilteredContext scope)
			throws SystemManagerConnectionException {
		return delegate.remove(resourceType, input, scope);
	}

	/**
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#update(java.lang.String,
	 *      com.ibm.cics.sm.comm.IContext,
	 *      com.ibm.cics.sm.comm.SMConnectionRecord)
	 */
	public SMConnectionResponse update(String resourceType,
			IContext scope, SMConnectionRecord record) throws ConnectionException {
		return delegate.update(resourceType, scope, record);
	}

	@Override
	public String toString() {
		// Prints empty brackets when no delegate has been adopted.
		return getClass().getName() + "["
				+ (delegate != null ? delegate.toString() : "") + "]";
	}

	public List<IRepository> getRepositories() {
		return delegate.getRepositories();
	}

}
