package com.ibm.cics.zos.model;

import java.util.Comparator;

/**
 * Compares files and folders by path name.
 */
public class HFSEntryComparator implements Comparator<HFSEntry> {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011 All Rights Reserved." +
	" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP" +
	" Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/* (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(HFSEntry first, HFSEntry second) {

		// Paths that match ignoring case are ordered case-sensitively, so only identical paths
		// compare as 0. A sorted set using this comparator therefore keeps entries whose paths
		// differ only in case.
		if (first.getPath().toLowerCase().equals(second.getPath().toLowerCase())) {
			// paths that match ignoring case are only reported as equal when identical
			return first.getPath().compareTo(second.getPath());
		}

		// All other paths are ordered by their full path, ignoring case.
		return first.getPath().compareToIgnoreCase(second.getPath());
	}
}
