package com.ibm.cics.cm.model;

import java.util.Map;

/**
 * A configuration held in an export file (FILETYPE EXPORT) rather than in a CSD or a CICSplex.
 */
public class ExportConfiguration extends Configuration {

	/**
	 * Adds no behaviour; the type alone tells where the configuration is held.
	 */
	public ExportConfiguration(Map<String, String> attributes) {
		super(attributes);
	}
}
