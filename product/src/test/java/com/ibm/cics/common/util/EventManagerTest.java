/*
 * Checks that when one listener throws during notification, EventManager marks it stale and still
 * delivers the event to the other listeners, for a second event too.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EventManagerTest {

	@Test
	void listenerThatThrowsIsDisabledAndOthersStillHearTheEvent() {
		EventManager<String> manager = new EventManager<>();
		List<String> heard = new ArrayList<>();
		StaleableEventListener<String> failing = new StaleableEventListener<String>() {
			public void event(String event) {
				throw new IllegalStateException(event);
			}
		};
		manager.addListener(failing);
		manager.addListener(new StaleableEventListener<String>() {
			public void event(String event) {
				heard.add(event);
			}
		});

		manager.notifyListeners("first");
		// The second notification shows that delivery keeps working after the failure. The working
		// listener must hear both events, in order.
		manager.notifyListeners("second");

		assertTrue(failing.isStale());
		assertEquals(List.of("first", "second"), heard);
	}
}
