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

	/**
	 * @return true if the list (the ready list of a change package) was refused because objects
	 *         in it are not ready to migrate: changed since made ready, never made ready, or gone.
	 *         These are the reason codes of the objects' own ready states; the response still
	 *         holds the objects.
	 */
	public boolean areNoMigrateOrReadyObjects() {
		// Return code 8 with one of these reasons; any other pair is a different refusal.
		return is(8, "0018") || is(8, "004E") || is(8, "0058"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Override
	public String getMessage() {
		// Only the second constructor sets the criteria; without them the message is the server's
		// alone.
		if (locationCriteria == null) {
			return super.getMessage();
		}
		// Object criteria that were not given print as null.
		return super.getMessage() + " (" + locationCriteria + ", " + objectCriteria + ")";
	}
}
