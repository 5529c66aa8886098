/*
 * Fetches a feed in two phases over the Atom connection. The first phase gets the system info with
 * ?cinc=a appended to the connection URL, and the second gets resources and activity with ?cinc=y.
 * Each phase follows the feed's next link until it ends in 0ENDFEED, and every chunk is parsed
 * into one AtomFeed. After each phase the message of that feed's last entry is shown, and getFeed
 * returns the feed after run. Any exception disconnects the connection and still returns OK, while
 * a null connection returns CANCEL.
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
 * This requests a GET to retrieve the CICS system info
 * and the system resources and activity.
 *
 */
public class CincGetRequest extends AtomRequest {
	final static String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y22 (c) Copyright Northwind Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";
	private final static Logger logger = Logger.getLogger(CincGetRequest.class.getPackage().getName());
	private String link;
	private String login;
	private String password;
	/**
	 * Holds every chunk from both phases. It is reset to null at the start of each run, so it
	 * stays null when the connection is not connected.
	 */
	private AtomFeed feed;
	private IAtomConnection connection;
	private String taskName;
		
	public CincGetRequest(String taskName, IConnection conn)
	{
		super(taskName);
		this.connection = (IAtomConnection)conn;
		this.taskName = taskName;
	}
	

	/**
	 * Synchronized, so two runs on the same request object don't interleave their use of the feed
	 * field.
	 */
	public synchronized IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, CincGetRequest.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId());

		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);	// no way to show progress so run as infinite length
		// With no connection nothing is requested, and run ends with CANCEL_STATUS.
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
		
		// When the connection is not connected nothing is fetched, feed stays null, and run falls
		// through to return OK.
		if (connection.isConnected()) {
			try {
				// get the CICS system info
				url = connection.getURL();
				// Rebuilds the URL from protocol, host, port and file so the suffix lands on the
				// path. For example, a file of /feed becomes /feed?cinc=a.
				url = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile() + "?cinc=a");				
				httpConn = initHttpUrlConnection(url, connection, "GET");
				is = httpConn.getInputStream();
				if (respCode >= 400) {
					AtomController.getInstance().disconnect(connection, respCode, respMessage);
				} else {							
					feed = AtomFeed.parse(is, connID);
				}

				// loop through and parse next chunk until we have got all the system info
				while ((feed.values.get("next") != null)
						&& (feed.values.get("last") != null)
						&& (!feed.values.get("next").endsWith("0ENDFEED"))) {
					url = connection.getURL();
					// In this first phase the feed's next link gets ?cinc=a appended again. The
					// loop stops when next or last is missing or when next ends with 0ENDFEED.
					url = new URL(feed.values.get("next") + "?cinc=a");
					httpConn = initHttpUrlConnection(url, connection, "GET");
					is = httpConn.getInputStream();
					if (respCode >= 400) {
						AtomController.getInstance().disconnect(connection, respCode, respMessage);
					} else {
						// Parses the chunk into the existing feed object instead of creating a new
						// one. That keeps a single feed across every chunk.
						feed.parseNext(is);
					}
				}
				
				if (feed != null) {
					//  extract the cinc message
					if ((feed.atomEntries != null) && (feed.atomEntries.size() > 0)) {
						// Takes the message from the last entry at size()-1; with 3 entries that
						// is index 2.
						contentElement = feed.atomEntries.get(feed.atomEntries.size()-1).atomContent.getContentElement();
						AtomContentElement messageElement = contentElement.getFirstElementByName("message");
						showMessage(messageElement);
					}					
					
					// get the system resources and activity
					url = connection.getURL();
					// The second phase parses into the same feed. Its later message check again
					// reads whatever entry is last at that point.
					url = new URL(url.getProtocol(), url.getHost(), url.getPort(), url.getFile() + "?cinc=y");				
					httpConn = initHttpUrlConnection(url, connection, "GET");
					is = httpConn.getInputStream();
					if (respCode >= 400) {
						AtomController.getInstance().disconnect(connection, respCode, respMessage);
					} else {							
						feed.parseNext(is);
					}

					// loop through and parse next chunk until we have got all the system resources and activity
					while ((feed != null) 
							&& (feed.values.get("next") != null)
							&& (feed.values.get("last") != null) 
							&& (!feed.values.get("next").endsWith("0ENDFEED"))) {
						// Unlike the first phase, the next link is used exactly as given, with no
						// suffix added.
						url = new URL(feed.values.get("next"));
						httpConn = initHttpUrlConnection(url, connection, "GET");
						is = httpConn.getInputStream();
						if (respCode >= 400) {
							AtomController.getInstance().disconnect(connection, respCode, respMessage);
						} else {
							feed.parseNext(is);
						}
					}
					
					//  extract the cinc message
					if ((feed.atomEntries != null) && (feed.atomEntries.size() > 0)) {
						contentElement = feed.atomEntries.get(feed.atomEntries.size()-1).atomContent.getContentElement();
						AtomContentElement messageElement = contentElement.getFirstElementByName("message");
						showMessage(messageElement);
					}					
				}								
			}
			catch (Exception e) {
				// Reading the code and message can fail, for example when httpConn is still null.
				// Such errors are swallowed, and the defaults 0 and empty string are passed to
				// disconnect.
				try {
					respCode = httpConn.getResponseCode();
					respMessage = httpConn.getResponseMessage();
				}
				catch (IOException ioe) {}
				catch (Throwable t) {}
				if (monitor != null)
					monitor.done();
				AtomController.getInstance().disconnect(connection, e, respCode, respMessage);
				Debug.warning(logger, CincGetRequest.class.getName(), "run", e, new HashMap());
				Debug.exit(logger, CincGetRequest.class.getName(), "run");
				// The failure is reported through the disconnect and the log, while the returned
				// status stays OK.
				return Status.OK_STATUS;
			}
		}		

		monitor.done();		
		Debug.exit(logger, CincGetRequest.class.getName(), "run");
		return Status.OK_STATUS;
	}

	/**
	 * Returns the feed built by the latest run, or null. Call it only after run has completed.
	 */
	public AtomFeed getFeed() {
		return feed;
	}


}
