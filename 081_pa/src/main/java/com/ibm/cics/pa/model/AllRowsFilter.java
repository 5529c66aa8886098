package com.ibm.cics.pa.model;

/**
 * The filter that keeps every row of its data store.
 */
public class AllRowsFilter extends SpecificRowsFilter {

	AllRowsFilter(GenericDataProvider dataStore) {
		super(dataStore);
	}

	/**
	 * Every row passes, so an extract through this filter holds all of its source's rows.
	 */
	@Override
	public boolean accepts(Object[] dataRow) {
		return true;
	}

	@Override
	public String getReference() {
		return ""; //$NON-NLS-1$
	}
}
