/*
 * Checks that the new configuration page's directory validation accepts a zFS path containing a
 * hyphen. The text field is placed in a real shell, which is disposed afterwards.
 */
package com.ibm.cics.cm.ui.wizards;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.testing.BareWorkbench;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The new configuration wizard's details page: a zFS configuration's directories. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class NewConfigurationPageTest {

	@Test
	void aZfsDirectoryWithAHyphenIsAccepted() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			Text directory = new Text(shell, SWT.NONE);
			directory.setText("/u/pay-roll/");
			// The page comes from BareWorkbench.allocate rather than its constructor, and only
			// validateDirectoryField is called. True means the text "/u/pay-roll/" passed
			// validation.
			assertTrue(BareWorkbench.allocate(NewConfigurationPage.class).validateDirectoryField(directory, "Configuration.zfs.configType"));
		} finally {
			shell.dispose();
		}
	}
}
