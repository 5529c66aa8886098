/*
 * Checks how ResourcesTable.applySort turns sort columns into the context a request is made with:
 * a column bound to a type attribute wraps the context in an ordered one, and a column keyed by
 * anything else is rejected.
 */
package com.ibm.cics.core.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IOrderedContext;
import com.ibm.cics.sm.comm.SortOrder;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ResourcesTableTest {

	private final ResourcesTable table = new ResourcesTable(new ElementTypeServiceImpl(ProgramType.getInstance()),
			() -> Collections.emptyList(), "com.ibm.cics.sm.connection", false);

	@Test
	void sortColumnsOrderTheRequestByTheirAttributes() {
		IContext context = new Context("PLEX1");

		// The sort data carries ProgramType.NAME with the flag false; the result must name the
		// attribute by its getCicsName value and keep the same flag as its direction.
		IContext sorted = table.applySort(Arrays.asList(new SortManager.SortData(ProgramType.NAME, false)), context);

		assertTrue(sorted instanceof IOrderedContext);
		assertSame(context, ((IOrderedContext) sorted).getParentContext());
		SortOrder order = ((IOrderedContext) sorted).getSortOrders().get(0);
		assertEquals(ProgramType.NAME.getCicsName(), order.getAttribute());
		assertEquals(false, order.getDirection());
		// With no sort columns the context comes back as the very same object, not wrapped.
		assertSame(context, table.applySort(Collections.emptyList(), context));
	}

	@Test
	void sortByAnythingButAnAttributeIsRefused() {
		// A plain String key, even one spelled like the attribute, is refused with
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> table.applySort(Arrays.asList(new SortManager.SortData("NAME", true)), new Context("PLEX1")));
	}
}
