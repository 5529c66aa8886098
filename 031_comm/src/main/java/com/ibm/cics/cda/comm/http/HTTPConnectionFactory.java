/*
 * Builds an HTTP or HTTPS URL from a configuration's host and port, an endpoint path and an
 * optional query string, then opens and prepares a connection to it. createConnection runs the
 * steps in order. It builds the URL, opens the connection, and adds a Basic authorization header
 * from the configuration's user ID and password plus a fixed User-Agent header. Last it enables
 * input and output and sets the request method, and these settings must all come before the caller
 * makes the connection connect.
 */
package com.ibm.cics.cda.comm.http;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.io.IOException;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.commons.codec.binary.Base64;

/**
 * Creates HTTP connections to the server described by a connection configuration
 */
public class HTTPConnectionFactory {

	private static final Debug debug = new Debug(HTTPConnectionFactory.class);
	
	private static final String USER_AGENT_PROPERTY = "User-Agent";
	private static final String USER_AGENT = "CICSExplorer";
	
	

	public HttpURLConnection createConnection(String endPoint, String parmString, ConnectionConfiguration configuration, boolean ssl, String requestMethod) throws IOException, URISyntaxException {

		URL url = createURL(endPoint, parmString, configuration, ssl);
		
		HttpURLConnection connection = openConnection(url);
		
		setAuthorization(connection, configuration);
		
	    connection.setDoOutput(true);	    
	    connection.setDoInput(true);
	    connection.setRequestMethod(requestMethod);
	    
	    return connection;
	}
	

	public URL createURL(String endPoint, String parmString, ConnectionConfiguration configuration, boolean ssl) throws MalformedURLException,
			URISyntaxException {

		debug.enter( "createURL", endPoint, parmString, configuration, ssl);
		
		String protocol = ssl? "https" : "http";
		String host = configuration.getHost();
		int port = configuration.getPort();

		// URI class performs URL encoding for us, so no need to do it ourselves
		URI uri = new URI(protocol, null, host, port, endPoint, parmString, null);

		// The URI constructor quotes illegal characters before the conversion. For example, with
		// ssl false, port 8080, endpoint /CPHSpool/Job and parmString JOBID=J1, the URL has scheme
		// http, path /CPHSpool/Job and query JOBID=J1. A null parmString leaves the query out, and
		// a port of -1 leaves the port out.
		URL url = uri.toURL();

		debug.exit( "createURL", url);
		return url;
	}

	private HttpURLConnection openConnection(URL url) throws IOException {

		debug.enter("openConnection", url);

		// The cast holds because createURL only produces http or https URLs, and
		// HttpsURLConnection is a subclass of HttpURLConnection.
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

		debug.exit("openConnection", urlConnection);
		return urlConnection;
	}
	

	private void setAuthorization(HttpURLConnection connection, ConnectionConfiguration configuration) {
		
		// Add basic authorization header
		String property = configuration.getUserID() + ":" + configuration.getPassword();
		String encodedProperty = new String(Base64.encodeBase64(property.getBytes()));
		// Only the user ID is traced, which keeps the password out of the debug log.
		debug.event("setAuthorization", configuration.getUserID());

		connection.setRequestProperty("Authorization", "Basic " + encodedProperty);
		// Remove any default authenticator
		Authenticator.setDefault(null);
		connection.setRequestProperty(USER_AGENT_PROPERTY, USER_AGENT);	
	}
	
}
