/*
 * Sends a GET to the connection URL unchanged and parses the first chunk into an AtomFeed. It then
 * follows next links, parsing each chunk into the same feed. The loop stops when next or last is
 * missing or next ends with 0ENDFEED. The message of the first entry, if any, is shown, and
 * getFeed returns the feed. Any exception disconnects with whatever response code and message can
 * be read, and OK is still returned.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomFeed;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.sm.comm.IAtomConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * 
 * This requests a GET on the connection URL
 * and parses all chunks of the returned feed.
 *
 */
public class CintGetRequest extends AtomRequest {
	final static String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y22 (c) Copyright Northwind Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private final static Logger logger = Logger.getLogger(CintGetRequest.class.getPackage().getName());
	private String link;
	private String login;
	private String password;
	private AtomFeed feed;
	private IAtomConnection connection;
	private String taskName;
		
	public CintGetRequest(String taskName, IConnection conn)
	{
		super(taskName);
		this.connection = (IAtomConnection)conn;
		this.taskName = taskName;
	}
	

	/**
	 * Synchronized, so concurrent runs on one request cannot interleave their resets and parses of
	 * the feed field.
	 */
	public synchronized IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, CintGetRequest.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);	// no way to show progress so run as infinite length
		if (connection == null) {
			return Status.CANCEL_STATUS;
		}
		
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
				// No query suffix is added; the URL from the connection is requested as it stands.
				url = connection.getURL();
				httpConn = initHttpUrlConnection(url, connection, "GET");
				is = httpConn.getInputStream();
				feed = AtomFeed.parse(is, connID);
				
				// loop through and parse next chunk until we have got all the data
				while ((feed != null) 
						&& (feed.values.get("next") != null) 
						&& (feed.values.get("last") != null) 
						&& (!feed.values.get("next").endsWith("0ENDFEED"))) {
					// The next link is used as a full URL exactly as the feed gives it.
					url = new URL(feed.values.get("next"));
					httpConn = initHttpUrlConnection(url, connection, "GET");
					is = httpConn.getInputStream();
					feed.parseNext(is);
					// The status is read after each follow-up chunk. A code of 400 or more
					// disconnects, but the loop condition is still checked again against the
					// feed's values.
					respCode = httpConn.getResponseCode();
					respMessage = httpConn.getResponseMessage();
					if (respCode >= 400) {
						AtomController.getInstance().disconnect(connection, respCode, respMessage);
					}
				}
				
				//  extract the message data if there is any
				if ((feed != null) && (feed.atomEntries != null) && (feed.atomEntries.size() > 0)) {
					// Unlike the other GET request, the message comes from the first entry at
					// index 0, not from the last.
					contentElement = feed.atomEntries.get(0).atomContent.getContentElement();
					AtomContentElement messageElement = contentElement.getFirstElementByName("message");
					showMessage(messageElement);
				}									
			}
			catch (Exception e) {
				// When httpConn is null or the server never answered, these reads fail silently
				// and 0 with an empty message is reported.
				try {
					respCode = httpConn.getResponseCode();
					respMessage = httpConn.getResponseMessage();
				}
				catch (IOException ioe) {}
				catch (Throwable t) {}
				if (monitor != null)
					monitor.done();
				AtomController.getInstance().disconnect(connection, e, respCode, respMessage);
				Debug.warning(logger, CintGetRequest.class.getName(), "run", e, new HashMap());
				Debug.exit(logger, CintGetRequest.class.getName(), "run");
				return Status.OK_STATUS;
			}
		}		

		monitor.done();		
		Debug.exit(logger, CintGetRequest.class.getName(), "run");
		return Status.OK_STATUS;
	}

	public AtomFeed getFeed() {
		return feed;
	}


}
