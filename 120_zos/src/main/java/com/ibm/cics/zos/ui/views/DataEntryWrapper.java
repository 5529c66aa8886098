package com.ibm.cics.zos.ui.views;

import com.ibm.cics.zos.model.DataEntry;

/**
 * Holds a data entry shown in a tree before it is fully loaded, so the tree does not expand it.
 */
public class DataEntryWrapper {

	/**
	 * Fixed at construction; the wrapper adds no behaviour of its own.
	 */
	public final DataEntry source;

	public DataEntryWrapper(DataEntry source) {
		this.source = source;
	}
}
