/*
 * Gives callers a cell editor's raw value before any conversion.
 */
package com.ibm.cics.core.ui.properties;

public interface ICICSCellEditor {
	public Object primGetValue();
}
