package com.ibm.cics.cda.ui.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The LPAR a clone's start policy routes to. */
class RouteExtractorTest {

	@Test
	void anLparNameHoldingRoIsKeptWhole() {
		// PROD1 holds the letters RO; only the leading RO command word may be removed.
		assertEquals("PROD1", RouteExtractor.extractLPAR("RO PROD1,S CICSJOB"));
	}
}
