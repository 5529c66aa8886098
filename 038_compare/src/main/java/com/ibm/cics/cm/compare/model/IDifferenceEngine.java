package com.ibm.cics.cm.compare.model;

import java.util.List;

/**
 * Compares a base object (a definition, resource group or resource list) with a target object of
 * the same kind and lists the differences.
 */
public interface IDifferenceEngine {

	/** Told what the engine is doing while it compares. */
	interface Listener {
		void progressChanged(String aMessage);
	}

	/**
	 * The target is compared against the base; set it before calling diff.
	 */
	void setTarget(Object aTarget);

	/**
	 * @param checksumType the kind of checksum the server compares definitions by
	 * @return the differences, empty if the two are the same
	 */
	List<CompareResult> diff(String checksumType);

	/**
	 * Listeners get progress messages while diff runs.
	 */
	void addListener(Listener aListener);

	void removeListener(Listener aListener);
}
