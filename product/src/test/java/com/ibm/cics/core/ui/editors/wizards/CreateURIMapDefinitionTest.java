/*
 * Creates a URI map PAYWS of pipeline usage in CSD group PAYGRP of REGION1, through a CPSM
 * connected to a management interface server. It then scans the region's URI map definitions for
 * PAYWS and checks that its usage is PIPELINE and its pipeline is PAYPIPE. If no definition of
 * that name is read back, it fails with an AssertionError.
 */
package com.ibm.cics.core.ui.editors.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.GroupContext;
import com.ibm.cics.core.model.URIMapDefinitionType;
import com.ibm.cics.core.model.builders.PipelineURIMapDefinitionBuilder;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IURIMapDefinition;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The URI map wizard's page builds a URI map of the usage chosen (here a web service's, through a
 * pipeline) and creates it in the chosen CSD group on the management-interface stand-in.
 */
class CreateURIMapDefinitionTest {

	private ManagementInterfaceServer server;

	/**
	 * Stops the server this test started, whatever the outcome of the test.
	 */
	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void createsAPipelineURIMapInAGroup() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		ScopedContext region = new ScopedContext("REGION1", "REGION1");
		// The builder gets the name PAYWS, version 0, then *, the path /pay/ws and the pipeline
		// PAYPIPE; only the usage and pipeline are checked below.
		cpsm.create(new GroupContext(region, "PAYGRP"), new PipelineURIMapDefinitionBuilder("PAYWS", 0L, "*", "/pay/ws", "PAYPIPE"));

		for (ICICSObject definition : cpsm.getDefinitions(URIMapDefinitionType.getInstance(), region)) {
			if (definition.getName().equals("PAYWS")) {
				assertEquals(IURIMapDefinition.UsageValue.PIPELINE, ((IURIMapDefinition) definition).getUsage());
				assertEquals("PAYPIPE", ((IURIMapDefinition) definition).getPipeline());
				// Returning at the first match skips the failure below, so only a scan that never
				// finds PAYWS reaches it.
				return;
			}
		}
		throw new AssertionError("PAYWS not created");
	}
}
