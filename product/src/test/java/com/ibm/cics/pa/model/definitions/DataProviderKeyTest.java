package com.ibm.cics.pa.model.definitions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The structure key of a statistics table, parsed from the key columns its manifest entry lists. */
class DataProviderKeyTest {

	@Test
	void distinguishingColumnsAloneGiveTheirTablesKey() {
		// the manifest lists only the columns that set the table apart from the interval columns
		String keys = ColumnDefinition.LOCATION.getDBColumnRef() + "," + ColumnDefinition.DSA_NAME.getDBColumnRef();
		// Only these two column names, joined by one comma with no blank, give HST006A.
		assertEquals(DataProviderKey.HST006A, DataProviderKey.parse(keys));
	}
}
