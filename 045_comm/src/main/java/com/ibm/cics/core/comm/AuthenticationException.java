package com.ibm.cics.core.comm;

/**
 * An exception thrown when an attempted authentication fails.
 */
public class AuthenticationException extends ConnectionException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems 5655EXP (c) Copyright Example Systems 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$
	/**
	 * Fixed so serialised instances stay readable while the class's fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Use this form; the two-argument constructor keeps only the message.
	 */
	public AuthenticationException(String message) {
		super(message);
	}

	/*
	 * The credentials id is ignored
	 */
	@Deprecated
	public AuthenticationException(String message, String credentialsId) {
		super(message);
	}

	/*
	 * Always returns null
	 */
	@Deprecated
	public String getCredentialsID() {
		return null;
	}

}
