/*
 * Checks that a FINER record sent to the Activator's in-memory handler is held back until
 * Activator.flushTrace writes it to the trace file.
 */
package com.ibm.cics.eclipse.common.runtime;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class ActivatorTest {

	@Test
	void debugRecordsHeldInMemoryReachTheTraceFileWhenFlushed() throws Exception {
		Logger logger = Logger.getLogger("com.ibm.cics.test.trace");
		logger.setLevel(Level.FINER);
		logger.addHandler(Activator.getDefault().getInMemoryHandler());
		// The nanoTime suffix makes the marker unique, so text left in the trace file by earlier
		// runs cannot satisfy the checks.
		String marker = "trace-" + System.nanoTime();
		try {
			logger.finer(marker);
			// outside the platform there is no workspace, so the trace file is in the temporary directory
			Path trace = Path.of(System.getProperty("java.io.tmpdir"), Activator.TRACE_FILE_NAME);
			// Before the flush the file either does not exist or lacks the marker.
			assertFalse(Files.exists(trace) && Files.readString(trace, StandardCharsets.UTF_8).contains(marker));

			Activator.flushTrace();

			assertTrue(Files.readString(trace, StandardCharsets.UTF_8).contains(marker));
		} finally {
			// The logger is shared by name across the JVM, so the handler is removed even when an
			// assertion fails.
			logger.removeHandler(Activator.getDefault().getInMemoryHandler());
		}
	}
}
