/*
 * Handles a connection failure caused by the client and server disagreeing about SSL. It returns
 * false when the failure holds neither an SSLException nor a SocketException. It returns true when
 * AcceptSSLDialog resolves the problem for an unconfirmed configuration on a writable provider. In
 * every other case it throws a localized EnhancedConnectionException.
 */
package com.ibm.cics.core.connections.internal;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.EnhancedConnectionException;
import com.ibm.cics.core.comm.ConnectionExceptionUtils;
import com.ibm.cics.core.connections.ConfigurationUtils;
import com.ibm.cics.core.connections.ConnectionParameters;
import com.ibm.cics.core.connections.IConnectionProvider;
import com.ibm.cics.core.connections.IWritableConnectionProvider;

import java.net.SocketException;
import java.text.MessageFormat;

import javax.net.ssl.SSLException;

public class MisconfiguredSecurityResolver { 
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * True means the caller should treat the issue as handled. False means the failure is not
     * SSL-related and the caller deals with the original exception. An unresolved SSL problem
     * always ends in a throw.
     */
    public boolean handleSecurityAmbiguity(ConnectionException ex, ConnectionParameters configuration, IConnectionProvider connectionProvider) throws ConnectionException {
    
    	Exception securityEx = ConnectionExceptionUtils.getPossibleSSLException(ex);
    	
    	if (! (isMisconfiguredInsecure(securityEx) || isMisconfiguredSecure(securityEx))) {
    		return false;
    	}
    	
    	// we may be able to auto-resolve this issue.		
    	if (canAutoResolve(configuration, connectionProvider, securityEx)) {
    		return true;
    	}
    	
    	// Can't auto-resolve. Re-throw (with localized message) 
    	String msg = MessageFormat.format(Messages.SecurityException_SSLServer, ConfigurationUtils.isSecureHint(configuration), securityEx.getMessage());
    	msg = MessageFormat.format(Messages.ConnectionExceptionMessageHelper_IZE0106E_failedWithError, msg, configuration.getName());
    	throw new EnhancedConnectionException(msg,securityEx);
    	
	}

	private boolean canAutoResolve(ConnectionParameters configuration, IConnectionProvider connectionProvider, Exception securityEx) {
		if (unconfirmedSecurity(configuration) && isWritableProvider(connectionProvider)) {
    		if (AcceptSSLDialog.showSSLDialog(configuration, isMisconfiguredSecure(securityEx),
    				(IWritableConnectionProvider) connectionProvider)) {
    			return true; 
    		}
    	}
		return false;
	}

	private boolean isMisconfiguredInsecure(Exception ex) {
		return ex instanceof SSLException;
	}

	private boolean isMisconfiguredSecure(Exception ex) {
		return ex instanceof SocketException;
	}

	private boolean unconfirmedSecurity(ConnectionParameters config) {
		// Boolean.parseBoolean gives false for an absent attribute (null) or any value other than
		// "true" (ignoring case), so such configurations count as unconfirmed.
		return !Boolean.parseBoolean(config.getAttribute("ssl_confirmed")); //$NON-NLS-1$
	}
	
	private boolean isWritableProvider(IConnectionProvider provider) {
		return provider instanceof IWritableConnectionProvider;
	}
}
