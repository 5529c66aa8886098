/*
 * Tests that a bundle manifest survives a write-and-read round trip, and how defines behave on
 * duplicate and malformed input. All data stays in byte-array streams, so nothing touches the
 * disk. Reading and writing both take the test class's class loader.
 */
package com.ibm.cics.bundle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipException;

import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

/** The bundle manifest (META-INF/cics.xml) written and read back the way bundle projects use it. */
class ManifestImplTest {

	@Test
	void writesAndReadsIdVersionDefinesAndEntryPoints() throws Exception {
		ManifestImpl manifest = new ManifestImpl();
		manifest.setId("payroll");
		manifest.setBundleMajorVer(1);
		manifest.setBundleMinorVer(2);
		manifest.setBundleMicroVer(3);
		manifest.addDefine("PAYPROG", "http://www.ibm.com/xmlns/prod/cics/bundle/PROGRAM", "PAYPROG.program");
		// The trailing 0 is expected to place this define first: although it is added after
		// PAYPROG, it is read back at index 0.
		manifest.addDefine("PAYPIPE", "http://www.ibm.com/xmlns/prod/cics/bundle/PIPELINE", "PAYPIPE.pipeline", 0);
		Manifest.Modify modify = new Manifest.Modify();
		modify.setEntrypoint(new Manifest.Modify.Entrypoint());
		modify.getEntrypoint().setName("PAYAPP");
		modify.getEntrypoint().setType("http://www.ibm.com/xmlns/prod/cics/bundle/PROGRAM");
		modify.getEntrypoint().setOperation("calculate");
		manifest.getModify().add(modify);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		manifest.writeManifest(out, getClass().getClassLoader());
		// Checks the written text for the bundle namespace as the default namespace before parsing
		// it back.
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("xmlns=\"http://www.ibm.com/xmlns/prod/cics/bundle\""));

		ManifestImpl read = new ManifestImpl(new ByteArrayInputStream(out.toByteArray()), getClass().getClassLoader());
		assertEquals("payroll", read.getId());
		assertEquals(3, read.getBundleMicroVer());
		assertEquals("PAYPIPE", read.getDefine().get(0).getName());
		assertEquals("calculate", read.getModify().get(0).getEntrypoint().getOperation());
		// Deleting by name, type and path removes one of the two defines, leaving only PAYPIPE.
		read.deleteDefine("PAYPROG", "http://www.ibm.com/xmlns/prod/cics/bundle/PROGRAM", "PAYPROG.program");
		assertEquals(1, read.getDefine().size());
	}

	@Test
	void defineAgainAtAWrittenPathFailsAndLeavesTheRecord() throws Exception {
		Bundle bundle = new Bundle(new JarOutputStream(new ByteArrayOutputStream()));
		String type = "http://www.ibm.com/xmlns/prod/cics/bundle/PROGRAM";
		bundle.addDefine("PAYPROG", type, "PAYPROG.program", new ByteArrayInputStream(new byte[0]));
		// The second add writes the same path again, so the jar stream rejects the duplicate entry
		// with ZipException.
		assertThrows(ZipException.class, () -> bundle.addDefine("PAYPROG", type, "PAYPROG.program", new ByteArrayInputStream(new byte[0]), true, true));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bundle.writeManifest(out);
		// The manifest must not contain "optional", which shows that the failed second add left no
		// changed define behind.
		assertFalse(out.toString(StandardCharsets.UTF_8).contains("optional"));
	}

	@Test
	void malformedManifestIsAParseError() {
		// An unclosed start tag cannot be parsed, and the constructor lets the SAXException
		// through.
		assertThrows(SAXException.class, () -> new ManifestImpl(new ByteArrayInputStream("<manifest".getBytes()), getClass().getClassLoader()));
	}
}
