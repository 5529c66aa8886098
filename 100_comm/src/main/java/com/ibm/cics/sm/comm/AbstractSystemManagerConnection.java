package com.ibm.cics.sm.comm;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.SSLContext;

/**
 * Provides a partial implementation of {@link ISystemManagerConnection}.
 * 
 */
public abstract class AbstractSystemManagerConnection extends AbstractConnection implements ISystemManagerConnection {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
			"5655-Y04 (c) Copyright Acme Systems 2009, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Acme Systems";

	public static final String CONNECTION_CONFIG_READ_TIMEOUT = "READ_TIMEOUT"; //$NON-NLS-1$

	/**
	 * If true then the connection will be secured using HTTPS.
	 */
	protected boolean ssl = false;
	
	/**
	 * Model version we think we're talking to 
	 */
	private CICSRelease modelVersion = CICSRelease.e690;

	/**
	 * The SSL context used to perform the SSL handshake.
	 */
	private SSLContext sslContext;
	
	/**
	 * Creates a connection that is not secure.
	 */
	protected AbstractSystemManagerConnection() {
		this(false);
	}

	protected AbstractSystemManagerConnection(boolean secure) {
		this.ssl = secure;
	}
	

	/**
	 * Returns whether or not a particular CICS version is supported.
	 *
	 */
	
	protected boolean isCICSVersionSupported(CICSRelease cicsRelease) {
		
		if (cicsRelease != null) {
			// A release is supported only when it is between e640 and the model version, both ends
			// included.
			if (!(this.modelVersion.compareTo(cicsRelease) < 0) &&
					(cicsRelease.compareTo(CICSRelease.e640) >= 0)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Updates the configuration for this connection, taking the secure hint
	 * from the new configuration.
	 *
	 * @param connectionConfiguration the configuration for this connection
	 */
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		if (connectionConfiguration != null) {
			// The secure hint in the new configuration replaces the flag given to the constructor.
			// A null configuration leaves the flag unchanged.
			this.ssl = connectionConfiguration.getSecureHint();
			debug.event("setConfiguration", this, ssl); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#connect()
	 */
	@Override
	public void connect() throws ConnectionException {
		// Each operation here throws until a subclass overrides it, so a subclass supports only
		// the operations it overrides.
		throw new UnsupportedOperationException(toString());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#create(java.lang.String,
	   com.ibm.cics.sm.comm.IContext,
	   com.ibm.cics.sm.comm.SMConnectionRecord)
	 */
	@Override
	public SMConnectionResponse create(String ResourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#install(java.lang.String,
	   com.ibm.cics.sm.comm.IFilteredContext, com.ibm.cics.sm.comm.IScopedContext)
	 */
	@Override
	public SMConnectionResponse install(String ResourceType, IFilteredContext definition, IScopedContext target) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#add(java.lang.String,
	   com.ibm.cics.sm.comm.IFilteredContext, com.ibm.cics.sm.comm.IFilteredContext)
	 */
	@Override
	public SMConnectionResponse add(String ResourceType, IFilteredContext definition, IFilteredContext group) throws ConnectionException {
		throw new UnsupportedOperationException("add"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#remove(java.lang.String,
	   com.ibm.cics.sm.comm.IFilteredContext, com.ibm.cics.sm.comm.IFilteredContext)
	 */
	@Override
	public SMConnectionResponse remove(String ResourceType, IFilteredContext definition, IFilteredContext group) throws SystemManagerConnectionException {
		throw new UnsupportedOperationException("remove"); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#get(java.lang.String,
	   java.lang.String, java.lang.String)
	 */
	@Override
	public SMConnectionResponse get(String ResourceType, String context, String scope) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#get(java.lang.String,
	   com.ibm.cics.sm.comm.IContext)
	 */
	@Override
	public SMConnectionResponse get(String ResourceType, IContext context) throws ConnectionException {
		if (context instanceof IScopedContext) {
			IScopedContext scopedContext = (IScopedContext) context;
			return get(ResourceType, scopedContext.getContext(), scopedContext.getScope());
		} else {
			// A context without a scope passes its context name as the scope as well.
			return get(ResourceType, context.getContext(), context.getContext());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getResources(java.lang.String,
	   java.lang.String, java.lang.String)
	 */
	@Override
	public SMConnectionResponse getResources(String resourceName, String context, String scope) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	
	/**
	 * Fetches more records from the container correlated with the provided stub.
	 *
	 * @param stub the stub identifying the container used for paging
	 * @param position the index of the first record to extract from the container
	 * @param count maximum number of records to be returned.
	 * @return the response from the server
	 * @throws ConnectionException
	 */
	@Override
	public SMConnectionResponse fetch(String stub, int position, int count) throws ConnectionException
	{
		throw new UnsupportedOperationException(toString());
	}
	
	/**
	 * @param ResourceType
	 * @param context
	 * @return SMConnectionResponse
	 * @throws ConnectionException
	 */
	@Override
	public SMConnectionResponse getResources(String ResourceType, IContext context) throws ConnectionException {
		if (context instanceof IScopedContext) {
			IScopedContext scopedContext = (IScopedContext) context;
			return getResources(ResourceType, scopedContext.getContext(), scopedContext.getScope());
		} else {
			// The scope falls back to the context name here as well, the same way get does.
			return getResources(ResourceType, context.getContext(), context.getContext());
		}
	}
	
	/**
	 * Disposes of the paging container associated with the specified stub.
	 *
	 * @param stub the stub associated with the paging container
	 * @throws ConnectionException if a problem occurs communicating with the server.
	 */
	@Override
	public void discard(String stub) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	@Override
	public SMConnectionResponse update(String resourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	@Override
	public SMConnectionResponse perform(String resourceType, IContext context, ICICSAction action) throws SystemManagerConnectionException,
			ConnectionException {
		throw new UnsupportedOperationException(action.getActionName());
	}

	@Override
	public SMConnectionResponse delete(String resourceType, IContext context) throws SystemManagerConnectionException {
		throw new UnsupportedOperationException(toString());
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#disconnect()
	 */
	@Override
	public void disconnect() throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#getServerApplID()
	 */
	@Override
	public String getServerApplID() {
		throw new UnsupportedOperationException(toString());
	}

	@Override
	public String getVersion() {
		return ""; //$NON-NLS-1$
	}
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection#isConnected()
	 */
	@Override
	public boolean isConnected() {
		throw new UnsupportedOperationException(toString());
	}

	@Override
	public boolean isSecure() 
	{
		// When a configuration is set, its secure hint takes precedence over the ssl field.
		return getConfiguration() != null ? getConfiguration().getSecureHint() : this.ssl;
	}

	// Defaults to read-only access.
	@Override
	public String getActions(String resourceName, IContext context) {
		return "read"; //$NON-NLS-1$
	}

	@Override
	public boolean checkOperation(String resourceName, IContext context, ICICSOperation operation) {
		debug.enter("checkOperation", this, resourceName, context, operation); //$NON-NLS-1$
		boolean result;
		// The actions string is searched for substrings, so a single string such as "read,update"
		// can grant more than one operation.
		String actions = getActions(resourceName, context);
		switch (operation.getOperationType()) {
			case GET:
				result = actions.indexOf("read") != -1; //$NON-NLS-1$
				break;
			case CREATE:
				result = actions.indexOf("create") != -1; //$NON-NLS-1$
				break;
			case UPDATE:
				result = actions.indexOf("update") != -1; //$NON-NLS-1$
				break;
			case DELETE:
				result = actions.indexOf("delete") != -1; //$NON-NLS-1$
				break;
			case PERFORM:
				result = actions.indexOf("perform") != -1; //$NON-NLS-1$
				break;
			default:
				result = false;
				break;
		}
		// Ordered contexts are not supported
		if (context instanceof IOrderedContext){
			result = false;
		}

		debug.exit("checkOperation", result); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Creates a URL to point to the supplied file using either the HTTP or
	 * the HTTPS prefix (depending on whether the connection is secure).
	 * 
	 * @param file
	 * @return URL
	 * @throws MalformedURLException
	 */
	protected URL createURL(String file) throws MalformedURLException {
		// This needs a configuration to be set. With no configuration, getHost throws a
		// NullPointerException.
		URL url = new URL(
				isSecure() ? "https" //$NON-NLS-1$
						: "http", //$NON-NLS-1$
				getConfiguration().getHost(), getConfiguration().getPort(), 
                file); 
		debug.event("createURL", url); //$NON-NLS-1$
		return url;
	}

	protected HttpURLConnection openConnection(URL url) throws IOException {
		debug.enter("openConnection", this, url); //$NON-NLS-1$
		// The SSL context is built once per connection, on the first secure open, and reused after
		// that.
		if (isSecure() && sslContext == null) {
		  sslContext = ExplorerSecurityHelper.setUpSSlContextAndInitialiseHostnameVerifier(
		      getConfiguration().getName(), getConfiguration().getHost());
		}
      HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
      debug.exit("openConnection", urlConnection);
		return urlConnection;
	}

	/**
	 * Returns true if this connection class declares a public field named
	 * DEFINITION_ followed by the supplied entity type.
	 * 
	 * @param entityName
	 * @return boolean
	 */
	@Deprecated
	protected boolean isCICSDefinition(String entityName) {
		boolean result = false;

		String fieldName = "DEFINITION_" + entityName; //$NON-NLS-1$

		try {
			// getField finds public fields only, including inherited ones. Any lookup failure
			// counts as false.
			this.getClass().getField(fieldName);
			// If we get here then the field exists and we can just return true
			result = true;
		} catch (Exception e) {
			result = false;
		}
		return result;
	}
	/**
	 * Each of these characters becomes % followed by its uppercase hex code. For example, a space
	 * becomes %20 and '¢' becomes %A2.
	 */
	private static final String ESCAPED_CHARS = " $@#%&?!:=+" +
		"\u00A2" + "\u00AC";

	protected static String escape(String in) {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < in.length(); i++) {
			char ch = in.charAt(i);
			int index = ESCAPED_CHARS.indexOf(ch);
			if (index != -1) {
				// Integer.toString does not pad, so a code below 0x10 would give a single hex
				// digit. Every character in the set is 0x20 or above.
				out.append("%").append(Integer.toString(ch, 16).toUpperCase(Locale.ENGLISH)); //$NON-NLS-1$
			} else {
				out.append(ch);
			}
		}
		return out.toString();
	}

	/**
	 * Checks the format of the server version and if valid modifies it in
	 * order to produce a CICS TS level. For example 0530 becomes 050300.
	 */
	protected static String formatVersionAsCICSTSLevel(String input) throws ConnectionException {
		// Only a four-character input is accepted. The characters are not checked to be digits.
		if (input == null || input.length() != 4) {
			throw new ConnectionException("Unexpected version format : '" + input + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		StringBuilder builder = new StringBuilder(input);
		// Inserting at 2 and then at 4 works because the first insert shifts the rest of the
		// string: "0530" becomes "05030", then "050300".
		builder.insert(2, "0"); //$NON-NLS-1$
		builder.insert(4, "0"); //$NON-NLS-1$

		return builder.toString();
	}
	
	private static final Debug debug = new Debug(AbstractSystemManagerConnection.class);
}
