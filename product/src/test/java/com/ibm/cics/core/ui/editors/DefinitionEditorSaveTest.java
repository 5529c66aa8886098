/*
 * Before each test a management-interface server is started on port 0 with a sample region and an
 * ADMIN user, a CPSM is connected to the port it reports, and the server is stopped after the
 * test. payroll() reads the PAYROLL program definition afresh from REGION1, so the read after the
 * update shows the server's copy, not the edited object.
 */
package com.ibm.cics.core.ui.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.ProgramDefinitionType;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.core.ui.editors.IInputAccepter.AcceptFailedException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IProgramDefinition;
import com.ibm.cics.model.mutable.IMutableProgramDefinition;
import com.ibm.cics.sm.comm.ScopedContext;
import com.ibm.cics.sm.comm.sm.SMConnection;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The definition editor's save and its input check: a changed field of the definition's mutable
 * adapter is updated on the management-interface stand-in and read back; a value the attribute
 * refuses is not accepted by the editor's input accepter.
 */
class DefinitionEditorSaveTest {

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

	private IProgramDefinition payroll() throws Exception {
		ICICSObject[] definitions = cpsm.getDefinitions(ProgramDefinitionType.getInstance(), new ScopedContext("REGION1", "REGION1"));
		// findFirst().get() throws NoSuchElementException if the sample region has no PAYROLL.
		return (IProgramDefinition) Arrays.stream(definitions).filter(d -> d.getName().equals("PAYROLL")).findFirst().get();
	}

	@Test
	void savesAChangedDescriptionAndRefusesALongTransid() throws Exception {
		// what the editor edits and saves (CICSObjectUpdater.update): the definition's mutable adapter
		IMutableCoreObject mutable = (IMutableCoreObject) ((ICoreObject) payroll()).getAdapter(IMutableCoreObject.class);
		((IMutableProgramDefinition) mutable).setDescription("Payroll main v2");
		// The save goes through the CPSM the adapter returns; the second payroll() call then reads
		// the description back from the server.
		mutable.getCPSM().update(mutable);
		assertEquals("Payroll main v2", payroll().getDescription());

		AcceptFailedException refused = assertThrows(AcceptFailedException.class,
				() -> new CICSObjectInputAccepter().acceptChange(ProgramDefinitionType.TRANSID, "TOOLONG1"));
		assertEquals("The value is 8 characters long; at most 4 are allowed", refused.getMessage());
	}
}
