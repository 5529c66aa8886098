/*
 * Runs the transaction group loader against a local CICSPlex SM management interface server. The
 * load helper finds the named group among PLEX1's definitions and builds a model manager from it.
 * The test changes a description through an EMF command, saves through the manager and loads a
 * fresh model to read the saved value. Each test starts its own server and connection and stops
 * them afterwards, so a saved change never reaches another test.
 */
package com.ibm.cics.workload.ui.internal.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.TransactionGroupType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ITransactionGroup;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.sm.SMConnection;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;

import java.util.Arrays;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The transaction group editor's model: the CICSplex's transaction groups loaded for one group,
 * a description changed through an editing command, saved through the transaction group save
 * adapter and loaded again.
 */
class TransactionGroupModelLoaderTest {

	private ManagementInterfaceServer server;
	private CPSM cpsm;

	@BeforeEach
	void start() throws Exception {
		// Port 0 is passed, and the real port is read back through getPort when the connection is
		// configured, so no fixed port is needed.
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1").user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		// The connection is connected before the CPSM gets it, and every getDefinitions call in
		// load runs over it.
		connection.connect();
		cpsm = new CPSM();
		cpsm.setConnection(connection);
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	/**
	 * Fetches all transaction group definitions in context PLEX1 and loads the editor model for
	 * the one with the given name. If no name matches, get throws NoSuchElementException and the
	 * test fails.
	 */
	private WorkloadsModelManager load(String name) throws Exception {
		ICICSObject[] groups = cpsm.getDefinitions(TransactionGroupType.getInstance(), new Context("PLEX1"));
		ITransactionGroup group = (ITransactionGroup) Arrays.stream(groups).filter(g -> g.getName().equals(name)).findFirst().get();
		return new TransactionGroupModelLoader(cpsm, group).load(new NullProgressMonitor());
	}

	/**
	 * Picks a group from a model by name. The loaded model holds more than the requested group, as
	 * the ORDTRAN check after the reload shows.
	 */
	private static TransactionGroup group(WorkloadsModel model, String name) {
		return model.getTransactionGroups().stream().filter(g -> g.getName().equals(name)).findFirst().get();
	}

	@Test
	void descriptionChangedIsSavedAndReadBack() throws Exception {
		WorkloadsModelManager manager = load("PAYTRAN");
		WorkloadsModel model = manager.getWorkloadsModel();
		assertEquals("Payroll transactions", group(model, "PAYTRAN").getDescription());

		// The edit runs on a new command stack and editing domain that the manager is never given.
		// The save and reload that follow check that the change still reaches the CICSplex.
		BasicCommandStack stack = new BasicCommandStack();
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(new WorkloadItemProviderAdapterFactory(), stack);
		stack.execute(SetCommand.create(domain, group(model, "PAYTRAN"), WorkloadPackage.Literals.TRANSACTION_GROUP__DESCRIPTION, "Payroll, weekly"));
		manager.save();
		// Once saved, the manager must report no unsaved changes.
		assertFalse(manager.isDirty());

		// A second load builds a new manager from a fresh read of the definitions. The description
		// therefore comes from what the server stored, not from the edited model.
		WorkloadsModel reloaded = load("PAYTRAN").getWorkloadsModel();
		assertEquals("Payroll, weekly", group(reloaded, "PAYTRAN").getDescription());
		// ORDTRAN keeps its own description, so the save changed only the edited group.
		assertEquals("Order transactions", group(reloaded, "ORDTRAN").getDescription());
	}
}
