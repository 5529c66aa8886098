/*
 * The contract the threadsafe report presenter uses to drive its wizard: attach a presenter, open
 * the wizard, and reach its two pages, its current page and its dialog.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.wizard.IWizardPage;

/**
 * View for the Threadsafe report creation wizard
 */
public interface CreateThreadsafeReportView {
	
	void setPresenter(CreateThreadsafeReportPresenter presenter);
	
	void show();
	
	CreateThreadsafeReportParametersPage getParametersPage();
	CreateThreadsafeReportLocationPage getLocationPage();
	
	CreateThreadsafeReportPresenter getPresenter();

	IWizardPage getCurrentPage();

	CreateThreadsafeReportWizardDialog getWizardDialog();
	
}
