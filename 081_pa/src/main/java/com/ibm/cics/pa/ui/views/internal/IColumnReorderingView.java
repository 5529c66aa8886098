/*
 * Declares the operations for a view whose columns can be reordered, resized, reset or set from a
 * named template, and whose current column order and widths can be read back as index arrays.
 */
package com.ibm.cics.pa.ui.views.internal;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;

public interface IColumnReorderingView {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y23 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	public void applyTemplate(String name);
	
	public void applyOrdering(final int[] newColumnOrder, final int[] newColumnWidths);
	
	public void resetColumns();
	
	public int[] getColumnOrder();

	public int[] getColumnWidths();

	public boolean swapColumns(ColumnDefinition destDef, ColumnDefinition sourceDef);

}
