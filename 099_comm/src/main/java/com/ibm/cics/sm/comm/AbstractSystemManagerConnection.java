package com.ibm.cics.sm.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ExplorerHostnameVerifier;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.model.CICSRelease;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/**
 * Abstract base class for a connection to a system manager data provider.
 * <p>
 * Subclasses must implement the connection-related methods, such as {@link #create(String, IContext, SMConnectionRecord)}, {@link #disconnect()} etc.
 */
public abstract class AbstractSystemManagerConnection extends AbstractConnection implements ISystemManagerConnection {

	static final String COPYRIGHT = "Copyright Example Vendor Ltd. 2009, 2025."; //$NON-NLS-1$

	public static final String CONNECTION_CONFIG_READ_TIMEOUT = "READ_TIMEOUT"; //$NON-NLS-1$

	/**
	 * hint that the connection is being established on a secure connection <em>(if true)</em>
	 */
	protected boolean ssl;

	/**
	 * Upper bound used by isCICSVersionSupported. Any release above it is rejected.
	 */
	private CICSRelease modelVersion = CICSRelease.e760;

	private SSLSocketFactory sslSocketFactory;

	/**
	 * Characters escape() percent-encodes. '%' itself is included, so it becomes %25.
	 */
	private static final String ESCAPED_CHARS = " $@#%&?!:=+\u00a2\u00ac"; //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractSystemManagerConnection.class);

	/**
	 * Protected, for subclasses.
	 * <p>
	 * By default, the connection is assumed to be NOT-secure unless otherwise specified.
	 */
	protected AbstractSystemManagerConnection() {
		this(false);
	}

	/**
	 * Protected constructor for subclasses.
	 * 
	 * @param secure specifies if the connection is secure or not
	 */
	protected AbstractSystemManagerConnection(boolean secure) {
		ssl=secure;
	}

	/**
	 * Determines if this connection is compatible with the specified version of CICS.
	 * 
	 * @param v The CICS version we are talking to
	 * @return true if the requested version is supported, false otherwise
	 */
	protected boolean isCICSVersionSupported(CICSRelease v) {
		// The accepted range is CICSRelease.e640 through modelVersion, both ends inclusive, and
		// null is never accepted.
		if (v == null) {
			return false;
		}

		if (modelVersion.compareTo(v) < 0) {
			//Anything above the model version is unsupported
			return false;
		}

		if (v.compareTo(CICSRelease.e640) < 0) {
			//Anything lower than CICSRelease.e640 is unsupported
			return false;
		}

		return true;
	}

	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		// A null configuration leaves ssl as it was.
		if (connectionConfiguration!=null) {
			// The configuration's secure hint overrides the constructor argument.
			ssl=connectionConfiguration.getSecureHint();
			debug.event("setConfiguration", this, ssl); //$NON-NLS-1$
		}
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public void connect() throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse create(String resourceType, IContext context, SMConnectionRecord record) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse install(String context, IFilteredContext definition, IScopedContext target) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}
	
	/**
	 * @see ISystemManagerConnection#add(java.lang.String, IFilteredContext, IFilteredContext)
	 */
	public SMConnectionResponse add(String resourceType, IFilteredContext definition, IFilteredContext group) throws ConnectionException {
		throw new UnsupportedOperationException("add"); //$NON-NLS-1$
	}

    /**
     * @see ISystemManagerConnection#remove(String, IFilteredContext, IFilteredContext)
     */
    public SMConnectionResponse remove(String resourceType, IFilteredContext definition, IFilteredContext group) throws SystemManagerConnectionException {
        throw new UnsupportedOperationException("remove"); //$NON-NLS-1$
    }
	
	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse get(String resource, String application, String platform) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Derives either a simple or scoped CICS get by looking at the context instance type.
	 * @param resource
	 * @param context
	 * @return SMConnectionResponse
	 * @throws ConnectionException
	 */
	public SMConnectionResponse get(String resource, IContext context) throws ConnectionException {
		if (context instanceof IScopedContext) {
			IScopedContext localContext = (IScopedContext)context;
			return get(resource, localContext.getContext(), localContext.getScope());
		} else {
			// Without a scope, the context name fills both the application and platform arguments.
			// A null context throws NullPointerException here.
			return get(resource, context.getContext(), context.getContext());
		}
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse fetch(String stub, int start, int maxResults) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse getResources(String context, String context2, String context3) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Derives either a simple or scoped CICS getResources by looking at the context instance type.
	 * @param resource
	 * @param context
	 * @return SMConnectionResponse
	 * @throws ConnectionException
	 */
	public SMConnectionResponse getResources(String resource, IContext context) throws ConnectionException {
		if (context instanceof IScopedContext) {
			IScopedContext localContext = (IScopedContext)context;
			return getResources(resource, localContext.getContext(), localContext.getScope());
		} else {
			// Same as get: the context name is passed as both the second and third argument.
			return getResources(resource, context.getContext(), context.getContext());
		}
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public void discard(String stub) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse update(String context, IContext context1, SMConnectionRecord connectionRecord) throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public SMConnectionResponse perform(String resource, IContext context, ICICSAction action) throws SystemManagerConnectionException, ConnectionException {
		// The message is the action name rather than toString(), so a null action throws
		// NullPointerException instead.
		throw new UnsupportedOperationException(action.getActionName());
	}

    /**
     * @see ISystemManagerConnection#delete(String, IContext)
     */
    public SMConnectionResponse delete(String resource, IContext context) throws SystemManagerConnectionException {
        throw new UnsupportedOperationException(toString());
    }

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public void disconnect() throws ConnectionException {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public String getServerApplID() {
		throw new UnsupportedOperationException(toString());
	}

	/**
	 * Return "" for the server version
	 * @return ""
	 */
	public String getVersion() {
		return ""; //$NON-NLS-1$
	}

	/**
	 * Default implementation throws {@link UnsupportedOperationException}.
	 */
	public boolean isConnected() {
		throw new UnsupportedOperationException(toString());
	}
	
	/**
	 * @see ISystemManagerConnection#isSecure()
	 */
	public boolean isSecure() {
		// Once a configuration is set, its hint always wins. ssl only matters before that.
		return getConfiguration()!=null ? getConfiguration().getSecureHint() : ssl;
	}

	/**
	 * @see ISystemManagerConnection#getActions(String, IContext)
	 */
	public String getActions(String resourceType, IContext context) {
		// By default only "read" is granted, so checkOperation allows GET alone unless this is
		// overridden.
		return "read"; //$NON-NLS-1$
	}

	/**
	 * Determines if the specified operation is supported by checking the resource's permitted actions.
	 * <p>
	 * Specialised operations may override this implementation and add further context specific restrictions.
	 * 
	 * @see #getActions(String, IContext)
	 */
	public boolean checkOperation(String resource, IContext context, ICICSOperation operation) {
		debug.enter("checkOperation", this, resource, context, operation); //$NON-NLS-1$
		String actions = getActions(resource, context);
		boolean returnValue;
		switch (operation.getOperationType()) {
		case GET:
			// This is a substring test. For example, "read,update" allows both GET and UPDATE.
			returnValue = actions.indexOf("read") != -1; //$NON-NLS-1$
			break;
		case CREATE:
			returnValue = actions.indexOf("create") != -1; //$NON-NLS-1$
			break;
		case UPDATE:
			returnValue = actions.indexOf("update") != -1; //$NON-NLS-1$
			break;
		case DELETE:
			returnValue = actions.indexOf("delete") != -1; //$NON-NLS-1$
			break;
		case PERFORM:
			returnValue = actions.indexOf("perform") != -1; //$NON-NLS-1$
			break;
		default:
			returnValue = false;
		}
		
		//Ordered requests are not available for any ops
		if (context instanceof IOrderedContext) {
			returnValue = false;
		}
		
		debug.exit("checkOperation", returnValue); //$NON-NLS-1$
		return returnValue;
	}
	
	/**
	 * Helper method for creating a new URL instance.
	 * <p>
	 * Simply does
	 * <code>
	 *   new URL(protocol, getConfiguration().getHost(), getConfiguration().getPort(), file);
	 * </code>
	 * 
	 * @param file java.lang.String
	 * @return URL
	 * @throws MalformedURLException
	 */
	protected URL createURL(String file) throws MalformedURLException {
		// The scheme follows isSecure(). getConfiguration() must be non-null here.
		URL url = new URL(
			isSecure() ? "https" : "http", //$NON-NLS-1$//$NON-NLS-2$
            getConfiguration().getHost(), 
            getConfiguration().getPort(), 
            file
		); 
		debug.event("createURL", url); //$NON-NLS-1$
		return url;
	}
	
	
	/**
	 * Sets the socket factory used for secure connections.
	 * 
	 * @param factory
	 */
	public void setSSLSocketFactory(SSLSocketFactory factory) {
		sslSocketFactory=factory;
	}
	
	/**
	 * Utility method to assist in the creation of a real connection to an external system manager data provider.
	 * <p>
	 * Sets the appropriate socket factory on the URLConnection, assuming the connection is secure.
	 * 
	 * @param url to connect to, must be a http or https URL
	 * @return java.net.HttpURLConnection
	 * @throws IOException for SSL errors
	 */
	protected HttpURLConnection openConnection(URL url) throws IOException {
		debug.enter("openConnection", this, url); //$NON-NLS-1$
		// A URL that is not http or https fails this cast with ClassCastException.
		HttpURLConnection urlConnection=(HttpURLConnection)url.openConnection();
		if (isSecure()) {
			// The factory is looked up once and cached. Later calls reuse it even if the
			// configuration changes.
			if (sslSocketFactory==null) {
				sslSocketFactory=ExplorerSecurityHelper.getSSLSocketFactory(getConfiguration().getName(),getConfiguration().getHost(),getConfiguration().getCertificateDetails());
			}
     
			// The helper lookup may still yield no factory, so this is checked again.
			if (sslSocketFactory==null ) {
				throw new IOException("No secure socket factory set.  Could not establish SSL connection"); //$NON-NLS-1$
			}
			if (urlConnection instanceof HttpsURLConnection) {
				HttpsURLConnection secureUrlConnection = (HttpsURLConnection)urlConnection;
				secureUrlConnection.setHostnameVerifier(new ExplorerHostnameVerifier());
				secureUrlConnection.setSSLSocketFactory(sslSocketFactory);                     
			}
			else {
				// A secure hint on a plain http URL fails here rather than opening an unencrypted
				// connection.
				throw new IOException("Couldn't establish SSL connection"); //$NON-NLS-1$
			}
		}
		debug.exit("openConnection", urlConnection); //$NON-NLS-1$
		return urlConnection;
	}
	
	/**
	 * Determines if the name is a CICS definition type by looking for a public field named DEFINITION_ followed by the type.
	 * 
	 * @param resourceType
	 * @return true if resourceType matches a standard definition name, false otherwise
	 */
	@Deprecated
	protected boolean isCICSDefinition(String resourceType) {
		boolean result = false;
		// getField sees only public fields, including inherited ones, of the runtime class. For
		// example, "X" looks up DEFINITION_X, and any exception means false.
		String fieldName = "DEFINITION_" + resourceType; //$NON-NLS-1$
		try {
			this.getClass().getField(fieldName);
			result = true;
		} catch (Exception e) { 
			//No such definition name
		}
		
		return result;
	}
	
	/**
	 * Percent-encodes each character of the input that appears in ESCAPED_CHARS.
	 */
	public static String escape(String in) {
		// A null input throws NullPointerException. For example, "a b?" becomes "a%20b%3F".
		StringBuffer escapedString = new StringBuffer();
		for (int i = 0; i < in.length(); i++) {
			char ch = in.charAt(i);
			int index = ESCAPED_CHARS.indexOf(ch);
			if (index != -1) {
				// The hex is not zero-padded. Every listed character lies between 0x20 and 0xAC,
				// so the result is always two digits.
				escapedString.append("%").append(Integer.toString(ch, 16).toUpperCase(Locale.ENGLISH)); //$NON-NLS-1$
			} else {
				escapedString.append(ch);
			}
		}
		return escapedString.toString();
	}

	/**
	 * Format a 4 character version as a 6 digit CICS version by inserting zeros at positions 2 and 4.
	 * 
	 * @param raw_version 4 character version string
	 * @return formatted version
	 * @throws ConnectionException if the arg doesn't match the accepted format
	 */
	protected static String formatVersionAsCICSTSLevel(String raw_version) throws ConnectionException {
		StringBuilder version = null;
		// Only the length is checked, not digits. "1234" becomes "12034" and then "120304"; the
		// second index already allows for the first insert.
		if (raw_version != null && raw_version.length() == 4) {
			version = new StringBuilder(raw_version);
			version.insert(2, "0"); //$NON-NLS-1$
			version.insert(4, "0"); //$NON-NLS-1$
		} else {
			throw new ConnectionException("Unexpected version format : '" + raw_version + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return version.toString();
	}
}
