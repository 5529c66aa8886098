/*
 * Checks that a deployment analysis report written to XML by DAReportFileManager reads back with
 * its JCL and item values unchanged. The JCL holds ampersands and parentheses and the difference
 * value holds a less-than sign, which must survive being written to XML and parsed back.
 */
package com.ibm.cics.cm.ui.da.builder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cm.model.ReportItem;
import com.ibm.cics.cm.ui.da.model.Report;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

class DAReportFileManagerTest {

	@Test
	void aSavedReportWhoseJCLHasTemporaryDataSetsReadsBack() {
		ReportItem item = new ReportItem();
		item.addAttribute("ID", "1");
		item.getReportDifferences().addAttribute("VALUE0", "A<B");
		HashMap<Integer, ReportItem> items = new HashMap<>();
		items.put(1, item);
		String jcl = "//COPY DD DSN=&&TEMP,DISP=(NEW,PASS)";
		// The two empty maps leave only the single item, keyed 1, and the JCL in the document.
		String xml = DAReportFileManager.createDAReportXML(new HashMap<>(), new HashMap<>(), items, jcl);

		Report report = DAReportFileManager.createDAReportFromXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "r");

		assertEquals(jcl, report.getJCL());
		// The item is found again under key 1 with its difference value intact.
		assertEquals("A<B", report.getReportItems().get(1).getReportDifferences().getAttributes().get("VALUE0"));
	}
}
