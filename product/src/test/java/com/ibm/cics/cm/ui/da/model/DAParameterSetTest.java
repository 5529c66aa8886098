/*
 * Checks DAParameterSet as filled by DAUtilities.createDAObjects from a job's JCL. One test writes
 * the statements back out and parses them again, and the other reads the errors reported for an
 * incomplete deploy.
 */
package com.ibm.cics.cm.ui.da.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.ui.da.DAUtilities;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.text.Document;
import org.junit.jupiter.api.Test;

/** The statements of a deployment analysis job read from its JCL, checked and written back. */
class DAParameterSetTest {

	private static DAParameterSet parse(String statements) {
		Document jcl = new Document("//DAJOB  JOB\n//STEP1 EXEC PGM=CCVBMAIN\n//CCVPARMS DD *\n" + statements + "\n/*\n");
		DAParameterSet parameters = new DAParameterSet();
		DAUtilities.createDAObjects(0, jcl.getLength(), jcl, parameters);
		return parameters;
	}

	@Test
	void readyStatementIsWrittenBack() {
		DAParameterSet parameters = parse("    CONNECT    IPADDRESS=localhost,PORT=28400,SSL=NO\n    READY      CPID=P1,SCHEME=S1");

		// Parsing the written text again shows that toCCVPARMSString keeps what parsing needs.
		DAParameterSet again = parse(parameters.toCCVPARMSString());

		// String.valueOf keeps a missing READY object from throwing and shows it as null in the
		// failure.
		assertEquals("READY P1:S1", String.valueOf(again.getReadyObject()));
	}

	@Test
	void collectPhaseWithoutReportSetIsReported() {
		// The COLLECT phase has no REPORTSET, which must be reported; the message list is printed
		// if the check fails.
		DAParameterSet parameters = parse("    CONNECT    IPADDRESS=localhost,PORT=28400\n    DEPLOY\n"
				+ "    PHASE=COLLECT,TYPE=CANDIDATES,CONFIGURATION=TESTCSD\n    PHASE=REPORT,TYPE=CANDIDATESCOMPARE");

		List<String> messages = parameters.getErrors().stream().map(MarkerInformation::getMessage).collect(Collectors.toList());

		assertTrue(messages.contains("No report set is specified."), messages.toString());
	}
}
