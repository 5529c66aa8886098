/*
 * Checks a not-equal filter on a numeric column. A filter element carries the column name and the
 * expression text, a proxy data provider places every column at position 0, and the filter built
 * from both is asked about three one-cell rows.
 */
package com.ibm.cics.pa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.utilities.FilterElement;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The filter a sheet applies to its rows when the user types a filter expression. */
class SQLStyleCSVFilterTest {

	@Test
	void aNotEqualFilterOnANumericColumnKeepsTheOtherRows() {
		FilterElement element = new FilterElement(new String[] { "INTERVAL_NUMBER" }, "INTERVAL_NUMBER != 2");
		// The element gets its ColumnDefinition as well as the name in its array.
		element.setColumn(ColumnDefinition.INTERVAL_NUMBER);
		GenericDataProvider data = (GenericDataProvider) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GenericDataProvider.class },
				(proxy, method, args) -> method.getName().equals("getColumnPosition") ? 0 : null);
		SQLStyleCSVFilter filter = SQLStyleCSVFilter.getFilterFor(data, List.of(element));
		// Only the row holding 2 is rejected; 1 and 3 pass.
		assertEquals(List.of(true, false, true),
				List.of(filter.accepts(new Object[] { 1 }), filter.accepts(new Object[] { 2 }), filter.accepts(new Object[] { 3 })));
	}
}
