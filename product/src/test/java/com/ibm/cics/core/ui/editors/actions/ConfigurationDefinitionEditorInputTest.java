/*
 * Runs only when DISPLAY is set. Starts a configuration server with one user, the PRODCSD
 * configuration and transaction PAY1, connects the shared configuration manager, starts a bare
 * workbench, builds PAY1 from the server's attributes and checks the runaway time in its editor
 * input. Teardown stops the workbench, clears the manager's connection, then stops the server.
 */
package com.ibm.cics.core.ui.editors.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationContext;
import com.ibm.cics.cm.model.ConfigurationOverrides;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.internal.TransactionDefinition;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.ITransactionDefinition;
import com.ibm.cics.testing.BareWorkbench;

import java.util.HashMap;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import stubs.cm.ConfigurationServer;

/** A configuration's transaction definition in the input of its editor (needs a display). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class ConfigurationDefinitionEditorInputTest {

	/**
	 * Port 0; the port start() returns is passed straight into the connection.
	 */
	private final ConfigurationServer server = new ConfigurationServer(0);

	@AfterEach
	void stop() throws Exception {
		BareWorkbench.stop();
		// The manager is shared through getCurrent, so without clearing its connection here the
		// next test would find it still set.
		ConfigurationManager.getCurrent().setConnection(null);
		server.stop();
	}

	@Test
	void runawayTimeTheTerminationPageBindsIsDescribed() throws Exception {
		server.addUser("ADMIN", "secret");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		// PAY1 gets a program and a description only; no runaway time is sent.
		server.addDefinition("PRODCSD", "TRANDEF", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1", "DESCRIPTION", "Payroll run");
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		ConfigurationManager.getCurrent().setConnection(connection);
		BareWorkbench.start();

		// PAY1 as the configuration server connection makes it of the server's answer (CMSMConnection)
		Configuration production = ConfigurationManager.getCurrent().getConfiguration("PRODCSD");
		ConfigurationContext context = ConfigurationContext.newFrom(production);
		// The attributes are copied into a new HashMap before the record takes them, and the
		// overrides come from the configuration for TRANDEF.
		TransactionDefinition pay1 = new TransactionDefinition(null, context, new CMConnectionRecord(
				new HashMap<>(production.getDefinition("TRANDEF", "PAY1").getAttributes()),
				ConfigurationOverrides.getOverrides(production, "TRANDEF"), context));
		TypedObjectExplorerEditorInput input = EditCICSObjectHelper.createEditorInput(pay1, true);
		assertNotNull(input.getPropertyDescriptor(TransactionDefinitionType.RUNAWAY_TIME));
		// SYSTEM is expected although the server sent no runaway time, so the value must come from
		// outside the attributes the server sent.
		assertEquals(ITransactionDefinition.RunawayTimeValue.SYSTEM, input.getPropertyValue(TransactionDefinitionType.RUNAWAY_TIME));
	}
}
