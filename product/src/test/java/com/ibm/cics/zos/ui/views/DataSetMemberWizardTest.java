package com.ibm.cics.zos.ui.views;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.eclipse.swt.widgets.Display;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** Finish on the New Data Set Member wizard opened without a z/OS connection. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class DataSetMemberWizardTest {

	@Test
	void finishWithoutAPageCreatesNothing() {
		// Makes the SWT display on this thread before the wizard is built; hence the class runs
		// only where DISPLAY is set.
		Display.getDefault();
		// With no z/OS connection addPages adds no page, and a wizard without pages can finish.
		DataSetMemberWizard wizard = new DataSetMemberWizard();
		// Finish must report false, as nothing was created.
		assertFalse(wizard.performFinish());
	}
}
