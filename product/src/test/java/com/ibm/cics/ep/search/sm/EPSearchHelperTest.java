package com.ibm.cics.ep.search.sm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;

import org.junit.jupiter.api.Test;

class EPSearchHelperTest {

	/** The search reads a predicate's operator as its raw value and compares the search text with the predicate's value. */
	@Test
	void rawOperatorValuesMatchTheSearchText() throws Exception {
		EPSearchHelper.Operator equals = EPSearchHelper.normalizeFilterOperator(FilterOperator.EQ.getValue());
		assertEquals(EPSearchHelper.Operator.EQUALS, equals);
		assertEquals(EPSearchHelper.Operator.ALLVALUES, EPSearchHelper.normalizeFilterOperator(FilterOperator.OFF.getValue()));
		// The last argument decides case: false ignores it, true compares exactly.
		assertTrue(EPSearchHelper.matches(equals, "ORDPROG", "ordprog", false));
		assertFalse(EPSearchHelper.matches(equals, "ORDPROG", "ordprog", true));
	}

	/** Ordering follows the host code page, where a blank sorts before letters. */
	@Test
	void orderingFollowsTheHostCollation() throws Exception {
		// "PAY 1" and "PAYA1" differ only at the fourth character, blank against A, so the blank
		// decides both comparisons.
		assertTrue(EPSearchHelper.matches(EPSearchHelper.Operator.GREATERTHAN, "PAY 1", "PAYA1"));
		assertFalse(EPSearchHelper.matches(EPSearchHelper.Operator.LESSTHAN, "PAY 1", "PAYA1"));
	}
}
