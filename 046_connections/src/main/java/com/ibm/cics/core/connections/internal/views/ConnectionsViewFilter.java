/*
 * Filters the connections tree by the pattern the user types, matching leaves on text from its own
 * ConnectionsLabelProvider.
 */
package com.ibm.cics.core.connections.internal.views;

import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.dialogs.PatternFilter;

public class ConnectionsViewFilter extends PatternFilter {

	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655EXP (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	ConnectionsLabelProvider labelProvider = new ConnectionsLabelProvider();

	/**
	 * Other elements match on their getDetails text alone; a null text counts as no match and
	 * never reaches wordMatches.
	 */
	protected boolean isLeafMatch(Viewer viewer, Object element) {
		String textToSearch;

		if (element instanceof ConnectionConfiguration) {
			//Connection configurations also match on their credentials' user ID
			textToSearch = labelProvider.toFilterString((ConnectionConfiguration)element);
		} else {
			textToSearch = labelProvider.getDetails(element);
		}
		if (textToSearch == null) {
			return false;
		}
		return wordMatches(textToSearch);
	}
}
