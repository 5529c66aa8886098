/*
 * Creates a program definition NEWPROG in CSD group PAYGRP of REGION1, through a CPSM connected to
 * a management interface server. It then reads the region's program definitions back and checks
 * that NEWPROG is among them. The builder is found by reflection from the type's implementation
 * class name and built with a name and a Long version. The GroupContext around the region context
 * decides which group receives it.
 */
package com.ibm.cics.core.ui.editors.wizards;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.GroupContext;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The create-definition wizard's page builds the definition with the builder it finds by the
 * type's name and creates it in the chosen CSD group; the definition is then on the
 * management-interface stand-in.
 */
class CreateDefinitionTest {

	private ManagementInterfaceServer server;

	/**
	 * A new server is started before each test and stopped after it, so each test works against
	 * its own server.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void createsAProgramDefinitionInAGroup() throws Exception {
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		// The type is used twice: once to name the builder class and once to read the created
		// definitions back.
		ICICSType<?> type = ProgramDefinitionType.getInstance();
		// the page's builder: com.ibm.cics.core.model.builders.<implementation>Builder(name, version)
		IDefinitionBuilder builder = (IDefinitionBuilder) Class.forName("com.ibm.cics.core.model.builders."
				+ type.getImplementationType().getSimpleName() + "Builder").getConstructor(String.class, Long.class).newInstance("NEWPROG", 0L);
		// GroupContext pairs the region's scoped context with the group name PAYGRP, so the create
		// goes to that group; the read back below uses the region context alone.
		cpsm.create(new GroupContext(new ScopedContext("REGION1", "REGION1"), "PAYGRP"), builder);
		ICICSObject[] definitions = cpsm.getDefinitions(type, new ScopedContext("REGION1", "REGION1"));
		// The array's text is the failure message, so a failed run shows which definitions were
		// found instead.
		assertTrue(Arrays.stream(definitions).anyMatch(d -> d.getName().equals("NEWPROG")), Arrays.toString(definitions));
	}
}
