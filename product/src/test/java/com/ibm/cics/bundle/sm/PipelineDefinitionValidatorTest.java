/*
 * Checks that the pipeline validator, given a part file whose XML names a configuration file that
 * the project lacks, records one error keyed by the formatted missing-file message. A single proxy
 * factory builds the part file, its project and the bundle project, and all of them share one
 * manifest, so every lookup the validator makes is answered from this small graph of proxies.
 */
package com.ibm.cics.bundle.sm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleUIMessages;
import com.ibm.cics.bundle.ui.ICICSBundleProject;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.junit.jupiter.api.Test;

/** A pipeline bundle part whose configuration file is missing from the bundle project. */
class PipelineDefinitionValidatorTest {

	/**
	 * The part's name attribute is XML-escaped, so the parsed name is PIPE&1, and that unescaped
	 * form is the one the expected message must show.
	 */
	private static final String PART = "<cicsdefinitionpipeline xmlns=\"http://www.ibm.com/xmlns/prod/CICS/smw2int\""
			+ " name=\"PIPE&amp;1\" configfile=\"pipe1.xml\"/>";

	@Test
	void missingConfigurationFileIsReportedForAnEscapedName() throws Exception {
		ManifestImpl manifest = new ManifestImpl();
		// The define's path is the percent-encoded PIPE%261.pipeline, the same name the part file
		// below reports through getName.
		manifest.addDefine("PIPE&1", "http://www.ibm.com/xmlns/prod/cics/bundle/PIPELINE", "PIPE%261.pipeline");
		Map<Object, String> errors = new HashMap<>();

		new PipelineDefinitionValidator().validateAdditional(resource(IFile.class, "PIPE%261.pipeline", manifest), errors);

		// Exactly one entry is expected: the message with the configuration file name first and
		// the unescaped part name second, mapped to the bundle problem id string.
		assertEquals(Map.of(MessageFormat.format(BundleUIMessages.BundleProjectBuilder_missingAdditionalfile, "pipe1.xml", "PIPE&1"),
				"com.ibm.cics.bundle.ui.bundleproblem"), errors);
	}

	/** A bundle project holding only the pipeline part, or one of its files: the calls the validator makes. */
	private static <T> T resource(Class<T> type, String name, ManifestImpl manifest) {
		// Each call builds a new proxy, and every resource requested from it is another proxy of
		// the same kind sharing the one manifest; methods not listed return null, which fails on
		// unboxing for any primitive-returning method other than exists.
		return type.cast(Proxy.newProxyInstance(PipelineDefinitionValidatorTest.class.getClassLoader(),
				new Class<?>[] { type }, (p, m, a) -> {
			switch (m.getName()) {
			case "getName": return name;
			case "getProject": return resource(IProject.class, "pipes", manifest);
			case "getAdapter": return resource(ICICSBundleProject.class, name, manifest);
			case "getManifestImpl": return manifest;
			// A file looked up by path is named after the string form of the first argument.
			case "getFile": return resource(IFile.class, String.valueOf(a[0]), manifest);
			case "getContents": return new ByteArrayInputStream(PART.getBytes(StandardCharsets.UTF_8));
			// Every resource reports that it does not exist, so pipe1.xml counts as missing.
			case "exists": return false;
			case "toString": return name;
			default: return null;
			}
		}));
	}
}
