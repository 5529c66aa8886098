/*
 * Runs a data purge for one program as a two-page wizard: table selection first, then the process
 * page. The constructor fills a PurgeDataCollector with the program and its regions, then builds
 * the pages and gives the collector to the selection page. On Next, getNextPage takes the
 * collector back from the selection page and gives it to the process page. Finish is enabled only
 * on the process page, where performFinish runs PurgeRunnable in a progress dialog if rows are
 * reported.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.ia.model.Program;
import com.ibm.cics.ia.model.PurgeDataCollector;
import com.ibm.cics.ia.model.PurgeRunnable;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.actions.Messages;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;

public class PurgeWizard extends Wizard {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-YB1 " + "(c) Copyright Example Corp. 2009, 2015 All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " + "with Example Corp.";
	private static final Logger logger = Logger.getLogger(PurgeWizard.class.getPackage().getName());
	private PurgeTablesSelectionPage tablesSelectionPage;


	private PurgeProcessPage processPage;
	/**
	 * Created in the constructor, then reassigned in getNextPage to whatever the selection page's
	 * getData returns.
	 */
	private PurgeDataCollector data;


	/**
	 * * This method is called when 'Finish' button is pressed in the wizard. * If there are rows to purge, the purge is run in a progress monitor dialog. *
	 */
	@Override
	public boolean performFinish() {
		final String methodName = "performFinish";
		Debug.enter(logger, PurgeWizard.class.getName(), methodName, "Thread ID: " + Thread.currentThread().getId());
		// With zero rows, no purge runs, but the method still returns true and the wizard closes.
		if (processPage.getData().getRowsCount() != 0) {

			try {
				ProgressMonitorDialog monitor = new ProgressMonitorDialog(null);
				// The arguments fork the runnable off the UI thread and allow cancelling. A
				// failure arrives wrapped in InvocationTargetException, and a cancel arrives as
				// InterruptedException.
				monitor.run(true, true, new PurgeRunnable(data));

			}
			catch (InvocationTargetException e) {
				Debug.error(logger, PurgeWizard.class.getName(), methodName, e);
				MessageDialog.openError(null, "Error", e.getMessage());
			}
			catch (InterruptedException e) {
				Debug.event(logger, Level.FINE, PurgeWizard.class.getName(), methodName, new String[] { "Thread ID: " + Thread.currentThread().getId(), e.getMessage() });
				MessageDialog.openInformation(null, "Cancelled", e.getMessage());
			}
		}
		Debug.exit(logger, PurgeWizard.class.getName(), methodName);
		// Errors and cancels are only reported to the user; the wizard closes in every case.
		return true;
	}

	/**
	 * @return true if the current page is the process page
	 */
	@Override
	public boolean canFinish() {
		// Identity check against the wizard container's current page.
		if (this.getContainer().getCurrentPage() == processPage) {
			return true;
		}

		return false;
	}

	/**
	 * Constructor
	 * 
	 * @param program
	 *            The program.
	 * @param region
	 *            the region that this program runs in, or null if all regions.
	 */
	public PurgeWizard(Program program, Region region) {
		final String methodName = "PurgeWizard()";
		Debug.enter(logger, PurgeWizard.class.getName(), methodName, new String[] { "Thread ID: " + Thread.currentThread().getId(), "program: " + (program == null ? program : program.getName()), "region: " + (region == null ? region : region.getName()) });

		setWindowTitle(Messages.getString("PurgeWizard.title"));
		data = new PurgeDataCollector();
		data.setProgram(program);
		if (region == null) {
			// With no region given, the purge covers every region of the program, so program must
			// not be null here.
			data.setRegions(program.getRegions());
		}
		else {
			data.setRegions(region);
		}

		// Pages are built before the wizard opens, so the selection page already has its collector
		// when the user interacts with it.
		addPages();
		Debug.exit(logger, PurgeWizard.class.getName(), methodName);
	}

	@Override
	public void addPages() {

		tablesSelectionPage = new PurgeTablesSelectionPage("Select tables", data.getProgram());
		processPage = new PurgeProcessPage("Purge process", data.getProgram());
		// The process page starts incomplete and does not become complete in this file.
		processPage.setPageComplete(false);

		addPage(tablesSelectionPage);
		addPage(processPage);

		tablesSelectionPage.setData(data);

	}

	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		page.getName();
		// Exact class match, so a subclass of the selection page would fall through to the default
		// page order.
		if (page.getClass() == PurgeTablesSelectionPage.class) {
			data = tablesSelectionPage.getData();

			// The process page receives the collector, including the table list, just before it is
			// shown.
			processPage.setData(data);
			return processPage;

		}
		return super.getNextPage(page);
	}
}
