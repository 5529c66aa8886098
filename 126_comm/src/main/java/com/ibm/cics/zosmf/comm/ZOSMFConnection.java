package com.ibm.cics.zosmf.comm;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.CredentialsConfiguration;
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

import javax.net.ssl.SSLContext;

import org.apache.commons.codec.binary.Base64;
import org.eclipse.osgi.util.NLS;

/**
 * A connection to IBM z/OSMF
 */
public class ZOSMFConnection extends AbstractZOSConnection implements com.ibm.cics.zos.comm.IZOSConnection, IZOSConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ZOSMFConnection.class);

	private boolean isConnected;

	private SSLContext sslContext;

	private ZOSFTPConnection ftpConnection;
	private ConnectionException ftpConnectionException;

	public enum RequestMethod {
		GET, POST, PUT, DELETE;
	}

	private static final String allJobsURI = "/zosmf/restjobs/jobs?owner={0}"; //$NON-NLS-1$
	private static final String prefixIDSuffix = "&prefix={0}";
	private static final String jobIDSuffix = "&jobid={0}"; //$NON-NLS-1$
	private static final String jobStepsURI = "/zosmf/restjobs/jobs/{0}/{1}/files"; //$NON-NLS-1$
	private static final String jobSpoolContent = "/zosmf/restjobs/jobs/{0}";
	private static final String deleteJobURI = "/zosmf/restjobs/jobs/{0}/{1}"; //$NON-NLS-1$
	private static final String putJobsURI = "/zosmf/restjobs/jobs"; //$NON-NLS-1$

	private static final String TESTUSER = "ZOSMFTST";

	public static final String CONFIG_FTP_CONFIG_ID = "FTP_CONFIGURATION_ID"; //$NON-NLS-1$		

	/**
	 * Default constructor
	 */
	public ZOSMFConnection() {
		super();
	}

	/**
	 * Commences a connection to the host.
	 * 
	 * We don't actually have a concept of connecting to the host as such, connections are created as and when required.
	 * However this method is used to check the authentication credentials specified in the configuration for IBM
	 * z/OSMF.
	 * 
	 * Once the test IBM z/OSMF connection is performed the method then goes on to try and start the child FTP connection that is required for the datasets functionality. 
	 * 
	 * @throws ConnectionException
	 */
	@Override
	public void connect() throws ConnectionException {

		DEBUG.enter("connect"); //$NON-NLS-1$

		// for now check a job exists for a specific user.
		try {
			// Listing the jobs of a fixed test owner is only a credential probe. The result is
			// ignored, and only a thrown exception matters; a 401 is reported as a permission
			// error by sendMessage because of this exact query.
			URL getImaginaryJobs = getURL(MessageFormat.format(allJobsURI, TESTUSER));
			sendMessage(getImaginaryJobs, RequestMethod.GET);

			// The FTP child is created only after the HTTP probe succeeds. If it throws, the
			// failure is kept for checkFTPConnection and connect still succeeds.
			try {
				createChildFTPConnection();
			} catch (ConnectionException ftpException) {
				DEBUG.event("connect", ftpException); //$NON-NLS-1$
				ftpConnection = null;
				ftpConnectionException = ftpException;
			}
			// The flag is set only after the probe request has succeeded.
			isConnected = true;
		} catch (ZOSPermissionDeniedException e) {
			throw new AuthenticationException(e.getMessage());
		} catch (ConnectionException ce) {
			// Rethrown unchanged so AuthenticationException and other ConnectionException subtypes
			// are not wrapped by the generic handler below.
			throw ce;
		} catch (Exception e) {
			DEBUG.warning("connect", "Unable to connect to " + getHost() + ":" + getPort() + " - " + getUserID()); //$NON-NLS-1$
			throw new ConnectionException(e);
		}

		DEBUG.exit("connect"); //$NON-NLS-1$
	}

	/**
	 * Creates the child FTP connection used for the Data Set functionality.
	 * 
	 * If a FTP config has been passed through then that is added onto the child, otherwise a new one is created and the
	 * root ZOSMF config is mapped onto it.
	 * 
	 * @throws ConnectionException
	 */
	private void createChildFTPConnection() throws ConnectionException {

		ftpConnection = new ZOSFTPConnection();
		String ftpConfigurationID = getConfiguration().getExtendedAttribute(CONFIG_FTP_CONFIG_ID);
		ConnectionConfiguration ftpConnectionConfiguration = null;
		// With no FTP configuration ID, the child copies this connection's configuration under a
		// derived ID, uses port 21 and follows this connection's secure setting.
		if (StringUtil.isEmpty(ftpConfigurationID)) {

			ftpConnectionConfiguration = new ConnectionConfiguration("FTP-CHILD-FOR-ZOSMF" + getConfiguration().getID(), //$NON-NLS-1$
					getConfiguration());
			ftpConnectionConfiguration.setPort(ZOSFTPConnection.DEFAULT_FTP_PORT);
			ftpConnectionConfiguration.setName(Messages.ZOSMFConnection_ChildFTP);
			ftpConnectionConfiguration.setSecureHint(isSecure());
			// initially set SSL verification as false
			ftpConnectionConfiguration.setSslConfirmation(false);
		} else {
			IConnectionManager aConnectionManager = ConnectionsPlugin.getDefault().getConnectionService()
					.getConnectionManager();

			ConnectionProfile hydratedConnectionConfiguration = aConnectionManager
					.getConnectionProfile(ftpConfigurationID);
			ftpConnectionConfiguration = hydratedConnectionConfiguration.getConnectionConfiguration();
			// A stored FTP profile without credentials falls back to this connection's user ID and
			// password.
			if (hydratedConnectionConfiguration.getCredentials() != null) {
				CredentialsConfiguration ftpCredentialsConfiguration = hydratedConnectionConfiguration.getCredentials();
				ftpConnectionConfiguration.setUserID(ftpCredentialsConfiguration.getUserID());
				ftpConnectionConfiguration.setPassword(ftpCredentialsConfiguration.getPassword());
			} else {
				ftpConnectionConfiguration.setUserID(this.getConfiguration().getUserID());
				ftpConnectionConfiguration.setPassword(this.getConfiguration().getPassword());
			}
		}

		ftpConnection.setConfiguration(ftpConnectionConfiguration);
		ftpConnection.connect();

	}

	/**
	 * Tearing down open connection
	 * 
	 * @throws ConnectionException
	 * @see IConnection#disconnect()
	 */
	@Override
	public void disconnect() throws ConnectionException {
		DEBUG.enter("disconnect"); //$NON-NLS-1$

		isConnected = false;

		try {
			if (ftpConnection != null && ftpConnection.isConnected()) {
				DEBUG.event("disconnect", ftpConnection, ftpConnection.isConnected()); //$NON-NLS-1$
				ftpConnection.disconnect();
			}
		} catch (ConnectionException e) {
			DEBUG.event("disconnect", e); //$NON-NLS-1$
		}

		DEBUG.exit("disconnect"); //$NON-NLS-1$
	}

	/**
	 * @return The state of the connection
	 * @see IConnection#isConnected()
	 */
	@Override
	public boolean isConnected() {
		return isConnected;
	}

	/**
	 * Return a URL
	 * 
	 * Sort out whether we're using HTTP or HTTPs
	 * 
	 * @param aMessage
	 * @return a URL
	 * @throws MalformedURLException
	 */
	private URL getURL(String aMessage) throws MalformedURLException {
		// The scheme follows the configuration's secure hint; host and port come from this
		// connection.
		return new URL(getConfiguration().getSecureHint() ? "https" : "http", getHost(), getPort(), aMessage); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public ZOSConnectionResponse getJob(String jobID) throws ConnectionException {

		DEBUG.enter("getJOB", jobID); //$NON-NLS-1$

		// The owner wildcard limits the search by jobid alone. With an empty jobID every job is
		// listed and the first one is returned.
		String message = MessageFormat.format(allJobsURI, "*"); //$NON-NLS-1$

		if (!StringUtil.isEmpty(jobID)) {
			message += MessageFormat.format(jobIDSuffix, jobID);
		}

		try {
			URL uri = getURL(message);

			List<ZOSConnectionResponse> parseGetJobsResult = parseGetJobsResult(sendGetMessage(uri));
			// Zero matching jobs is reported as not found rather than as an empty result.
			if (parseGetJobsResult == null || parseGetJobsResult.size() <= 0) {
				DEBUG.event("getJOB", "ZOSFileNotFoundException: " + jobID);
				throw new ZOSFileNotFoundException(jobID, NLS.bind(
						Messages.ZOSMFConnection_UnableToFindJob_message, jobID));
			}
			DEBUG.event("getJOB", parseGetJobsResult.get(0)); //$NON-NLS-1$
			return parseGetJobsResult.get(0);
		} catch (ConnectionException e) {
			DEBUG.event("getJOB", e.getMessage()); //$NON-NLS-1$
			throw e;
		} catch (Exception e) {
			DEBUG.warning("getJOB", e); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJOB"); //$NON-NLS-1$

		}
	}

	@Override
	public ZOSConnectionResponse submitJob(InputStream stream) throws ConnectionException {

		return putStream(putJobsURI, stream, null, "text/plain");
	}

	private ZOSConnectionResponse putStream(String message, InputStream stream, String contentLength,
			String contentType) throws ConnectionException {

		DEBUG.enter("putStream", message, stream); //$NON-NLS-1$

		URL url = null;
		HttpURLConnection connection = null;
		try {
			url = getURL(message);
			connection = openConnection(url);

			// The response is parsed as a jobs list, so a PUT only returns a response when the
			// body holds exactly one job; any other count returns null.
			String property = getConfiguration().getUserID() + ":" + getConfiguration().getPassword(); //$NON-NLS-1$
			String encodedAuthenticationDetails = new String(Base64.encodeBase64(property.getBytes(), false));

			connection.setRequestProperty("Authorization", "Basic " + encodedAuthenticationDetails); //$NON-NLS-1$ //$NON-NLS-2$
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod("PUT"); //$NON-NLS-1$

			if (StringUtil.hasContent(contentLength)) {
				connection.setRequestProperty("Content-Length", contentLength); //$NON-NLS-1$
			}

			if (StringUtil.hasContent(contentType)) {
				connection.setRequestProperty("Content-Type", contentType); //$NON-NLS-1$
			}

			OutputStream outputStream = connection.getOutputStream();
			// The stream is decoded with the platform default charset and each char is written as
			// one byte, so characters above 0xFF lose their high bits.
			InputStreamReader reader = new InputStreamReader(stream);
			for (int nextChar = reader.read(); nextChar != -1; nextChar = reader.read()) {
				outputStream.write((char) nextChar);
			}

			List<ZOSConnectionResponse> parseGetJobsResult = parseGetJobsResult(connection.getInputStream());

			if (parseGetJobsResult == null || parseGetJobsResult.size() != 1) {
				DEBUG.event("putStream", "return: " + (ZOSConnectionResponse) null); //$NON-NLS-1$ //$NON-NLS-2$
				return null;
			}

			DEBUG.event("putStream", "return: " + parseGetJobsResult.get(0)); //$NON-NLS-1$ //$NON-NLS-2$
			return parseGetJobsResult.get(0);

		} catch (IOException e) {
			// Log the exception, but if we're here, it's likely that we've got havoc
			ErrorStreamHandler errorHandler = ErrorStreamHandler.newFrom(connection.getErrorStream());
			try {
				// getResponseCode can itself throw IOException; that is caught below and wrapped
				// as a ConnectionException.
				if (connection.getResponseCode() == 500) {

					if (errorHandler.isNotAuthorized()) {
						DEBUG.event("putStream", "ZOSPermissionDeniedException: ", errorHandler.getMessageWithCodes());
						throw new ZOSPermissionDeniedException(errorHandler.getMessageWithCodes());
					} else if (errorHandler.reasonCode != null && errorHandler.returnCode != null && errorHandler.reasonCode.intValue() == 8 && errorHandler.returnCode.intValue() == 0) {
						// NOT FOUND
						DEBUG.event("putStream", "ZOSFileNotFoundException: ", errorHandler.getMessageWithCodes());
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

	/**
	 * Gets a job list
	 * 
	 * @return list of jobs
	 * @throws ZOSUnsupportedOperationException
	 * @throws ConnectionException
	 */
	@Override
	public List<ZOSConnectionResponse> getJobs(String jobName, JobStatus aJobStatus, String owner)
			throws ZOSUnsupportedOperationException, ConnectionException {

		DEBUG.enter("getJobs", jobName, aJobStatus, owner); //$NON-NLS-1$

		// A null owner means all owners; "*" is URL-encoded along with the rest of the query.
		if (owner == null) {
			owner = "*";
		}
		// We must URL encode the input parameters
		String message = MessageFormat.format(allJobsURI, urlEncodeString(owner));
		if (jobName != null && !jobName.trim().isEmpty()) {
			message += MessageFormat.format(prefixIDSuffix, urlEncodeString(jobName));
		}

		try {
			URL uri = getURL(message);

			List<ZOSConnectionResponse> parseGetJobsResult = parseGetJobsResult(sendGetMessage(uri));

			// parseGetJobsResult can return null; for ALL that null is returned to the caller, for
			// other statuses it throws inside the try and becomes a ConnectionException.
			if (aJobStatus == JobStatus.ALL) {
				DEBUG.event("getJobs", "return: " + parseGetJobsResult); //$NON-NLS-1$ //$NON-NLS-2$
				return parseGetJobsResult;
			}

			List<ZOSConnectionResponse> filteredJobs = new ArrayList<ZOSConnectionResponse>(parseGetJobsResult.size());

			for (ZOSConnectionResponse response : parseGetJobsResult) {
				// Keeps only jobs whose JOB_STATUS equals the enum name. A job with no JOB_STATUS
				// attribute makes equals throw, and the caller receives that as a
				// ConnectionException.
				if (response.getAttribute("JOB_STATUS").equals(aJobStatus.name())) {
					filteredJobs.add(response);
				}
			}

			DEBUG.event("getJobs", "return: " + filteredJobs); //$NON-NLS-1$ //$NON-NLS-2$
			return filteredJobs;
		} catch (Exception e) {
			DEBUG.warning("getJobs", e.getMessage()); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJobs"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Looks up the name of a job
	 *  
	 * @param jobID
	 * @return the job name, or <code>null</code>
	 * @throws ConnectionException
	 */
	String getJobName(String jobID) throws ConnectionException {

		// getJob throws rather than returning null when the job is missing, so the null branch
		// below is reached only if the job has no JOB_NAME attribute.
		ZOSConnectionResponse jobResponse = getJob(jobID);
		DEBUG.event("getJobName", jobResponse);
		if (jobResponse != null) {
			return jobResponse.getAttribute("JOB_NAME");
		} else {
			return null;
		}
	}

	@Override
	public void deleteJob(String jobID) throws ConnectionException {
		DEBUG.enter("deleteJob", jobID); //$NON-NLS-1$

		String jobName;

		jobName = getJobName(jobID);

		if (jobName == null) {
			DEBUG.event("deleteJob", "throw: ZOSFileNotFoundException", "jobID: " + jobID);
			throw new ZOSFileNotFoundException(jobID, NLS.bind(
					Messages.ZOSMFConnection_UnableToFindJob_message, jobID));
		}

		// Both the job name and the ID are part of the REST path, so the name is looked up first
		// and an unknown job fails before any DELETE is sent.
		String message = MessageFormat.format(deleteJobURI, urlEncodeString(jobName), urlEncodeString(jobID));

		try {
			URL url = getURL(message);
			InputStream stream = sendMessage(url, RequestMethod.DELETE);

			try {
				StringBuffer buffer = new StringBuffer();

				// The response body is read to the end, but its content is not used.
				for (int nextChar = stream.read(); nextChar != -1; nextChar = stream.read()) {
					buffer.append((char) nextChar);
				}

				// TODO - not currently using the RC from sendMessage
				buffer.toString();

			} catch (IOException e) {
				DEBUG.event("deleteJob", e); //$NON-NLS-1$
			}
		} catch (Exception e) {
			Map<String, String> args = new HashMap<String, String>();
			args.put("JOBID", jobID); //$NON-NLS-1$

			DEBUG.warning("deleteJob", e, args); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("deleteJob"); //$NON-NLS-1$
		}

	}

	@Override
	public void perform(String request, String argument) throws ConnectionException {
		// TODO should we protect this from being called if jobs are not supported.
		// TODO maybe this is already taken care of by canperform?
		if (request.equals("ACTION_CANCEL")) {
			cancelJob(argument);
		}
	}

	/**
	 * Convert a String into an InputStream.
	 * 
	 * @param fileContents - the String data that will be used
	 * @return a InputStream that represents the supplied String input parameter
	 */
	private static InputStream toInputStream(String fileContents) {
		// Each read returns one UTF-16 char, not one byte. That is enough for the ASCII body sent
		// by cancelJob.
		final StringReader reader = new StringReader(fileContents);
		return new InputStream() {

			@Override
			public int read() throws IOException {
				return reader.read();
			}
		};
	}

	/**
	 * Cancels a job
	 * 
	 * @param jobID
	 * @throws ConnectionException
	 */
	@Override
	public void cancelJob(String jobID) throws ConnectionException {
		DEBUG.enter("cancelJob", jobID); //$NON-NLS-1$

		String jobName;
		jobName = getJobName(jobID);
		if (jobName == null) {
			throw new ZOSFileNotFoundException(jobID, NLS.bind(
					Messages.ZOSMFConnection_UnableToFindJob_message, jobID));
		}

		String message = MessageFormat.format(deleteJobURI, urlEncodeString(jobName), urlEncodeString(jobID));
		InputStream cancelStream = toInputStream("{\"request\":\"cancel\"}"); //$NON-NLS-1$
		try {

			// "20" is the byte length of the JSON body {"request":"cancel"}; if the body changes,
			// this length must change with it.
			putStream(message, cancelStream, "20", "application/json");

		} catch (Exception e) {
			DEBUG.warning("cancelJob", e.getMessage()); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("cancelJob"); //$NON-NLS-1$
		}
	}

	/**
	 * Gets the job's steps from a job
	 * 
	 * @param jobID
	 * @return A list of responses that describes each of the job steps for the supplied job. If the job cannot be found
	 *         an empty list is returned.
	 * @throws ConnectionException
	 */
	@Override
	public List<ZOSConnectionResponse> getJobSteps(String jobID) throws ConnectionException {
		DEBUG.enter("getJobSteps", jobID); //$NON-NLS-1$
		String jobName = getJobName(jobID);
		if (jobName == null) {
			// A job without a name yields an empty list. getJobName itself still throws if the job
			// cannot be found.
			return Collections.emptyList();
		}

		String message = MessageFormat.format(jobStepsURI, urlEncodeString(jobName), urlEncodeString(jobID));

		try {
			URL uri = getURL(message);

			List<ZOSConnectionResponse> parseGetJobStepsResult = parseGetJobStepsResult(sendGetMessage(uri));

			DEBUG.event("getJobSteps", "return: " + parseGetJobStepsResult); //$NON-NLS-1$ //$NON-NLS-2$
			return parseGetJobStepsResult;
		} catch (Exception e) {
			DEBUG.warning("getJobSteps", e.getMessage()); //$NON-NLS-1$
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJobSteps"); //$NON-NLS-1$
		}
	}

	/**
	 * Send a Get Message!
	 * 
	 * @param aURL
	 * @return the response stream
	 * @throws IOException
	 * @throws ZOSPermissionDeniedException
	 * @throws ZOSFileNotFoundException
	 */
	private InputStream sendGetMessage(URL aURL) throws IOException, ZOSPermissionDeniedException,
			ZOSFileNotFoundException {
		return sendMessage(aURL, RequestMethod.GET);
	}

	/**
	 * Send a message using the supplied request method
	 * 
	 * @param aURL
	 * @param aRequestMethod
	 * @return the response stream
	 * @throws IOException
	 * @throws ZOSPermissionDeniedException
	 * @throws ZOSFileNotFoundException
	 */
	private InputStream sendMessage(URL aURL, RequestMethod aRequestMethod) throws IOException,
			ZOSPermissionDeniedException, ZOSFileNotFoundException {
		DEBUG.enter("sendMessage", aURL, aRequestMethod); //$NON-NLS-1$
		HttpURLConnection connection = openConnection(aURL);

		try {

			// the userName and password are not base 64 encoded, we need to do this
			String property = getConfiguration().getUserID() + ":" + getConfiguration().getPassword(); //$NON-NLS-1$
			String encodedAuthenticationDetails = new String(Base64.encodeBase64(property.getBytes(), false));
			// remove any line breaks from the encoded value
			encodedAuthenticationDetails = encodedAuthenticationDetails.replace("\n", "");

			connection.setRequestProperty("Authorization", "Basic " + encodedAuthenticationDetails); //$NON-NLS-1$ //$NON-NLS-2$

			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setRequestMethod(aRequestMethod.name());
			DEBUG.event("sendMessage", aRequestMethod.name(), aURL.toExternalForm()); //$NON-NLS-1$

			InputStream inputStream = connection.getInputStream();
			DEBUG.event("sendMessage", inputStream); //$NON-NLS-1$
			return inputStream;

		} catch (IOException e) {
			// Log the exception, but if we're here, it's likely that we've got havoc
			ErrorStreamHandler errorHandler = ErrorStreamHandler.newFrom(connection.getErrorStream());
			DEBUG.event(
					"sendMessage", "response", new Object[] { connection.getResponseCode(), errorHandler.reasonCode, errorHandler.returnCode }); //$NON-NLS-1$ //$NON-NLS-2$
			// On a 500, the reason and return codes in the error body decide the exception: not
			// authorized gives a permission error, reason 8 with return 0 is read as not found,
			// and anything else falls through to the IOException below.
			if (connection.getResponseCode() == 500) {

				if (errorHandler.isNotAuthorized()) {
					throw new ZOSPermissionDeniedException(errorHandler.getMessage());
				} else if (errorHandler.reasonCode != null && errorHandler.returnCode != null && errorHandler.reasonCode.intValue() == 8 && errorHandler.returnCode.intValue() == 0) {
					throw new ZOSFileNotFoundException(aURL.getPath(), errorHandler.getMessage());
				}
			} else if (connection.getResponseCode() == 401 && ("owner=" + TESTUSER).equals(aURL.getQuery())) { //$NON-NLS-1$
				// The exception message is cut just after the first "401" so the permission error
				// holds only the status part; indexOf401 + 3 is the index just past those three
				// digits.
				int indexOf401 = e.getMessage().indexOf("401");
				if (indexOf401 != -1) {
					DEBUG.event("sendMessage", "throw: ZOSPermissionDeniedException", e.getMessage().substring(0, indexOf401+3)); //$NON-NLS-1$ //$NON-NLS-2$
					throw new ZOSPermissionDeniedException(e.getMessage().substring(0,indexOf401+3));
				} else {
					DEBUG.event("sendMessage", "throw: ZOSPermissionDeniedException"); //$NON-NLS-1$ //$NON-NLS-2$
					throw new ZOSPermissionDeniedException(""); 
				}

			}

			DEBUG.warning("sendMessage", aURL.toExternalForm(), errorHandler.errorString); //$NON-NLS-1$
			throw new IOException(errorHandler.getMessage() + System.getProperty("line.separator") //$NON-NLS-1$
					+ errorHandler.errorString, e);
		} finally {
			DEBUG.exit("sendMessage"); //$NON-NLS-1$
		}
	}

	/**
	 * Convert a stream into a string
	 * 
	 * @param aStream
	 * @return a String
	 * @throws IOException
	 */
	private String toString(InputStream aStream) throws IOException {
		StringBuffer buffer = new StringBuffer();
		// Each byte becomes one char, so the result is read as ISO-8859-1 whatever encoding the
		// server used.
		for (int nextChar = aStream.read(); nextChar != -1; nextChar = aStream.read()) {
			buffer.append((char) nextChar);
		}
		return buffer.toString();
	}

	/**
	 * Parse the result
	 * 
	 * @param inputStream
	 * @return a List of job step responses
	 * @throws IOException
	 */
	private List<ZOSConnectionResponse> parseGetJobStepsResult(InputStream inputStream) throws IOException {
		DEBUG.enter("parseGetJobStepsResult", inputStream); //$NON-NLS-1$
		String getJobStepsResult = toString(inputStream);

		// Remove opening bracket
		getJobStepsResult = getJobStepsResult.substring(1);

		List<ZOSConnectionResponse> response = new ArrayList<ZOSConnectionResponse>();
		// Break into elements
		StringTokenizer mainTokenizer = new StringTokenizer(getJobStepsResult, "{");
		while (mainTokenizer.hasMoreTokens()) {
			// Load all the parameters
			String jobStepToken = (String) mainTokenizer.nextElement();
			// Need to trim out the last couple of characters since our earlier split on "{" leaves us with some
			// garbage. Rather than mess around with REGEX, we opted for this simplistic approach.
			jobStepToken = cleanUpEndOfJobStepToken(jobStepToken);
			if (jobStepToken.indexOf(":") == -1) { //$NON-NLS-1$
				continue;
			}
			DEBUG.event("parseGetJobStepsResult", "jobStepToken: " + jobStepToken);
			// Splitting on commas assumes no value contains a comma or a nested object; such a
			// value would be cut into extra tokens, each parsed as its own key/value pair.
			StringTokenizer elementTokenizer = new StringTokenizer(jobStepToken, ",");

			ZOSConnectionResponse jobStepResponse = new ZOSConnectionResponse();
			String idValue = null;

			// Always mark the job step's spool files as available
			jobStepResponse.addAttribute("JOB_SPOOL_FILES_AVAILABLE", Boolean.TRUE);
			while (elementTokenizer.hasMoreTokens()) {

				String jobElementToken = (String) elementTokenizer.nextElement();
				boolean isAttributeReadyToBeAdded = true;
				int indexOfSplit = jobElementToken.indexOf(":");
				// Keys arrive quoted, so substring(1, indexOfSplit - 1) drops the opening quote
				// and the quote before the colon; for "ddname":"JESMSGLG" the key is ddname and
				// the value keeps its quotes until the two checks below strip them. A token with
				// no colon gives indexOfSplit -1 and substring throws.
				String key = jobElementToken.substring(1, indexOfSplit - 1);
				String value = jobElementToken.substring(indexOfSplit + 1, jobElementToken.length());

				if (value.startsWith("\"")) {
					value = value.substring(1);
				}

				if (value.endsWith("\"")) {
					value = value.substring(0, value.length() - 1);
				}

				if (key.equals("stepname")) {
					key = "JOB_STEPNAME";
				} else if (key.equals("ddname")) {
					key = "JOB_DDNAME";
				} else if (key.equals("jobname")) {
					key = "JOB_NAME";
				} else if (key.equals("jobid")) {
					key = "JOB_ID";
				} else if (key.equals("id")) {
					idValue = value;
					isAttributeReadyToBeAdded = false;
				}

				if (isAttributeReadyToBeAdded) {
					jobStepResponse.addAttribute(key, value);
				}

			}
			// Once all job steps parameters have been loaded, the JOB_DSNAME can be set.
			// It is not set before this because all the correct attributes needed for the
			// URI have not yet been filled in
			if (idValue != null) {
				addJobDsnameAttributeAfterNameAndIdParsed(idValue, jobStepResponse);
			}
			response.add(jobStepResponse);
		}

		DEBUG.exit("parseGetJobStepsResult", response);
		return response;

	}

	/**
	 * Need to trim out the last couple of characters since our earlier split on "{" leaves us with some garbage. Rather
	 * than mess around with REGEX, we opted for this simplistic approach.
	 */
	private String cleanUpEndOfJobStepToken(String jobStepToken) {

		// Only the last object of the array ends in "}]"; every other one ends in "},". A token
		// ending in neither is returned unchanged.
		if (jobStepToken.endsWith("},") || jobStepToken.endsWith("}]")) {
			jobStepToken = jobStepToken.substring(0, jobStepToken.length() - 2);
		}
		return jobStepToken;
	}

	/**
	 * Add the JOB_DSNAME attribute
	 */
	private void addJobDsnameAttributeAfterNameAndIdParsed(String idValue, ZOSConnectionResponse jobStepResponse) {

		String jobName = jobStepResponse.getAttribute("JOB_NAME");
		String jobID = jobStepResponse.getAttribute("JOB_ID");
		// Builds the path appended to /zosmf/restjobs/jobs/ by getJobStepSpool, for example
		// JOB1/JOB00123/files/2/records. Name and ID are URL-encoded; idValue is used as it came
		// from the response.
		String value = urlEncodeString(jobName) + "/" + urlEncodeString(jobID) + "/files/" + idValue + "/records";
		jobStepResponse.addAttribute("JOB_DSNAME", value);
	}

	/**
	 * A message has been received, the details have to be discovered
	 * 
	 * @param getJobsResult
	 * @return a List of job responses
	 */
	private List<ZOSConnectionResponse> parseGetJobsResult(InputStream getJobsResult) {
		JobsStreamHandler handler = JobsStreamHandler.newFrom(getJobsResult);

		return handler.response;
	}

	/**
	 * Opens a connection to the supplied URL
	 * 
	 * @param url
	 * @return The opened HTTP connection
	 * @throws IOException
	 */
	protected HttpURLConnection openConnection(URL url) throws IOException {
		DEBUG.enter("openConnection", url); //$NON-NLS-1$
		// The SSL context is set up once, on the first call, and reused. It is not passed to the
		// connection opened below.
		if (sslContext == null) {
			sslContext = ExplorerSecurityHelper.setUpSSlContextAndInitialiseHostnameVerifier(getConfiguration()
					.getName(), getConfiguration().getHost());
		}

		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		DEBUG.exit("openConnection", urlConnection); //$NON-NLS-1$
		return urlConnection;
	}

	/**
	 * Get the job step's spool
	 * 
	 * @param dsName
	 * @return a stream representing the job step's spool
	 * @throws ConnectionException
	 */
	@Override
	public ByteArrayOutputStream getJobStepSpool(String dsName) throws ConnectionException {
		DEBUG.enter("getJobStepSpool", dsName);

		// dsName is inserted as given, so it must already be a JOB_DSNAME-style path such as the
		// one built by addJobDsnameAttributeAfterNameAndIdParsed.
		String message = MessageFormat.format(jobSpoolContent, dsName);

		try {
			URL uri = new URL(getConfiguration().getSecureHint() ? "https" : "http", getHost(), getPort(), message);
			InputStream sendGetMessage = sendGetMessage(uri);
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			// TODO this code could be sped up with the use of a buffer
			for (int nextChar = sendGetMessage.read(); nextChar != -1; nextChar = sendGetMessage.read()) {
				result.write(nextChar);
			}

			DEBUG.event("getJobStepSpool", result);
			return result;

		} catch (ZOSPermissionDeniedException e) {
			DEBUG.warning("getJobStepSpool", e);
			throw e;
		} catch (Exception e) {
			DEBUG.warning("getJobStepSpool", e);
			throw new ConnectionException(e.getMessage());
		} finally {
			DEBUG.exit("getJobStepSpool", dsName);
		}

	}

	@Override
	public List<ZOSConnectionResponse> getDataSetMembers(String dataSetName) throws ConnectionException {

		if (checkFTPConnection()) {
			return ftpConnection.getDataSetMembers(dataSetName);
		}
		return Collections.emptyList();
	}

	@Override
	public ByteArrayOutputStream retrieveDataSetMember(String dataSetName, String memberName)
			throws ConnectionException {

		if (checkFTPConnection()) {
			return ftpConnection.retrieveDataSetMember(dataSetName, memberName);
		}
		return null;

	}

	@Override
	public void recallDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.recallDataSetMember(dataSetName, memberName);
		}
	}

	@Override
	public ByteArrayOutputStream retrieveSequentialDataSet(String dataSetName) throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.retrieveSequentialDataSet(dataSetName);
		}
		return null;
	}

	@Override
	public ByteArrayOutputStream submitDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.submitDataSetMember(dataSetName, memberName);
		}
		return null;
	}

	@Override
	public void saveDataSetMember(String dataSetName, String memberName, InputStream dataSetContents)
			throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.saveDataSetMember(dataSetName, memberName, dataSetContents);
		}
	}

	@Override
	public void deleteDataSet(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.deleteDataSet(dataSetName, memberName);
		}

	}

	@Override
	public void createDataSet(String dataSetName, IZOSConnection.DataSetArguments dataSetArguments)
			throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.createDataSet(dataSetName, dataSetArguments);
		}

	}

	@Override
	public ZOSConnectionResponse getDataSet(String dataSetName) throws ConnectionException, ZOSFileNotFoundException {
		if (checkFTPConnection()) {
			return ftpConnection.getDataSet(dataSetName);
		}
		return null;
	}

	@Override
	public ZOSConnectionResponse getDataSetMember(String dataSetName, String memberName) throws ConnectionException,
			ZOSFileNotFoundException {
		if (checkFTPConnection()) {
			return ftpConnection.getDataSetMember(dataSetName, memberName);
		}
		return null;

	}

	@Override
	public ZOSConnectionResponse createDataSetMember(String dataSetName, String memberName) throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.createDataSetMember(dataSetName, memberName);
		}
		return null;

	}

	@Override
	public void createDataSet(String dataSetName, String basedOnDataSetPath, InputStream contents)
			throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.createDataSet(dataSetName, basedOnDataSetPath, contents);
		}

	}

	@Override
	public List<ZOSConnectionResponse> getHFSChildren(String aPath, boolean includeHiddenFiles)
			throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.getHFSChildren(aPath, includeHiddenFiles);
		}
		return new ArrayList<ZOSConnectionResponse>();
	}

	@Override
	public boolean existsHFS(String aPath) throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.existsHFS(aPath);
		}
		return false;
	}

	@Override
	public boolean existsHFSFile(String path, String aName) throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.existsHFSFile(path, aName);
		}
		return false;
	}

	@Override
	public void createFolderHFS(String aPath) throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.createFolderHFS(aPath);
		}

	}

	@Override
	public void deletePathHFS(String newFolderName) throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.deletePathHFS(newFolderName);
		}

	}

	@Override
	public void saveFileHFS(String filePath, InputStream fileContents, FileType aFileType) throws ConnectionException {
		if (checkFTPConnection()) {
			ftpConnection.saveFileHFS(filePath, fileContents, aFileType);
		}
	}

	@Override
	public ByteArrayOutputStream getFileHFS(String fileName, FileType aFileType) throws ConnectionException {
		if (checkFTPConnection()) {
			return ftpConnection.getFileHFS(fileName, aFileType);
		}
		return null;
	}

	/**
	 * Get the job entire jobID spool
	 * 
	 * @param jobID - the supplied job ID to get all spool files for
	 * @return a stream representing the jobIDs job spool
	 * @throws ConnectionException
	 */
	@Override
	public ByteArrayOutputStream getJobSpool(String jobID) throws ConnectionException {
		DEBUG.enter("getJobSpool", jobID); //$NON-NLS-1$

		ByteArrayOutputStream jobSpool = new ByteArrayOutputStream();

		List<ZOSConnectionResponse> jobSteps = getJobSteps(jobID);

		for (ZOSConnectionResponse jobStep : jobSteps) {
			// Spool for each step is fetched in turn. After each one, an end-of-spool line naming
			// the DD is added, with line separators on both sides.
			ByteArrayOutputStream jobStepSpool = getJobStepSpool(jobStep.getAttribute("JOB_DSNAME"));
			try {
				jobSpool.write(jobStepSpool.toByteArray());
				String endOfJesSpoolMessage = MessageFormat.format(Messages.ZOSMFConnection_EndOfSpool_message,
						jobStep.getAttribute("JOB_DDNAME"));
				jobSpool.write(System.getProperty("line.separator").getBytes()); //$NON-NLS-1$
				jobSpool.write(endOfJesSpoolMessage.getBytes());
				jobSpool.write(System.getProperty("line.separator").getBytes()); //$NON-NLS-1$
			} catch (IOException e) {
				DEBUG.error("getJobSpool", "Unable to fetch job spool for " + jobID, e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		DEBUG.exit("getJobSpool", jobSpool);
		return jobSpool;
	}

	@Override
	public boolean canPerform(String actionID, String iD) {
		if ("ACTION_GET_JOB_CHILDREN_FOR_STATUS".equals(actionID)) {
			return true;
		}
		if ("ACTION_GET_JOB_SPOOL".equals(actionID)) {
			return true;
		}
		if ("ACTION_CANCEL".equals(actionID)) {
			return true;
		}
		// Creating a data set is offered only when the FTP child exists; other actions not listed
		// here are decided by the child.
		if ("ACTION_CREATE".equals(actionID) && iD.equals("com.ibm.cics.zos.model.DataSet")) {
			if (ftpConnection != null) {
				return true;
			}
			// can not perform dataset create if there is no FTP connection
			return false;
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
	 * If there is a FTP connection available then use it, entrust the logic of connecting to it to the FTP connection
	 * itself. Otherwise determine whether we know this connecting should connect or not (based on value of
	 * ftpConnectionException).
	 * 
	 * @throws ConnectionException,
	 *             base on whether we know the ftp connection should work or not (this is captured by the
	 *             ftpConnectionException).
	 */
	private boolean checkFTPConnection() throws ConnectionException {

		// A stored FTP failure is reported once: it is cleared before being thrown, so later calls
		// return false silently.
		if (ftpConnection == null && ftpConnectionException != null) {
			ConnectionException ftpConnectionException = this.ftpConnectionException;
			this.ftpConnectionException = null;
			throw new ConnectionException(Messages.ZOSMFConnection_noFTPConnection, ftpConnectionException);
		} else if (ftpConnection != null) {
			return true;
		}
		return false;
	}

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		super.setConfiguration(connectionConfiguration);
	}

	@Override
	public boolean isSecure() {
		return getConfiguration().getSecureHint();
	}

	/**
	 * A null argument is not handled here; URLEncoder.encode throws NullPointerException for it.
	 */
	private String urlEncodeString(String string) {
		try {
			// UTF-8 is always supported, so the catch should not run. If it did, the string would
			// be returned unencoded.
			string = URLEncoder.encode(string, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			DEBUG.warning("urlEncodeString", e);
		}
		return string;
	}

}
