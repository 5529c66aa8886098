/*
 * Creates the overview section on a managed form in a real SWT shell, inside the display's
 * data-binding realm, and collects every status data binding logs. The log is reset and the shell
 * disposed in a finally block, so a failing assertion leaves neither behind.
 */
package com.ibm.cics.bundle.internal.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.util.Policy;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/**
 * The bundle manifest editor's overview section binds the version parts before it reads the
 * manifest: this logs no error and shows 0.0.0.
 */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class OverviewSectionTest {

	@Test
	void versionBindsWithoutError() {
		// SWT needs a display, which the DISPLAY condition on the class requires to be set.
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		List<IStatus> logged = new ArrayList<>();
		Policy.setLog(logged::add);
		try {
			ManagedForm form = new ManagedForm(shell);
			// A FormPage whose managed form is the one built here, so the section receives that
			// form through the page.
			FormPage page = new FormPage("overview", "Overview") {
				@Override
				public IManagedForm getManagedForm() {
					return form;
				}
			};
			// Bindings the section creates use this realm as their default while the lambda runs.
			Realm.runWithDefault(DisplayRealm.getRealm(display), () -> {
				OverviewSection section = new OverviewSection(page, form.getForm().getBody(), true);
				assertEquals("0.0.0", section.verText.getText());
			});
			// An empty list means data binding logged no status.
			assertEquals(List.of(), logged);
		} finally {
			Policy.setLog(null);
			shell.dispose();
		}
	}
}
