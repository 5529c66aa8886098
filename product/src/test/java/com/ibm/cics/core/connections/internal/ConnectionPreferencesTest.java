package com.ibm.cics.core.connections.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.eclipse.core.runtime.preferences.DefaultScope;
import org.junit.jupiter.api.Test;
import org.osgi.service.prefs.Preferences;

/** A removed node that has defaults is gone, and made again it holds the defaults, not the old user values. */
class ConnectionPreferencesTest {

	@Test
	void removedNodeWithDefaultsIsGoneAndComesBackWithoutOldValues() throws Exception {
		String qualifier = "com.ibm.cics.core.connections.test";
		// A shipped value in the default scope gives the conn node defaults.
		DefaultScope.INSTANCE.getNode(qualifier).node("connections").node("conn").put("host", "shipped");
		ConnectionPreferences prefs = new ConnectionPreferences(qualifier);
		prefs.node("conn").put("user", "old");

		// Removal takes the node away even though it has defaults.
		prefs.node("conn").removeNode();
		assertFalse(prefs.nodeExists("conn"));

		// Made again, it has the shipped default and not the removed user value.
		Preferences again = prefs.node("conn");
		assertEquals(null, again.get("user", null));
		assertEquals("shipped", again.get("host", null));
	}
}
