/*
 * Checks the exact user-agent line the system summary writes, built from the version property, the
 * Java version and the OS name and version.
 */
package com.ibm.cics.sm.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.sm.comm.sm.internal.Activator;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class SystemSummarySectionTest {

	@Test
	void aboutShowsTheUserAgentOfTheManagementInterfaceConnection() {
		String before = System.getProperty(Activator.VERSION_PROPERTY);
		System.setProperty(Activator.VERSION_PROPERTY, "1.2.3");
		try {
			StringWriter out = new StringWriter();
			new SystemSummarySection().write(new PrintWriter(out, true));
			assertEquals("CMCI User Agent: com.ibm.cics.sm.comm.sm/1.2.3 (Java " + System.getProperty("java.version") + "; "
					+ System.getProperty("os.name") + " " + System.getProperty("os.version") + ")" + System.lineSeparator(), out.toString());
		} finally {
			// System properties are JVM-wide, so the old value is put back, or cleared when there
			// was none, to leave other tests unaffected.
			if (before == null) {
				System.clearProperty(Activator.VERSION_PROPERTY);
			} else {
				System.setProperty(Activator.VERSION_PROPERTY, before);
			}
		}
	}
}
