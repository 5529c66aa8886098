package com.ibm.cics.pa.ui.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

/** Values as the analyser reads them from database rows and CSV cells. */
class DataTypeUtilitiesTest {

	@Test
	void aOneLetterValueFromTheDatabaseIsKept() {
		// a transaction named "A" in a String column, as DatabaseCommand hands each row value on
		assertEquals("A", DataTypeUtilities.assignAppropriateNonCSVBasedObject("A", DataType.String));
	}

	@Test
	void aCsvDateInNeitherLayoutIsRefused() {
		// CSVFile keeps the cell's text when it is refused
		assertThrows(ParseException.class, () -> DataTypeUtilities.assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, "20261103"));
	}

	@Test
	void aMissingDateSortsBeforeTheDates() throws ParseException {
		// a CSV cell with no date is kept as ""
		Object missing = DataTypeUtilities.assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, "");
		Object date = DataTypeUtilities.assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, "2023-12-25");
		assertTrue(DataTypeUtilities.compare(ColumnDefinition.START_DATE, 128, missing, date) < 0);
		assertTrue(DataTypeUtilities.compare(ColumnDefinition.START_DATE, 128, date, missing) > 0);
	}
}
