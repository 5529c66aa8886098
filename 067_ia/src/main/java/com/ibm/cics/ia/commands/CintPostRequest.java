package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomFeed;
import com.ibm.cics.ia.model.CintCollector;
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
 * This class is used to execute a request to the CINT feed specified.
 */
public class CintPostRequest extends AtomRequest {
	/**
	 * The cast throws ClassCastException unless the connection is an IAtomConnection; run() needs
	 * its URL and configuration.
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM " +
				"5655-Y22 " +
				"(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
				"US Government Users Restricted Rights - " +
				"Use, duplication or disclosure restricted by GSA ADP Schedule " +
				"Contract with IBM Corp.";
	private static final Logger logger = Logger.getLogger(CintPostRequest.class.getPackage().getName());
	private String applid;
	private String sysid;
	private String action;
	private AtomFeed feed ;
	private IAtomConnection connection = null;
	private String taskName ;
	private AtomContentElement requestElement = null;

	/**
	 * Creates a CINT action feed request for Atom. 
	 * @param taskName The task name to be displayed in the monitor.
	 * @param applid The CICS region to which the action is to be issued
	 * @param sysid The system id of the CICS region
	 * @param action The action command
	 * @param connection The connection to the CICS system
	 */
	public CintPostRequest(String taskName, String applid, String sysid, String action, IConnection connection) {
		super(taskName);
		Debug.enter(logger, CintPostRequest.class.getName(), "CintPostRequest", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		this.applid = applid;
		this.sysid = sysid;
		this.action = action;
		this.connection = (IAtomConnection)connection;
		this.taskName = taskName;
		createRequestElement();
		Debug.exit(logger, CintPostRequest.class.getName(), "CintPostRequest"); //$NON-NLS-1$
	}
	 
	/**
	 * Constructor that takes the action from an existing element
	 * @param taskName The text to display in the monitor for hierarchy 
	 * @param contentElement  The action command, applid and sysid elements
	 * @param connection The connection to the CICS system
	 */
	public CintPostRequest(String taskName, AtomContentElement contentElement, IConnection connection) {
		this(taskName,contentElement.getAttribute("applid"), contentElement.getAttribute("sysid"), contentElement.getValue(), connection); //$NON-NLS-1$ //$NON-NLS-2$
		
		// This replaces the element that the delegated constructor built, so the caller's element
		// is posted unchanged. The extracted applid, sysid and action are only kept in fields.
		requestElement = contentElement ;
	
	}
 
	/** 
	 * Creates the content element XML that will be submitted via POST
	 */
	public void createRequestElement() {
		// Builds a content element of type text/xml holding one action element with applid and
		// sysid attributes and the action as its value. The method is public, so calling it again
		// discards any element passed to the second constructor.
		Debug.enter(logger, CintPostRequest.class.getName(), "createRequestElement", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		requestElement = new AtomContentElement() ;
		requestElement.setName("content"); //$NON-NLS-1$
		requestElement.setAttribute("type","text/xml"); //$NON-NLS-1$
		AtomContentElement actionElement = new AtomContentElement() ;
		actionElement.setName("action"); //$NON-NLS-1$
		actionElement.setAttribute("applid", applid); //$NON-NLS-1$
		actionElement.setAttribute("sysid",sysid); //$NON-NLS-1$
		actionElement.setValue(action);
		requestElement.addElement(actionElement);
		Debug.exit(logger, CintPostRequest.class.getName(), "createRequestElement"); //$NON-NLS-1$
	}
	
	/**
	 * This method is used to execute a request.
	 * The resulting Atom feed is available through getFeed()
	 * @see com.ibm.cics.ia.commands.AtomRequest#run(org.eclipse.core.runtime.IProgressMonitor)
	 * @param monitor IProgressMonitor
	 */
	@Override
	public IStatus run(IProgressMonitor monitor) {
		Debug.enter(logger, CintPostRequest.class.getName(), "run", "Thread ID: " + Thread.currentThread().getId()); //$NON-NLS-1$ //$NON-NLS-2$
		if (monitor != null) {
			monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		}
		if (connection != null) {
			// When not connected, no request is made and feed keeps whatever an earlier run left.
			if (connection.isConnected()) {
				// Cleared first so that a failure below leaves getFeed() returning null rather
				// than an older result.
				feed = null ;
				int respCode = 0;
				String respMessage = "";
				HttpURLConnection urlConnection = null;
				String connectionID = connection.getConfiguration().getID() ;
				try {
					
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					String content = requestElement.toString();
					// Content-Length is taken from these bytes, but the body is written through an
					// OutputStreamWriter. Both use the platform default charset, and the count
					// only matches while the two encodings stay the same.
					baos.write(content.getBytes());
					URL url = connection.getURL();
					urlConnection = (HttpURLConnection) url.openConnection();
					urlConnection = initHttpUrlConnection(url, connection, "POST"); //$NON-NLS-1$
					urlConnection.setRequestProperty("Content-Type", "application/atom+xml"); //$NON-NLS-1$  //$NON-NLS-2$
					urlConnection.setRequestProperty("Content-Length", Integer.toString(baos.size())); //$NON-NLS-1$
					urlConnection.setDoOutput(true) ;
					OutputStreamWriter	osw = new OutputStreamWriter(urlConnection.getOutputStream());
					osw.write(content);
					osw.flush() ;
					// For HttpURLConnection this sends the request and reads the reply. An HTTP
					// error status makes it throw, so server errors arrive in the catch block.
					InputStream is = urlConnection.getInputStream() ;
					if (respCode >= 400) {
						AtomController.getInstance().disconnect(connection, respCode, respMessage) ;
					}
					feed = AtomFeed.parse(is, connectionID) ;
					// If we have a feed, and only one entry, and it has content, then we need to keep
					// the message and check if this is a collector. 
					
					if (feed != null && feed.atomEntries != null && feed.atomEntries.size() == 1 && feed.atomEntries.get(0).atomContent != null) {
						// Only a reply with exactly one entry that has content is treated as the
						// answer to the action. Its message element is kept through showMessage.
						AtomContentElement messageElement = feed.atomEntries.get(0).atomContent.getContentElement().getFirstElementByName("message"); //$NON-NLS-1$
						message = showMessage(messageElement);
			
						if (feed.atomEntries.get(0).atomContent instanceof CintCollector ) {
							CintCollector collector = (CintCollector) feed.atomEntries.get(0).atomContent ;
							AtomContentElement element = collector.getContentElement().getFirstElementByName("region"); //$NON-NLS-1$
							// if we have an applid of '' then the collector service is looking for a
							// region to collect against
							if ("".equals(element.getAttribute("applid"))) { //$NON-NLS-1$ //$NON-NLS-2$
								// re-issue the request as a GET
								url = new URL(connection.getURL().getProtocol(),connection.getURL().getHost(),connection.getURL().getPort(),connection.getURL().getFile()) ;
								// A collector reply with an empty applid has no region chosen yet.
								// The same host, port and file part (path plus any query string)
								// is fetched again with GET.
								urlConnection = initHttpUrlConnection(url, connection, "GET"); //$NON-NLS-1$
								
								
								urlConnection.setRequestProperty("Content-Type", "application/atom+xml"); //$NON-NLS-1$  //$NON-NLS-2$
								urlConnection.setRequestProperty("Content-Length", Integer.toString(baos.size())); //$NON-NLS-1$
								urlConnection.setDoOutput(true) ;
								is = urlConnection.getInputStream() ;
								if (respCode >= 400) {
									AtomController.getInstance().disconnect(connection, respCode, respMessage) ;
								}
								// Reset before parsing so a parse failure cannot leave the POST
								// reply in feed.
								feed = null ;
								feed = AtomFeed.parse(is, connectionID) ;
								//Follow the next links until the end of the feed
								
								while (feed != null && feed.values.get("next") != null && feed.values.get("last") != null &&  !feed.values.get("next").endsWith("0ENDFEED")) { //$NON-NLS-1$ //$NON-NLS-2$
									
									// Pages are followed while both next and last links exist and
									// next does not end in "0ENDFEED". Each page is parsed into
									// the same feed object rather than replacing it.
									url = new URL(feed.values.get("next")); //$NON-NLS-1$
									urlConnection = initHttpUrlConnection(url, connection, "GET"); //$NON-NLS-1$
									is = urlConnection.getInputStream();
									feed.parseNext(is);
									respCode = urlConnection.getResponseCode() ;
									respMessage = urlConnection.getResponseMessage() ;
									if (respCode >= 400) {
										AtomController.getInstance().disconnect(connection, respCode, respMessage) ;
									}

								}
							}
						} // if cint Collector
					} // if we have one entry
				} catch (Exception ex) {
					try {
						// urlConnection is still null if the failure came before it was opened.
						// The resulting exception is swallowed below, and respCode stays 0.
						respCode = urlConnection.getResponseCode() ;
						respMessage = urlConnection.getResponseMessage();
					} catch (IOException e) {
						// move on
					} catch (Throwable e) {
						// move on
					} finally {
						if (monitor != null) {
							monitor.done() ;
						}
					}
					// Failures are reported only through AtomController.disconnect and the log.
					// The method still returns OK_STATUS, so callers must check getFeed() for
					// null.
					AtomController.getInstance().disconnect(connection, ex, respCode, respMessage) ;
		
					Debug.warning(logger, CintPostRequest.class.getName(), "run", ex, new HashMap<String, Object>()); //$NON-NLS-1$
					Debug.exit(logger, CintPostRequest.class.getName(), "run"); //$NON-NLS-1$
					return Status.OK_STATUS;
				}

			}
			if (monitor != null) {
				monitor.done() ;
			}		}
		Debug.exit(logger, CintPostRequest.class.getName(), "run"); //$NON-NLS-1$
		return Status.OK_STATUS;
	}
	
	/**
	 * Gets the feed
	 * @return AtomFeed
	 */
	public AtomFeed getFeed() {
		// Null before run() and after a failed request.
		return feed ;
	}
	
}
