package com.ibm.cics.sm.comm.cpsm;

import com.ibm.cics.common.CICSRelease;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.sm.comm.AbstractSystemManagerConnection;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.ICICSOperation;
import com.ibm.cics.sm.comm.IComplexFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IOrderedContext;
import com.ibm.cics.sm.comm.IParameterisedContext;
import com.ibm.cics.sm.comm.IResourceTables;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.ISystemManagerConnection;
import com.ibm.cics.sm.comm.ISystemManagerConnection2;
import com.ibm.cics.sm.comm.RepositoryDiscoverer;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.TypeNotFoundException;
import com.ibm.cics.sm.comm.context.IAssociationContext;
import com.ibm.cics.sm.comm.context.ICMASContext;
import com.ibm.cics.sm.comm.context.IGroupContext;
import com.ibm.cics.sm.comm.context.ISystemParameterContext;
import com.ibm.cics.sm.comm.context.IWorkloadContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

/**
 * CICSPlex SM connection. The most recently created default instance
 * may be accessed using getConnection().
 */
public class CPSMConnection extends AbstractSystemManagerConnection implements ISystemManagerConnection2, IResourceTables {

	private static final String LOCAL = "local@"; //$NON-NLS-1$

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " + //$NON-NLS-1$ 
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2009, 2014 " + //$NON-NLS-1$ 
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights " + //$NON-NLS-1$
			"- Use, duplication or disclosure restricted " + //$NON-NLS-1$
			"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Created when the class loads, so getConnection() never returns null.
	 */
	private static CPSMConnection instance = new CPSMConnection();

	/** File servlet of the CICSPlex SM Web Interface */
	public static final String FILE = "/CICSPlexSM/ENU1/"; //$NON-NLS-1$

	/** character encoding for request input */
	public static final String DATA_ENCODING_CHARSET = "ISO-8859-1"; //$NON-NLS-1$
	
	/** character encoding for URL encoding */
	public static final String URLENCODING_CHARSET = "UTF-8"; //$NON-NLS-1$

	/** commands */
	public static final String COMMAND_CONNECT = "/DATA/CONNECT"; //$NON-NLS-1$
	public static final String COMMAND_DISCONNECT = "/DATA/DISCONNECT"; //$NON-NLS-1$
	public static final String COMMAND_GET = "/DATA/GET"; //$NON-NLS-1$
	public static final String COMMAND_GETDEF = "/DATA/GETDEF"; //$NON-NLS-1$
	public static final String COMMAND_FETCH = "/DATA/FETCH"; //$NON-NLS-1$
	public static final String COMMAND_DISCARD = "/DATA/DISCARD"; //$NON-NLS-1$

	/** response header fields */
	public static final String HEADER_STATUS = "STATUS"; //$NON-NLS-1$
	public static final String HEADER_SERVERAPPLID = "SERVERAPPLID"; //$NON-NLS-1$
	public static final String HEADER_CMAS = "CMASSYSID"; //$NON-NLS-1$
	public static final String HEADER_REALEASE = "CPSMREL"; //$NON-NLS-1$

	/** host name */
	private String host;
	/** port */
	private int port;
	/** active session information */
	private String userID;
	private String password;
	
	/** read timeout in milliseconds */
	protected int readTimeout = 2*60*1000;

	/** cookie passed in all requests in a single session */
	private String cookie;
	/** flag indicating connection has been made in the current session */
	private boolean hasBeenConnected;
	/** CMAS system ID */
	private String cmasSYSID;
	/** CICSPlex SM version */
	private String version;
	/** list of stubs */
	private Map<String, SMConnectionResponse> stubs = new HashMap<String, SMConnectionResponse>(); 
	/** list of stubs */
	private List<String> stubsUsed = new LinkedList<String>();
	/** reconnect action */
	private final ReconnectAction reconnectAction;

	/** logger */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.sm.comm.cpsm"); //$NON-NLS-1$
	/** trace/debug */
	private static final Debug DEBUG = new Debug(CPSMConnection.class);
	
	/**
	 * Parameterless constructor using "JOIN" (default) reconnection action.
	 */
	public CPSMConnection() {
		this((ConnectionConfiguration) null);
		
		// Only the parameterless constructor updates the shared instance; the other constructors
		// leave it unchanged.
		instance = this;
	}
	
	/**
	 * Constructor using "JOIN" (default) reconnection action.
	 */
	public CPSMConnection(ConnectionConfiguration configuration) {
		this(configuration, ReconnectAction.JOIN);
	}
	
	/**
	 * Constructor.
	 */
	public CPSMConnection(ReconnectAction reconnectAction) {
		this(null, reconnectAction);
	}
	
	/**
	 * Constructor.
	 */
	public CPSMConnection(ConnectionConfiguration configuration, ReconnectAction reconnectAction) {
		setConfiguration(configuration);
		this.reconnectAction = reconnectAction;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.AbstractSystemManagerConnection#setConfiguration(com.ibm.cics.core.comm.ConnectionConfiguration)
	 */
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		
		if (connectionConfiguration != null) {
			String readTimeoutStr = connectionConfiguration.getExtendedAttribute("READ_TIMEOUT"); //$NON-NLS-1$
			try {
				// A missing or non-numeric READ_TIMEOUT keeps the previous value, which is 120000
				// ms when no earlier configuration set it.
				this.readTimeout = Integer.parseInt(readTimeoutStr);
			} catch (NumberFormatException e) {
				Debug.event(logger, CPSMConnection.class.getName(), "couldn't parse timeout", readTimeoutStr); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Create and initialise connection (overrides default to add timeouts)
	 */
	@Override
	protected HttpURLConnection openConnection(URL url) throws IOException {
		DEBUG.enter("openConnection", url, Integer.valueOf(readTimeout)); //$NON-NLS-1$
		HttpURLConnection connection = super.openConnection(url);
		connection.setReadTimeout(readTimeout);
		// The same value bounds both connecting and each read; 0 means no limit for
		// HttpURLConnection.
		connection.setConnectTimeout(readTimeout);
		DEBUG.exit("openConnection", connection); //$NON-NLS-1$
		return connection;
	}
	
	/**
	 * Get the singleton instance.
	 */
	public static ISystemManagerConnection getConnection() {
		return instance;
	}

	/**
	 * Override default to suppress operations for ordered and complex filtered contexts
	 */
	@Override
	public boolean checkOperation(String resourceType, IContext context, ICICSOperation operation) {
		// Operations are not supported for ordered or complex filtered contexts through this
		// connection.
		if ((context instanceof IOrderedContext) || (context instanceof IComplexFilteredContext)) {
			return false;
		}
		return super.checkOperation(resourceType, context, operation);		
	}
	
	/**
	 * Get the connection status.
	 * @return true if connected.
	 */
	public boolean isConnected() {
		if (cookie != null) {
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Connect by sending and wait for authorisation response and cookie. 
	 */
	public void connect() throws ConnectionException {
		host = getConfiguration().getHost();
		port = getConfiguration().getPort();
		userID = getConfiguration().getUserID();
		password = getConfiguration().getPassword();
		
		Debug.enter(logger, CPSMConnection.class.getName(),"connect", host, Integer.valueOf(port),userID); //$NON-NLS-1$
		
		// userids are limited to 8 characters
		if (userID.length() > 8) {
			userID = userID.substring(0,8).trim();
		}

		try {
			String file = getFilePrefix()+COMMAND_CONNECT;
			URL url = createURL(file);
			HttpURLConnection connection = openConnection(url);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod("POST"); //$NON-NLS-1$
			String request = URLEncoder.encode("USERID", URLENCODING_CHARSET)+"="+URLEncoder.encode(userID, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			request += "&"+URLEncoder.encode("RECONN", URLENCODING_CHARSET)+"="+URLEncoder.encode(reconnectAction.toString(), URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			// The request is traced before the password is appended, so the trace never contains
			// the password.
			Debug.event(logger, CPSMConnection.class.getName(),"connect", request); //$NON-NLS-1$
			request += "&"+URLEncoder.encode("PASSWORD", URLENCODING_CHARSET)+"="+URLEncoder.encode(password, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), DATA_ENCODING_CHARSET);
			writer.write(request);
			writer.flush();
			writer.close();
			if (connection instanceof HttpsURLConnection) {
				HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
				Debug.event(logger, CPSMConnection.class.getName(),"connect", httpsURLConnection.getCipherSuite()); //$NON-NLS-1$
			}
			Debug.event(logger, CPSMConnection.class.getName(),"connect", new Object[] { String.valueOf(connection.getResponseCode()), connection.getResponseMessage() } ); //$NON-NLS-1$
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new CPSMConnectionException(url,connection.getResponseCode(), connection.getResponseMessage());
			}
			Map<String, List<String>> headerFields = connection.getHeaderFields();
			Debug.event(logger, CPSMConnection.class.getName(),"connect", headerFields.keySet()); //$NON-NLS-1$

			/* Pick up the session cookie */
			cookie = connection.getHeaderField("Set-Cookie"); //$NON-NLS-1$
			Debug.event(logger, CPSMConnection.class.getName(),"connect",cookie != null); //$NON-NLS-1$
			// remove "; Secure" from https cookie
			if (cookie != null && cookie.endsWith("; Secure")) { //$NON-NLS-1$
				// Eight is the length of "; Secure", which is removed so the cookie can be sent
				// back as it stands in the Cookie header.
				cookie = cookie.substring(0, cookie.length()-8);
				Debug.event(logger, CPSMConnection.class.getName(),"connect",cookie != null); //$NON-NLS-1$
			}
			
			// The connection is marked as made before the status is checked. After a failed login,
			// a later lost cookie still makes get() try to reconnect.
			setConnected();
			
			String header;
			BufferedReader reader = newReader(connection);
			header = reader.readLine();
			Debug.event(logger, CPSMConnection.class.getName(),"connect", header); //$NON-NLS-1$
			// parse the header
			StringTokenizer headerTokens = new StringTokenizer(header, "&"); //$NON-NLS-1$
			while(headerTokens.hasMoreTokens()) {
				String token = headerTokens.nextToken();
				StringTokenizer fieldTokens = new StringTokenizer(token, "="); //$NON-NLS-1$
				String field = fieldTokens.nextToken();
				String value = fieldTokens.nextToken();
				if(field.equals(HEADER_STATUS)) {
					String status = value;
					if(status.equals("OK")) { //$NON-NLS-1$
						// data follows
					}else if(status.indexOf("PASSWORD")!=-1 || status.indexOf("USERID")!=-1) { //$NON-NLS-1$ //$NON-NLS-2$
						throw new AuthenticationException(status);
					}else{
						throw new CPSMConnectionException(url, status);
					}
				}else if(field.equals(HEADER_SERVERAPPLID)) {
					// ignore
				}else if(field.equals(HEADER_CMAS)) {
					// use this CMAS system ID
					cmasSYSID = value;
				}else if(field.equals(HEADER_REALEASE)) {
					// use this CMAS system release
					version = formatVersionAsCICSTSLevel(value);
				}else{
					// ignore
				}
			}
			reader.close();
			
			// version stays null if the header had no CPSMREL field.
			CICSRelease release = CICSRelease.fromVersion(version);
			if (!isCICSVersionSupported(release)) {
				// The server session is closed before the failure is reported, so no session is
				// left open after an unsupported release.
				disconnect();
				throw new SystemManagerConnectionException("Unsupported CICS release"); //$NON-NLS-1$
			}

		} catch (IOException ex) {
			Debug.event(logger, CPSMConnection.class.getName(),"connect", ex); //$NON-NLS-1$
			throw new CPSMConnectionException(ex);
		} catch (NullPointerException ex) {
			Debug.event(logger, CPSMConnection.class.getName(),"connect", ex); //$NON-NLS-1$
			throw new CPSMConnectionException(ex);
		}
		Debug.exit(logger, CPSMConnection.class.getName(),"connect", "connected="+Boolean.toString(isConnected())+" version="+version); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Get all records of a resource type, given a context name and scope.
	 */
	public SMConnectionResponse getResources(String resourceName, String context, String scope) throws ConnectionException {
		SMConnectionResponse response = get(resourceName, context, scope);
		// gets all records
		response = fetch(response.getStub(), 1, -1);
		discard(response.getStub());
		return response;
	}
	
	/**
	 * Get all records of a resource type, given a context.
	 */
	public SMConnectionResponse getResources(String resourceName, IContext context) throws ConnectionException {
		SMConnectionResponse response = get(resourceName, context);
		// gets all records
		response = fetch(response.getStub(), 1, -1);
		discard(response.getStub());
		return response;
	}

	/**
	 * Get a CICSPlex SM internal object, given a filter or a scope.
	 * @param resourceType the CICSPlex SM internal object type (e.g. "MVSIMAGE")
	 * @param context filtered, parameterised or scoped context
	 */
	public SMConnectionResponse get(String resourceType, IContext context) throws ConnectionException {
		if (context instanceof IFilteredContext) {
			IFilteredContext filteredContext = (IFilteredContext) context;
			Set<String> attributeNames = filteredContext.getAttributeNames();
			// The names and values are copied in the set's iteration order. The array is only
			// passed on for later retries and is not used to build the request.
			String[][] attributes = new String[attributeNames.size()][2];
			Iterator<String> iterator = attributeNames.iterator();
			for (int i = 0; i < attributes.length; i++) {
				String name = iterator.next();
				attributes[i][0] = name;
				attributes[i][1] = filteredContext.getAttributeValue(name);
			}
			return get(resourceType, attributes, filteredContext.getContext(), ContextHelper.findScope(filteredContext),context);
		} else if (context instanceof IScopedContext) {
			IScopedContext scopedContext = (IScopedContext) context;
			return get(resourceType, null, scopedContext.getContext(), scopedContext.getScope(),context);
		} else {
			return get(resourceType, null, context.getContext(), null, context);
		}
	}
	
	/**
	 * Get a CICSPlex SM internal object, given a context name and scope.
	 * @param resourceName the CICSPlex SM internal object name (e.g. "MVSIMAGE")
	 * @param context CICSPlex SM context name
	 * @param scope CICSPlex SM scope name or empty string for context scope
	 */
	public SMConnectionResponse get(String resourceName, String context, String scope) throws ConnectionException {
		return get(resourceName, null, context, scope,null);
	}

	/** the request is built from the context; the other arguments are passed on when the request is repeated */
	private SMConnectionResponse get(String resourceName, String[][] attributes, String contextName, String scope, IContext context) throws ConnectionException {
		
		Debug.enter(logger, CPSMConnection.class.getName(),"get",this, resourceName, contextName,scope, context); //$NON-NLS-1$

		// reconnect if the session has been lost
		if (shouldReconnect()) {
			Debug.event(logger, CPSMConnection.class.getName(),"get","reconnect"); //$NON-NLS-1$ //$NON-NLS-2$
			connect();
		}
		
		String stub = null;
		String status = "UKNOWN"; //$NON-NLS-1$
		String response = "OK"; //$NON-NLS-1$
		String reason = "N_A"; //$NON-NLS-1$
		int count = 0;
		
		// CSYSGRP within an association context is built locally rather than requested from the server
		if (resourceName.equals("CSYSGRP") && (context instanceof IAssociationContext || (context instanceof IFilteredContext && ((IFilteredContext)context).getParentContext() instanceof IAssociationContext))) { //$NON-NLS-1$
			SMConnectionResponse connectionResponse = new CPSMResponse(stub, resourceName, context, status, response, count);
			addStub(connectionResponse);
			return connectionResponse;
		}
		
		try {
			// A readTimeout of zero or less means no deadline, so TIMEOUTTOKEN responses are
			// followed until the server stops returning a token. With the default of 120000 ms,
			// re-requests stop two minutes after the first GET.
			long timeoutTime = (readTimeout>0) ? System.currentTimeMillis()+readTimeout : Long.MAX_VALUE;
			String timeoutToken = null;

			while (true) {
			String file = getFilePrefix()+COMMAND_GET;
			String request;
			
			// A repeat request carries only the timeout token in the query string and sends no
			// body; the object, filter and context are not sent again.
			if (timeoutToken != null) {
				// re-request using Timeout Token
				Debug.event(logger, CPSMConnection.class.getName(),"get", "TIMEOUTTOKEN", timeoutToken); //$NON-NLS-1$ //$NON-NLS-2$
				file += "?"+URLEncoder.encode("TIMEOUTTOKEN", URLENCODING_CHARSET)+"="+URLEncoder.encode(timeoutToken, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
				request = null;
			}else{
				// type of CICSPlex SM Web Interface object
				request = URLEncoder.encode("OBJECT", URLENCODING_CHARSET)+"="+URLEncoder.encode(resourceName, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			
				// caller required filtering
				String resourceGroup = null;
				// The context chain is unwrapped in a fixed order: filter, definition or group,
				// system parameters, parameterised, then CMAS or named context. Each step replaces
				// parentContext with its parent, so changing the order changes which parameters
				// are sent.
				IContext parentContext = context;
				if(parentContext instanceof IFilteredContext){
					IFilteredContext filteredContext = (IFilteredContext) parentContext;
					for (Iterator<String> iterator = filteredContext.getAttributeNames().iterator(); iterator.hasNext();) {
						String name = iterator.next();
						String value = filteredContext.getAttributeValue(name);
							// Filter values go through escape() rather than URLEncoder, unlike
							// every other parameter in this request.
							request += "&"+URLEncoder.encode("A_"+name, URLENCODING_CHARSET)+"="+escape(value); //$NON-NLS-1$ //$NON-NLS-2$
					}
					parentContext = filteredContext.getParentContext();
				}
				// resource group of definition contexts
				if(parentContext != null && parentContext instanceof IDefinitionContext) {
					IDefinitionContext definitionContext = (IDefinitionContext) parentContext;
					resourceGroup = definitionContext.getResourceGroup();
					if (parentContext instanceof IGroupContext) {
						IGroupContext groupContext = (IGroupContext) parentContext;
						parentContext = groupContext.getParentContext();
					}
				}
				// system parameters
				if (parentContext instanceof ISystemParameterContext) {
					ISystemParameterContext systemParameterContext = (ISystemParameterContext) parentContext;
					request += "&"+URLEncoder.encode("P_PARMTYPE", URLENCODING_CHARSET)+"="+URLEncoder.encode(systemParameterContext.getType(), URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
					request += "&"+URLEncoder.encode("P_PARMSRCE", URLENCODING_CHARSET)+"="+URLEncoder.encode(systemParameterContext.getSource(), URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
					parentContext = systemParameterContext.getParentContext();
				}
				// use any parameters provided
				if(parentContext != null && parentContext instanceof IParameterisedContext) {
					IParameterisedContext parameterisedContext = (IParameterisedContext) parentContext;
					String parameters = getParametersFromParameterisedContext(parameterisedContext);
					if (parameters.length() > 0) {
						request += parameters;
					}
					parentContext = parameterisedContext.getParentContext();
				}
				// cmas context required
				if (parentContext != null && parentContext instanceof ICMASContext) {
					ICMASContext cmasContext = (ICMASContext) parentContext;
					Debug.event(logger, CPSMConnection.class.getName(),"get",cmasContext); //$NON-NLS-1$
					request += "&"+URLEncoder.encode("CMASCONTEXT", URLENCODING_CHARSET)+"="+URLEncoder.encode(cmasContext.getContext(), URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
				}else if(parentContext != null){
					String contextName2 = parentContext.getContext();
					// Without an explicit scope, the scope defaults to the context name. In that
					// case the P_CSDGROUP branch below is not taken and only P_RESGROUP can be
					// sent.
					String scopeName2 = contextName2;
					if (parentContext instanceof IScopedContext) {
						IScopedContext scopedContext = (IScopedContext) parentContext;
						scopeName2 = scopedContext.getScope();
					}
					Debug.event(logger, CPSMConnection.class.getName(),"get",contextName2,scopeName2); //$NON-NLS-1$
					// context requires
					if(contextName2!=null){
						request += "&"+URLEncoder.encode("CONTEXT", URLENCODING_CHARSET)+"="+URLEncoder.encode(contextName2, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
					}
					// any scope
					if(scopeName2!=null){
						request += "&"+URLEncoder.encode("SCOPE", URLENCODING_CHARSET)+"="+URLEncoder.encode(scopeName2, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
						// scope differs from the context, so select CICS definitions by CSD group
						if (scopeName2.length()>0 && !scopeName2.equals(contextName2) && IResourceTables.Helper.isCICSDefinition(resourceName)) {
							// resource group required or default (i.e. all resource groups)
							if (resourceGroup == null) {
								resourceGroup = "*"; //$NON-NLS-1$
							}
							request += "&"+URLEncoder.encode("P_CSDGROUP", URLENCODING_CHARSET)+"="+URLEncoder.encode(resourceGroup, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
						}else if(resourceGroup!=null){
							request += "&"+URLEncoder.encode("P_RESGROUP", URLENCODING_CHARSET)+"="+URLEncoder.encode(resourceGroup, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
				}
				if (requiresWorkloadParameter(resourceName)){
					String workloadName = "*"; //$NON-NLS-1$
					IWorkloadContext workloadContext = null;
					// The unwrapped parent takes precedence over the original context. If neither
					// is a workload context, "*" is sent.
					if (parentContext instanceof IWorkloadContext){
						workloadName = ((IWorkloadContext)parentContext).getWorkloadName();
					}else if (context instanceof IWorkloadContext){
						workloadName = ((IWorkloadContext)context).getWorkloadName();
					}
					// workloadContext is always null here, so only the name carries information in
					// this trace.
					Debug.event(logger, CPSMConnection.class.getName(),"get",workloadContext,workloadName); //$NON-NLS-1$
					request += "&"+URLEncoder.encode("P_WORKLOAD", URLENCODING_CHARSET)+"="+URLEncoder.encode(workloadName, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

			URL url = createURL(file);
			Debug.event(logger, CPSMConnection.class.getName(),"get",url, cookie != null); //$NON-NLS-1$
			HttpURLConnection connection = openConnection(url);
			connection.setDoInput(true);
			connection.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
			connection.setRequestMethod("GET"); //$NON-NLS-1$
			Debug.event(logger, CPSMConnection.class.getName(),"get",request); //$NON-NLS-1$
			if(request!=null) {
				connection.setDoOutput(true);
				OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), DATA_ENCODING_CHARSET);
				writer.write(request);
				writer.flush();
				writer.close();
			}

			Debug.event(logger, CPSMConnection.class.getName(),"get", new Object[] { String.valueOf(connection.getResponseCode()), connection.getResponseMessage() } ); //$NON-NLS-1$
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				// The error body is read only for tracing; the exception carries only the HTTP
				// code and message.
				BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream(), DATA_ENCODING_CHARSET));
				String record;
				while((record = reader.readLine())!=null) {
					Debug.event(logger, CPSMConnection.class.getName(),"get", record); //$NON-NLS-1$
				}
				throw new CPSMConnectionException(url,connection.getResponseCode(), connection.getResponseMessage());
			}
			String header;
			BufferedReader reader = newReader(connection);
			header = reader.readLine();
			Debug.event(logger, CPSMConnection.class.getName(),"get", header); //$NON-NLS-1$
			// parse the header
			timeoutToken = null;
			StringTokenizer headerTokens = new StringTokenizer(header, "&"); //$NON-NLS-1$
			while(headerTokens.hasMoreTokens()) {
				String token = headerTokens.nextToken();
				StringTokenizer fieldTokens = new StringTokenizer(token, "="); //$NON-NLS-1$
				String field = fieldTokens.nextToken();
				String value = fieldTokens.nextToken();
				if(field.equals("STATUS")) { //$NON-NLS-1$
					status = value;
				}else if(field.equals("RESPONSE")) { //$NON-NLS-1$
					response = value;
				}else if(field.equals("REASON")) { //$NON-NLS-1$
					reason = value;
				}else if(field.equals("COUNT")) { //$NON-NLS-1$
					// A COUNT value that is not numeric throws NumberFormatException, which is not
					// caught by the IOException handler below.
					count = Integer.valueOf(value);
				}else if(field.equals("STUB")) { //$NON-NLS-1$
					stub = value;
				}else if(field.equals("TIMEOUTTOKEN")) { //$NON-NLS-1$
					timeoutToken = value;
				}else{
					// ignore
				}
			}
			reader.close();
			if(status.equals("OK")) { //$NON-NLS-1$
				// check response
				if (response.equals("OK")) { //$NON-NLS-1$
					// record data follows
				}else if (response.equals("NODATA")) { //$NON-NLS-1$
					// no record data follows
				}else{
					Debug.event(logger, CPSMConnection.class.getName(),"get", status, response, reason);
					// we can't return the unrecognized response value,
					// so stow it and return the stub then discard it immediately
					addStub(new CPSMResponse(stub, resourceName, status, response, reason, context));
					discard(stub);
					throw new CPSMConnectionException(url, response, reason);
				}
			}else if(status.equals("BADATTR")) { //$NON-NLS-1$
				Debug.warning(logger, CPSMConnection.class.getName(),"get", status); //$NON-NLS-1$
				throw new CPSMConnectionException(url,status);
			}else if(status.equals("BADOBJECT")) { //$NON-NLS-1$
				Debug.warning(logger, CPSMConnection.class.getName(),"get", status); //$NON-NLS-1$
				throw new TypeNotFoundException(status);
			}else if(status.equals("BADTICKET")) { //$NON-NLS-1$
				Debug.event(logger, CPSMConnection.class.getName(),"get",status); //$NON-NLS-1$
				setDisconnected(connection);
				// BADTICKET clears the cookie, so the recursive call sees shouldReconnect() true
				// and connects again before resending the same request.
				return get(resourceName,attributes, contextName, scope,context);
			}else if(status.equals("MAXWIN")) { //$NON-NLS-1$
				Debug.event(logger, CPSMConnection.class.getName(),"get",status); //$NON-NLS-1$
				if (stubsUsed.isEmpty()) {
					throw new CPSMConnectionException(url,status);
				}else{
					// release the oldest stub and try again
					String oldestStub = stubsUsed.get(stubsUsed.size()-1);
					SMConnectionResponse oldestResponse = stubs.get(oldestStub);
					discard(oldestStub);
					// discard() removed the response from the map; putting it back keeps the stub
					// known locally, but it is no longer in stubsUsed, so it cannot be picked
					// again as the oldest.
					stubs.put(oldestStub, oldestResponse);
					// The recursion ends once the server accepts the request or stubsUsed is
					// empty, when MAXWIN is thrown as an error.
					return get(resourceName,attributes, contextName, scope,context);
				}
			} else if (status.equals("TIMEOUT")) { //$NON-NLS-1$
				Debug.event(logger, CPSMConnection.class.getName(),"get",status,timeoutToken); //$NON-NLS-1$
			}else if(status.equals("UKNOWN")) { //$NON-NLS-1$
				Debug.warning(logger, CPSMConnection.class.getName(),"get",status); //$NON-NLS-1$
				throw new CPSMConnectionException(url,header);
			}else{
				Debug.warning(logger, CPSMConnection.class.getName(),"get",status); //$NON-NLS-1$
				throw new CPSMConnectionException(url,status);
			}

			// repeat with the timeout token until the read timeout has passed
			if (timeoutToken != null && System.currentTimeMillis() < timeoutTime) {
				continue;
			}
			if (timeoutToken != null) {
				throw new CPSMConnectionException(url,"Request timed out"); //$NON-NLS-1$
			}
			break;
			}
			
		} catch (IOException ex) {
			throw new CPSMConnectionException(ex);
		}
		SMConnectionResponse connectionResponse = new CPSMResponse(stub, resourceName, context, status, response, count);
		addStub(connectionResponse);
		Debug.exit(logger, CPSMConnection.class.getName(),"get", connectionResponse); //$NON-NLS-1$
		return connectionResponse;
	}

	protected String getParametersFromParameterisedContext(IParameterisedContext parameterisedContext) throws UnsupportedEncodingException {
		String parameters = ""; //$NON-NLS-1$
		for (String name : parameterisedContext.getParameterNames()) {
			String encodedName = "&"+URLEncoder.encode("P_"+name, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			String value = parameterisedContext.getParameterValue(name);
			parameters += encodedName+"="+URLEncoder.encode(value, URLENCODING_CHARSET); //$NON-NLS-1$
		}
		return parameters;
	}

	protected boolean requiresWorkloadParameter(String resourceType) {
		if (resourceType.equals("WLMAROUT")|| //$NON-NLS-1$
			resourceType.equals("WLMATAFF")|| //$NON-NLS-1$
			resourceType.equals("WLMATGRP")|| //$NON-NLS-1$
			resourceType.equals("WLMATRAN")|| //$NON-NLS-1$
			resourceType.equals("WLMAWAOR")|| //$NON-NLS-1$
			resourceType.equals("WLMAWDEF")|| //$NON-NLS-1$
			resourceType.equals("WLMAWTOR")){ //$NON-NLS-1$
			return true;
		}
		return false;
	}

	private boolean isLocal(String stub) {
		return stub.startsWith(LOCAL);
	}
	
	private String getFilePrefix( ) throws UnsupportedEncodingException {
		String encodedUserID = URLEncoder.encode(userID, URLENCODING_CHARSET);
		return FILE + encodedUserID;
	}

	/**
	 * Fetch a CICSPlex SM data resource connection response. 
	 * @param stub the stub returned by a previous get or fetch
	 */
	public SMConnectionResponse fetch(String stub, int position, int count) throws ConnectionException {
		Debug.enter(logger, CPSMConnection.class.getName(),"fetch",this, stub, String.valueOf(position), String.valueOf(count)); //$NON-NLS-1$
		
		// Local stubs are answered from the map and are not removed, so repeated fetches return
		// the same response object and ignore position and count.
		if (isLocal(stub)){
			return stubs.get(stub);
		}
		
		SMConnectionResponse response;
		try {
			String status = "UKNOWN"; //$NON-NLS-1$
			String request = "?"+URLEncoder.encode("STUB", URLENCODING_CHARSET)+"="+URLEncoder.encode(stub, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			// A count of -1 asks for every remaining record; POSITION is sent only together with
			// COUNT.
			if(count!=-1){
				request += "&"+URLEncoder.encode("COUNT", URLENCODING_CHARSET)+"="+URLEncoder.encode(String.valueOf(count), URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
				request += "&"+URLEncoder.encode("POSITION", URLENCODING_CHARSET)+"="+URLEncoder.encode(String.valueOf(position), URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			// The stub is removed before the request. On any exception it stays removed, so the
			// stub is not tracked locally any more.
			CPSMResponse lastResponse = removeStub(stub);
			Debug.event(logger, CPSMConnection.class.getName(),"fetch", stub, lastResponse); //$NON-NLS-1$
			// This throws NullPointerException if the stub is unknown, because removeStub() then
			// returns null.
			String resourceName = lastResponse.getResourceType();
			String file = getFilePrefix()+COMMAND_FETCH+request;
			
			URL url = createURL(file);
			Debug.event(logger, CPSMConnection.class.getName(),"fetch", url); //$NON-NLS-1$
			HttpURLConnection connection = openConnection(url);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
			connection.setRequestMethod("GET"); //$NON-NLS-1$

			
			int responseCode =  connection.getResponseCode();
			Debug.event(logger, CPSMConnection.class.getName(),"fetch", new Object[] { String.valueOf(responseCode), connection.getResponseMessage() } ); //$NON-NLS-1$
			if(responseCode != HttpURLConnection.HTTP_OK) {
				throw new CPSMConnectionException(url,connection.getResponseCode(), connection.getResponseMessage());
			}
			int actualCount = 0;
			String newStub = null;
			
			String header;
			BufferedReader reader = newReader(connection);
			header = reader.readLine();
			Debug.event(logger, CPSMConnection.class.getName(),"fetch", header); //$NON-NLS-1$
			// parse the header
			StringTokenizer headerTokens = new StringTokenizer(header, "&"); //$NON-NLS-1$
			while(headerTokens.hasMoreTokens()) {
				String token = headerTokens.nextToken();
				StringTokenizer fieldTokens = new StringTokenizer(token, "="); //$NON-NLS-1$
				String field = fieldTokens.nextToken();
				String value = fieldTokens.nextToken();
				if(field.equals("STATUS")) { //$NON-NLS-1$
					status = value;
				}else if(field.equals("COUNT")) { //$NON-NLS-1$
					actualCount = Integer.valueOf(value);
				}else if(field.equals("STUB")) { //$NON-NLS-1$
					newStub = value;
				}else{
					// ignore
				}
			}
			// records follow
			
			String[] data = new String[actualCount];
			String record;
			int i = 0;
			while((record = reader.readLine())!=null) {
				Debug.event(logger, i%10==0 ? Debug.NORMAL_LEVEL : Debug.DETAIL_LEVEL,CPSMConnection.class.getName(),"fetch", record); //$NON-NLS-1$
				data[i] = record;
				i++;
			}
			reader.close();
			if(status.equals("BADTICKET")) { //$NON-NLS-1$
				Debug.event(logger, CPSMConnection.class.getName(),"fetch",status); //$NON-NLS-1$
				// session expiration, need to reconnect and get another stub
				setDisconnected(connection);
				SMConnectionResponse getResponse = get(resourceName,lastResponse.getContext());
				// BADTICKET, BADSTUB and MAXWIN all reissue get() for the same context and fetch
				// again with the requested position and count.
				return fetch(getResponse.getStub(),position,count);
			}else if(status.equals("BADSTUB")) { //$NON-NLS-1$
				Debug.event(logger, CPSMConnection.class.getName(),"fetch",status); //$NON-NLS-1$
				// invalid stub, need to get another stub
				SMConnectionResponse getResponse = get(resourceName,lastResponse.getContext());
				return fetch(getResponse.getStub(),position,count);
			}else if(status.equals("MAXWIN")) { //$NON-NLS-1$
				Debug.event(logger, CPSMConnection.class.getName(),"fetch",status); //$NON-NLS-1$
				// run out of windows, need to get another window
				SMConnectionResponse getResponse = get(resourceName,lastResponse.getContext());
				return fetch(getResponse.getStub(),position,count);
			}else if(status.equals("OK")) { //$NON-NLS-1$
				if (newStub == null) {
					throw new CPSMConnectionException("STUB missing",url,request); //$NON-NLS-1$
				}
				// Positions are 1-based on the wire; the response is given the 0-based offset. For
				// example, position 1 is stored as 0.
				response = new CPSMResponse(newStub, resourceName, lastResponse.getContext(), position-1, data);
			}else{
				throw new CPSMConnectionException(url,header);
			}
		} catch (IOException ex) {
			throw new CPSMConnectionException(ex);
		}	

		// The new stub returned by the server replaces the old one and moves to the front of
		// stubsUsed.
		updateStub(stub, response);
		Debug.exit(logger, CPSMConnection.class.getName(),"fetch", response); //$NON-NLS-1$
		return response;
	}

	private BufferedReader newReader(HttpURLConnection connection)
			throws IOException {
		return new BufferedReader(new InputStreamReader(connection.getInputStream(), DATA_ENCODING_CHARSET));
	}

	/**
	 * Discard a stub, releasing it on the server unless it is local or unknown. 
	 */
	public void discard(String stub) throws CPSMConnectionException {
		Debug.enter(logger, CPSMConnection.class.getName(),"discard",this, cookie != null, stub); //$NON-NLS-1$
		String status = "UKNOWN"; //$NON-NLS-1$

		CPSMResponse response = removeStub(stub);
		Debug.event(logger, CPSMConnection.class.getName(),"discard", stub, response); //$NON-NLS-1$
		
		// Only server stubs that are still tracked are released on the server; a second discard of
		// the same stub makes no request.
		if (!isLocal(stub) && response != null){
		try {
			String file = getFilePrefix()+COMMAND_DISCARD;

			URL url = createURL(file);
			HttpURLConnection connection = openConnection(url);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
			connection.setRequestMethod("GET"); //$NON-NLS-1$
			String request = URLEncoder.encode("STUB", URLENCODING_CHARSET)+"="+URLEncoder.encode(stub, URLENCODING_CHARSET); //$NON-NLS-1$ //$NON-NLS-2$
			Debug.event(logger, CPSMConnection.class.getName(),"discard", request); //$NON-NLS-1$
			OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(), DATA_ENCODING_CHARSET);
			writer.write(request);
			writer.flush();
			writer.close();

			Debug.event(logger, CPSMConnection.class.getName(),"discard", new Object[] { String.valueOf(connection.getResponseCode()), connection.getResponseMessage() } ); //$NON-NLS-1$
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new CPSMConnectionException(url,connection.getResponseCode(), connection.getResponseMessage());
			}
			BufferedReader reader = newReader(connection);
			String header = reader.readLine();
			Debug.event(logger, CPSMConnection.class.getName(),"discard", header); //$NON-NLS-1$
			// An empty body is treated as an empty header, so the status stays "UKNOWN" and only a
			// warning is logged.
			if (header == null) {
				// empty response
				header = ""; //$NON-NLS-1$
			}
			// parse the header
			StringTokenizer headerTokens = new StringTokenizer(header, "&"); //$NON-NLS-1$
			while(headerTokens.hasMoreTokens()) {
				String token = headerTokens.nextToken();
				StringTokenizer fieldTokens = new StringTokenizer(token, "="); //$NON-NLS-1$
				String field = fieldTokens.nextToken();
				String value = fieldTokens.nextToken();
				if(field.equals("STATUS")) { //$NON-NLS-1$
					status = value;
				}else{
					// ignore
				}
			}
			reader.close();
			if(!status.equals("OK")) { //$NON-NLS-1$
				// a failed discard is only reported as a warning
				Debug.warning(logger, CPSMConnection.class.getName(),"discard", status); //$NON-NLS-1$
			}

		} catch (Exception ex) {
			throw new CPSMConnectionException(ex);
		}
		}
		Debug.exit(logger, CPSMConnection.class.getName(),"discard"); //$NON-NLS-1$
	}

	/** 
	 * Disconnect (logoff).
	 */
	@Override
	public void disconnect() throws CPSMConnectionException {
		// Without a cookie there is no session, so nothing is sent.
		if (cookie == null){
			return;
		}
		
		Debug.enter(logger, CPSMConnection.class.getName(),"disconnect",this, cookie != null); //$NON-NLS-1$
		try {
			String file = getFilePrefix()+COMMAND_DISCONNECT;
			URL url = createURL(file);
			HttpURLConnection connection = openConnection(url);
			connection.setDoOutput(false);
			connection.setDoInput(true);
			// no caching for the disconnect request
			connection.setUseCaches(false);
			connection.setRequestProperty("Cookie", cookie); //$NON-NLS-1$
			connection.setRequestMethod("GET"); //$NON-NLS-1$
			Debug.event(logger, CPSMConnection.class.getName(),"disconnect", new Object[] { String.valueOf(connection.getResponseCode()), connection.getResponseMessage() } ); //$NON-NLS-1$
			BufferedReader reader = newReader(connection);
			String content;
			while((content = reader.readLine())!=null) {
				Debug.event(logger, CPSMConnection.class.getName(),"disconnect", content); //$NON-NLS-1$
			}
			reader.close();
			// The cookie is cleared and the stubs are dropped only after the reply has been read;
			// if the request fails, both are kept.
			setDisconnected(connection);
			clearStubs();
			// wait briefly before returning from the disconnect
			Thread.sleep(1000);
			
		} catch (Exception ex) {
			throw new CPSMConnectionException(ex);
		}
		Debug.exit(logger, CPSMConnection.class.getName(),"disconnect"); //$NON-NLS-1$
	}

	/**
	 * Record that a connection has been made in this session. 
	 */
	private void setConnected() {
		Debug.event(logger, CPSMConnection.class.getName(),"setConnected",this, cookie != null); //$NON-NLS-1$
		hasBeenConnected = true;
	}
	
	/**
	 * Clear the cookie on disconnect. 
	 */
	private void setDisconnected(HttpURLConnection connection) {
		Debug.event(logger, CPSMConnection.class.getName(),"setDisconnected",this); //$NON-NLS-1$
		cookie = null;
		// Clearing the cookie while hasBeenConnected stays true is what makes the next get()
		// reconnect.
		connection.disconnect();
	}

	/** 
	 * @return true if currently disconnected and previously connected. 
	 */ 
	private boolean shouldReconnect() {
		// Reconnects happen only after at least one connect() in this instance, so a connection
		// that was never opened is not opened implicitly.
		if (!isConnected() && hasBeenConnected) {
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Get the SYSID of the CMAS returned by the last connect().
	 */
	public String getServerApplID() {
		return this.cmasSYSID;
	}
	
	/**
	 * Get the CICSPlex SM version returned by the last connect().
	 */
	public String getVersion() {
		return this.version;
	}
	
	/**
	 * Add a new stub. 
	 */
	private void addStub(SMConnectionResponse response) {
		// Local stubs are keyed as returned by the response; the CSYSGRP path creates a response
		// with a null stub, so a null key can be stored here.
		String newStub = response.getStub();
		this.stubs.put(newStub, response);
		// New and refreshed stubs go to the front of stubsUsed, so the last element is the least
		// recently added; the MAXWIN handling in get() discards from the end.
		this.stubsUsed.add(0, newStub);
		Debug.event(logger, Debug.NORMAL_LEVEL,CPSMConnection.class.getName(),"addStub", new Object[] { Integer.valueOf(this.stubs.size()), Integer.valueOf(this.stubsUsed.size()) } ); //$NON-NLS-1$
	}
	
	/**
	 * Update an existing stub. 
	 */
	private void updateStub(String oldStub, SMConnectionResponse response) {
		this.stubs.remove(oldStub);
		this.stubsUsed.remove(oldStub);
		String newStub = response.getStub();
		this.stubs.put(newStub, response);
		this.stubsUsed.add(0, newStub);
		Debug.event(logger, Debug.NORMAL_LEVEL,CPSMConnection.class.getName(),"updateStub", new Object[] { Integer.valueOf(this.stubs.size()), Integer.valueOf(this.stubsUsed.size()) } ); //$NON-NLS-1$
	}
	
	/**
	 * Remove a stub. 
	 */
	private CPSMResponse removeStub(String stub) {
		CPSMResponse response = (CPSMResponse) this.stubs.remove(stub);
		this.stubsUsed.remove(stub);
		Debug.event(logger, Debug.NORMAL_LEVEL,CPSMConnection.class.getName(),"removeStub", new Object[] { Integer.valueOf(this.stubs.size()), Integer.valueOf(this.stubsUsed.size()) } ); //$NON-NLS-1$
		return response;
	}
	
	/**
	 * Clear all stubs.
	 */
	private void clearStubs() {
		Debug.event(logger, Debug.NORMAL_LEVEL,CPSMConnection.class.getName(),"clearStubs", new Object[] { Integer.valueOf(this.stubs.size()), Integer.valueOf(this.stubsUsed.size()) } ); //$NON-NLS-1$
		this.stubs.clear();
		this.stubsUsed.clear();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.sm.comm.ISystemManagerConnection2#getRepositories()
	 */
	public List<IRepository> getRepositories() { 
		return RepositoryDiscoverer.getRepositories(this);
	}
	
}
