package com.ibm.cics.cm.model;

/**
 * The context of a configuration held in a CSD file.
 */
public class CSDContext extends ConfigurationContext {

	CSDContext(Configuration configuration) {
		super(configuration);
	}
}
