package com.ibm.cics.cda.clone;

import java.util.ArrayList;
import java.util.List;

/**
 * Exception thrown when trying to add CPSM artifacts to a CICS region when
 * those artifacts already exists.
 *
 */
public class CPSMArtifactsFoundException extends Exception {

	/**
	 * cpsmArtifacts that have been found
	 */
	private List<String> cpsmArtifacts = new ArrayList<String>();

	/**
	 * Constructor
	 *
	 * @param foundCPSMArtifact found CPSM artifact
	 */
	public CPSMArtifactsFoundException(String foundCPSMArtifact) {
		cpsmArtifacts.add(foundCPSMArtifact);
	}
	
	/**
	 * Constructor
	 *
	 * @param cpsmArtifacts list of found CPSM artifacts
	 */
	public CPSMArtifactsFoundException(List<String> cpsmArtifacts) {
		// The entries are copied into this exception's own list, so later changes to the caller's
		// list do not change the message.
		this.cpsmArtifacts.addAll(cpsmArtifacts);
	}

	/**
	 * Returns list of found CPSM artifacts
	 * @return found CPSM artifacts
	 */
	public List<String> getFoundCPSMArtifact() {
		return cpsmArtifacts;
	}
	@Override
	public String getMessage() {
		String message = "Cannot add CPSM artifacts to the CICS region as it already contains the following CPSM artifact(s):"; //$NON-NLS-1$
		StringBuilder builder = new StringBuilder();
		builder.append(message);
		// Names follow the colon without a space and are joined by a comma and space; with an
		// empty list only the fixed text is returned.
		for (int i=0; i<cpsmArtifacts.size();i++) {
			builder.append(cpsmArtifacts.get(i));
			if (i<cpsmArtifacts.size()-1) {
				builder.append(", "); //$NON-NLS-1$
			}
		}
		return builder.toString();
	}

}
