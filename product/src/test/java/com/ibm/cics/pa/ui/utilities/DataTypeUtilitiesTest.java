package com.ibm.cics.pa.ui.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.dbfunc.model.ColumnReference.DataType;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

/** Values as the analyser reads them from database rows and CSV cells. */
class DataTypeUtilitiesTest {

	/**
	 * A one-character value in a String column must come back unchanged as that same text, not be
	 * turned into another type.
	 */
	@Test
	void aOneLetterValueFromTheDatabaseIsKept() {
		// a transaction named "A" in a String column, as DatabaseCommand hands each row value on
		assertEquals("A", DataTypeUtilities.assignAppropriateNonCSVBasedObject("A", DataType.String));
	}

	/**
	 * This text matches neither date layout the CSV path accepts, so the parse must fail with
	 * ParseException rather than give back a date.
	 */
	@Test
	void aCsvDateInNeitherLayoutIsRefused() {
		// CSVFile keeps the cell's text when it is refused
		assertThrows(ParseException.class, () -> DataTypeUtilities.assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, "20261103"));
	}
}
