package com.ibm.cics.sm.comm;

import java.util.List;

/**
 * Thrown when a CICS error occurs during create.
 * 
 */
public class CreateException extends SMUpdateException {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems " +
	                      "5655-Y04 (c) Copyright Acme Systems 2009, 2011 " +
	                      "All Rights Reserved. US Government Users Restricted Rights - Use, " +
	                      "duplication or disclosure restricted by GSA ADP Schedule " +
	                      "Contract with Acme Systems";

	private static final long serialVersionUID = 1L;

	private final IResourceErrorCode feedbackErrorCode;

	
	public CreateException(String resourceType, int response, int reason, String resp, int resp2, IResourceErrorCode feedbackErrorCode, List<String> attributeNames) {
		// feedbackErrorCode must not be null, since the message reads it before anything else is
		// checked.
		super(attributeNames + ": " + feedbackErrorCode.getErrorCode() + ": " + feedbackErrorCode.getLabel());
		this.feedbackErrorCode = feedbackErrorCode;
		this.resp = resp;
		this.resp2 = resp2;
		
		// Errors are associated with the attribute names
		for (String attributeName : attributeNames) {
			SMUpdateException.Error error = createError();
			error.addAttributeName(attributeName, resourceType);
			error.setServerResponse(feedbackErrorCode.getLabel());
		}
	}

	/**
	 * Constructor for the CreateException class, with no server response.
	 *
	 * @param resourceType the type of the resource being created
	 * @param response the server response code
	 * @param reason the server reason code
	 * @param feedbackErrorCode describes the error that occurred
	 * @param attributeNames the attributes the error applies to
	 */
	public CreateException(String resourceType, int response, int reason, IResourceErrorCode feedbackErrorCode, List<String> attributeNames) {
		// A null resp and a resp2 of -1 mark that no server response was given.
		this(resourceType, response, reason, null, -1, feedbackErrorCode, attributeNames);
	}

	@Deprecated
	public CreateException(String resourceType, int response, int reason, int feedbackErrorCode, List<String> attributeNames) {
		// The number is looked up for the resource type, and the lookup result must be non-null
		// for the main constructor.
		this(resourceType, response, reason, ErrorCodes.findErrorCodeByNumber(resourceType, feedbackErrorCode), attributeNames);
	}

	@Deprecated
	public int getErrorCode() {
		return feedbackErrorCode.getErrorCode();
	}
	
	public IResourceErrorCode getFeedbackErrorCode() {
		return feedbackErrorCode;
	}

}
