package com.ibm.cics.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Application contexts kept in a set and looked up by an equal context. */
class ApplicationContextTest {

	/**
	 * Both contexts have a null version, so equals and hashCode must agree even with that field
	 * null.
	 */
	@Test
	void equalContextWithoutVersionIsFoundInASet() {
		Set<ApplicationContext> contexts = new HashSet<>();
		contexts.add(new ApplicationContext("order", "shop", "prod", null));
		assertTrue(contexts.contains(new ApplicationContext("order", "shop", "prod", null)));
	}
}
