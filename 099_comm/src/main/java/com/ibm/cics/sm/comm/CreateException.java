/*
 * Reports a failed create of a resource by turning a feedback error code and the attributes it
 * concerns into an exception message and one error entry per attribute. All constructors chain to
 * the seven-argument one, which sets the response fields. The shorter forms default the response
 * name and second response code, or look the error code up by number first.
 */
package com.ibm.cics.sm.comm;

import java.util.List;

/**
 * Encapsulates the information from a failed attempt to create a system manager resource data object.
 */
public class CreateException extends SMUpdateException {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Ltd. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd."; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private final IResourceErrorCode feedbackErrorCode;

	public CreateException(String resourceType, int response, int reason, String resp1Name, int resp2,
			IResourceErrorCode feedbackErrorCode, List<String> attributes) {
		// feedbackErrorCode must not be null, because it is read while the message is built. For
		// an ArrayList holding NAME and GROUP, with code 5 labelled X, the message is "[NAME,
		// GROUP]: 5: X".
		super(attributes + ": " + feedbackErrorCode.getErrorCode() + ": " //$NON-NLS-1$ //$NON-NLS-2$
				+ feedbackErrorCode.getLabel());
		this.feedbackErrorCode = feedbackErrorCode;
		this.resp = resp1Name;
		this.resp2 = resp2;
		// Each attribute gets its own error entry, tagged with the resource type and the code's
		// label.
		for (String attribute:attributes) {
			Error error = createError();
			error.addAttributeName(attribute, resourceType);
			error.setServerResponse(feedbackErrorCode.getLabel());
		}
	}

	public CreateException(String resourceType, int response, int reason, IResourceErrorCode feedbackErrorCode, List<String> attributes) {
			this(resourceType, response,reason, null, -1, feedbackErrorCode, attributes);
	}
	
	public CreateException(String resourceType, int response, int reason, String resp1Name, int resp2,
			IResourceErrorCode errorCode, List<String> attributes, String eibFunctionName) {
		this(resourceType, response, reason, resp1Name, resp2, errorCode, attributes);
		this.eibFunctionName = eibFunctionName;
	}

	/**
	 * @deprecated resolve the error code directly using {@link ErrorCodes}
	 * @param resourceType
	 * @param reason
	 * @param feedback
	 * @param attributes
	 */
	@Deprecated
	public CreateException(String resourceType, int response, int reason, int feedback,
			List<String> attributes) {
		// The number is resolved against the resource type's error table, so the pair must match a
		// known code for the chained constructor to build its message.
		this(resourceType, response, reason, ErrorCodes.findErrorCodeByNumber(resourceType, feedback ),
				attributes);
	}

	/**
	 * @deprecated use {@link #getFeedbackErrorCode()}
	 */
	@Deprecated
	public int getErrorCode() {
		return feedbackErrorCode.getErrorCode();
	}

	
	public IResourceErrorCode getFeedbackErrorCode() {
		return feedbackErrorCode;
	}
	

}
