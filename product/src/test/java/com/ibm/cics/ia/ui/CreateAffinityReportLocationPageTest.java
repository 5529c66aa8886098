/*
 * Drives the location page's validate method directly, then reads back the error message and
 * whether the page is complete. The page comes from BareWorkbench.allocate and is given a wizard
 * with one region, an optional root folder and a text field holding the name. It runs only where a
 * display is available, since SWT widgets are created.
 */
package com.ibm.cics.ia.ui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.cics.ia.model.Region;
import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The affinity report wizard's location page: the report name typed for the chosen folder. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class CreateAffinityReportLocationPageTest {

	@Test
	void aNameAlreadyUsedInASubfolderOfTheProjectIsRefused() throws Exception {
		// the folder reports/affinity of the project holds IYK2Z1V1/PAYROLL.xml
		IContainer folder = (IContainer) Proxy.newProxyInstance(IContainer.class.getClassLoader(), new Class<?>[] { IContainer.class },
				(proxy, method, args) -> switch (method.getName()) {
					// Only the region-relative path IYK2Z1V1/PAYROLL.xml exists, and every
					// IContainer call other than these two returns null.
					case "exists" -> new Path("IYK2Z1V1/PAYROLL.xml").equals(args[0]);
					case "getProjectRelativePath" -> new Path("reports/affinity");
					default -> null;
				});
		Shell shell = new Shell(Display.getDefault());
		try {
			CreateAffinityReportLocationPage page = page(shell, folder, "PAYROLL");
			// Marking the page complete first shows that validate itself clears completeness when
			// the name is taken.
			page.setPageComplete(true);
			page.validate();
			assertNotNull(page.getErrorMessage());
			assertFalse(page.isPageComplete());
		} finally {
			shell.dispose();
		}
	}

	@Test
	void anIllegalCharacterAddedToAValidNameLeavesThePageIncomplete() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			CreateAffinityReportLocationPage page = page(shell, null, "PAYROLL");
			page.validate();
			// The first validate ran on a valid name and completeness is then set by hand, so the
			// second validate must reset it when it sees the asterisk.
			page.setPageComplete(true);
			((Text) field("nameText").get(page)).setText("PAY*ROLL");
			page.validate();
			assertNotNull(page.getErrorMessage());
			assertFalse(page.isPageComplete());
		} finally {
			shell.dispose();
		}
	}

	private static CreateAffinityReportLocationPage page(Shell shell, IContainer rootFolder, String name) throws Exception {
		CreateAffinityReportWizard wizard = new CreateAffinityReportWizard();
		wizard.setRegions(List.of(new Region("IYK2Z1V1")));
		wizard.setRootFolder(rootFolder);
		CreateAffinityReportLocationPage page = BareWorkbench.allocate(CreateAffinityReportLocationPage.class);
		// The page's wizard and nameText fields are set by reflection rather than through the
		// page's own controls.
		field("wizard").set(page, wizard);
		Text nameText = new Text(shell, SWT.NONE);
		nameText.setText(name);
		field("nameText").set(page, nameText);
		return page;
	}

	private static Field field(String name) throws Exception {
		// getDeclaredField finds the private fields, and setAccessible lets the tests read and
		// write them.
		Field field = CreateAffinityReportLocationPage.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
}
