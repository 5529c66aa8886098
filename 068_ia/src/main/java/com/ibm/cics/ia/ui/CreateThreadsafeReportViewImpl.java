/*
 * Hosts the two-page threadsafe report wizard and hands every finish decision to a presenter. The
 * presenter must be set before the pages are built, because addPages passes it to each page's
 * constructor, and performFinish and canFinish call it directly. show opens a non-blocking dialog
 * over the active shell. The dialog and the current page are only available after show has run.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;

/**
 * Wizard for the creation of a new IA Threadsafe report.
 */
public class CreateThreadsafeReportViewImpl extends Wizard implements CreateThreadsafeReportView {

	private static final Logger logger = Logger.getLogger(CreateThreadsafeReportViewImpl.class.getPackage().getName());


	private CreateThreadsafeReportPresenter presenter;
	private CreateThreadsafeReportWizardDialog wizardDialog;

	private CreateThreadsafeReportParametersPage parametersPage;

	private CreateThreadsafeReportLocationPage locationPage;

	public CreateThreadsafeReportViewImpl(String title) {
		this.setWindowTitle(title);
		// Reserves a progress monitor area in the dialog, so work done on finish can report its
		// progress there.
		setNeedsProgressMonitor(true);
	}
	
	public void addPages() {
		addPage(parametersPage = new CreateThreadsafeReportParametersPage ("threadsafeReportParametersPage", presenter));
		addPage(locationPage = new CreateThreadsafeReportLocationPage ("threadsafeReportLocationPage", presenter));
	}

	@Override
	public boolean performFinish() {
		return presenter.onFinish();
	}

	@Override
	public void setPresenter(CreateThreadsafeReportPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void show() {	

		Debug.enter(logger, this.getClass().getName(), "show", 
				"Thread ID: " + Thread.currentThread().getId() );

		// Display.getCurrent() is non-null only on the UI thread, so show must be called from that
		// thread.
		wizardDialog = new CreateThreadsafeReportWizardDialog(Display.getCurrent ().getActiveShell(), this);
		// With blocking off, open returns at once, and show exits while the wizard is still on
		// screen.
		wizardDialog.setBlockOnOpen(false);

		wizardDialog.open();	
		Debug.exit(logger, this.getClass().getName(), "show");	
	}

	@Override
	public CreateThreadsafeReportParametersPage getParametersPage() {
		return parametersPage ;
	}

	@Override
	public CreateThreadsafeReportLocationPage getLocationPage() {
		return locationPage;
	}

	@Override
	public CreateThreadsafeReportPresenter getPresenter() {
		return presenter;
	}

	@Override
	public IWizardPage getCurrentPage() {
		return wizardDialog.getCurrentPage();
	}

	@Override
	public CreateThreadsafeReportWizardDialog getWizardDialog() {
		return wizardDialog;
	}

	@Override
	
	public boolean canFinish() {
		return presenter.canFinish();
	}

}
