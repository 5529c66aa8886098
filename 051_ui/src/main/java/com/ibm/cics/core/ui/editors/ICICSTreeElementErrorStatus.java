package com.ibm.cics.core.ui.editors;

/**
 * A tree element that can be marked as in error; the label providers show such an element with
 * the error marker.
 */
public interface ICICSTreeElementErrorStatus {

	public boolean hasError();

	/**
	 * This marks or clears the error that hasError reports.
	 */
	public void setError(boolean error);
}
