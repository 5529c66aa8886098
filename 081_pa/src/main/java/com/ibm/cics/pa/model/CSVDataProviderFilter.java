package com.ibm.cics.pa.model;

/**
 * Chooses the rows of a data provider that are shown.
 */
public interface CSVDataProviderFilter {

	/** Whether the row is kept. */
	public boolean accepts(Object[] dataRow);

	/** Text naming what the filter keeps. */
	public String getReference();

	/**
	 * Appended to the source's id and its sub-reference to name an extract, so each filter of a
	 * source gets its own.
	 */
	public String getId();
}
