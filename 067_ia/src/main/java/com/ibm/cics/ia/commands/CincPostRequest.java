/*
 * Posts an XML content element to the connection URL plus a query suffix, then parses the feed
 * that comes back. The element is either built by createRequestElement from an action name and
 * optional user id, or handed in ready-made with its own suffix. For a reply with exactly one
 * entry, the message element is shown unless the action is STAT. For START or STOP, a reply
 * without a group element triggers a GET with ?cinc=y, and the feed from that GET replaces the
 * POST reply. Any exception disconnects the connection, and run returns OK in every case.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomFeed;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.sm.comm.IAtomConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Posts a CINC request element to the connection and parses the returned feed.
 * 
 *
 */
public class CincPostRequest extends AtomRequest {
	final static String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y22 (c) Copyright Northwind Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private final static Logger logger = Logger.getLogger(CincPostRequest.class.getPackage().getName());
	/**
	 * Stays null with the second constructor. In that case the message is shown and the START/STOP
	 * follow-up never runs.
	 */
	private String action;
	private String userId;
	/**
	 * Query string appended to the file part of the connection URL. It is set by
	 * createRequestElement or by the caller.
	 */
	private String requestSuffix;
	private AtomFeed feed;
	private IAtomConnection connection = null;
	private String taskName;
	private AtomContentElement requestElement = null;
		
	public CincPostRequest(String taskName, String action, String userId, IConnection conn)
	{
		super(taskName);
		Debug.enter(logger, CincPostRequest.class.getName(), "CincPostRequest", "Thread ID: " + Thread.currentThread().getId());
		this.action = action;
		this.connection = (IAtomConnection) conn;
		this.taskName = taskName;
		this.userId = userId;	
		createRequestElement();
		Debug.exit(logger, CincPostRequest.class.getName(), "CincPostRequest");
	}

	public CincPostRequest(String taskName, AtomContentElement requestElement, String requestSuffix, IConnection conn)
	{
		super(taskName);
		Debug.enter(logger, CincPostRequest.class.getName(), "CincPostRequest", "Thread ID: " + Thread.currentThread().getId());
		this.connection = (IAtomConnection) conn;
		this.taskName = taskName;
		this.requestElement = requestElement;
		this.requestSuffix = requestSuffix;
		Debug.exit(logger, CincPostRequest.class.getName(), "CincPostRequest");
	}

	
	/**
	 * Builds a content element of type text/xml that wraps one cincaction child holding the
	 * action. It also picks the suffix: ?cinc=a for ADMINDTL and ?cinc=y for any other action,
	 * null included. Calling it again rebuilds the element and resets the suffix, which overrides
	 * anything given to the second constructor.
	 */
	public void createRequestElement() {
		Debug.enter(logger, CincPostRequest.class.getName(), "createRequestElement", "Thread ID: " + Thread.currentThread().getId());
		requestElement = new AtomContentElement();
		requestElement.setName("content");
		requestElement.setAttribute("type", "text/xml");

		AtomContentElement actionElement = new AtomContentElement();
		actionElement.setName("cincaction");
		actionElement.setValue(action);
		// The usersrc attribute is added only when a user id is given.
		if (userId != null) {
			actionElement.setAttribute("usersrc", userId);
		}
		requestElement.addElement(actionElement);
		
		requestSuffix = "?cinc=y";
		if ("ADMINDTL".equals(action)) {
			requestSuffix = "?cinc=a";
		}
		Debug.exit(logger, CincPostRequest.class.getName(), "createRequestElement");
	}

	
	
	public IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, CincPostRequest.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		if (monitor != null)
			monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);	// no way to show progress so run as infinite length

		if (connection != null) {
			feed = null;
			AtomContentElement contentElement;
			HttpURLConnection httpConn = null;
			int respCode = 0;
			URL url = null;
			InputStream is;
			String respMessage = "";
			String connID = connection.getConfiguration().getID();
			if (connection.isConnected()) {
				try {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					String content = requestElement.toString();
					// These bytes are used only to compute Content-Length. The body itself is
					// written as characters through the writer, and both conversions use the
					// platform default encoding.
					bos.write(content.getBytes());
					url = connection.getURL();				
					url = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile() + requestSuffix);
					httpConn = initHttpUrlConnection(url, connection, "POST");
					httpConn.setRequestProperty("Content-Type", "application/atom+xml");
					httpConn.setRequestProperty("Content-Length", Integer.toString(bos.size()));
					// HttpURLConnection gives an output stream only after setDoOutput(true), so
					// this call must come before getOutputStream.
					httpConn.setDoOutput(true);
					OutputStreamWriter out = new OutputStreamWriter(httpConn.getOutputStream());
					out.write(content);
					out.flush();
			
					is = httpConn.getInputStream();

					if (respCode >= 400) {
						AtomController.getInstance().disconnect(connection, respCode, respMessage);
					} else {
						feed = AtomFeed.parse(is, connID);
						// Only a reply with exactly one entry is examined. With any other count
						// the feed is kept but no message is shown.
						if ((feed != null) && (feed.atomEntries.size() == 1)) {
							contentElement = feed.atomEntries.get(0).atomContent.getContentElement();
							if (!"STAT".equals(action)) {	// get the message
								AtomContentElement messageElement = contentElement.getFirstElementByName("message");
								// The text returned by showMessage is stored in the inherited
								// message field.
								message = showMessage(messageElement);
							}
							
							if ("START".equals(action) || "STOP".equals(action)) {
								// retrieve the system info if the feed does not include a group
								if (contentElement.getFirstElementByName("group") == null) {
									url = connection.getURL();
									url = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile() + "?cinc=y");				
									httpConn = initHttpUrlConnection(url, connection, "GET");
									is = httpConn.getInputStream();
									if (respCode >= 400) {
										AtomController.getInstance().disconnect(connection, respCode, respMessage);
									} else {
										// The GET reply replaces the POST reply in feed, so
										// getFeed then returns the system info rather than the
										// action's response.
										feed = AtomFeed.parse(is, connID);
										connID = connection.getConfiguration().getID();
									}
								}
							}
						}
					}					
				}
				catch (Exception e) {
					try {
						respCode = httpConn.getResponseCode();
						respMessage = httpConn.getResponseMessage();
					}
					catch (IOException ioe) {}
					catch (Throwable t) {}
					if (monitor != null)
						monitor.done();
					AtomController.getInstance().disconnect(connection, e, respCode, respMessage);
					Debug.warning(logger, CincPostRequest.class.getName(), "run", e, new HashMap());
					Debug.exit(logger, CincPostRequest.class.getName(), "run");
					return Status.OK_STATUS;
				}
			}
			// Reached on success or when the connection is not connected; in the second case feed
			// stays null.
			if (monitor != null)
				monitor.done();
		}	
		Debug.exit(logger, CincPostRequest.class.getName(), "run");
		return Status.OK_STATUS;
	}
	
	public AtomFeed getFeed() {
		return feed;
	}


}
