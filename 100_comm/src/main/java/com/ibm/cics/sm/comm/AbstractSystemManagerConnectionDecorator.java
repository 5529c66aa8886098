/*
 * Wraps another system manager connection and forwards each call, with the same arguments, to that
 * connection, returning its result unchanged, so a subclass can override only the calls it wants
 * to intercept. The only state is the wrapped connection, so configuration, connection status,
 * paging stubs and permissions all live there. When an AbstractSystemManagerConnection turns one
 * call into another internally, as its IContext overloads of get and getResources and its
 * checkOperation do, it makes that inner call on itself, not on this decorator. So overriding the
 * inner method in a subclass does not intercept those calls.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;

/**
 * Delegates every call to a wrapped {@link ISystemManagerConnection}, so that
 * subclasses can intercept individual calls.
 * 
 */
public abstract class AbstractSystemManagerConnectionDecorator implements ISystemManagerConnection {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
			"5655-Y04 (c) Copyright Acme Systems 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Acme Systems";

	/*
	 * The delegate connection.
	 */
	protected ISystemManagerConnection conn;
	
	/**
	 * The connection is stored without a null check, so a null argument only surfaces when the
	 * first forwarded call dereferences it. Because conn is protected and not final, a subclass
	 * may also swap the wrapped connection later.
	 */
	public AbstractSystemManagerConnectionDecorator(ISystemManagerConnection connection) {
		this.conn = connection;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		// Configuration is kept only by the wrapped connection, and getConfiguration below reads
		// it back from there. The decorator never holds a copy that could drift from what the
		// wrapped connection uses.
		this.conn.setConfiguration(connectionConfiguration);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getConfiguration()
	 */
	@Override
	public ConnectionConfiguration getConfiguration() {
		return this.conn.getConfiguration();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#connect()
	 */
	@Override
	public void connect() throws ConnectionException {
		// Connect and disconnect act on the wrapped connection's own session. isConnected
		// therefore reflects calls made through the decorator and calls made directly on the
		// wrapped object alike.
		this.conn.connect();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#disconnect()
	 */
	@Override
	public void disconnect() throws ConnectionException {
		this.conn.disconnect();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getName()
	 */
	@Override
	public String getName() {
		return this.conn.getName();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getHost()
	 */
	@Override
	public String getHost() {
		return this.conn.getHost();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getPort()
	 */
	@Override
	public int getPort() {
		return this.conn.getPort();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getUserID()
	 */
	@Override
	public String getUserID() {
		return this.conn.getUserID();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#isConnected()
	 */
	@Override
	public boolean isConnected() {
		return this.conn.isConnected();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#isSecure()
	 */
	@Override
	public boolean isSecure() {
		// Security is decided entirely by the wrapped connection. An
		// AbstractSystemManagerConnection answers from its configuration's secure hint when a
		// configuration is set, and from its own flag otherwise.
		return this.conn.isSecure();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#create(java.lang.String, com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.SMConnectionRecord)
	 */
	@Override
	public SMConnectionResponse create(String resourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		return this.conn.create(resourceType, context, record);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#install(java.lang.String, com.ibm.cics.sm.comm.IFilteredContext, com.ibm.cics.sm.comm.IScopedContext)
	 */
	@Override
	public SMConnectionResponse install(String resourceType, IFilteredContext definition, IScopedContext target)
			throws ConnectionException {
		return this.conn.install(resourceType, definition, target);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#add(java.lang.String, com.ibm.cics.sm.comm.IFilteredContext, com.ibm.cics.sm.comm.IFilteredContext)
	 */
	@Override
	public SMConnectionResponse add(String resourceType, IFilteredContext definition, IFilteredContext group) throws ConnectionException {
		return this.conn.add(resourceType, definition, group);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#remove(java.lang.String, com.ibm.cics.sm.comm.IFilteredContext, com.ibm.cics.sm.comm.IFilteredContext)
	 */
	@Override
	public SMConnectionResponse remove(String resourceType, IFilteredContext definition, IFilteredContext group)
			throws SystemManagerConnectionException {
		return this.conn.remove(resourceType, definition, group);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#get(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public SMConnectionResponse get(String resourceType, String context, String scope) throws ConnectionException {
		return this.conn.get(resourceType, context, scope);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#get(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public SMConnectionResponse get(String resourceType, IContext context) throws ConnectionException {
		// The IContext is passed through whole rather than split into context and scope strings
		// here, so the wrapped connection does the split itself. A subclass override of the
		// three-string get is therefore not reached through this overload.
		return this.conn.get(resourceType, context);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getResources(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public SMConnectionResponse getResources(String resourceType, String context, String scope) throws ConnectionException {
		return this.conn.getResources(resourceType, context, scope);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getResources(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public SMConnectionResponse getResources(String resourceType, IContext context) throws ConnectionException {
		// As with get, the wrapped connection resolves context and scope from the IContext itself.
		// Overriding the string overload of getResources in a subclass does not catch calls made
		// with an IContext.
		return this.conn.getResources(resourceType, context);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#fetch(java.lang.String, int, int)
	 */
	@Override
	public SMConnectionResponse fetch(String stub, int position, int count) throws ConnectionException {
		// Paging stubs come from responses of the wrapped connection, and fetch and discard hand
		// them back to that same connection. A stub obtained through the decorator therefore stays
		// usable through it.
		return this.conn.fetch(stub, position, count);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#update(java.lang.String, com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.SMConnectionRecord)
	 */
	@Override
	public SMConnectionResponse update(String resourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		return this.conn.update(resourceType, context, record);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#perform(java.lang.String, com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSAction)
	 */
	@Override
	public SMConnectionResponse perform(String resourceType, IContext context, ICICSAction action) throws ConnectionException {
		return this.conn.perform(resourceType, context, action);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#delete(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public SMConnectionResponse delete(String resourceType, IContext context) throws SystemManagerConnectionException {
		return this.conn.delete(resourceType, context);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#discard(java.lang.String)
	 */
	@Override
	public void discard(String stub) throws ConnectionException {
		this.conn.discard(stub);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getServerApplID()
	 */
	@Override
	public String getServerApplID() {
		return this.conn.getServerApplID();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getVersion()
	 */
	@Override
	public String getVersion() {
		return this.conn.getVersion();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getActions(java.lang.String, com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public String getActions(String resourceType, IContext context) {
		// Subclasses may override this to report other permitted actions to their own callers.
		// Such an override does not affect checkOperation, which is forwarded whole.
		return this.conn.getActions(resourceType, context);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#checkOperation(java.lang.String, com.ibm.cics.sm.comm.IContext, com.ibm.cics.sm.comm.ICICSOperation)
	 */
	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operationType) {
		// The check runs entirely inside the wrapped connection, which consults its own
		// getActions. In AbstractSystemManagerConnection it also rejects any IOrderedContext
		// regardless of the actions string.
		return this.conn.checkOperation(resourceType, context, operationType);
	}
}
