/*
 * Builds a BiDiMap in which two keys share one value, then removes that value through the values()
 * iterator.
 */
package com.ibm.cics.core.connections.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Removing one key's value through values() keeps the other keys of that value, and iteration goes on. */
class BiDiMapTest {

	@Test
	void valuesIteratorRemovesOnlyTheCurrentKey() {
		BiDiMap<String, String> map = new BiDiMap<String, String>();
		Map<String, String> keys = map.getKeysMap();
		keys.put("a", "shared");
		keys.put("b", "shared");
		keys.put("c", "other");

		int seen = 0;
		boolean removed = false;
		// seen is incremented in the loop's update clause, so it counts every element visited.
		// Reaching 3 proves iteration continued after the removal.
		for (Iterator<String> values = keys.values().iterator(); values.hasNext(); seen++) {
			if (values.next().equals("shared") && !removed) {
				// Only the first "shared" entry met is removed, because the removed flag blocks a
				// second removal.
				values.remove();
				removed = true;
			}
		}

		assertEquals(3, seen);
		assertEquals(2, keys.size());
		// getValuesMap maps each value to the set of keys holding it. One key must be left for
		// "shared", and it must still map back to "shared".
		Set<String> sharedKeys = map.getValuesMap().get("shared");
		assertEquals(1, sharedKeys.size());
		assertEquals("shared", keys.get(sharedKeys.iterator().next()));
	}
}
