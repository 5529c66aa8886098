/*
 * Wizard that hosts a single entry points page and passes finish and page-creation events to a
 * presenter. The page and the presenter must both be set before the dialog is shown: addPages adds
 * the stored page, while performFinish and show call the presenter. show opens a non-blocking
 * dialog, then tells the presenter that the page exists.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;

public class EntryPointsViewImpl  extends Wizard implements EntryPointsView{

	
	private static final Logger logger = Logger.getLogger(EntryPointsViewImpl.class.getPackage().getName());
	/**
	 * Ia wizard dialog
	 */
	private WizardDialog wizardDialog;
	/**
	 * entry points page
	 */
	private EntryPointsPage updatePage;
	/**
	 * Entry Points presenter to trigger certain methods
	 */
	private EntryPointsPresenter presenter;
	
	

	
	
	/** 
	 * Creates a new instance of the entry points wizard
	 * @param title
	 */
	public EntryPointsViewImpl(String title) {
		setWindowTitle(title);
	}
	
		
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.EntryPointsView#setEntryPointsPage(com.ibm.cics.ia.ui.EntryPointsPage)
	 */
	public void setEntryPointsPage(EntryPointsPage page) {
		this.updatePage = page;
	}



	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	public void addPages() {
		this.addPage(updatePage);
	}
	
	/* 
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	public boolean performFinish() {
		presenter.onFinish();
		// Returning true lets the wizard dialog close once the presenter has handled finish.
		return true;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.EntryPointsView#setPresenter(com.ibm.cics.ia.ui.EntryPointsPresenter)
	 */
	public void setPresenter(EntryPointsPresenter presenter) {
		this.presenter = presenter;
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.EntryPointsView#getPresenter()
	 */
	public EntryPointsPresenter getPresenter() {
		return presenter;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.EntryPointsView#show()
	 */
	public void show() {
		Debug.enter(logger, getClass().getName(), "show",
				"Thread ID: " + Thread.currentThread().getId());
		// Display.getCurrent() returns null when called off the SWT UI thread, so show must run on
		// that thread.
		wizardDialog = new WizardDialog(Display.getCurrent().getActiveShell(), this) {
			@Override
			protected void buttonPressed(int buttonId) {
				// Next first calls nextPressed on the current page and only then lets the default
				// page change run. The current page must be an AdvancedWizardPage, or the cast
				// throws.
				if (buttonId == IDialogConstants.NEXT_ID) {
					((AdvancedWizardPage) this.getCurrentPage()).nextPressed();
				}
				super.buttonPressed(buttonId);
			}
		};
		// With blocking turned off, open returns at once, so onUpdatePageCreation runs while the
		// dialog is already on screen.
		wizardDialog.setBlockOnOpen(false);
		wizardDialog.open();
		presenter.onUpdatePageCreation();
		Debug.exit(logger, this.getClass().getName(), "show");
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.ia.ui.EntryPointsView#getUpdatePage()
	 */
	public EntryPointsPage getUpdatePage() {
		return updatePage;
	}
	
}
