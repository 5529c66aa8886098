/*
 * Declares how a pie variance fills a tree viewer from a map of column definitions to values, with
 * flags to hide zero values and counts.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;

public interface IPieViewVariance {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	void populateTreeViewer(TreeViewer viewer, Map<ColumnDefinition, Object> mapping,
			boolean hideZeros, boolean hideCounts);
}
