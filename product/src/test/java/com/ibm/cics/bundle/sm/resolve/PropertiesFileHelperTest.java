/*
 * Writes a two-entry properties file, reads it back through the helper and exercises the key
 * check. Keys containing a dot or a hyphen pass, a key with a space fails, and asking for a file
 * that is not there throws FileNotFoundException.
 */
package com.ibm.cics.bundle.sm.resolve;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Reading the variables properties of built bundles and rejecting keys that are no variable names. */
class PropertiesFileHelperTest {

	@Test
	void readsPropertiesAndChecksKeys(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("variables.properties"), "jvm.name=DFHWLP\nregion-1=A\n");
		PropertiesFileHelper helper = new PropertiesFileHelper();
		Properties properties = helper.getProperties(file.toString());
		assertEquals("DFHWLP", properties.getProperty("jvm.name"));
		assertFalse(helper.checkForBadKeys(properties));
		// One bad key among good ones is enough to turn the check from false to true.
		properties.setProperty("bad key", "x");
		assertTrue(helper.checkForBadKeys(properties));
		assertThrows(FileNotFoundException.class, () -> helper.getProperties(dir.resolve("none.properties").toString()));
	}
}
