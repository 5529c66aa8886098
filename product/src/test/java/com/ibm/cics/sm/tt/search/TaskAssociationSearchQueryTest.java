/*
 * Runs TaskAssociationSearchQuery through a real SMConnection held by a CPSM model object, against
 * a ManagementInterfaceServer with a sample region. Setup connects before each test, and the
 * server stops after it. Each test queries task 0000101 with the further arguments N1 and G1 in
 * scope REGION1. The query runs synchronously with a NullProgressMonitor. Results are then read
 * from the search result or from a ResultsAddedEvent listener.
 */
package com.ibm.cics.sm.tt.search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.ui.editors.search.ExplorerSearchResult.ResultsAddedEvent;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.sm.SMConnection;
import com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation;
import com.ibm.cics.sm.tt.ui.internal.DummyTaskWithAssociation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The related-tasks search of a task finds the tasks of its unit of work and transaction group on
 * the stand-in, each with its association, and tells the task started by another one its parent.
 */
class TaskAssociationSearchQueryTest {

	private ManagementInterfaceServer server;
	private CPSM cpsm;

	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		cpsm = new CPSM();
		cpsm.setConnection(connection);
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void relatedTasksAreFoundWithTheirParent() {
		TaskAssociationSearchQuery query = new TaskAssociationSearchQuery(cpsm, new ScopedContext("REGION1", "REGION1"), "0000101", "N1", "G1");
		assertTrue(query.run(new NullProgressMonitor()).isOK());

		// A TreeMap keyed by task ID sorts the keys, so the keySet string does not depend on
		// result order. Repeated IDs would collapse here, which is why the second test counts
		// additions separately.
		Map<String, TaskWithAssociation> found = new TreeMap<>();
		for (Object result : query.getSearchResult().getResults()) {
			TaskWithAssociation task = (TaskWithAssociation) result;
			found.put(task.getTaskID(), task);
		}
		assertEquals("[0000101, 0000102]", found.keySet().toString());
		assertTrue(found.get("0000101").getOriginTaskStartTime() instanceof Date);

		// Task 0000102 is the one started by another task. Its parent information is expected to
		// point back to 0000101 with a start time.
		assertTrue(found.get("0000102").hasPreviousTransaction());
		DummyTaskWithAssociation parent = found.get("0000102").getParentInformation();
		assertNotNull(parent);
		assertEquals("0000101", parent.getTaskID());
		assertNotNull(parent.getStartTime());
	}

	@Test
	void taskFoundByBothSearchesIsAddedOnce() {
		TaskAssociationSearchQuery query = new TaskAssociationSearchQuery(cpsm, new ScopedContext("REGION1", "REGION1"), "0000101", "N1", "G1");
		List<Object> added = new ArrayList<>();
		// The listener is added before run so that every ResultsAddedEvent is captured. Other
		// event types are ignored.
		query.getSearchResult().addListener(e -> {
			if (e instanceof ResultsAddedEvent) {
				added.addAll(Arrays.asList(((ResultsAddedEvent) e).getObjects()));
			}
		});
		assertTrue(query.run(new NullProgressMonitor()).isOK());

		// Two additions for the two tasks show that a task found by both searches was added only
		// once.
		assertEquals(2, added.size());
	}
}
