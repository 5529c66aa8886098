/*
 * Builds the SIT parameters editor input for REGION1 with the COMBINED source, through a CPSM
 * connected to a management interface server. It then reads property values keyed by
 * SystemParameterAttribute. Each value is a SystemParameterValue that carries both the parameter's
 * text and the SourceValue it was taken from. So MXT shows 250 from SYSIN and APPLID shows REGION1
 * from the table. A parameter the region does not set has no property descriptor.
 */
package com.ibm.cics.core.ui.editors.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.SITParametersType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.model.SystemParameterAttribute;
import com.ibm.cics.core.model.SystemParameterValue;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.model.ISystemParameter.SourceValue;
import com.ibm.cics.sm.comm.sm.SMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The SIT parameters editor's input for a region, read through the system management connection:
 * each parameter with the source it came from, the ones not set hidden.
 */
class SMSITParametersEditorInputHelperTest {

	private ManagementInterfaceServer server;

	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void theCombinedParametersOfARegionShowWhereEachCameFrom() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);

		// COMBINED asks for the merged view, in which each parameter keeps the source it came
		// from; the context uses REGION1 for both of its names.
		TypedObjectExplorerEditorInput input = new SMSITParametersEditorInputHelper(SourceValue.COMBINED, cpsm,
				new ScopedContext("REGION1", "REGION1")).getEditorInput();

		// Property values are looked up by a SystemParameterAttribute wrapping the SIT type's
		// attribute, and they must be cast to SystemParameterValue to reach the source.
		SystemParameterValue mxt = (SystemParameterValue) input.getPropertyValue(new SystemParameterAttribute(SITParametersType.MAXIMUM_USER_TASKS));
		assertEquals("250", mxt.getValue());
		assertEquals(SourceValue.SYSIN, mxt.getSource());
		SystemParameterValue applid = (SystemParameterValue) input.getPropertyValue(new SystemParameterAttribute(SITParametersType.APPLICATION_ID));
		assertEquals("REGION1", applid.getValue());
		assertEquals(SourceValue.TABLE, applid.getSource());
		// Checks the descriptor rather than the value, because a parameter that is not set is left
		// out of the input altogether, so its descriptor is null.
		assertNull(input.getPropertyDescriptor(new SystemParameterAttribute(SITParametersType.AUTO_INSTALL_EXIT)));
	}
}
