/*
 * Parses query definition XML through PresentationFactory, checks the version bounds and
 * stored-procedure flag it reads, then writes the Presentation to a temporary file and searches
 * the written text for the same attributes. Each test thus covers reading, and most also writing
 * back.
 */
package com.ibm.cics.dbfunc.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A query definition names the database versions it is meant for; the analyser's query cache picks by them. */
class PresentationVersionTest {

	private static Presentation read(String xml) {
		// The XML is fed to the factory as UTF-8 bytes and the result cast, so it must be a
		// Presentation.
		return (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	void versionBoundsAreReadAndWrittenBack(@TempDir File dir) throws Exception {
		Presentation pres = read("<presentation title=\"Dispatcher\" code=\"HST060A\" min_version=\"680\" max_version=\"700\"/>");
		// The bounds come back as the attribute strings, not as numbers.
		assertEquals("680", pres.getMinimumVersion());
		assertEquals("700", pres.getMaximumVersion());

		File file = new File(dir, "query.xml");
		PresentationFactory.getInstance().write(file, pres);
		String written = Files.readString(file.toPath());
		assertTrue(written.contains("min_version=\"680\""), written);
		assertTrue(written.contains("max_version=\"700\""), written);
	}

	@Test
	void storedProcedureQueryIsReadAndSavedAsACall(@TempDir File dir) throws Exception {
		Presentation pres = read("<presentation title=\"Applications\" code=\"CIUSPAPP\"><selection><select storedproc=\"true\">"
				+ "<source name=\"CIUSPAPP\" schema_alias=\":schema\"/></select><query><where><and><clause comparator=\"EQ\">"
				+ "<column name=\"CALLTYPE\" datatype=\"String\"/><values value=\":CALLTYPE\"/></clause></and></where></query></selection></presentation>");
		// The :schema alias in the source is replaced by the value under SCHEMA_ALIAS, giving
		// CIU.CIUSPAPP, and the one :CALLTYPE value becomes a single ? placeholder in a CALL
		// statement.
		assertEquals("CALL CIU.CIUSPAPP(?)", pres.getSelection().getSQLString(new HashMap<>(Map.of(PresentationFactory.SCHEMA_ALIAS, "CIU")), false));

		File file = new File(dir, "procedure.xml");
		PresentationFactory.getInstance().write(file, pres);
		String written = Files.readString(file.toPath());
		// Only the stored-procedure flag is checked in the written text; the query body is not
		// compared.
		assertTrue(written.contains("storedproc=\"true\""), written);
	}

	@Test
	void noBoundsMeansAnyVersion() {
		Presentation pres = read("<presentation title=\"Dispatcher\" code=\"HST060A\"/>");
		// Missing attributes give null, which the test treats as no version limit.
		assertNull(pres.getMinimumVersion());
		assertNull(pres.getMaximumVersion());
	}
}
