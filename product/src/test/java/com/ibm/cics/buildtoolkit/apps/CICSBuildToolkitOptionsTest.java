/*
 * Parses argument arrays with a new CICSBuildToolkitOptions for each parse and checks what comes
 * back: project lists, option values, and errors for options used together or left out. The last
 * test feeds log records to CommandLineHandler and checks which stream each reaches and how it is
 * formatted.
 */
package com.ibm.cics.buildtoolkit.apps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.ParseException;
import org.junit.jupiter.api.Test;

/** The build toolkit's command line: options, the rules between them, and the console messages. */
class CICSBuildToolkitOptionsTest {

	@Test
	void buildCommandLineGivesProjectsToBuild() throws Exception {
		// Single and double quotes around a project path are removed, so each value becomes a
		// plain File.
		CommandLine line = new CICSBuildToolkitOptions().parseArguments(new String[] { "-b", "'bundles/pay'", "\"bundles/hr\"", "-o", "out", "-v" });
		assertEquals(List.of(new File("bundles/pay"), new File("bundles/hr")), CICSBuildToolkitOptions.getProjectsToImport(line));
		assertEquals("out", line.getOptionValue("output"));
		assertTrue(line.hasOption("verbose"));
		// When -i is given, its values are the projects, and -b's value is not among them.
		line = new CICSBuildToolkitOptions().parseArguments(new String[] { "-i", "a", "b", "-b", "pay/1.0.0", "-o", "out" });
		assertEquals(List.of(new File("a"), new File("b")), CICSBuildToolkitOptions.getProjectsToImport(line));
	}

	@Test
	void buildWithoutProjectsIsAMissingArgument() throws Exception {
		// The parse itself succeeds with -b given no value; the missing projects are reported only
		// when they are asked for.
		CommandLine line = new CICSBuildToolkitOptions().parseArguments(new String[] { "-b", "-o", "out" });
		assertThrows(MissingArgumentException.class, () -> CICSBuildToolkitOptions.getProjectsToImport(line));
	}

	@Test
	void exclusiveOptionsAreRejected() {
		// Each pair fails at parse time with the exact message checked, which names both long
		// options.
		assertEquals("The options --properties and --build cannot be used together.", assertThrows(ParseException.class,
				() -> new CICSBuildToolkitOptions().parseArguments(new String[] { "-b", "x", "-p", "v.properties", "-o", "out" })).getMessage());
		assertEquals("The options --input and --resolve cannot be used together.", assertThrows(ParseException.class,
				() -> new CICSBuildToolkitOptions().parseArguments(new String[] { "-r", "built", "-i", "x", "-o", "out" })).getMessage());
		assertEquals("The options --target and --resolve cannot be used together.", assertThrows(ParseException.class,
				() -> new CICSBuildToolkitOptions().parseArguments(new String[] { "-r", "built", "-t", "tp", "-o", "out" })).getMessage());
	}

	@Test
	void outputIsRequired() {
		MissingOptionException e = assertThrows(MissingOptionException.class, () -> new CICSBuildToolkitOptions().parseArguments(new String[] { "-b", "x" }));
		// The missing option is reported by its short name.
		assertEquals(List.of("o"), e.getMissingOptions());
	}

	@Test
	void consoleHandlerSplitsWarningsAndTrimsParameters() {
		// Both streams flush automatically, so each message is already in its buffer when read.
		ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		CommandLineHandler handler = new CommandLineHandler(new PrintStream(out, true), new PrintStream(err, true));
		handler.setLevel(Level.INFO);
		LogRecord params = new LogRecord(Level.INFO, "");
		params.setParameters(new Object[] { "a", "b" });
		handler.publish(params);
		handler.publish(new LogRecord(Level.SEVERE, "Build failed"));
		handler.publish(new LogRecord(Level.FINE, "detail"));
		// An empty message with parameters prints them joined by a comma and a space. SEVERE goes
		// to err, and FINE is below the handler's INFO level, so it appears in neither stream.
		assertEquals("a, b", out.toString().trim());
		assertEquals("Build failed", err.toString().trim());
	}
}
