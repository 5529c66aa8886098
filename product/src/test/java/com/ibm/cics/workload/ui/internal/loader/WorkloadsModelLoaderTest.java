/*
 * Runs the workload specification loader against a local CICSPlex SM management interface server.
 * The load helper reads PLEX1's workload specifications and builds a model manager from the first
 * one. One test removes a transaction through a workload command, saves through the manager and
 * loads again to see what the server now holds. The other test adds a system group link whose
 * parent group is not defined and checks that loading leaves it out. Each test gets a fresh
 * server, so added or saved records stay within that test.
 */
package com.ibm.cics.workload.ui.internal.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.core.model.WorkloadSpecificationType;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.IWorkloadSpecification;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.sm.comm.sm.SMConnection;
import com.ibm.cics.workload.model.workload.SystemGroup;
import com.ibm.cics.workload.model.workload.TransactionGroup;
import com.ibm.cics.workload.model.workload.TransactionGroupEntry;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import com.ibm.cics.workload.model.workload.provider.WorkloadItemProviderAdapterFactory;
import com.ibm.cics.workload.ui.internal.commands.RemoveTransactionFromGroupCommand;

import java.util.stream.Collectors;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The workload specification editor's model: loaded from a CICSplex, changed through a workload
 * command, saved to the CICSplex and loaded again.
 */
class WorkloadsModelLoaderTest {

	private ManagementInterfaceServer server;
	private CPSM cpsm;

	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1").user("ADMIN", "secret", false);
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

	private WorkloadsModelManager load() throws Exception {
		ICICSObject[] specs = cpsm.getDefinitions(WorkloadSpecificationType.getInstance(), new Context("PLEX1"));
		// Only the first specification returned is loaded, and the PAYSPEC assertion relies on
		// that one coming first.
		return new WorkloadsModelLoader(cpsm, (IWorkloadSpecification) specs[0]).load(new NullProgressMonitor());
	}

	private static String transactions(WorkloadsModel model, String group) {
		TransactionGroup transactionGroup = model.getTransactionGroups().stream().filter(g -> g.getName().equals(group)).findFirst().get();
		// Joins a group's transaction names, sorted so entry order does not matter; entries PAY2
		// and PAY1 give "PAY1,PAY2". An unknown group name makes get throw.
		return transactionGroup.getEntries().stream().map(TransactionGroupEntry::getTransaction).sorted().collect(Collectors.joining(","));
	}

	@Test
	void transactionRemovedFromGroupIsSavedAndReadBack() throws Exception {
		WorkloadsModelManager manager = load();
		WorkloadsModel model = manager.getWorkloadsModel();
		assertEquals("PAYSPEC", model.getTargetSpecification().getName());
		assertEquals("PAY1,PAY2", transactions(model, "PAYTRAN"));

		TransactionGroup payroll = model.getTransactionGroups().stream().filter(g -> g.getName().equals("PAYTRAN")).findFirst().get();
		// The command below removes this exact entry object from its group, so it is taken from
		// the loaded model rather than built anew.
		TransactionGroupEntry pay2 = payroll.getEntries().stream().filter(e -> e.getTransaction().equals("PAY2")).findFirst().get();
		BasicCommandStack stack = new BasicCommandStack();
		// The command runs on a new stack and editing domain that the manager does not hold. The
		// save and reload then check that the removal is still written back.
		stack.execute(new RemoveTransactionFromGroupCommand(new AdapterFactoryEditingDomain(new WorkloadItemProviderAdapterFactory(), stack), pay2));
		manager.save();

		WorkloadsModel reloaded = load().getWorkloadsModel();
		// After the reload PAYTRAN holds only PAY1 and ORDTRAN still holds ORD1, so the save
		// removed just the one entry.
		assertEquals("PAY1", transactions(reloaded, "PAYTRAN"));
		assertEquals("ORD1", transactions(reloaded, "ORDTRAN"));
	}

	@Test
	void groupInGroupEntryOfAnUndefinedParentGroupIsSkipped() throws Exception {
		// Adds a link record with OLDSYS in its togroup field and ORDSYS in its group field.
		// OLDSYS is the undefined parent the test name refers to.
		server.add("CICSSystemGroupToSystemGroup", "togroup", "OLDSYS", "group", "ORDSYS");

		WorkloadsModel model = load().getWorkloadsModel();
		SystemGroup paysys = model.getSystemGroups().stream().filter(g -> g.getName().equals("PAYSYS")).findFirst().get();
		// PAYSYS still lists only ORDSYS as a child. The extra link neither fails the load nor
		// adds a child to PAYSYS.
		assertEquals("ORDSYS", paysys.getChildSystemGroups().stream().map(SystemGroup::getName).collect(Collectors.joining(",")));
	}
}
