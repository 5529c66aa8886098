package com.ibm.cics.cm.model.runtime;

/**
 * The configuration server refused a add request; the response holds its return and reason codes.
 */
public class CMServerAddException extends CMServerException {

	private static final long serialVersionUID = 1L;

	public CMServerAddException(MessageResponse aMessageResponse) {
		super(aMessageResponse);
	}

	/**
	 * @return whether some of the objects were added although others were refused
	 */
	public boolean isPartialAddSuccess() {
		// Only an action response can report partial success; any other response counts as a full
		// refusal.
		return getMessageResponse() instanceof ActionMessageResponse
				&& ((ActionMessageResponse) getMessageResponse()).isPartialSuccess();
	}
}
