package com.ibm.cics.sm.comm;

import java.util.Collections;
import java.util.List;

/**
 * Used for attempts to install or discard definitions that have failed. Depends on error codes
 * from SystemManager server
 * 
 * 
 */
public class InstallException extends SystemManagerConnectionException {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The default is an immutable empty list, so getErrors is never null unless null is passed in.
	 * Adding to that default list throws.
	 */
	private List<InstallError> errors = Collections.emptyList();

	/**
	 * The message argument is not passed to the superclass and is otherwise unused.
	 */
	public InstallException(String message, int response, int reason, IResourceErrorCode feedbackErrorCode, String attribute) {
		super(response, reason, feedbackErrorCode, attribute);
	}

	/**
	 * @deprecated use {@linkplain InstallException#InstallException(String, int, int, IResourceErrorCode, String)} instead
	 */
	@Deprecated
	public InstallException(String message, int response, int reason, int feedbackErrorCode, String attribute) {
		this(message, response, reason, new IResourceErrors.UnknownError(feedbackErrorCode), attribute);
	}

	public InstallException(String message, int response, int reason, IResourceErrorCode feedbackErrorCode, String attribute, List<InstallError> installErrors) {
		this(message, response, reason, feedbackErrorCode, attribute);
		// The caller's list is stored as given, without a copy. Later changes to that list show
		// through getErrors.
		this.errors = installErrors;
	}

	/**
	 * @deprecated use {@linkplain InstallException#InstallException(String, int, int, IResourceErrorCode, String, List)} instead
	 */
	@Deprecated
	public InstallException(String message, int response, int reason, int feedbackErrorCode, String attribute, List<InstallError> installErrors) {
		this(message, response, reason, new IResourceErrors.UnknownError(feedbackErrorCode), attribute, installErrors);
	}

	public List<InstallError> getErrors() {
		return errors;
	}

}
