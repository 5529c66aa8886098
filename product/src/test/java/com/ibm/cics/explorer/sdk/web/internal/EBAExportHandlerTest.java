/*
 * Feeds the export handler an EBA part document and checks the dependency reference it builds from
 * it. The symbolic name and the JVM server come from the root element's attributes.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.bundle.core.IBundleProjectDependencyReference;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/** The EBA part an OSGi application project is exported for, as the export handler reads it. */
class EBAExportHandlerTest {

	@Test
	void anEbaPartNamesTheApplicationAndItsArchive() throws Exception {
		String part = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
				+ "<ebabundle symbolicname=\"eba1\" jvmserver=\"DFHWLP\"/>";
		IBundleProjectDependencyReference reference = new EBAExportHandler()
				.getDependencyReference(new ByteArrayInputStream(part.getBytes(StandardCharsets.UTF_8)));

		assertEquals("eba1", reference.getSymbolicName());
		assertEquals("DFHWLP", reference.getJVMServer());
		// The binary file name is the symbolic name plus .eba, while the extension is the part's
		// root element name.
		assertEquals("eba1.eba", reference.getBinaryFilename());
		assertEquals("ebabundle", reference.getExtension());
	}
}
