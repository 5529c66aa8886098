package com.ibm.cics.dbfunc.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A query definition names the database versions it is meant for; the analyser's query cache picks by them. */
class PresentationVersionTest {

	private static Presentation read(String xml) {
		return (Presentation) PresentationFactory.getInstance().getPresentation(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	@Test
	void versionBoundsAreReadAndWrittenBack(@TempDir File dir) throws Exception {
		Presentation pres = read("<presentation title=\"Dispatcher\" code=\"HST060A\" min_version=\"680\" max_version=\"700\"/>");
		assertEquals("680", pres.getMinimumVersion());
		assertEquals("700", pres.getMaximumVersion());

		File file = new File(dir, "query.xml");
		PresentationFactory.getInstance().write(file, pres);
		String written = Files.readString(file.toPath());
		assertTrue(written.contains("min_version=\"680\""), written);
		assertTrue(written.contains("max_version=\"700\""), written);
	}

	@Test
	void noBoundsMeansAnyVersion() {
		Presentation pres = read("<presentation title=\"Dispatcher\" code=\"HST060A\"/>");
		assertNull(pres.getMinimumVersion());
		assertNull(pres.getMaximumVersion());
	}
}
