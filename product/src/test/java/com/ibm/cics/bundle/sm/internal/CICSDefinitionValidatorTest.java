/*
 * Writes small bundle part files into a temporary folder and runs the definition validator on
 * each. A valid program definition gives no errors. A bad attribute value gives an error naming
 * the attribute, and a wrong root element gives an error naming that element. A second test checks
 * that the part registry maps file suffixes to define types and to a validator class.
 */
package com.ibm.cics.bundle.sm.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.bundle.core.BundlePartRegistry;
import com.ibm.cics.bundle.core.BundleResourceValidationError;
import com.ibm.cics.buildtoolkit.tasks.CICSResolveVariablesTaskTest;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A CICS definition bundle part checked against the resource model, as the bundle build does. */
class CICSDefinitionValidatorTest {

	/**
	 * Writes the XML under the given name in dir and validates that file with dir as the bundle
	 * root; the third argument is passed as null.
	 */
	private static List<BundleResourceValidationError> validate(Path dir, String name, String xml) throws Exception {
		File file = Files.writeString(dir.resolve(name), xml).toFile();
		return new CICSDefinitionValidator().validateFile(file, dir.toFile(), null);
	}

	@Test
	void reportsBadValueAndWrongRoot(@TempDir Path dir) throws Exception {
		String ns = " xmlns=\"http://www.ibm.com/xmlns/prod/CICS/smw2int\"";
		// The namespace is spliced into each root element, and an empty error list means the part
		// passed.
		assertEquals(List.of(), validate(dir, "PROG1.program", "<cicsdefinitionprogram" + ns + " name=\"PROG1\" status=\"ENABLED\"/>"));

		List<BundleResourceValidationError> errors = validate(dir, "PROG2.program", "<cicsdefinitionprogram" + ns + " name=\"PROG2\" status=\"SOMETIMES\"/>");
		assertEquals(1, errors.size());
		assertTrue(errors.get(0).getMessage().contains("status"), errors.get(0).getMessage());

		// A .program file whose root is a URIMAP definition; only the first error is checked, and
		// its message must name the unexpected root element.
		errors = validate(dir, "PROG3.program", "<cicsdefinitionurimap" + ns + " name=\"PROG3\"/>");
		assertTrue(errors.get(0).getMessage().contains("cicsdefinitionurimap"), errors.get(0).getMessage());
	}

	/** The builder finds a part's define type (and the build its validator) by the file suffix. */
	@Test
	void eventProcessingPartsAreDeclared() throws Exception {
		// The shared part set-up runs before the registry is constructed, so whatever it declares
		// is present when the suffix lookups below are made.
		CICSResolveVariablesTaskTest.partDeclarations();
		BundlePartRegistry registry = new BundlePartRegistry();
		assertEquals("http://www.ibm.com/xmlns/prod/cics/bundle/EVENTBINDING", registry.getBundleConfigurationElement("evbind").getAttribute("type"));
		assertEquals("http://www.ibm.com/xmlns/prod/cics/bundle/EPADAPTER", registry.getBundleConfigurationElement("epadapter").getAttribute("type"));
		assertTrue(registry.getBundleResourceValidator("epadapterset") instanceof BundleEPAdapterSetValidator);
	}
}
