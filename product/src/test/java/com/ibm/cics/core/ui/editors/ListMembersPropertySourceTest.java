/*
 * Starts from two groups, replaces the included list, and checks that added and removed are each
 * measured against the first list: WLMGRP3 is added, WLMGRP1 removed, WLMGRP2 in neither.
 */
package com.ibm.cics.core.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ListMembersPropertySourceTest {

	@Test
	void membersAddedAndRemovedAreMeasuredAgainstTheGroupAsRead() {
		ListMembersPropertySource members = new ListMembersPropertySource(Arrays.asList("WLMGRP1", "WLMGRP2"), "Workload Groups");

		members.setPropertyValue(ListMembersPropertySource.INCLUDED_GROUPS_ID, Arrays.asList("WLMGRP2", "WLMGRP3"));

		assertEquals(Arrays.asList("WLMGRP3"), members.getPropertyValue(ListMembersPropertySource.ADDED_GROUPS_ID));
		assertEquals(Arrays.asList("WLMGRP1"), members.getPropertyValue(ListMembersPropertySource.REMOVED_GROUPS_ID));
	}
}
