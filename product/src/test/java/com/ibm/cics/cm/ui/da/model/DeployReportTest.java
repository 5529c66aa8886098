/*
 * Runs a deployment analysis compare end to end. A job's statements are parsed from JCL into a
 * DAParameterSet and turned into a deploy message by DAMessageFactory, as the query page does. The
 * message is sent over a CMConnection to a ConfigurationServer, and the report that comes back is
 * checked. The server is stopped in a finally block so a failed assertion does not leave it
 * running.
 */
package com.ibm.cics.cm.ui.da.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.DeployMessageResponse;
import com.ibm.cics.cm.ui.da.DAUtilities;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import java.util.Map;
import java.util.TreeMap;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;

import stubs.cm.ConfigurationServer;

/** A deployment analysis job's statements sent as the query page sends them, and the report answered. */
class DeployReportTest {

	@Test
	void candidatesCompareReportsMismatchedAndNewDefinitions() throws Exception {
		ConfigurationServer server = new ConfigurationServer(0);
		server.addConfiguration("TESTCSD", "Test", "CICS.TEST.DFHCSD");
		// PAYPGM1 differs in LANGUAGE between the two configurations, PAY1 is identical and
		// ACCPGM1 exists only in PRODCSD; each case should get its own classification.
		server.addDefinition("TESTCSD", "PROGDEF", "PAYROLL", "PAYPGM1", "LANGUAGE", "PLI");
		server.addDefinition("TESTCSD", "TRANDEF", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		server.addDefinition("PRODCSD", "PROGDEF", "PAYROLL", "PAYPGM1", "LANGUAGE", "COBOL");
		server.addDefinition("PRODCSD", "TRANDEF", "PAYROLL", "PAY1", "PROGRAM", "PAYPGM1");
		server.addDefinition("PRODCSD", "PROGDEF", "ACCOUNTS", "ACCPGM1", "LANGUAGE", "COBOL");
		int port = server.start();
		try {
			// Two COLLECT phases gather TESTCSD into report set 1 and PRODCSD into report set 2,
			// and the REPORT phase compares candidates between them.
			Document jcl = new Document("//DEPLOY  JOB\n//STEP1 EXEC PGM=CCVBMAIN\n//CCVPARMS DD *\n"
					+ "    CONNECT    IPADDRESS=localhost,PORT=" + port + "\n    DEPLOY\n"
					+ "    PHASE=COLLECT,REPORTSET=1,TYPE=CANDIDATES,CONFIGURATION=TESTCSD\n"
					+ "    PHASE=COLLECT,REPORTSET=2,TYPE=CANDIDATES,CONFIGURATION=PRODCSD\n"
					+ "    PHASE=REPORT,TYPE=CANDIDATESCOMPARE\n/*\n");
			DAParameterSet parameters = new DAParameterSet();
			DAUtilities.createDAObjects(0, jcl.getLength(), jcl, parameters);
			CMConnection connection = new CMConnection();
			connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", port, "ADMIN", "ADMIN", false));
			connection.connect();

			DeployMessageResponse response = connection.deploy(DAMessageFactory.constructDeployMessage(parameters));

			assertEquals(0, response.returnCode);
			// One data source per COLLECT phase gives two.
			assertEquals(2, response.getDataSources().size());
			// Report set 1 counts one mismatch, PAYPGM1, the only definition whose attributes
			// differ.
			assertEquals("1", response.getReportSets().get(1).getAttributes().get("MISMATCHEDCOUNT"));
			// A TreeMap keyed by object name makes the comparison independent of the order the
			// items arrive in.
			Map<String, String> classes = new TreeMap<>();
			for (ReportItem item : response.getReportItems().values()) {
				classes.put(item.getAttributes().get("OBJNAME"), item.getAttributes().get("CLASSIFICATION"));
			}
			assertEquals(Map.of("ACCPGM1", "01", "PAY1", "00", "PAYPGM1", "03"), classes);
			ReportItem payPgm = response.getReportItems().values().stream()
					.filter(i -> "PAYPGM1".equals(i.getAttributes().get("OBJNAME"))).findFirst().get();
			// VALUE0 holds the TESTCSD language and VALUE1 the PRODCSD one, matching the order of
			// the collect phases.
			assertEquals("PLI", payPgm.getReportDifferences().getAttributes().get("VALUE0"));
			assertEquals("COBOL", payPgm.getReportDifferences().getAttributes().get("VALUE1"));
		} finally {
			server.stop();
		}
	}
}
