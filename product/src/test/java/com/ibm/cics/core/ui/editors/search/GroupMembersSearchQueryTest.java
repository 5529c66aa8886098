/*
 * Checks that running GroupMembersSearchQuery discards results left from an earlier run. The
 * subclass lists no entries for the group, so after one result is added by hand, run must leave
 * the result set empty.
 */
package com.ibm.cics.core.ui.editors.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.Test;

import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

class GroupMembersSearchQueryTest {

	@Test
	void runningAgainListsOnlyTheCurrentMembers() {
		// The group proxy implements both interfaces and returns null from every method.
		ICICSObject group = (ICICSObject) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ICICSObject.class, ICoreObject.class }, (proxy, method, args) -> null);
		GroupMembersSearchQuery query = new GroupMembersSearchQuery(group) {
			protected ICICSType getCICSType(ICICSObject entry) { return null; }
			protected String getName(ICICSObject entry) { return null; }
			protected String getCSDGroup(ICICSObject entry) { return null; }
			protected Long getVersion(ICICSObject entry) { return null; }
			protected List<? extends ICICSObject> getEntries(ICICSObject group) { return List.of(); }
		};
		// Puts one result in the set before the run.
		query.getSearchResult().addResults("PROGA, found by the first run but since removed from the group");

		query.run(new NullProgressMonitor());

		assertEquals(Set.of(), query.getSearchResult().getResults());
	}
}
