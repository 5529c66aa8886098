package com.ibm.cics.core.connections.internal;

/**
 * An object which is able to authenticate credentials
 */
public interface IConnectionAuthenticationProvider {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Authenticates the credentials for the given user
	 * @param userName username
	 * @return whether authentication succeeded
	 */
	public boolean authenticate(String userName);

}
