/*
 * Runs CICSResolveVariablesTask on command lines parsed by CICSBuildToolkitOptions and checks its
 * return codes and output. Before any test runs, a partial extension registry is installed if no
 * platform registry exists, so the task's lookups of part declarations and of the file system work
 * in a plain JVM. The success test lays out one built bundle under out/bundles, with a program
 * part whose description uses ${DESC}. Each failure test breaks one input: a missing folder, a
 * file in its place, or a missing properties file.
 */
package com.ibm.cics.buildtoolkit.tasks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitOptions;
import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitReturnCodes;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryContributor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The toolkit's --resolve: built bundles are copied into the output folder with the variables of
 * their parts replaced from the properties file (a bundle declares its variables, with defaults,
 * in its variables.properties).
 */
public class CICSResolveVariablesTaskTest {

	/**
	 * JUnit gives each test its own temporary folder.
	 */
	@TempDir
	Path dir;

	/**
	 * Outside the platform, the bundle core's part declarations (its plugin.xml) in a registry of
	 * their own, with the local file system the export reads the project's files through.
	 */
	@BeforeAll
	public static void partDeclarations() throws Exception {
		// Skipped inside a running platform, where a registry already exists.
		if (Platform.getExtensionRegistry() == null) {
			Object token = new Object();
			// The same object is passed as both tokens here and again to each addContribution.
			IExtensionRegistry registry = RegistryFactory.createRegistry(null, token, token);
			// The path is relative to the working directory, so the test must run from a folder
			// beside 027_core.
			try (InputStream in = new FileInputStream("../027_core/plugin.xml")) {
				registry.addContribution(in, new RegistryContributor("1", "com.ibm.cics.bundle.core", null, null), false, null, null, token);
			}
			// The file system plug-in's plugin.xml is read from inside the jar that holds EFS,
			// found through its code source.
			try (InputStream in = new URL("jar:" + EFS.class.getProtectionDomain().getCodeSource().getLocation() + "!/plugin.xml").openStream()) {
				registry.addContribution(in, new RegistryContributor("2", EFS.PI_FILE_SYSTEM, null, null), false, null, null, token);
			}
			// Makes this registry the default for the lookups made afterwards.
			RegistryFactory.setDefaultRegistryProvider(() -> registry);
		}
	}

	/**
	 * Parses the arguments, starts the task with the parsed line and returns only its return code.
	 */
	private int resolve(String... args) throws Exception {
		return new CICSResolveVariablesTask().start(new CICSBuildToolkitOptions().parseArguments(args)).getReturnCode();
	}

	@Test
	void resolveReplacesTheVariablesOfBuiltBundles() throws Exception {
		Path bundle = Files.createDirectories(dir.resolve("out/bundles/pay_1.0.0/META-INF"));
		Files.writeString(bundle.resolve("cics.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<manifest xmlns=\"http://www.ibm.com/xmlns/prod/cics/bundle\" id=\"pay\" bundleMajorVer=\"1\" bundleMinorVer=\"0\" bundleMicroVer=\"0\">\n"
				+ "<define name=\"PAYPROG\" type=\"http://www.ibm.com/xmlns/prod/cics/bundle/PROGRAM\" path=\"PAYPROG.program\"/>\n</manifest>\n");
		// resolveSibling of META-INF places the part, and variables.properties below it, directly
		// in pay_1.0.0.
		Files.writeString(bundle.resolveSibling("PAYPROG.program"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<cicsdefinitionprogram xmlns=\"http://www.ibm.com/xmlns/prod/CICS/smw2int\" name=\"PAYPROG\" description=\"${DESC}\"/>\n");
		Files.writeString(bundle.resolveSibling("variables.properties"), "DESC=Default description\n");
		// The value "Payroll program" in the properties file must win over the default in
		// variables.properties.
		Path properties = Files.writeString(dir.resolve("pay.properties"), "DESC=Payroll program\n");

		assertEquals(CICSBuildToolkitReturnCodes.EXIT_OK, resolve("--resolve", dir.resolve("out").toString(), "-p", properties.toString(), "-o", dir.resolve("resolved").toString()));
		// The output mirrors the bundle's layout under the -o folder.
		String resolved = Files.readString(dir.resolve("resolved/bundles/pay_1.0.0/PAYPROG.program"), StandardCharsets.UTF_8);
		assertTrue(resolved.contains("description=\"Payroll program\""), resolved);
	}

	@Test
	void resolveOfAMissingFolderGivesItsReturnCode() throws Exception {
		assertEquals(CICSBuildToolkitReturnCodes.EXIT_RESOLVE_ERROR, resolve("--resolve", dir.resolve("missing").toString(), "-o", dir.resolve("resolved").toString()));
	}

	@Test
	void resolveOfAFileGivesItsReturnCode() throws Exception {
		// A file stands where a folder is expected.
		Path file = Files.writeString(dir.resolve("out.txt"), "x");
		assertEquals(CICSBuildToolkitReturnCodes.EXIT_RESOLVE_ERROR, resolve("--resolve", file.toString(), "-o", dir.resolve("resolved").toString()));
	}

	@Test
	void aMissingPropertiesFileFailsTheResolve() throws Exception {
		// out/bundles exists, so the failure can come only from the missing properties file.
		Files.createDirectories(dir.resolve("out/bundles"));
		assertEquals(CICSBuildToolkitReturnCodes.EXIT_RESOLVE_ERROR, resolve("--resolve", dir.resolve("out").toString(), "-p", dir.resolve("missing.properties").toString(), "-o", dir.resolve("resolved").toString()));
	}
}
