package com.ibm.cics.core.ui.editors.wizards;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.cm.comm.CMConnectionRecord;
import com.ibm.cics.cm.model.ReleaseOverrides;
import com.ibm.cics.core.model.TransactionDefinitionType;
import com.ibm.cics.core.model.internal.TransactionDefinition;
import com.ibm.cics.core.ui.CICSTypePropertySource;
import com.ibm.cics.sm.comm.Context;
import com.ibm.cics.testing.BareWorkbench;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The transaction definition page of New... on a definition whose data lacks a remote system. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class CreateTransactionDefinitionWizardTest {

	@AfterEach
	void stop() throws Exception {
		BareWorkbench.stop();
	}

	@Test
	void newOnADefinitionWithoutRemoteSystem() throws Exception {
		Shell shell = new Shell(BareWorkbench.start());
		// PAY1 as the configuration server answers it: a program, no remote system
		Map<String, String> fields = new HashMap<>(Map.of("NAME", "PAY1", "TYPE", "TRANDEF", "PROGRAM", "PAYPGM1", "DESCRIPTION", "Payroll run"));
		// The fields have no remote system key at all, so the page sees it absent rather than
		// blank. The HashMap copy makes the map changeable, since Map.of rejects any put.
		TransactionDefinition pay1 = new TransactionDefinition(null, new Context("PRODCSD"),
				new CMConnectionRecord(fields, ReleaseOverrides.getOverrides("TRANDEF"), new Context("PRODCSD")));
		// the page as CreateDefinitionWizard.addPages sets it up (setType's banner image needs the
		// core UI bundle), in a wizard dialog
		CreateTransactionDefinitionWizardMainPage page = new CreateTransactionDefinitionWizardMainPage("New");
		page.cicsType = TransactionDefinitionType.getInstance();
		page.propertySource = new CICSTypePropertySource(page.cicsType);
		page.setContext(new Context("PRODCSD"));
		page.setSelectedObject(pay1);
		page.setPrefilled(true);
		// create() builds the page's controls without opening the dialog; the fields are read
		// straight after.
		new WizardDialog(shell, new Wizard() {
			public void addPages() {
				addPage(page);
			}

			public boolean performFinish() {
				return false;
			}
		}).create();
		assertEquals("PAYPGM1", page.firstProgramText.getText());
		// A missing remote system shows as an empty field, not null text or a failure.
		assertEquals("", page.remoteSystemText.getText());
		shell.dispose();
	}
}
