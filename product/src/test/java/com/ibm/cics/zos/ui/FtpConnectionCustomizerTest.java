/*
 * Checks that the FTP settings page stores an MBCS name it does not list as no setting, by loading
 * a configuration into the page and writing it back.
 */
package com.ibm.cics.zos.ui;

import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The FTP settings of a connection, shown and stored again. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class FtpConnectionCustomizerTest {

	@Test
	void anMBCSNameNotInTheListIsStoredAsNone() {
		Shell shell = new Shell(Display.getDefault());
		FtpConnectionCustomizer customizer = new FtpConnectionCustomizer();
		customizer.createControl(shell);
		ConnectionConfiguration configuration = new ConnectionConfiguration("zos", "localhost", 21, "USER1", "secret");
		// Sets a name the page's list lacks, before the configuration reaches the page.
		configuration.setExtendedAttribute("MBCS", "UNKNOWN");
		customizer.setConfiguration(configuration);
		customizer.updateCurrentConfiguration();
		// Writing the page back removed the unknown value instead of keeping it.
		assertNull(configuration.getExtendedAttribute("MBCS"));
		shell.dispose();
	}
}
