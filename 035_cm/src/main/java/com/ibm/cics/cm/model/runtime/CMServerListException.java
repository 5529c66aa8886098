package com.ibm.cics.cm.model.runtime;

/**
 * The configuration server refused a list request; the response holds its return and reason codes.
 */
public class CMServerListException extends CMServerException {

	private static final long serialVersionUID = 1L;

	private LocationCriteria locationCriteria;

	private ObjectCriteria objectCriteria;

	public CMServerListException(MessageResponse aMessageResponse) {
		super(aMessageResponse);
	}

	public CMServerListException(MessageResponse aMessageResponse, LocationCriteria aLocationCriteria, ObjectCriteria anObjectCriteria) {
		super(aMessageResponse);
		locationCriteria = aLocationCriteria;
		objectCriteria = anObjectCriteria;
	}

	@Override
	public String getMessage() {
		if (locationCriteria == null) {
			return super.getMessage();
		}
		return super.getMessage() + " (" + locationCriteria + ", " + objectCriteria + ")";
	}
}
