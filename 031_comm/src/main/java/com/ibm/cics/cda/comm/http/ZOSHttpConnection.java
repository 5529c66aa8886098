package com.ibm.cics.cda.comm.http;

import com.ibm.cics.cda.comm.CPHErrorStreamException;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AbstractConnection;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cph.common.exceptions.CPHException;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.messages.Messages;
import com.ibm.cph.common.model.persist.ResponseStreamConverter;
import com.ibm.cph.common.model.response.daresponsemodel.CPHErrorResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CPHWarningResponse;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolResponse;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolZOSConnectionResponse;
import com.ibm.cph.common.spool.exceptions.DAPermissionDeniedToSpool;
import com.ibm.cph.common.spool.exceptions.SpoolConnectionException;
import com.ibm.cph.server.interfaces.ISpoolStreamProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.eclipse.osgi.util.NLS;

/**
 * A connection to the z/OS spool server over HTTP.
 */
public class ZOSHttpConnection extends AbstractConnection implements ISpoolStreamProvider {

	private static final String GET = "GET";
	private static final String DELETE = "DELETE";
	public static final String URLENCODING_CHARSET = "UTF-8";
	private final static Logger logger = Logger.getLogger(ZOSHttpConnection.class.getPackage().getName());
	public final static String CLASS_NAME = ZOSHttpConnection.class.getName();
	private static final Debug debug = new Debug(ZOSHttpConnection.class);

	private static final String STATUS_ACTIVE = "A";
	private static final String STATUS_OUTPUT = "O";
	private static final String STATUS_INPUT = "I";
	/**
	 * One shared converter is used for the ping response in connect; convertCPHResponse makes its
	 * own.
	 */
	ResponseStreamConverter converter = new ResponseStreamConverter();

	private SSLContext sslContext;

	private InputStream connectedInfo;
	private String connectedInfoData;
	private HTTPConnectionFactory factory = new HTTPConnectionFactory();
	
	/**
	 * Taken from the configuration's secure hint and used to choose https over http for every
	 * request.
	 */
	private boolean ssl;

	/**
	 * Default Constructor
	 */
	public ZOSHttpConnection() {
		super();
		connectedInfo = null;
		connectedInfoData = null;
		ssl = false;
	}

	/**
	 * Lets a different factory be supplied so the connection can be driven without a real server.
	 */
	protected ZOSHttpConnection(HTTPConnectionFactory aFactory) {
		this();
		factory = aFactory;
	}
	
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
		if (connectionConfiguration != null) {
			// A null configuration leaves the previous ssl flag in place.
			ssl = connectionConfiguration.getSecureHint();
			debug.event("setConfiguration", this, ssl);
		}
	}

	@Override
	public boolean isSecure() {
		return ssl;
	}

	@Override
	public void connect() throws ConnectionException {

		debug.enter("connect");

		// With no usable configuration, connect returns quietly and the object stays not
		// connected.
		if ((getConfiguration() == null) || hasNullConfiguration()) {
			debug.exit("connect", null);
			return;
		}

		try {

			 // Pinging sets connectedInfo, which is what isConnected tests; the cached text is
			 // cleared so getConnectedInfo reads the new response.
			 connectedInfo = sendSpoolMessage("/Ping", null);
			 connectedInfoData = null;
			 try {
					CPHResponse response = converter.getResponse(getConnectedInfo());
					if (response instanceof SpoolResponse) {
						SpoolResponse spoolResponse = (SpoolResponse) response;
						// Only the first z/OS connection response is checked for the interface
						// level.
						SpoolZOSConnectionResponse spoolZOSConnectionResponse = spoolResponse.getZosConnectionResponses().get(0);
						String interfaceVersion = spoolZOSConnectionResponse.getAttributeMap().get("CICSDA_INTERFACE_LEVEL");
						// Any level other than exactly "2.0.0" is refused, so a server at a newer
						// level also fails to connect.
						if (!interfaceVersion.equals("2.0.0")) {
							throw new ConnectionException(NLS.bind(Messages.CPHCO0002, interfaceVersion));
						}
					}
				} catch (CPHException e) {
					// A response that cannot be parsed is reported as a general connection
					// failure, and the CPHException cause is not kept.
					throw new ConnectionException(Messages.CPHCO0001);
				}
		} catch (ConnectionException e) {
			// Rethrown as is so the version-mismatch message reaches the caller unwrapped.
			throw e;
		} catch (CPHErrorStreamException e) {
			throw new ConnectionException(e);
		}
		debug.exit("connect");

	}

	/**
	 * Returns its argument unchanged; URL encoding is done by URI in
	 * HTTPConnectionFactory.createURL.
	 */
	private static String encode(String string) throws UnsupportedEncodingException {
		return string;
	}

	/**
	 * A document read from a spool can have text before its first tag, which the XML parser
	 * refuses; the stream handed back starts at the first '&lt;' (all of it when there is none).
	 */
	public static ByteArrayInputStream workaroundInputStream(ByteArrayInputStream input) {
		byte[] data = input.readAllBytes();
		int start = 0;
		while (start < data.length && data[start] != '<') {
			start++;
		}
		return new ByteArrayInputStream(data, start < data.length ? start : 0, data.length);
	}

	@Override
	public void disconnect() throws ConnectionException {
		// Add a synchronized statement to handle disconnect from the UI thread
		synchronized (this) {
			connectedInfo = null;
			connectedInfoData = null;
		}
	}

	@Override
	public boolean isConnected() {
		// A synchronized statement to handle disconnect from the UI thread
		synchronized (this) {
			return connectedInfo != null;
		}
	}

	/**
	 * Hands back a fresh stream over the cached text on each call, so it can be parsed more than
	 * once.
	 */
	public InputStream getConnectedInfo() throws ConnectionException {
		debug.enter( "getConnectedInfo");
		if (connectedInfo == null) {
			throw new ConnectionException( "Not Connected - missing connectedInfo");
		}
		// Need to copy the data out of the connectedInfo stream if it hasn't already been cached.
		// Note, can only read from connectedInfo once, need to cache.
		// If connectedInfo stream was read again, it'd return 0 each time!
		if( connectedInfoData == null) {
			byte[] streamContent = new byte[0];
			byte[] chunk = new byte[2048];
			try {
				int chunkLength;
				// The loop stops at the first read that returns 0 or -1, so a stream that returns
				// 0 before the end would be cut short.
				while( ( chunkLength = connectedInfo.read( chunk)) > 0) {
					int originalLength;
					// The buffer grows by exactly one chunk per read; for example reads of 2048
					// and then 500 bytes give a 2548-byte array.
					if( streamContent.length == 0) {
						streamContent = new byte[ chunkLength];
						originalLength = 0;
					} else {
						byte[] newByteArray = new byte[ streamContent.length + chunkLength];
						System.arraycopy( streamContent, 0, newByteArray, 0, streamContent.length);
						originalLength = streamContent.length;
						streamContent = newByteArray;
					}
					System.arraycopy( chunk, 0, streamContent, originalLength, chunkLength);
				}
			} catch (IOException e) {
				// Ignore the exception
				debug.event("getConnectedInfo", e);
			}
			
			// Bytes are decoded with the platform default charset and encoded again with it on
			// return.
			connectedInfoData = new String( streamContent);
		}
		debug.exit("getConnectedInfo", connectedInfoData);

		return new ByteArrayInputStream( connectedInfoData.getBytes());
	}

	public InputStream httpRequest(String requestMethod, String endPoint, StringBuffer parms) throws ConnectionException,
		CPHErrorStreamException {
			
			InputStream istream = null;
	
			debug.enter("httpRequest");
	
			// Generic requests are sent under /CPH, while spool requests go under /CPHSpool.
			endPoint = "/CPH/" + endPoint;
			istream = sendHttpMessageWithStream(endPoint, parms, requestMethod);		
					
			return istream;
	}	

	@Override
	public InputStream getJobs(String jobName, IZOSConstants.JobStatus status, String owner) throws ConnectionException {
		debug.enter("getJobs", jobName, owner);
		
		String endpoint = "/JobList";
		// A LinkedHashMap keeps the query in JOBNAME, USERID, STATUS order.
		Map<String, String> parameters = new LinkedHashMap<String, String>();
		parameters.put("JOBNAME", jobName);
		parameters.put("USERID", owner);
		// Any other status, including null, sends no STATUS parameter.
		if (status == IZOSConstants.JobStatus.ACTIVE)
			parameters.put("STATUS", STATUS_ACTIVE);
		else if (status == IZOSConstants.JobStatus.OUTPUT)
			parameters.put("STATUS", STATUS_OUTPUT);
		else if (status == IZOSConstants.JobStatus.INPUT)
			parameters.put("STATUS", STATUS_INPUT);

		InputStream istream = null;
		try {
			istream = sendSpoolMessage(endpoint, parameters);
		} catch (CPHErrorStreamException e) {
			// convertCPHResponse always throws, so no null stream comes back from an error
			// response.
			convertCPHResponse(e.getErrorStream());
		}
		
		debug.exit("getJobs");
		return istream;
	}



	/*
	 * Given a job id, returns the spool stream for the job
	 * 
	 * @param jobID The job id
	 * 
	 * @return InputStream The job stream, or null if jobID is null
	 */
	@Override
	public InputStream getJob(String jobID) throws ConnectionException {

		debug.enter("getJob", jobID);

		InputStream istream = null;
		// A null jobID makes no request and returns null.
		if (jobID != null) {
			istream = getJobStream(jobID);
		}
	
		debug.exit("getJob");
		return istream;

	}

	/*
	 * Given a job id, returns the output (SPOOL) stream for the job
	 * 
	 * @param jobID The job id
	 * 
	 * @return InputStream Returns the job output stream
	 */
	private InputStream getJobStream(String jobID) throws ConnectionException {


		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("JOBID", jobID);

		String endpoint = "/Job";
		InputStream spoolResponse = null;
		try {
			spoolResponse = sendSpoolMessage(endpoint, parameters);
		} catch (CPHErrorStreamException e) {
			convertCPHResponse(e.getErrorStream());
		}

		return spoolResponse;

	}

	/**
	 * Given a dsname, returns the SPOOL Stream for the Dataset
	 * 
	 * @param dsName The name of the dataset to be browsed
	 * 
	 * @return InputStream Returns the spool stream for the dsName
	 */
	@Override
	public InputStream getJobStepSpool(String dsName) throws ConnectionException {
		debug.enter("getJobStepSpool",dsName);

		InputStream istream = null;
		
		try{
			// A blank or null dsName makes no request and returns null.
			if (StringUtil.hasContent(dsName)) {
	
				dsName = encode(dsName);

				Map<String, String> parameters = new HashMap<String, String>();
				parameters.put("DSNAME" , dsName);
				
				String endpoint = "/Dataset";
				try {
					
					istream = sendSpoolMessage(endpoint, parameters);
				} catch (CPHErrorStreamException e) {
					debug.event("getJobStepSpool", e);
					
					// Unlike the other calls, an error response here is handed back to the caller
					// as the stream instead of being thrown.
					return e.getErrorStream();
				}
	
			}
			debug.exit("getJobStepSpool");
			return istream;
		} catch (SpoolConnectionException e) {
			throw narrowSpoolError(e);
 		} catch (UnsupportedEncodingException e) {
			throw new ConnectionException(e);
		} 

	}

	

	/**
	 * Returns the System Log in a InputStream format
	 * 
	 * @param systemName
	 *            The name of the system to retrieve the logs
	 * 
	 * @return InputStream Returns the LogStream for the system
	 */
	@Override
	public InputStream getSysLog(String systemName, int start, int count) throws ConnectionException {
		debug.enter("getSysLog", this, systemName, count, start);

		try {
			
			String endpoint = "/Syslog";
			systemName = encode(systemName);

			Map<String, String> parameters = new LinkedHashMap<String, String>();
			parameters.put("SYSID" , systemName);		
			parameters.put("COUNT", String.valueOf(count));
			// A negative start asks for the last entries; for example getSysLogTail(sys, 50) sends
			// SYSID, COUNT=50, LAST=TRUE.
			if (start < 0)
				parameters.put("LAST", "TRUE");
			else
				parameters.put("START", String.valueOf(start));

			InputStream istream = null;
			try {
				istream = sendSpoolMessage(endpoint, parameters);
			} catch (CPHErrorStreamException e) {
				convertCPHResponse(e.getErrorStream());
			}
			
			debug.exit("getSysLog");
			return istream;
		} catch (UnsupportedEncodingException e) {
			throw new ConnectionException(e);
		} catch (SpoolConnectionException e) {
			throw narrowSpoolError(e);
		}

	}

	/**
	 * Returns the System Log in a InputStream format
	 * 
	 * @param systemName
	 *            The name of the system to retrieve the logs
	 * @param startDate
	 *            The start date to start retrieving log from
	 * @return InputStream Returns the LogStream for the system
	 */
	@Override
	public InputStream getSysLog(String systemName, Date startDate, int count) throws ConnectionException {
		debug.enter("getSysLog", this, systemName, startDate, count);

		try {
			systemName = encode(systemName);
			// The date is formatted in the JVM's default time zone, for example 20240131235959.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMddHHmmss");
			String dateTime = dateFormatter.format(startDate);

			
			String endpoint = "/Syslog";

			Map<String, String> parameters = new LinkedHashMap<String, String>();
			parameters.put("SYSID", systemName);
			parameters.put("COUNT", String.valueOf(count));
			parameters.put("TIME", dateTime);

			InputStream istream = null;
			try {
				istream = sendSpoolMessage(endpoint, parameters);
			} catch (CPHErrorStreamException e) {
				convertCPHResponse(e.getErrorStream());
			}
			
			debug.exit("getSysLog");
			return istream;
		} catch (UnsupportedEncodingException e) {
			throw new ConnectionException(e);
		} catch (SpoolConnectionException e) {
			throw narrowSpoolError(e);
		}

	}

	public InputStream getSysLog(String aSystem) throws ConnectionException {
		// Both start and count are -1, so COUNT=-1 is sent with LAST=TRUE.
		return getSysLog(aSystem, -1, -1);
	}

	public InputStream getSysLogTail(String aSystem, int numberOfRows) throws ConnectionException {
		return getSysLog(aSystem, -1, numberOfRows);
	}


	// //////////////////////////////////////////////////////////////////////////////////////
	// private methods
	// //////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the InputStream for the given spool endpoint. This is used when the
	 * response is to be later parsed
	 * 
	 * @param endpoint
	 *            The spool endpoint, appended to /CPHSpool
	 * @param parameters
	 *            The parameters to the message
	 * @return InputStream The InputStream reply
	 */
	private InputStream sendSpoolMessage(String endpoint, Map<String, String> parameters) throws ConnectionException, CPHErrorStreamException {

		debug.enter("sendSpoolMessage", endpoint, parameters);
		endpoint = "/CPHSpool" + endpoint;

		InputStream inputStream = sendMessage(endpoint, parameters);

		debug.exit("sendSpoolMessage", inputStream);

		return inputStream;
	}

	/**
	 * Sends a GET message with the given parameters to the endpoint
	 * 
	 * @param endpoint
	 *            The endpoint the message is sent to
	 * @param parameters
	 *            The Parameters for the particular message
	 * @return InputStream The reply
	 */
	private InputStream sendMessage(String endpoint, Map<String, String> parameters) throws ConnectionException, CPHErrorStreamException {

		debug.enter("sendMessage", endpoint, Arrays.asList(parameters));

		// Keys and values are joined as given, for example "JOBID=J1&X=2"; the URI built later
		// encodes them.
		StringBuffer buffer = getMessage( endpoint, parameters);

		InputStream inputStream = sendHttpMessage(endpoint, buffer);

		debug.exit("sendMessage", inputStream);

		return inputStream;
	}

	/**
	 * Builds the parameter string (key=value pairs joined by '&amp;') for a message
	 *
	 * @param endpoint
	 * The endpoint the message is sent to
	 * @param parameters
	 * The Parameters for the particular message
	 * 
	 * @return StringBuffer
	 */
	private StringBuffer getMessage(String endpoint, Map<String, String> parameters) {
		StringBuffer buffer = new StringBuffer();

		// A null or empty map gives an empty query string.
		if (parameters != null && parameters.size() > 0) {
			int i = 0;
			
			for (Map.Entry<String, String> entry : parameters.entrySet()) {
				buffer.append(entry.getKey());
				buffer.append("=");
				buffer.append(entry.getValue());

				i++;
				if (i < parameters.size()) {
					buffer.append("&");
				}
			}
		}
		return buffer;
	}

	private ConnectionException narrowSpoolError(SpoolConnectionException e) {
		// This throws a NullPointerException if the error attributes have no message_num.
		String messageNumber = e.getErrorAttributes().get("message_num");
		String fileName = e.getErrorAttributes().get("debug1"); 
		if (messageNumber.equals("CPHSP166")) {
			return new DAPermissionDeniedToSpool(fileName, messageNumber, e);
		}
		return new ConnectionException(e);
	}

	private InputStream sendHttpMessageWithStream(String endPoint, final StringBuffer parms, String requestMethod) throws ConnectionException, CPHErrorStreamException {
		debug.enter("sendHttpMessageWithStream");


		HttpURLConnection connection = null;
		try {

			// GET and DELETE carry the parameters in the URL query; every other method writes them
			// as a UTF-8 body.
			if (requestMethod.equals(GET) || requestMethod.equals(DELETE))
				 connection = createHTTPConnection(endPoint, parms.toString(), requestMethod);
			else {
				connection = createHTTPConnection(endPoint, requestMethod);
				OutputStream outputStream = connection.getOutputStream();
				// The output stream is not closed here; asking for the response code in
				// validateConnection sends the request.
				outputStream.write(parms.toString().getBytes(URLENCODING_CHARSET));

			}
			validateConnection(connection);
			
			// The caller owns the returned stream and must close it.
			return connection.getInputStream();
		} catch (IOException e) {
			throw new ZOSHttpConnectionException( e);
		}
	}

	/**
	 *
	 *	Note this is always a GET request
	 */
	private InputStream sendHttpMessage(String endPoint, final  StringBuffer buffer) throws ConnectionException, CPHErrorStreamException {

		return sendHttpMessageWithStream(endPoint, buffer, GET);
	}

	private void validateConnection(HttpURLConnection connection)
			throws ZOSHttpConnectionException, AuthenticationException, IOException,
			CPHErrorStreamException {

		int responseCode = connection.getResponseCode();
		String responseMessage = connection.getResponseMessage();
		debug.event("sendHttpMessage", "responseCode: " + responseCode + " responseMessage: " + responseMessage +
				" contentType: " + connection.getContentType() + " contentEncoding: " + connection.getContentEncoding());

		// Any status other than 200, including other 2xx codes, is treated as an error.
		if (responseCode != 200) {
			
			InputStream errorStream = connection.getErrorStream();
			// A 404 is thrown as a connection exception only when already connected; during the
			// first ping it falls through to CPHErrorStreamException.
			if( responseCode == 404 && isConnected() ) {
				throw new ZOSHttpConnectionException( responseCode, responseMessage, errorStream);
			}

			if( responseCode == 401) {
				throw new AuthenticationException( responseMessage, getConfiguration().getCredentialsID());
			}
				if( responseCode == 403) {
					throw new ZOSHttpConnectionException( responseCode, responseMessage, errorStream);
				}
			throw new CPHErrorStreamException(responseCode, responseMessage, errorStream);
				
			
		}
		else {
			String contentType = connection.getContentType();


			// A 200 reply with an HTML page is read as a password-expired login page rather than
			// spool data.
			if( contentType != null && contentType.startsWith("text/html")) { // for e.g. "text/html;charset=ISO-8859-1"
				if( getConfiguration() != null) {
					throw new AuthenticationException( "Password expired", getConfiguration().getCredentialsID());
				}
				throw new AuthenticationException( "Password expired");
			}

			debug.exit( this.getClass().getName(), "sendHttpMessage");
		}
	}
	
	private HttpURLConnection createHTTPConnection(String endPoint, String requestMethod) throws ZOSHttpConnectionException {
		return createHTTPConnection(endPoint, null, requestMethod);
	}
	
	private HttpURLConnection createHTTPConnection(String endPoint, String parms, String requestMethod) throws ZOSHttpConnectionException {
		
		try {
			
			// The helper is called once per connection object; a null result means it is called
			// again on the next request.
			if( sslContext == null) {
				sslContext = ExplorerSecurityHelper.setUpSSlContextAndInitialiseHostnameVerifier(this.getConfiguration().getName(), this.getConfiguration().getHost());

			}
					
			return factory.createConnection(endPoint, parms, getConfiguration(), ssl, requestMethod);
			
		} catch (IOException e) {
			throw new ZOSHttpConnectionException(e);
		} catch (URISyntaxException e) {
			throw new ZOSHttpConnectionException(e);
		} 
		
	}
	
	/**
	 * Sets up an SSL context, and an hostnameVerifier
	 * @throws IOException 
	 */
	protected void setUpSSlContextAndInitialiseHostnameVerifier() throws IOException {
		try {
			if( sslContext == null) {
				// The context is built only once; it then replaces the JVM-wide default socket
				// factory and hostname verifier.
				sslContext = SSLContext.getInstance("TLS"); //$NON-NLS-1$ //$NON-NLS-2$
				// Default trust managers validate the server certificate chain
				sslContext.init(null, null, new SecureRandom());
				
				debug.event("openConnection", sslContext);

				final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
				HostnameVerifier hostnameVerifier = new HostnameVerifier() {
				
				public boolean verify(String hostname, SSLSession session) {
					debug.event("verify", hostname, session);
					// The wrapper only logs and then gives the same answer as the previous default
					// verifier.
					return defaultVerifier.verify(hostname, session);
				}
			};
			

			HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier) ;
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

			}
		} catch (GeneralSecurityException ex) {
			debug.error("openConnection", ex);

			// Only the exception text is kept; the original cause is dropped.
			throw new IOException( ex.toString());
		}
	}

	
	/**
	 * Convert the CPHResponse from the Stream into an NLS message 
	 * and use that in an connection exception
	 * @param inputStream - CPHResponse
	 * @throws ConnectionException
	 */
	private void convertCPHResponse(InputStream inputStream) throws ConnectionException {
		ResponseStreamConverter converter = new ResponseStreamConverter();
		CPHResponse response = null;
		try {
			response = converter.getResponse(inputStream);
			// If the stream holds no parsable response, this throws a CPHException rather than a
			// NullPointerException.
			String nlsMessage = DAMessageFactory.createDAMessage(response.getResponseCode(), response.getInsertList()).getNLSMessage();
			if (response instanceof CPHErrorResponse) {
				debug.warning("convertCPHResponse", nlsMessage);
			} else if (response instanceof CPHWarningResponse) {
				debug.warning("convertCPHResponse", nlsMessage);
			} else {
				Debug.event(logger, Level.INFO, CLASS_NAME, "convertCPHResponse", nlsMessage);
			}
			throw new ConnectionException(nlsMessage);
		} catch (CPHException  cphException) {
			throw new ConnectionException(cphException.getMessage(), cphException);
		}
	}


}
