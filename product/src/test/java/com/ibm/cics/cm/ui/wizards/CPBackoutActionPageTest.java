/*
 * Runs the back out page of the change package wizard against a local configuration server that
 * holds one package and two schemes over the same pair of configurations. The package is readied
 * and migrated with one scheme, so the page's event list has entries. Switching the wizard to the
 * other scheme and showing the page again must leave the list empty. The connection is registered
 * on the current ConfigurationManager, which is shared state, so the finally block clears it and
 * stops the server.
 */
package com.ibm.cics.cm.ui.wizards;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.runtime.CMConnection;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;
import com.ibm.cics.core.comm.ConnectionConfiguration;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredList;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

import stubs.cm.ConfigurationServer;

/** The back out page of the change package action wizard, against the stand-in configuration server. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class CPBackoutActionPageTest {

	@Test
	void aSchemeThePackageWasNotMigratedWithOffersNoEventOfTheSchemeBefore() throws Exception {
		// Port 0 is passed here, and the port actually used is taken from start() when the
		// connection is configured.
		ConfigurationServer server = new ConfigurationServer(0);
		server.addUser("ADMIN", "secret");
		server.addObject("CHGPKG", "CP1", "CPID", "CP1");
		// Both schemes name the same source and target configurations, so they differ only in name
		// and in which one the package is migrated with.
		server.addObject("SCHEME", "HOTFIX", "S_CCONFIG0", "TESTCSD", "T_CCONFIG0", "PRODCSD");
		server.addObject("SCHEME", "PROMOTE", "S_CCONFIG0", "TESTCSD", "T_CCONFIG0", "PRODCSD");
		server.addConfiguration("PRODCSD", "Production", "CICS.PROD.DFHCSD");
		server.addConfiguration("TESTCSD", "Test", "CICS.TEST.DFHCSD");
		CMConnection connection = new CMConnection();
		connection.setConfiguration(new ConnectionConfiguration("cm", "localhost", server.start(), "ADMIN", "secret", false));
		connection.connect();
		ConfigurationManager manager = ConfigurationManager.getCurrent();
		manager.setConnection(connection);
		Shell shell = new Shell(Display.getDefault());
		try {
			// The server holds one package, so the first result is CP1.
			ChangePackage cp = manager.getChangePackages().getResults().get(0);
			MigrationScheme promote = manager.getMigrationScheme("PROMOTE");
			// The package is readied and then migrated with PROMOTE, in that order, so PROMOTE has
			// events for the page to offer.
			cp.readyPackage(promote);
			cp.migratePackage(promote);
			ChangePackageActionWizard wizard = new ChangePackageActionWizard(ChangePackageCommand.BACKOUT, cp, promote);
			CPBackoutActionPage page = new CPBackoutActionPage(ChangePackageCommand.BACKOUT);
			page.setWizard(wizard);
			page.createControl(shell);
			// The event list is taken as the page control's third child, so the page layout must
			// keep that position.
			FilteredList events = (FilteredList) ((Composite) page.getControl()).getChildren()[2];
			assertFalse(events.isEmpty());

			wizard.setMigrationScheme(manager.getMigrationScheme("HOTFIX"));
			// Making the page visible is what makes it reread its events for the scheme now set on
			// the wizard.
			page.setVisible(true);
			assertTrue(events.isEmpty());
		} finally {
			shell.dispose();
			// Clearing the shared manager's connection keeps later tests from seeing this server,
			// which is stopped next.
			manager.setConnection(null);
			server.stop();
		}
	}
}
