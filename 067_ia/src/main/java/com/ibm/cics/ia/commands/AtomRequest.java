/*
 * Serves as a base Eclipse Job for Atom requests. It offers one helper that opens an HTTP
 * connection carrying a Basic Authorization header and 30-second timeouts, and another that turns
 * a message element into display text. The message helper formats that text from resource strings,
 * routes it to the deferred status line by severity set and logs errors. getMessage exposes the
 * message field, which showMessage does not write because it declares a local of the same name.
 */
package com.ibm.cics.ia.commands;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.AtomDefinitions;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.sm.comm.IAtomConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class AtomRequest extends Job {
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.";

	public AtomRequest(String name) {
		super(name);
	}
	
	protected String message = "";
  private static final Logger logger = Logger.getLogger(AtomRequest.class.getPackage().getName());

  protected IStatus run(IProgressMonitor monitor)
	{
		return null;
	}

	/**
	 * Opens the connection without connecting it and sets input, method, credentials and timeouts.
	 * The caller then connects or writes, and any further request properties must be set before
	 * the connection is made.
	 */
	public HttpURLConnection initHttpUrlConnection( URL url, IAtomConnection aConnection, String aRequestMethod ) throws IOException {
    Debug.enter(logger, AtomRequest.class.getName(),"initHttpUrlConnection", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
	
		HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
		
	    urlConnection.setDoInput(true);
	    urlConnection.setRequestMethod( aRequestMethod );
	    // The header value is "Basic " followed by whatever getAuthString returns for this
	    // connection.
	    urlConnection.setRequestProperty("Authorization", "Basic " + aConnection.getAuthString());
	    // Both timeouts are 30000 ms, that is 30 seconds. Exceeding either raises a
	    // SocketTimeoutException from the connection.
	    urlConnection.setReadTimeout(30000);
	    urlConnection.setConnectTimeout(30000);
	    Debug.exit(logger, AtomRequest.class.getName(),"initHttpUrlConnection");
	    return urlConnection;
	}
	
	public String showMessage( AtomContentElement messageElement ) {
    Debug.enter(logger, AtomRequest.class.getName(),"showMessage", new StringBuilder("Thread ID: ").append(Thread.currentThread().getId()).toString());
		String message = "";
	  // A null element yields "" with no status change or logging.
	  if( messageElement != null ) {
			String messageNum = messageElement.getAttribute( "msgnum" );
			AtomContentElement params = messageElement.getFirstElementByName("params");
			// Without a params element, nothing is formatted or shown and "" is returned, even
			// though msgnum was read.
			if( params != null ) {
				List<AtomContentElement> paramList = params.getElementsByName("param");
			  ArrayList<String> args = new ArrayList<String>();
			  String value;
			  for( AtomContentElement atomContentElement : paramList) {
				   value = atomContentElement.getValue();
				   // Null or empty parameter values are dropped, so later arguments shift down;
				   // for example, params "A", "", "B" give args {A, B}, and placeholder {1}
				   // becomes "B".
				   if( value != null && !"".equals(value)) {
				     args.add( value );
				   }
			  }
			  // With arguments, the resource text is filled through MessageFormat. With none, the
			  // text is used as is, so any placeholders remain literal. Either way it is prefixed
			  // with the number and ": ".
			  if( args.size() > 0 ) {
			  	String messageCode = "CICSIA.Collector." + messageNum;
			  	message = messageNum + ":" + " " + MessageFormat.format( com.ibm.cics.ia.runtime.Messages.getString( messageCode ), args.toArray());
			  } else {
			  	String messageCode = "CICSIA.Collector." + messageNum;
			  	message = messageNum + ":" + " " + com.ibm.cics.ia.runtime.Messages.getString( messageCode );
			  }
		
				// Warning, error and severe numbers set an error status and are logged. Info
				// numbers set an information status. Any other number sets the cancel status.
				if( AtomDefinitions.WARNING_MESSAGES.contains(messageNum) ||
						AtomDefinitions.ERROR_MESSAGES.contains(messageNum) ||
						AtomDefinitions.SEVERE_MESSAGES.contains(messageNum) ) {
					ViewHelper.setDeferredStatusErrorMessage( message );
		          IAPlugin.getDefault().logError( message, null );
				} else if( AtomDefinitions.INFO_MESSAGES.contains(messageNum) ) {
					ViewHelper.setDeferredStatusInformationMessage( message );
				} else {
					ViewHelper.setDeferredStatus( Status.CANCEL_STATUS );
				}
			}
	  }
    Debug.exit(logger, AtomRequest.class.getName(),"showMessage");
  return message;
	}

	public String getMessage() {
		return message;
	}

}
