/*
 * Talks to one configuration server at a time: setConfiguration picks the server, connect() checks
 * it, and each request method builds a message with MessageFactory and hands it with a new
 * response handler to request(), which calls send(). The static apiLevel and the two logging flags
 * are shared by every CMConnection in the program, and connect() overwrites apiLevel for all of
 * them. Failures reach callers in three forms: ConnectionException from connect(), a checked
 * CMServerException when the server refuses a request, and IllegalStateException when the server
 * cannot be reached or its answer cannot be read.
 */
package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParserFactory;

/**
 * The connection to a configuration server. Each request is a SOAP message made by
 * {@link MessageFactory}, posted over HTTP(S) to the server's host and port; the answer is parsed
 * by a {@link MessageResponse}. An answer with a return code above 0 is thrown as a
 * {@link CMServerException} holding that response.
 */
public class CMConnection {

	/** The API level of the server, the wrapper element of every request; "CCV" until connected. */
	public static String apiLevel = "CCV"; //$NON-NLS-1$

	/** Whether the answers of the server are logged (a debug option of the user interface). */
	public static boolean logIncomingSOAPmessages;

	/** Whether the requests sent to the server are logged. */
	public static boolean logOutgoingSOAPmessages;

	/**
	 * Used only when one of the two static logging flags is on.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.cm.model"); //$NON-NLS-1$

	/**
	 * Must be set before any request; send() fails with an IOException while it is null.
	 */
	private ConnectionConfiguration configuration;

	/**
	 * True only after connect() got both answers; setConfiguration clears it.
	 */
	private boolean connected;

	private String cicsRelease;

	private String cmRelease;

	/**
	 * A new server invalidates the earlier connect, so connected is reset, but apiLevel and the
	 * releases keep the old server's values until connect() runs again.
	 */
	public void setConfiguration(ConnectionConfiguration aConfiguration) {
		configuration = aConfiguration;
		connected = false;
	}

	public ConnectionConfiguration getConfiguration() {
		return configuration;
	}

	/**
	 * Asks the server for its API level, then for its server information (the releases).
	 */
	public void connect() throws ConnectionException {
		// Two requests in order: the API level first, then the server information with the
		// releases.
		try {
			ListMessageResponse level = new ListMessageResponse();
			send(MessageFactory.getServerAPILevelMessage(), level);
			Map<String, String> vrm = first(level);
			// The field is static, so this changes the level seen by every connection, not just
			// this one.
			apiLevel = vrm.get("APILEVEL"); //$NON-NLS-1$
			ListMessageResponse info = new ListMessageResponse();
			send(MessageFactory.getListLocationsMessageContents(), info);
			Map<String, String> serverInfo = first(info);
			cicsRelease = serverInfo.get("CICSREL"); //$NON-NLS-1$
			cmRelease = serverInfo.get("CMREL"); //$NON-NLS-1$
			// Set last: if either answer is refused, empty or unreadable, an exception leaves this
			// flag unchanged.
			connected = true;
		} catch (CMServerException e) {
			// The server's refusal stays as the cause, and the configuration is attached so the
			// caller can tell which server failed.
			ConnectionException ce = new ConnectionException(e.getMessage(), e);
			ce.setConfiguration(configuration);
			throw ce;
		} catch (IOException e) {
			// refused credentials fail as the other connections' do: an AuthenticationException
			ConnectionException ce = e.getCause() instanceof AuthenticationException ? (ConnectionException) e.getCause() : new ConnectionException(e.getMessage(), e);
			ce.setConfiguration(configuration);
			throw ce;
		}
	}

	/**
	 * An answer with no objects is treated as a transport failure, which connect() turns into a
	 * ConnectionException.
	 */
	private static Map<String, String> first(ListMessageResponse aResponse) throws IOException {
		if (aResponse.size() == 0) {
			throw new IOException("The server sent no data"); //$NON-NLS-1$
		}
		return aResponse.getObjects().next();
	}

	public boolean isConnected() {
		return connected;
	}

	public String getAPILevel() {
		return apiLevel;
	}

	/** @return the release of the transaction server the configuration server runs in, e.g. "710" */
	public String getCicsRelease() {
		return cicsRelease;
	}

	/**
	 * Integer.parseInt throws NumberFormatException when the release is null (before connect) or
	 * not a plain number; "710" gives 710.
	 */
	public int getRelease() {
		return Integer.parseInt(cicsRelease);
	}

	public int getCMRelease() {
		return Integer.parseInt(cmRelease);
	}

	/**
	 * Returns a new InquireMessageResponse filled from the answer; the other inquire fills a
	 * handler the caller supplies.
	 */
	public InquireMessageResponse inquire(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria) throws CMServerException {
		return request(MessageFactory.inquire(aLocationCriteria, anObjectCriteria), new InquireMessageResponse());
	}

	public void inquire(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, MessageResponse aResponse) throws CMServerException {
		request(MessageFactory.inquire(aLocationCriteria, anObjectCriteria), aResponse);
	}

	/**
	 * The four list methods differ only in which criteria go into the message; each answer is
	 * parsed into a new ListMessageResponse.
	 */
	public ListMessageResponse listResources(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria,
			RestrictionCriteriaList aRestrictionCriteriaList) throws CMServerException {
		return request(MessageFactory.getObjectsMessage(aLocationCriteria, anObjectCriteria, aRestrictionCriteriaList), new ListMessageResponse());
	}

	public ListMessageResponse listWithProcessParms(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria,
			ProcessParms aProcessParms) throws CMServerException {
		return request(MessageFactory.getObjectsMessage(aLocationCriteria, anObjectCriteria, aProcessParms), new ListMessageResponse());
	}

	public ListMessageResponse listWithRestrictionCriteriaAndProcessParms(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria,
			RestrictionCriteriaList aRestrictionCriteriaList, ProcessParms aProcessParms) throws CMServerException {
		return request(MessageFactory.getObjectsMessage(aLocationCriteria, anObjectCriteria, aRestrictionCriteriaList, aProcessParms),
				new ListMessageResponse());
	}

	public ListMessageResponse getResources(LocationCriteria aLocationCriteria, JournalCriteria aJournalCriteria,
			RestrictionCriteriaList aRestrictionCriteriaList) throws CMServerException {
		return request(MessageFactory.getObjectsMessage(aLocationCriteria, aJournalCriteria, aRestrictionCriteriaList), new ListMessageResponse());
	}

	public InquireMessageResponse create(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, ObjectData anObjectData)
			throws CMServerException {
		return request(MessageFactory.getObjectCreateMessage(aLocationCriteria, anObjectCriteria, anObjectData), new InquireMessageResponse());
	}

	/**
	 * Both this method and createChangePackage send the same create request as create(); only the
	 * type of the criteria differs.
	 */
	public InquireMessageResponse createAppldef(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, ObjectData anObjectData)
			throws CMServerException {
		return create(aLocationCriteria, anObjectCriteria, anObjectData);
	}

	public InquireMessageResponse createChangePackage(LocationCriteria aLocationCriteria, ChangePackageObjectCriteria anObjectCriteria,
			ObjectData anObjectData) throws CMServerException {
		return create(aLocationCriteria, anObjectCriteria, anObjectData);
	}

	/** Changes an object with the integrity token of the inquire this update rests on. */
	public MessageResponse alter(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, ObjectData anObjectData,
			String anIntegrityToken) throws CMServerException {
		return request(MessageFactory.getObjectUpdateMessage(aLocationCriteria, anObjectCriteria, anObjectData, anIntegrityToken),
				new MessageResponse());
	}

	/** Changes an object as it is now: its integrity token is inquired first. */
	public MessageResponse alter(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, ObjectData anObjectData)
			throws CMServerException {
		// Two round trips: the token comes from a fresh inquire, not from the read that the
		// caller's data came from.
		String token = inquire(aLocationCriteria, anObjectCriteria).integrityToken;
		return alter(aLocationCriteria, anObjectCriteria, anObjectData, token);
	}

	public MessageResponse alter(String anObjectType, String anObjectName, String anIntegrityToken, Map<String, String> someAttributes)
			throws CMServerException {
		return request(MessageFactory.getObjectUpdateMessage(anObjectType, anObjectName, anIntegrityToken, someAttributes), new MessageResponse());
	}

	/** @return true when the server deleted the object */
	public boolean delete(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria) throws CMServerException {
		// A refusal with a code above 0 throws from send(), so this is false only when the server
		// answers with a negative return code.
		return request(MessageFactory.getDeleteMessage(aLocationCriteria, anObjectCriteria), new MessageResponse()).returnCode == 0;
	}

	public MessageResponse add(LocationCriteria aLocationCriteria, ObjectCriteriaList anObjectCriteriaList, ContainerData aContainerData,
			ProcessParms aProcessParms) throws CMServerException {
		// Parsed as an ActionMessageResponse, so the response in a refusal's exception holds each
		// object's RETURNCODE for isPartialSuccess to check.
		return request(MessageFactory.getAddToContainerMessage(aLocationCriteria, anObjectCriteriaList, aContainerData, aProcessParms),
				new ActionMessageResponse());
	}

	public MessageResponse add(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, ContainerData aContainerData)
			throws CMServerException {
		// Adds one object, with no process parameters.
		return request(MessageFactory.getAddToContainerMessage(aLocationCriteria, anObjectCriteria, aContainerData, null), new ActionMessageResponse());
	}

	public MessageResponse remove(LocationCriteria aLocationCriteria, ObjectCriteriaList anObjectCriteriaList, ContainerData aContainerData)
			throws CMServerException {
		return request(MessageFactory.getRemoveFromContainerMessage(aLocationCriteria, anObjectCriteriaList, aContainerData, null),
				new MessageResponse());
	}

	public MessageResponse remove(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, ContainerData aContainerData)
			throws CMServerException {
		return request(MessageFactory.getRemoveFromContainerMessage(aLocationCriteria, anObjectCriteria, aContainerData, null),
				new MessageResponse());
	}

	public MessageResponse copy(LocationCriteria aLocationCriteria, ObjectCriteriaList anObjectCriteriaList, ProcessParms aProcessParms,
			TargetLocationCriteria aTargetLocationCriteria) throws CMServerException {
		return request(MessageFactory.getCopyMessage(aLocationCriteria, anObjectCriteriaList, aProcessParms, aTargetLocationCriteria),
				new MessageResponse());
	}

	public MessageResponse renameGroup(LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria, TargetCriteria aTargetCriteria,
			ProcessParms aProcessParms) throws CMServerException {
		return request(MessageFactory.getObjectRenameMessage(aLocationCriteria, anObjectCriteria, aTargetCriteria, aProcessParms),
				new MessageResponse());
	}

	public MessageResponse install(LocationCriteria aLocationCriteria, ObjectCriteriaList anObjectCriteriaList, ProcessParms aProcessParms)
			throws CMServerException {
		return request(MessageFactory.getInstallMessage(aLocationCriteria, anObjectCriteriaList, aProcessParms), new MessageResponse());
	}

	public MessageResponse ready(SelectionCriteria aSelectionCriteria) throws CMServerException {
		// ready and unready send the same message; the boolean picks which action.
		return request(MessageFactory.getReadyMessage(aSelectionCriteria, true), new MessageResponse());
	}

	public MessageResponse unready(SelectionCriteria aSelectionCriteria) throws CMServerException {
		return request(MessageFactory.getReadyMessage(aSelectionCriteria, false), new MessageResponse());
	}

	public MessageResponse migrate(SelectionCriteria aSelectionCriteria) throws CMServerException {
		return request(MessageFactory.getMigrateMessage(aSelectionCriteria), new MessageResponse());
	}

	public MessageResponse backout(SelectionCriteria aSelectionCriteria) throws CMServerException {
		return request(MessageFactory.getBackoutMessage(aSelectionCriteria), new MessageResponse());
	}

	public MessageResponse kill(String aToken) throws CMServerException {
		return request(MessageFactory.getKillMessage(aToken), new MessageResponse());
	}

	/**
	 * Sends a deployment analysis request made by the caller.
	 * @return the answer with its report, also when the server refused the request (its codes tell)
	 */
	public DeployMessageResponse deploy(String anXmlMessage) {
		// The server's refusal is caught and returned, so a return code above 0 does not throw
		// here; an unreachable server still throws IllegalStateException.
		try {
			return request(anXmlMessage, new DeployMessageResponse());
		} catch (CMServerException e) {
			// send() throws CMServerException only after parsing into the handler given here, so
			// the response in the exception is the DeployMessageResponse passed in and the cast
			// holds.
			return (DeployMessageResponse) e.getMessageResponse();
		}
	}

	/** Sends a request; a failure to reach the server is an unchecked exception, as callers expect. */
	private <T extends MessageResponse> T request(String aMessage, T aResponse) throws CMServerException {
		// Transport and parse failures become unchecked, while refusals stay checked as
		// CMServerException; the handler is returned only after a return code of 0 or below.
		try {
			send(aMessage, aResponse);
		} catch (IOException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		return aResponse;
	}

	private void send(String aMessage, MessageResponse aResponse) throws IOException, CMServerException {
		if (configuration == null) {
			throw new IOException("No configuration server is set for this connection"); //$NON-NLS-1$
		}
		// The secure hint chooses https or http; every request posts to the root path of the
		// configured host and port.
		String protocol = configuration.getSecureHint() ? "https" : "http"; //$NON-NLS-1$ //$NON-NLS-2$
		URL url = new URL(protocol, configuration.getHost(), configuration.getPort(), "/"); //$NON-NLS-1$
		HttpURLConnection http = (HttpURLConnection) url.openConnection();
		http.setRequestMethod("POST"); //$NON-NLS-1$
		http.setDoOutput(true);
		http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8"); //$NON-NLS-1$ //$NON-NLS-2$
		String userID = configuration.getUserID();
		// Credentials are sent only for a non-empty user ID; a null password is sent as empty, so
		// user U with no password encodes "U:".
		if (userID != null && userID.length() > 0) {
			String password = configuration.getPassword() == null ? "" : configuration.getPassword(); //$NON-NLS-1$
			String credentials = Base64.getEncoder().encodeToString((userID + ":" + password).getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
			http.setRequestProperty("Authorization", "Basic " + credentials); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (logOutgoingSOAPmessages) {
			logger.logp(Level.INFO, CMConnection.class.getName(), "send", aMessage); //$NON-NLS-1$
		}
		// The body must be written and closed before getResponseCode, which waits for the server's
		// answer.
		try (OutputStream out = http.getOutputStream()) {
			out.write(aMessage.getBytes(StandardCharsets.UTF_8));
		}
		int status = http.getResponseCode();
		// A 401 carries an AuthenticationException as its cause, which connect() unwraps and
		// throws itself.
		if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
			throw new IOException(status + " " + http.getResponseMessage(), new AuthenticationException(http.getResponseMessage())); //$NON-NLS-1$
		}
		// Any other status but 200, such as 500, is a plain IOException carrying the status and
		// its message.
		if (status != HttpURLConnection.HTTP_OK) {
			throw new IOException(status + " " + http.getResponseMessage()); //$NON-NLS-1$
		}
		byte[] answer;
		// The whole answer is read into memory first so it can be both logged and parsed.
		try (InputStream in = http.getInputStream()) {
			answer = in.readAllBytes();
		}
		if (logIncomingSOAPmessages) {
			logger.logp(Level.INFO, CMConnection.class.getName(), "send", new String(answer, StandardCharsets.UTF_8)); //$NON-NLS-1$
		}
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// An answer with a DOCTYPE fails to parse; a parser without this feature fails here as
			// well, and both cases become an IOException.
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
			factory.newSAXParser().parse(new ByteArrayInputStream(answer), aResponse);
		} catch (Exception e) {
			throw new IOException("The server's answer could not be read: " + e.getMessage(), e); //$NON-NLS-1$
		}
		// Checked only after the whole answer is parsed, so the exception's response holds all the
		// codes and data the server sent.
		if (aResponse.returnCode > 0) {
			throw new CMServerException(aResponse);
		}
	}
}
