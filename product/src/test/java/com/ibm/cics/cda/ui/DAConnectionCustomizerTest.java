/*
 * Checks that typing into the MVS system id field of DAConnectionCustomizer sends a single change
 * to its listener, named SYSID and carrying the typed text. It builds real SWT widgets, so it runs
 * only when a display is set, and the shell is disposed at the end.
 */
package com.ibm.cics.cda.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The deployment connection's fields tell the connection dialog what the user changed. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class DAConnectionCustomizerTest {

	@Test
	void typedSystemIdIsReportedUnderItsStoredAttribute() {
		Shell shell = new Shell(Display.getDefault());
		try {
			DAConnectionCustomizer customizer = new DAConnectionCustomizer();
			List<String> changes = new ArrayList<>();
			customizer.addListener((name, value) -> changes.add(name + "=" + value));
			customizer.createControl(shell);

			// The field is found by its tooltip, and the setText call by itself must be enough to
			// reach the listener.
			field(shell, DAUIMessages.DAConnectionCustomizer_mvsId_tooltip).setText("SYS1");

			assertEquals(List.of("SYSID=SYS1"), changes);
		} finally {
			// Disposing the shell also disposes the customizer's controls, which were created
			// inside it.
			shell.dispose();
		}
	}

	/**
	 * Searches depth-first through nested composites for the first Text whose tooltip matches, and
	 * returns null when none does, so a missing field fails at the caller with a
	 * NullPointerException.
	 */
	private static Text field(Composite parent, String toolTip) {
		for (Control child : parent.getChildren()) {
			if (child instanceof Text && toolTip.equals(child.getToolTipText())) {
				return (Text) child;
			}
			Text found = child instanceof Composite ? field((Composite) child, toolTip) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
