/*
 * An abstract wizard page for creating a new project, with a fixed setup order. createControl
 * builds the base controls, then the subclass's contents, then initial values, then listeners, and
 * then a data-binding support object. Page completion is set only through that support object,
 * which combines binding status with the base page's validation. Fields derived from the name are
 * refreshed on each validation until a watched field is edited while selfModification is false.
 */
package com.ibm.cics.management.ui.wizard;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.databinding.dialog.DialogPageSupport;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;

public abstract class AbstractManagementSpecPage extends WizardNewProjectCreationPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * While true, modify events that reach the shared listener leave updateName unchanged.
	 */
	protected boolean selfModification;
	/**
	 * Starts true; once it becomes false, validatePage no longer calls updateNameRelativeFields.
	 */
	protected boolean updateName = true;
	protected DataBindingContext ctx;
	private AbstractManagementSpecPageSupport pageSupport;

	public AbstractManagementSpecPage(String pageName) {
		super(pageName);
	}

	/**
	 * Creates the dialog page
	 */
	public void createControl(Composite parent) {
		
		super.createControl(parent);
		
		Composite control = (Composite) getControl();
		
		// The context exists before createContents runs, so subclasses can bind to it; pageSupport
		// is created only after bindings and listeners are in place.
		ctx = new DataBindingContext();

		createContents(control);
		initialize();
		attachListeners();

		pageSupport = AbstractManagementSpecPageSupport.create(this, ctx);

		Dialog.applyDialogFont(control);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(control, getHelpId());
	}


	protected abstract void initialize();

	protected abstract void createContents(Composite control);
	
	protected abstract String getHelpId();
	
	protected abstract void attachListeners(final ModifyListener listener);
	
	protected abstract void updateNameRelativeFields();
	
	protected void createCommonInput(Composite comp){ 
	}
	
	public void setPageComplete(boolean complete) {
		// ignore page complete from super; completion is set through setSuperPageComplete
	}

	public void setSuperPageComplete(boolean complete) {
		super.setPageComplete(complete);
	}

	/**
	 * Lets the support class run the base project-page checks without going through the override
	 * below, which would call handleStatusChanged again.
	 */
	protected boolean superValidatePage() {
		return super.validatePage();
	}

	protected boolean validatePage() {
		try {
			// If the base checks fail, the name fields are not updated, but the finally block
			// still refreshes the status.
			boolean superValid = super.validatePage();
			if (!superValid) {
				return superValid;
			}
			if (updateName) {
				updateNameRelativeFields();
			}
		} finally {
			// validatePage can run before createControl assigns pageSupport, so it may still be
			// null here.
			if (pageSupport != null) {
				pageSupport.handleStatusChanged();
			}
		}

		return true;
	}

	private void attachListeners() {
		attachListeners(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (!selfModification) {
					updateName = false;
				}
			}
		});
	}

	/**
	 * Returns true for a null message; otherwise it shows the message as the page error and
	 * returns false.
	 */
	protected boolean setValidationMessage(String validationMessage) {
		if (validationMessage == null) {
			return true;
		} else {
			setPageComplete(false);
			setErrorMessage(validationMessage);
			return false;
		}
	}

	private static class AbstractManagementSpecPageSupport extends DialogPageSupport {

		private AbstractManagementSpecPageSupport(AbstractManagementSpecPage wizardPage, DataBindingContext dbc) {
			super(wizardPage, dbc);
		}

		public static AbstractManagementSpecPageSupport create(AbstractManagementSpecPage wizardPage, DataBindingContext dbc) {
			return new AbstractManagementSpecPageSupport(wizardPage, dbc);
		}

		/**
		 * Runs the super implementation, then recomputes page completion and
		 * sets it through the page's setSuperPageComplete, since the page
		 * ignores ordinary setPageComplete calls.
		 */
		protected void handleStatusChanged() {
			super.handleStatusChanged();

			boolean pageComplete = true;
			// A stale status means binding results are pending, so the page is held incomplete.
			if (currentStatusStale) {
				pageComplete = false;
			} else if (currentStatus != null) {
				// A status of error or cancel severity blocks completion, while warning, info or
				// OK allow it.
				pageComplete = !currentStatus.matches(IStatus.ERROR | IStatus.CANCEL);
			}
			if (pageComplete) {
				// we only need to run the super's validation if we otherwise
				// have no errors
				pageComplete = ((AbstractManagementSpecPage) getDialogPage()).superValidatePage();
			}
			((AbstractManagementSpecPage) getDialogPage()).setSuperPageComplete(pageComplete);
		}

	}
}
