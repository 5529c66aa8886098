package com.ibm.cics.cm.model.runtime;

import java.util.Map;

/**
 * The answer to an action on several objects (adding them to a change package): one object
 * element each, with the object's own RETURNCODE and REASONCODE beside its attributes.
 */
public class ActionMessageResponse extends ListMessageResponse {

	/**
	 * @return whether the server took at least one of the objects
	 */
	public boolean isPartialSuccess() {
		for (Map<String, String> object : this) {
			String code = object.get("RETURNCODE"); //$NON-NLS-1$
			// Codes are trimmed before parsing; one that is not a number throws
			// NumberFormatException. Objects without a RETURNCODE are skipped.
			if (code != null && Integer.parseInt(code.trim()) == 0) {
				return true;
			}
		}
		// Also false when the response holds no objects.
		return false;
	}
}
