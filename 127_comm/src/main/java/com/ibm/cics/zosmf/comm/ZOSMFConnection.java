/*
 * Connects to a host's /zosmf/restjobs REST interface for JES job work and sends every data set
 * and HFS operation to a child FTP connection opened during connect. The job methods build a URI
 * from the format constants, send it with HTTP basic auth (or rely on a certificate) through
 * openConnection, and parse the response into ZOSConnectionResponse attribute maps. sendMessage
 * and putStream turn HTTP error responses into permission-denied, file-not-found or general
 * connection exceptions. The child FTP connection and the exception from a failed attempt to open
 * it are shared state, read by checkFTPConnection and canPerform. connect must run before any
 * FTP-backed call can do anything.
 */
package com.ibm.cics.zosmf.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.comm.ExplorerHostnameVerifier;
import com.ibm.cics.core.comm.ExplorerSecurityHelper;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.zos.comm.AbstractZOSConnection;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;
import com.ibm.cics.zos.comm.ZOSPermissionDeniedException;
import com.ibm.cics.zos.comm.ZOSUnsupportedOperationException;
import com.ibm.cics.zos.comm.ftp.ZOSFTPConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.codec.binary.Base64;
import org.eclipse.osgi.util.NLS;

public class ZOSMFConnection extends AbstractZOSConnection implements IZOSConstants {

	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " + //$NON-NLS-1$
		"5655EX1 " + //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2011, 2015 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * HTTP verbs; sendMessage and putStream pass the enum constant's name straight to
	 * HttpURLConnection.setRequestMethod.
	 */
	public static enum RequestMethod {
		GET, POST, PUT, DELETE
	}

	private static final Debug DEBUG = new Debug(ZOSMFConnection.class);
	
	/**
	 * Set to true only at the end of a successful connect and set to false first thing in
	 * disconnect; isConnected reports it and does not check the network.
	 */
	private boolean isConnected;
	/**
	 * Created on the first openConnection call and reused for every later HTTPS request made by
	 * this instance.
	 */
	private SSLSocketFactory sslSocketFactory;
	/**
	 * Null when connect has not run, when the FTP connect failed, or after disconnect;
	 * checkFTPConnection and canPerform treat null as "no data set or HFS support".
	 */
	private ZOSFTPConnection ftpConnection;
	/**
	 * Holds the error from the most recent failed child FTP connect until checkFTPConnection
	 * throws it once and clears it.
	 */
	private ConnectionException ftpConnectionException;
	
	/**
	 * Lists jobs for one owner; the owner goes into {0}, and getJob and getJobs may append the
	 * suffixes below to the query.
	 */
	private static final String allJobsURI = "/zosmf/restjobs/jobs?owner={0}"; //$NON-NLS-1$
	private static final String prefixIDSuffix = "&prefix={0}"; //$NON-NLS-1$
	private static final String jobIDSuffix = "&jobid={0}"; //$NON-NLS-1$
	/**
	 * {0} is the job name and {1} the job ID; the same layout is used by deleteJobURI.
	 */
	private static final String jobStepsURI = "/zosmf/restjobs/jobs/{0}/{1}/files"; //$NON-NLS-1$
	/**
	 * {0} takes a whole JOB_DSNAME path such as "MYJOB/JOB00123/files/2/records", so it is filled
	 * in without further encoding.
	 */
	private static final String jobSpoolContent  = "/zosmf/restjobs/jobs/{0}"; 	 //$NON-NLS-1$
	private static final String deleteJobURI = "/zosmf/restjobs/jobs/{0}/{1}"; //$NON-NLS-1$
	private static final String putJobsURI = "/zosmf/restjobs/jobs"; //$NON-NLS-1$
	
	/**
	 * Owner used by the connect probe; sendMessage matches the query "owner=ZOSMFTST" to recognise
	 * a 401 from that probe.
	 */
	private static final String TESTUSER = "ZOSMFTST";  //$NON-NLS-1$

	/**
	 * Extended-attribute key on this connection's configuration; its value is the ID of the
	 * connection profile to use for the child FTP connection.
	 */
	public static final String CONFIG_FTP_CONFIG_ID = "FTP_CONFIGURATION_ID"; //$NON-NLS-1$
	
	/**
	 * Looked up only when CONFIG_FTP_CONFIG_ID is set, to load the named FTP profile.
	 */
	private IConnectionManager connectionManager;

	
	public ZOSMFConnection() {
		// Uses the connection manager of the default plugin instance.
		this(ConnectionsPlugin.getDefault().getConnectionManager());
	}
	
	public ZOSMFConnection(IConnectionManager connectionManager) {
		this.connectionManager = connectionManager;
	}

	@Override
	public void connect() throws ConnectionException {
		DEBUG.enter("connect"); //$NON-NLS-1$
		// The flag is set only after the probe request has succeeded.

		try {
			// The probe lists jobs for a fixed owner only to prove the host, port and credentials
			// work; the returned stream is never read.
			URL getImaginaryJobs = getURL(MessageFormat.format(allJobsURI, TESTUSER));
			this.sendMessage(getImaginaryJobs, RequestMethod.GET);
			
			// If the FTP child fails, the failure is kept for checkFTPConnection and connect still
			// succeeds.
			try {
				this.ftpConnection = createChildFTPConnection();
			} catch (ConnectionException ftpException) {
				DEBUG.event("connect", ftpException); //$NON-NLS-1$
				this.ftpConnection = null;
				this.ftpConnectionException = ftpException;
			}
			this.isConnected = true;
		
		} catch (ZOSPermissionDeniedException e) {
			// Permission denied from the probe (a 500 not-authorized reply or a 401) is reported
			// to callers as a failed login.
			throw new AuthenticationException(e.getMessage());
		} catch(ConnectionException ce){
			// Rethrown unchanged so that ConnectionException subtypes, including a file-not-found
			// from the probe, are not wrapped by the generic handler below.
			throw ce;
		} catch (Exception e) {
			e.printStackTrace();
			DEBUG.warning("connect", "Unable to connect to "+getHost()+":"+getPort()+" - "+getUserID()); //$NON-NLS-1$,,,,
			throw new ConnectionException(e);
		}

		DEBUG.exit("connect"); //$NON-NLS-1$
	}

	/**
	 * Builds and connects the child FTP connection that serves all data set and HFS calls; it
	 * throws when FTP connect fails, and connect stores that error.
	 */
	protected ZOSFTPConnection createChildFTPConnection() throws ConnectionException {
		ZOSFTPConnection ftpConnection = new ZOSFTPConnection();

		String ftpConfigurationID = getConfiguration().getExtendedAttribute(CONFIG_FTP_CONFIG_ID);
		ConnectionConfiguration ftpConnectionConfiguration = null;
		String childConnectionName = null;
		// With no FTP profile configured, the child copies this connection's configuration under
		// an ID prefixed with "FTP-CHILD-FOR-ZOSMF", on the standard FTP port 21 and with the same
		// secure hint.
		if (StringUtil.isEmpty(ftpConfigurationID)) {
			ftpConnectionConfiguration = new ConnectionConfiguration(
			"FTP-CHILD-FOR-ZOSMF" + getConfiguration().getID(), getConfiguration()); //$NON-NLS-1$
			ftpConnectionConfiguration.setPort(21);
			ftpConnectionConfiguration.setName(Messages.ZOSMFConnection_ChildFTP);
			childConnectionName = ftpConnectionConfiguration.getName();
			ftpConnectionConfiguration.setSecureHint(isSecure());
			// SSL confirmation is turned off on the derived child configuration.
			ftpConnectionConfiguration.setSslConfirmation(false);
		} else {
			// A configured FTP profile supplies host and port; the credentials attached to that
			// profile are used, otherwise this connection's user ID, password and certificate are
			// copied in.
			ConnectionProfile hydratedConnectionConfiguration = connectionManager.getConnectionProfile(ftpConfigurationID);
			ftpConnectionConfiguration = hydratedConnectionConfiguration.getConnectionConfiguration();
			childConnectionName = hydratedConnectionConfiguration.getName();
			if (hydratedConnectionConfiguration.getCredentials() != null){
				CredentialsConfiguration ftpCredentialsConfiguration = hydratedConnectionConfiguration.getCredentials();
				ftpConnectionConfiguration.setUserID(ftpCredentialsConfiguration.getUserID());
				ftpConnectionConfiguration.setCertificateDetails(ftpCredentialsConfiguration.getCertificate());
				ftpConnectionConfiguration.setPassword(ftpCredentialsConfiguration.getPassword());
			}else{
				ftpConnectionConfiguration.setUserID(getConfiguration().getUserID());
				ftpConnectionConfiguration.setPassword(getConfiguration().getPassword());
				ftpConnectionConfiguration.setCertificateDetails(getConfiguration().getCertificateDetails());
			}
		}
		
		ftpConnection.setConfiguration(ftpConnectionConfiguration);
		
		try {
			ftpConnection.connect();
			return ftpConnection;
		} catch (ConnectionException e) {
			// An SSLException whose message starts with "534" on a secure z/OSMF connection is
			// replaced by a message naming both connections and saying the FTP one needs SSL=true;
			// any other failure is rethrown as it is.
			if (e.getCause() instanceof SSLException && isSecure() && e.getCause().getMessage().startsWith("534")) { //$NON-NLS-1$
				String infoMessage = "FTP Connection \"{0}\" needs to be configured with SSL=true to be used with z/OSMF connection \"{1}\""; //$NON-NLS-1$
				infoMessage = MessageFormat.format(infoMessage, childConnectionName, getName());
				throw new ConnectionException(infoMessage);
			}
			throw e;
		}
	}
	
	
	@Override
	public void disconnect() throws ConnectionException {
		DEBUG.enter("disconnect"); //$NON-NLS-1$
		// Cleared before the FTP teardown, so the connection counts as disconnected even when the
		// FTP disconnect fails.
		this.isConnected = false;
		try {
			if(null != this.ftpConnection && this.ftpConnection.isConnected()){
				DEBUG.event("disconnect", this.ftpConnection, Boolean.valueOf(ftpConnection.isConnected())); //$NON-NLS-1$
				this.ftpConnection.disconnect();
			}
		} catch (ConnectionException e) {
			// FTP disconnect errors are only logged; disconnect itself does not fail because of
			// them.
			DEBUG.event("disconnect", e); //$NON-NLS-1$
		}finally{
			// Always dropped, so FTP-backed calls after disconnect return empty or null results
			// until connect runs again.
			this.ftpConnection = null;
		}
		DEBUG.exit("disconnect"); //$NON-NLS-1$
	}

	@Override
	public boolean isConnected() {
		return isConnected;
	}

	/**
	 * Scheme is https when the configuration's secure hint is set, otherwise http; host and port
	 * come from the configuration and aMessage is the path plus query.
	 */
	private URL getURL(String aMessage) throws MalformedURLException {
		return new URL(getConfiguration().getSecureHint() ? "https" : "http", getHost(), getPort(), aMessage);  //$NON-NLS-1$,
	}

	@Override
	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {
		DEBUG.enter("getJOB", jobID); //$NON-NLS-1$
		// The owner wildcard "*" and the job ID are put into the URI without URL encoding, unlike
		// getJobs.
		String message = MessageFormat.format(allJobsURI, "*"); //$NON-NLS-1$
		if (!StringUtil.isEmpty(jobID)) {
			// Example: jobID "JOB00123" gives "/zosmf/restjobs/jobs?owner=*&jobid=JOB00123"; an
			// empty or null ID leaves only the owner filter, so the first job of any owner is
			// returned.
			message += MessageFormat.format(jobIDSuffix, jobID);
		}
		try {
			URL uri = getURL(message);
			List<ZOSConnectionResponse> parseGetJobsResult = parseGetJobsResult(sendGetMessage(uri));
			if (null != parseGetJobsResult && parseGetJobsResult.size() > 0) {
				DEBUG.event("getJOB", parseGetJobsResult.get(0)); //$NON-NLS-1$
				return parseGetJobsResult.get(0);
			} else {
				DEBUG.event("getJOB", "ZOSFileNotFoundException: "+jobID); //$NON-NLS-1$,
				throw new ZOSFileNotFoundException(jobID, NLS.bind(Messages.ZOSMFConnection_UnableToFindJob_message, jobID));
			}
			
		} catch (ConnectionException e) {
			DEBUG.event("getJOB", e.getMessage()); //$NON-NLS-1$
			throw e;
		} catch (Exception e) {
			DEBUG.warning("getJOB",e); //$NON-NLS-1$
			// Only the message survives this wrapping; the original exception is kept in the debug
			// log alone.
			throw new ConnectionException(e.getMessage());
		} 
		finally {
			DEBUG.exit("getJOB"); //$NON-NLS-1$
		}
	}

	@Override
	public ZOSConnectionResponse submitJob(InputStream stream) throws ConnectionException {
		// Job text goes out as a PUT to the jobs collection; the result is the single job the
		// server reports back, or null if the reply holds a different number of jobs.
		return putStream(putJobsURI, stream, null, "text/plain"); //$NON-NLS-1$
	}

	/**
	 * Sends stream as the body of an HTTP PUT to the path in message and parses the reply as a
	 * jobs list; it returns that list's only entry or null.
	 */
	private ZOSConnectionResponse putStream(String message, InputStream stream, String contentLength, String contentType) throws ConnectionException {
		DEBUG.enter("putStream", message, stream); //$NON-NLS-1$
		URL url = null;

		HttpURLConnection connection = null;
		try { 
			url = getURL(message);
			connection = openConnection(url);
			// Basic auth headers are only added when no client certificate is configured; with a
			// certificate, authentication is left to the socket factory from openConnection.
			if (null == getConfiguration().getCertificateDetails()) {
				// Basic auth
				String property = new StringBuilder().append(getConfiguration().getUserID())
						.append(":").append(getConfiguration().getPassword()) //$NON-NLS-1$
						.toString();
				String encodedAuthenticationDetails = new String(Base64.encodeBase64(property.getBytes(), false));
				connection.setRequestProperty("Authorization", new StringBuilder("Basic ").append(encodedAuthenticationDetails).toString());  //$NON-NLS-1$
				// The empty X-CSRF-ZOSMF-HEADER goes with every basic-auth request, here and in
				// sendMessage.
				connection.setRequestProperty("X-CSRF-ZOSMF-HEADER", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
	
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod(RequestMethod.PUT.name());
			// Content-Length is only set when the caller gives one, as cancelJob does; submitJob
			// passes null.
			if (StringUtil.hasContent(contentLength)) {
				connection.setRequestProperty("Content-Length", contentLength); //$NON-NLS-1$
			}
			if (StringUtil.hasContent(contentType)) {
				connection.setRequestProperty("Content-Type", contentType); //$NON-NLS-1$
			}

			// Body is copied one character at a time: the input is decoded with the platform
			// default charset, and each character is written through OutputStream.write, which
			// keeps only its low 8 bits.
			OutputStream outputStream = connection.getOutputStream();
			InputStreamReader reader = new InputStreamReader(stream);
			int nextChar = reader.read();
			while (nextChar != -1) {
				outputStream.write((char) nextChar);
				nextChar = reader.read();
			}

			// Reading the input stream sends the request; the reply is parsed the same way as a
			// job list query.
			List<ZOSConnectionResponse> parseGetJobsResult = parseGetJobsResult(connection.getInputStream());
			if (null != parseGetJobsResult && parseGetJobsResult.size() == 1) {
				DEBUG.event("putStream", "return: "+parseGetJobsResult.get(0)); //$NON-NLS-1$
				return parseGetJobsResult.get(0);
			} else {
				DEBUG.event("putStream", "return: "+null); //$NON-NLS-1$
				return null;
			}
		} catch (IOException e) {
			// The error body is read from the connection to get the server's return and reason
			// codes for the exception chosen below.
			ErrorStreamHandler errorHandler = ErrorStreamHandler.newFrom(connection.getErrorStream());
			try {
				// Only a 500 reply is checked for the not-authorized and "return code 0, reason
				// code 8" cases; every other failure becomes a ConnectionException with the
				// handler's message and codes.
				if (connection.getResponseCode() == 500) {
					if (errorHandler.isNotAuthorized()) {
						DEBUG.event("putStream", "ZOSPermissionDeniedException: ", errorHandler.getMessageWithCodes()); //$NON-NLS-1$, 
						throw new ZOSPermissionDeniedException(errorHandler.getMessageWithCodes()); 
					} else if (errorHandler.reasonCode != null && errorHandler.returnCode != null && errorHandler.reasonCode == 8 && errorHandler.returnCode == 0) {
						DEBUG.event("putStream", "ZOSFileNotFoundException: ", errorHandler.getMessageWithCodes()); //$NON-NLS-1$
						throw new ZOSFileNotFoundException(url.getPath(), errorHandler.getMessageWithCodes());
					}
				} 
				throw new ConnectionException(errorHandler.getMessageWithCodes());
			} catch (IOException e1) {
				DEBUG.event("putStream", e1.getMessage()); //$NON-NLS-1$
				throw new ConnectionException(e1);
			}
		} finally {
			DEBUG.exit("putStream"); //$NON-NLS-1$
		}
	}

	@Override
	public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus aJobStatus, String owner) throws ZOSUnsupportedOperationException, ConnectionException {
		DEBUG.enter("getJobs", jobName, aJobStatus, owner); //$NON-NLS-1$
		if(owner == null) {
			owner = "*";
		}
		// Owner and prefix are URL encoded as UTF-8; example: owner null and jobName "MY JOB" give
		// "/zosmf/restjobs/jobs?owner=*&prefix=MY+JOB".
		String message = MessageFormat.format(allJobsURI, urlEncodeString(owner)); 
		// A blank or whitespace-only job name adds no prefix filter.
		if (jobName != null && !jobName.trim().isEmpty()) {
			message += MessageFormat.format(prefixIDSuffix, urlEncodeString(jobName));
		}
		try {
			URL uri = getURL(message);
			List<ZOSConnectionResponse> parseGetJobsResult = parseGetJobsResult(sendGetMessage(uri));
			
			if (aJobStatus == JobStatus.ALL) { 
				DEBUG.event("getJobs", "return: "+parseGetJobsResult); //$NON-NLS-1$
				return parseGetJobsResult;
			} else {
				List<ZOSConnectionResponse> filteredJobs = new ArrayList<ZOSConnectionResponse>(parseGetJobsResult.size()); 
				for (ZOSConnectionResponse response : parseGetJobsResult) {
					// A job is kept when its JOB_STATUS attribute equals the enum constant's name
					// exactly.
					if (response.getAttribute("JOB_STATUS").equals(aJobStatus.name())) { //$NON-NLS-1$
						filteredJobs.add(response);
					}
				}
				
				DEBUG.event("getJobs", "return: "+filteredJobs); //$NON-NLS-1$
				return filteredJobs;
			}
			
		} catch (Exception e) {
			DEBUG.warning("getJobs",e.getMessage()); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJobs"); //$NON-NLS-1$
		}

	}
	
	/**
	 * Returns the JOB_NAME of the job with this ID; getJob throws when no job matches, so null
	 * only comes back when the response or its JOB_NAME attribute is absent.
	 */
	String getJobName(String jobID) throws ConnectionException { 
		ZOSConnectionResponse jobResponse = getJob(jobID);
		DEBUG.event("getJobName", jobResponse); //$NON-NLS-1$
		if (jobResponse != null) {
			return jobResponse.getAttribute("JOB_NAME"); //$NON-NLS-1$
		}
		return null;
	}

	@Override
	public void deleteJob(String jobID) throws ConnectionException {
		DEBUG.enter("deleteJob", jobID); //$NON-NLS-1$

		String jobName = getJobName(jobID); 
		if (jobName == null) {
			DEBUG.event("deleteJob", "throw: ZOSFileNotFoundException", "jobID: "+jobID);  //$NON-NLS-1$,
			throw new ZOSFileNotFoundException(jobID, NLS.bind(Messages.ZOSMFConnection_UnableToFindJob_message, jobID));
		}
		String message = MessageFormat.format(deleteJobURI, urlEncodeString(jobName), urlEncodeString(jobID));
		try {
			URL url = getURL(message);
			// The response body is read to its end; its content is not used.
			InputStream stream = sendMessage(url, RequestMethod.DELETE);
			try {
				StringBuffer buffer = new StringBuffer();
				int nextChar = stream.read();
				while (nextChar != -1) {
					buffer.append((char) nextChar);
					
					nextChar = stream.read();
				}
				buffer.toString();
			} catch (IOException e) {
				DEBUG.event("deleteJob", e); //$NON-NLS-1$
			}
		
		} catch (Exception e) {
			Map<String,String> args = new HashMap<String,String>();
			args.put("JOBID", jobID); //$NON-NLS-1$
			DEBUG.warning("deleteJob", e, args); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("deleteJob"); //$NON-NLS-1$
		}
	}

	@Override
	public void perform(String request, String argument) throws ConnectionException {
		// Only "ACTION_CANCEL" is acted on; any other request string is ignored silently.
		if (request.equals("ACTION_CANCEL")) { //$NON-NLS-1$
			cancelJob(argument);
		}
	}

	/**
	 * Wraps a string as a stream whose read returns each char value in turn and -1 at the end,
	 * giving putStream a body to read back.
	 */
	private static InputStream toInputStream(String fileContents) {
		final StringReader reader = new StringReader(fileContents);
		InputStream result = new InputStream() {
			
			@Override
			public int read() throws IOException {
				return reader.read();
			}
		};
		return result;
	}
	
	@Override
	public void cancelJob(String jobID) throws ConnectionException {
		DEBUG.enter("cancelJob", jobID); //$NON-NLS-1$
		String jobName = getJobName(jobID);
		if (jobName == null) {
			throw new ZOSFileNotFoundException(jobID, NLS.bind(Messages.ZOSMFConnection_UnableToFindJob_message, jobID));
		}
		String message = MessageFormat.format(deleteJobURI, urlEncodeString(jobName), urlEncodeString(jobID));
		
		// The body is 20 characters long, and that matches the Content-Length passed below. Change
		// the JSON and the length must change with it.
		InputStream cancelStream = toInputStream("{\"request\":\"cancel\"}"); //$NON-NLS-1$
		try {
			putStream(message, cancelStream, "20", "application/json"); //$NON-NLS-1$
		} catch (Exception e) {
			DEBUG.warning("cancelJob", e.getMessage()); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("cancelJob"); //$NON-NLS-1$
		}
	}

	@Override
	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		DEBUG.enter("getJobSteps", jobID); //$NON-NLS-1$
		
		String jobName = getJobName(jobID);
		if (jobName == null) {
			// A job whose name can't be found yields an empty list and no request is sent.
			return Collections.emptyList();
		}
		
		String message = MessageFormat.format(jobStepsURI, urlEncodeString(jobName), urlEncodeString(jobID));

		try {
			URL uri = getURL(message);
			List<ZOSConnectionResponse> parseGetJobStepsResult = parseGetJobStepsResult(sendGetMessage(uri));
			DEBUG.event("getJobSteps", "return: "+parseGetJobStepsResult); //$NON-NLS-1$
			return parseGetJobStepsResult;
			
		} catch (Exception e) {
			DEBUG.warning("getJobSteps", e.getMessage()); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJobSteps"); //$NON-NLS-1$
		}
	}
	
	private InputStream sendGetMessage(URL aURL) throws IOException, ZOSPermissionDeniedException, ZOSFileNotFoundException {
		return this.sendMessage(aURL, RequestMethod.GET);
	}

	/**
	 * Sends a request with no body and returns the live response stream, which the caller must
	 * read; reading it is the only step left that uses the connection.
	 */
	private InputStream sendMessage( URL aURL, RequestMethod aRequestMethod) throws IOException, ZOSPermissionDeniedException, ZOSFileNotFoundException {
		DEBUG.enter("sendMessage", aURL, aRequestMethod); //$NON-NLS-1$

		HttpURLConnection connection = openConnection(aURL);

		try {
			 
			if (null == getConfiguration().getCertificateDetails()) {
				// Basic auth
				String property = new StringBuilder().append(getConfiguration().getUserID())
						.append(":").append(getConfiguration().getPassword()) //$NON-NLS-1$
						.toString();
				String encodedAuthenticationDetails = new String(Base64.encodeBase64(property.getBytes(), false));
				// Strip any line breaks from the encoded credentials
				encodedAuthenticationDetails = encodedAuthenticationDetails.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
				connection.setRequestProperty("Authorization", new StringBuilder("Basic ").append(encodedAuthenticationDetails).toString()); //$NON-NLS-1$ //$NON-NLS-2$
				connection.setRequestProperty("X-CSRF-ZOSMF-HEADER", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}

			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod(aRequestMethod.name());

			DEBUG.event("sendMessage", aRequestMethod.name(), aURL.toExternalForm()); //$NON-NLS-1$
			InputStream inputStream = connection.getInputStream();
			DEBUG.event("sendMessage", inputStream); //$NON-NLS-1$
			return inputStream;
		}
		catch (IOException e) {
			ErrorStreamHandler errorHandler = ErrorStreamHandler.newFrom(connection.getErrorStream());
			DEBUG.event("sendMessage", "response", new Object[] { connection.getResponseCode(), errorHandler.reasonCode, errorHandler.returnCode }); //$NON-NLS-1$
			// A 500 reply is mapped by its error body: not authorized gives permission denied, and
			// return code 0 with reason code 8 gives file not found for the URL path.
			if (connection.getResponseCode() == 500) {
				if (errorHandler.isNotAuthorized()) {
					throw new ZOSPermissionDeniedException(errorHandler.getMessage());
				} else if (errorHandler.reasonCode != null && errorHandler.returnCode != null && errorHandler.reasonCode == 8 && errorHandler.returnCode == 0) {
					throw new ZOSFileNotFoundException(aURL.getPath(), errorHandler.getMessage());
				}
			} else if (connection.getResponseCode() == 401 && "owner=ZOSMFTST".equals(aURL.getQuery())) { //$NON-NLS-1$
				// Keeps the exception message up to and including "401"; example: "Server returned
				// HTTP response code: 401 for URL: ..." becomes "Server returned HTTP response
				// code: 401".
				int indexOf401 = e.getMessage().indexOf("401"); //$NON-NLS-1$
				if (indexOf401 != -1) {
					DEBUG.event("sendMessage", "throw: ZOSPermissionDeniedException",  e.getMessage().substring(0, indexOf401+3)); //$NON-NLS-1$
					throw new ZOSPermissionDeniedException(e.getMessage().substring(0, indexOf401+3));
				} else {
					DEBUG.event("sendMessage", "throw: ZOSPermissionDeniedException"); //$NON-NLS-1$
					throw new ZOSPermissionDeniedException("");
				}
			}
			DEBUG.warning("sendMessage", aURL.toExternalForm(), errorHandler.errorString); //$NON-NLS-1$
			// The new IOException keeps the original as its cause and puts the handler's message
			// and the raw error text on separate lines.
			throw new IOException(errorHandler.getMessage()+System.getProperty("line.separator")+errorHandler.errorString, e); //$NON-NLS-1$
		}
		finally {
			DEBUG.exit("sendMessage"); //$NON-NLS-1$
		}
	}

	/**
	 * Reads the stream to its end, turning each byte into one char with no charset decoding, so
	 * only single-byte text comes through intact.
	 */
	private String toString(InputStream aStream) throws IOException {
		StringBuffer buffer = new StringBuffer();
		int nextChar = aStream.read();
		while (nextChar != -1) {
			buffer.append((char) nextChar);
			
			nextChar = aStream.read();
		}
		return buffer.toString();
	}

	/**
	 * Splits a JSON array of spool-file objects by hand: the first character ("[") is dropped, the
	 * rest is split on "{", each object on ",", and each pair at its first ":".
	 */
	private List<ZOSConnectionResponse> parseGetJobStepsResult(InputStream inputStream) throws IOException {
		DEBUG.enter("parseGetJobStepsResult", inputStream); //$NON-NLS-1$
		String getJobStepsResult = toString(inputStream);
		
		// Now parse result
		getJobStepsResult = getJobStepsResult.substring(1);
		List<ZOSConnectionResponse> response = new ArrayList<ZOSConnectionResponse>();
		
		StringTokenizer mainTokenizer = new StringTokenizer(getJobStepsResult, "{");  //$NON-NLS-1$
		
		while(mainTokenizer.hasMoreTokens()){
			String jobStepToken = (String)mainTokenizer.nextElement();

			// Remove the end bracket
			jobStepToken = cleanUpEndOfJobStepToken(jobStepToken);
			// Tokens with no ":" hold no key/value pair and are skipped, so they add no entry to
			// the result.
			if (jobStepToken.indexOf(":") == -1) { //$NON-NLS-1$
				continue;
			}
			
			DEBUG.event("parseGetJobStepsResult", "jobStepToken: "+jobStepToken); //$NON-NLS-1$
			
			StringTokenizer elementTokenizer = new StringTokenizer(jobStepToken, ",");  //$NON-NLS-1$
			
			ZOSConnectionResponse jobStepResponse = new ZOSConnectionResponse();
			String idValue = null;
			// Every parsed spool file is flagged as having spool content.
			jobStepResponse.addAttribute("JOB_SPOOL_FILES_AVAILABLE", Boolean.TRUE); //$NON-NLS-1$
			
			while(elementTokenizer.hasMoreTokens()){
				String jobElementToken = (String)elementTokenizer.nextElement();
				
				boolean isAttributeReadyToBeAdded = true;
				
				int indexOfSplit = jobElementToken.indexOf(":"); //$NON-NLS-1$
				
				// Drops the first character and the character just before ":", which strips the
				// quotes around a quoted key; example: "jobname":"J1" gives key jobname and raw
				// value "J1".
				String key = jobElementToken.substring(1, indexOfSplit-1);
				
				
				String value = jobElementToken.substring(indexOfSplit+1, jobElementToken.length());
				
				// Removes one leading and one trailing quote if present, so string values are
				// stored bare and numbers are stored as written.
				if(value.startsWith("\"")) { //$NON-NLS-1$
					value = value.substring(1);
				}
				if(value.endsWith("\"")){ //$NON-NLS-1$
					value = value.substring(0, value.length()-1);
				}
				
				if(key.equals("stepname")){ //$NON-NLS-1$
					key = "JOB_STEPNAME"; //$NON-NLS-1$
				} else if(key.equals("ddname")){ //$NON-NLS-1$
					key = "JOB_DDNAME"; //$NON-NLS-1$
				} else if(key.equals("jobname")){ //$NON-NLS-1$
					key = "JOB_NAME"; //$NON-NLS-1$
				} else if(key.equals("jobid")){ //$NON-NLS-1$
					key = "JOB_ID"; //$NON-NLS-1$
				}  else if(key.equals("id")){ //$NON-NLS-1$
					// We will deal with this later
					isAttributeReadyToBeAdded = false;
					idValue = value;
				} 
				if(isAttributeReadyToBeAdded){
					jobStepResponse.addAttribute(key, value);
				}
			}
			
			if(null != idValue){
				this.addJobDsnameAttributeAfterNameAndIdParsed(idValue, jobStepResponse);				
			}
			
			response.add(jobStepResponse);
			
		}
		DEBUG.exit("parseGetJobStepsResult", response); //$NON-NLS-1$
		
		return response;
	}

	/**
	 * Removes a trailing "}," (end of one object) or "}]" (end of the array); any other ending is
	 * returned as it is.
	 */
	private String cleanUpEndOfJobStepToken(String jobStepToken) {
		if(jobStepToken.endsWith("},")){ //$NON-NLS-1$
			// We've reached the end of the token
			jobStepToken = jobStepToken.substring(0, jobStepToken.length()-2);
		} else if(jobStepToken.endsWith("}]")){  //$NON-NLS-1$
			// We've reached the end of the message
			jobStepToken = jobStepToken.substring(0, jobStepToken.length()-2);
		}
		return jobStepToken;
	}

	/**
	 * Builds "<jobname>/<jobid>/files/<id>/records" with name and ID URL encoded; example: J1,
	 * JOB1 and id 2 give "J1/JOB1/files/2/records".
	 */
	private void addJobDsnameAttributeAfterNameAndIdParsed(String idValue,
			ZOSConnectionResponse jobStepResponse) {
		String jobName = jobStepResponse.getAttribute("JOB_NAME"); //$NON-NLS-1$
		String jobID = jobStepResponse.getAttribute("JOB_ID"); //$NON-NLS-1$
		
		String value = new StringBuilder(urlEncodeString(jobName)).append("/"). //$NON-NLS-1$
		append(urlEncodeString(jobID)).append("/files/").append(idValue).append("/records").toString();  //$NON-NLS-1$
		jobStepResponse.addAttribute("JOB_DSNAME", value); //$NON-NLS-1$
	}
	

	/**
	 * Parsing of job lists is delegated to JobsStreamHandler, and its response list is returned as
	 * is.
	 */
	private List<ZOSConnectionResponse> parseGetJobsResult(
			InputStream getJobsResult) {

		JobsStreamHandler handler = JobsStreamHandler.newFrom(getJobsResult);
		
		return handler.response;
	}

	/**
	 * Opens the HTTP connection for a URL and, for https, sets the Explorer hostname verifier and
	 * the cached SSL socket factory; it does not connect or send anything.
	 */
	protected HttpURLConnection openConnection(URL url) throws IOException {
		DEBUG.enter("openConnection", url); //$NON-NLS-1$
		HttpURLConnection urlConnection =  (HttpURLConnection) url.openConnection();
		
		// The factory is built once from the configuration's name, host and certificate details
		// and cached even for plain http, so later configuration changes do not reach it.
		if(null == sslSocketFactory){
			sslSocketFactory =  ExplorerSecurityHelper.getSSLSocketFactory(getConfiguration().getName(), 
					getConfiguration().getHost(), 
					getConfiguration().getCertificateDetails());
		}
		
		if( urlConnection instanceof HttpsURLConnection){
			HttpsURLConnection httpsURLConnection = (HttpsURLConnection)urlConnection;
			httpsURLConnection.setHostnameVerifier(new ExplorerHostnameVerifier());
			httpsURLConnection.setSSLSocketFactory(sslSocketFactory);
		}
		
		DEBUG.exit("openConnection", urlConnection); //$NON-NLS-1$
		return urlConnection;
	}

	@Override
	public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
		DEBUG.enter("getJobStepSpool", dsName); //$NON-NLS-1$
		// NB: No encoding here on dsName
		String message = MessageFormat.format(jobSpoolContent, dsName);
		try {
			// Builds the same URL getURL would build.
			URL uri = new URL(getConfiguration().getSecureHint() ? "https" : "http", getHost(), getPort(), message);   //$NON-NLS-1$,,
			InputStream sendGetMessage = sendGetMessage(uri);
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			// Bytes are copied as they are, unlike the char-based readers used elsewhere in this
			// class.
			int nextChar = sendGetMessage.read();
			while (nextChar != -1) {
				result.write(nextChar);
				nextChar = sendGetMessage.read();
			}
			DEBUG.event("getJobStepSpool", result); //$NON-NLS-1$
			return result;
		} catch (ZOSPermissionDeniedException e) {
			// Permission denied is rethrown unchanged; all other errors keep only their message.
			DEBUG.warning("getJobStepSpool", e); //$NON-NLS-1$
			throw e;
		} catch (Exception e) {
			DEBUG.warning("getJobStepSpool", e); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJobStepSpool", dsName); //$NON-NLS-1$
		}
	}


	// FTP operations

	@Override
	public List<ZOSConnectionResponse> getDataSetMembers(String dataSetName)
			throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.getDataSetMembers(dataSetName);
		}
		return Collections.emptyList();
	}

	@Override
	public ByteArrayOutputStream retrieveDataSetMember(String dataSetName, String memberName)
			throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.retrieveDataSetMember(dataSetName, memberName);
		}
		return null;
	}

	@Override
	public void recallDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.recallDataSetMember(dataSetName, memberName);
		}
	}

	@Override
	public ByteArrayOutputStream retrieveSequentialDataSet(String dataSetName) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.retrieveSequentialDataSet(dataSetName);
		}
		return null;
	}

	@Override
	public ByteArrayOutputStream submitDataSetMember(String dataSetName,String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.submitDataSetMember(dataSetName, memberName);
		}
		return null;
	}

	@Override
	public void saveDataSetMember(String dataSetName, String memberName, InputStream dataSetContents) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.saveDataSetMember(dataSetName, memberName, dataSetContents);
		}
	}

	@Override
	public void deleteDataSet(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.deleteDataSet(dataSetName, memberName);
		}
	}

	@Override
	public void createDataSet(String dataSetName, IZOSConnection.DataSetArguments dataSetArguments) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.createDataSet(dataSetName, dataSetArguments);
		}
	}

	@Override
	public ZOSConnectionResponse getDataSet(String dataSetName) throws ConnectionException, ZOSFileNotFoundException {
		if (checkFTPConnection()) {
			return this.ftpConnection.getDataSet(dataSetName);
		}
		return null;
	}

	@Override
	public ZOSConnectionResponse getDataSetMember(String dataSetName, String memberName)
			throws ConnectionException, ZOSFileNotFoundException {
		if (checkFTPConnection()) {
			return this.ftpConnection.getDataSetMember(dataSetName, memberName);
		}
		return null;
	}

	@Override
	public ZOSConnectionResponse createDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.createDataSetMember(dataSetName, memberName);
		}
		return null;
	}

	@Override
	public void createDataSet(String dataSetName, String basedOnDataSetPath, InputStream contents) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.createDataSet(dataSetName, basedOnDataSetPath, contents);
		}
	}

	@Override
	public List<ZOSConnectionResponse> getHFSChildren(String aPath, boolean includeHiddenFiles) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.getHFSChildren(aPath,includeHiddenFiles);
		}
		return new ArrayList<ZOSConnectionResponse>();
	}

	@Override
	public boolean existsHFS(String aPath) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.existsHFS(aPath);
		}
		return false;
	}

	public boolean existsHFSFile(String path, String aName) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.existsHFSFile(path,aName);
		}
		return false;
	}

	@Override
	public void createFolderHFS(String aPath) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.createFolderHFS(aPath);
		}
	}

	@Override
	public void deletePathHFS(String newFolderName) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.deletePathHFS(newFolderName);
		}
	}

	@Override
	public void saveFileHFS(String filePath, InputStream fileContents, FileType aFileType) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.saveFileHFS(filePath, fileContents, aFileType);
		}
	}

	@Override
	public void saveFileHFS(String filePath, InputStream fileContents, String encoding) throws ConnectionException {
		if (checkFTPConnection()) {
			this.ftpConnection.saveFileHFS(filePath, fileContents, encoding);
		}
	}

	@Override
	public ByteArrayOutputStream getFileHFS(String fileName, FileType aFileType) throws ConnectionException {
		if (checkFTPConnection()) {
			return this.ftpConnection.getFileHFS(fileName, aFileType);
		}
		return null;
	}

	@Override
	public ByteArrayOutputStream getJobSpool(String jobID) throws ConnectionException {
		DEBUG.enter("getJobSpool", jobID); //$NON-NLS-1$
		ByteArrayOutputStream jobSpool = new ByteArrayOutputStream();

		List<ZOSConnectionResponse> jobSteps = getJobSteps(jobID);
		for (ZOSConnectionResponse jobStep : jobSteps) {
			// A failure fetching one step's spool propagates out and ends the whole call.
			ByteArrayOutputStream jobStepSpool = getJobStepSpool(jobStep.getAttribute("JOB_DSNAME")); //$NON-NLS-1$
			try {
				jobSpool.write(jobStepSpool.toByteArray());
				String endOfJesSpoolMessage = MessageFormat.format(Messages.ZOSMFConnection_EndOfSpool_message, jobStep.getAttribute("JOB_DDNAME")); //$NON-NLS-1$
				// Uses the JVM line separator and the platform default charset for the separator
				// and message bytes.
				jobSpool.write(System.getProperty("line.separator").getBytes());  //$NON-NLS-1$
				jobSpool.write(endOfJesSpoolMessage.getBytes());
				jobSpool.write(System.getProperty("line.separator").getBytes()); //$NON-NLS-1$
			} catch (IOException e) {
				DEBUG.error("getJobSpool", "Unable to fetch job spool for "+jobID, e); 
			}
		}
		DEBUG.exit("getJobSpool", jobSpool); //$NON-NLS-1$
		return jobSpool;
	}

	@Override
	public boolean canPerform(String actionID, String iD) {
		
		if ("ACTION_GET_JOB_CHILDREN_FOR_STATUS".equals(actionID)) { //$NON-NLS-1$
			return true;
		} else if ("ACTION_FILTER_JESATTRIBUTES".equals(actionID)) { //$NON-NLS-1$
			return true;
		} else if ("ACTION_GET_JOB_SPOOL".equals(actionID)) { //$NON-NLS-1$
			return true;
		} else if ("ACTION_CANCEL".equals(actionID)) { //$NON-NLS-1$
			return true;
		} else if ("ACTION_CREATE".equals(actionID)  //$NON-NLS-1$
				&& (iD.equals("com.ibm.cics.zos.model.DataSet"))) { //$NON-NLS-1$
			if (ftpConnection != null) {
				return true;
			} else {
				return false;
			}
		}
		
		if (ftpConnection != null) {
			return ftpConnection.canPerform(actionID, iD);
		}
		return false;
	}

	@Override
	public void changePermissions(String anHFSEntry, String octal) throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.changePermissions(anHFSEntry, octal);
		}
	}

	/**
	 * Returns true when an FTP child exists; a stored connect failure is thrown once, wrapped with
	 * a "no FTP connection" message, and then cleared, so later calls just return false.
	 */
	private boolean checkFTPConnection() throws ConnectionException {
		if (this.ftpConnection == null && this.ftpConnectionException != null) {
			ConnectionException ftpConnectionException = this.ftpConnectionException;
			this.ftpConnectionException = null;
			throw new ConnectionException(Messages.ZOSMFConnection_noFTPConnection, ftpConnectionException);
		}
		
		if (this.ftpConnection != null) {
			return true;
		} else {
			return false;
		}

	}
	
	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
	}

	public boolean isSecure() {
		// Reads the configuration's secure hint on each call, so it follows the current
		// configuration.
		return getConfiguration().getSecureHint();
	}
	
	/**
	 * URL encodes as UTF-8; "*" stays "*", a space becomes "+", and on
	 * UnsupportedEncodingException the input is returned unchanged.
	 */
	private String urlEncodeString(String string) {
		try {
			string = URLEncoder.encode(string, "UTF-8");  //$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			DEBUG.warning("urlEncodeString", e); //$NON-NLS-1$
		}
		return string;
	}
}
