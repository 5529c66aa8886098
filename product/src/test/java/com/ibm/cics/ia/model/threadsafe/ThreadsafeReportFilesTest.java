/*
 * Builds a threadsafe report in memory, marshals it to XML against the report schema, and turns
 * the saved file into CSV with the report style sheet. Both the schema and the style sheet are
 * read from sibling folders by relative path, so the tests depend on running from the project
 * folder. One test checks the full CSV and the summaries-only variant for a two-program report.
 * The other shows that a report without summaries fails validation when saved.
 */
package com.ibm.cics.ia.model.threadsafe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.ia.runtime.IAUtilities;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Path;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.MarshalException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.validation.SchemaFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A threadsafe report saved as the report model saves it (validated by its schema) and exported as CSV by the report view's style sheet. */
class ThreadsafeReportFilesTest {

	/**
	 * JUnit creates a fresh temporary folder for each test, so every save writes its own
	 * report.xml.
	 */
	@TempDir
	Path dir;

	@Test
	void aSavedReportIsValidAndExportsOneLinePerProgramOrCall() throws Exception {
		ThreadsafeReport report = report();
		// 5 calls with 3 threadsafe leaves 2 non-threadsafe, which is the 5,3,2 in the first
		// program's CSV line.
		Summary pay = summary("PAYPGM", 5, 3);
		Summary.Details details = new Summary.Details();
		Summary.Details.Detail call = new Summary.Details.Detail();
		call.setCommandType("EXEC"); call.setFunction("READ"); call.setType("FILE"); call.setObject("PAYFILE");
		call.setOffset("0012"); call.setUseCount(2); call.setThreadsafe("Y"); call.setInhibitor("N");
		// The single call detail becomes its own CSV line after its program's line, with the three
		// leading columns left empty.
		details.getDetails().add(call);
		pay.setDetails(details);
		report.getSummaries().add(pay);
		report.getSummaries().add(summary("HRPGM", 1, 1));
		File file = save(report);

		// With no parameters the style sheet writes the header, then each summary followed by its
		// detail lines, and ends with a newline.
		String all = IAUtilities.transformXml(file, new FileReader("../068_ia/threadsafe-report-to-csv.xsl"), null);
		assertEquals(String.join("\n",
				"COLLECTION_ID,APPLID,PROGRAM,LIB_DATASET,APIST,CONCURRENCY,EXECUTION_KEY,CICS_CALLS,THREADSAFE,NON_THREADSAFE,DB2_CALLS,MQ_CALLS,IMS_CALLS",
				"C1,IYK2Z1V1,PAYPGM,PAY.LOAD,CICSAPI,QUASIRENT,USER,5,3,2,0,0,0",
				",,,EXEC,READ,FILE,PAYFILE,0012,2,Y,N",
				"C1,IYK2Z1V1,HRPGM,PAY.LOAD,CICSAPI,QUASIRENT,USER,1,1,0,0,0,0", ""), all);
		String summaries = IAUtilities.transformXml(file, new FileReader("../068_ia/threadsafe-report-to-csv.xsl"), Map.of("type", "summaries"));
		// The summaries type leaves out the detail line, so the header plus two programs makes
		// three lines; split drops the empty string after the final newline.
		assertEquals(3, summaries.split("\n").length);
	}

	@Test
	void aReportWithoutProgramsIsNotSaved() {
		// the schema wants at least one summary: the wizard reports an empty result instead
		assertThrows(MarshalException.class, () -> save(report()));
	}

	private static ThreadsafeReport report() {
		ThreadsafeReport report = new ThreadsafeReport();
		ThreadsafeReport.Options options = new ThreadsafeReport.Options();
		options.setCollectionId("C1");
		options.setRegion("IYK2Z1V1");
		options.setResource(new ThreadsafeReport.Options.Resource());
		options.getResource().setType("PROGRAM");
		options.getResource().setValue("*");
		options.setCicsTsLevel("5.2");
		report.setOptions(options);
		report.setIaVersion("5.2");
		report.setDate("2026-12-12 22:00:00");
		return report;
	}

	/**
	 * Non-threadsafe is derived as calls minus threadsafe, so threadsafe must not exceed calls or
	 * the count goes negative.
	 */
	private static Summary summary(String program, int calls, int threadsafe) {
		Summary s = new Summary();
		s.setCollectionId("C1"); s.setApplid("IYK2Z1V1"); s.setProgram(program); s.setLibDataset("PAY.LOAD");
		s.setApist("CICSAPI"); s.setConcurrency("QUASIRENT"); s.setExecutionKey("USER"); s.setReentrant("Y");
		s.setCicsReleaseInternal("0690"); s.setCicsReleaseExternal("5.2"); s.setStorageProtect("N");
		Summary.CicsCalls cics = new Summary.CicsCalls();
		cics.setTotalCicsCalls(calls); cics.setThreadsafe(threadsafe); cics.setNonThreadsafe(calls - threadsafe);
		s.setCicsCalls(cics);
		// The DB2, MQ and IMS call objects are left empty, and they come out as the three zero
		// columns at the end of each summary line.
		s.setDb2MqCalls(new Summary.Db2MqCalls());
		s.setImsCalls(new Summary.ImsCalls());
		return s;
	}

	/** As ThreadsafeReportModelImpl.saveReport, with its schema read from the bundle folder. */
	private File save(ThreadsafeReport report) throws Exception {
		Marshaller marshaller = JAXBContext.newInstance(ThreadsafeReport.class).createMarshaller();
		// With a schema set, marshal validates the report and throws a MarshalException instead of
		// writing an invalid one.
		marshaller.setSchema(SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema").newSchema(new File("../067_ia/threadsafe-report.xsd")));
		File file = dir.resolve("report.xml").toFile();
		// Wrapping the report in a JAXBElement gives the document its threadsafe-report root
		// element in no namespace.
		marshaller.marshal(new JAXBElement<ThreadsafeReport>(new QName("", "threadsafe-report"), ThreadsafeReport.class, null, report), file);
		return file;
	}
}
