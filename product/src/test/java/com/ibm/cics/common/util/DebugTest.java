/*
 * Checks that Debug writes entry and exit trace only when the logger level lets FINER records
 * through. A capturing handler on the package's logger collects the records, and Debug's output is
 * checked before and after the level is lowered.
 */
package com.ibm.cics.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

class DebugTest {

	@Test
	void traceIsWrittenOnlyWhileTracingIsOn() {
		// The handler and level go on the package's logger. Any logger below it that has no level
		// of its own follows that level and passes its records up to this handler.
		Logger logger = Logger.getLogger(DebugTest.class.getPackage().getName());
		// A copy-on-write list stays safe to add to if a record is published from another thread.
		List<LogRecord> records = new CopyOnWriteArrayList<>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				records.add(record);
			}
			public void flush() {
			}
			public void close() {
			}
		};
		// The handler accepts every level, so only the logger's level decides what is captured.
		handler.setLevel(Level.ALL);
		logger.addHandler(handler);
		try {
			Debug debug = new Debug(DebugTest.class);

			// At INFO, the FINER entry record is filtered out, so nothing is captured.
			logger.setLevel(Level.INFO);
			debug.enter("connect", "host");
			assertTrue(records.isEmpty());

			logger.setLevel(Level.FINER);
			debug.enter("connect", "host");
			debug.exit("connect");
			assertEquals(2, records.size());
			// Entry records carry ">" as their message, with the traced method and class as their
			// source.
			assertEquals(">", records.get(0).getMessage());
			assertEquals("connect", records.get(0).getSourceMethodName());
			assertEquals(DebugTest.class.getName(), records.get(0).getSourceClassName());
		} finally {
			logger.removeHandler(handler);
			// A null level makes the package logger inherit its parent's level again.
			logger.setLevel(null);
		}
	}
}
