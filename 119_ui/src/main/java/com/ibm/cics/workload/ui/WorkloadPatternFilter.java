/*
 * Hides leaf elements of a filtered viewer whose label text, taken from the supplied label
 * provider, does not match the typed pattern; a leading wildcard is enabled so the pattern may
 * match anywhere in the label.
 */
package com.ibm.cics.workload.ui;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.dialogs.PatternFilter;

/**
 * Pattern filter that matches leaf elements on the text of their labels
 */
public class WorkloadPatternFilter extends PatternFilter {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2021 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private ILabelProvider labelProvider;

	public WorkloadPatternFilter(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
		setIncludeLeadingWildcard(true);
	}

	@Override
	protected boolean isLeafMatch(Viewer viewer, Object element) {
		String labelText = labelProvider.getText(element);

		// An element with no label text is treated as a non-match rather than passed to
		// wordMatches.
		if (labelText == null) {
			return false;
		}

		return wordMatches(labelText);
	}

}
