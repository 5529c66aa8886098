/*
 * Wizard page that lets the user pick one migration scheme from a filterable list of the schemes
 * held by the current configuration manager, and records the choice on the change-package wizard.
 * The list is filled once when the control is built, and the entry whose name matches the scheme
 * the wizard already holds is preselected, so coming back to the page keeps the earlier choice.
 * The choice is stored on a default selection in the list (double-click or Enter) and again
 * whenever the wizard asks for the next page. That next page is the backout page for a backout
 * command and the confirmation page otherwise.
 */
package com.ibm.cics.cm.ui.chgpkg.wizard;

import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.wizards.ChangePackageWizardPage;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;
import com.ibm.cics.cm.ui.chgpkg.MigrationSchemeLabelProvider;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredList;

public class CPSchemeActionPage extends ChangePackageWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Create the page.
	 * 
	 */
	public CPSchemeActionPage(ChangePackageCommand changePackageCommand) {
		super("choose.scheme", changePackageCommand); //$NON-NLS-1$
		// Prompt shown in the wizard's message area while this page is current.
		setMessage(Messages.getString("ChangePackageActionWizard.choose.scheme")); //$NON-NLS-1$
	}

	private Composite base;
	private FilteredList list;
	private Text text;
	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		// Create the composite widget
		base = new Composite(parent, SWT.NONE);
		// Two columns, so the filter label and its text field share the first row.
		base.setLayout(new GridLayout(2, false));

		Label filterLabel = new Label(base, SWT.NONE);
		filterLabel.setText(Messages.getString("ChangePackageActionWizard.filter")); //$NON-NLS-1$
		filterLabel.setLayoutData(new GridData());

		text = createFilterText(base);
		
		MigrationSchemeLabelProvider labelProvider = new MigrationSchemeLabelProvider();
		// List entries show each scheme's description as well as its name.
		labelProvider.setIncludeDescription(true);
		list = createFilteredList(base, labelProvider);
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				Object[] selection = list.getSelection();
				// Only a single selected entry is stored; an empty or multiple selection leaves
				// the wizard's current scheme unchanged.
				if (selection.length == 1) {
					setMigrationScheme((MigrationScheme) selection[0]);
				} 
			}
		});
		
		linkTextToFilteredList(text, list);
		// The schemes are read once here, so the list reflects the configuration manager's state
		// at the time the page is built.
		Object[] schemeArray = ConfigurationManager.getCurrent().getMigrationSchemes().getResults().toArray();
		list.setElements(schemeArray);
		MigrationScheme selectedScheme = getCPWizard().getMigrationScheme();
		if (selectedScheme != null) {
			int selectedIndex = -1;

			// Matching is by name rather than by object identity, so a scheme object held from an
			// earlier load still matches. The loop does not stop early, so if several schemes
			// share a name the last one is selected.
			for (int i = 0; i < schemeArray.length; i++) {
				if (((MigrationScheme) schemeArray[i]).getName().equals(selectedScheme.getName())) {
					selectedIndex = i;
				}
			}
			if (selectedIndex > -1 && selectedIndex < schemeArray.length) {
				list.setSelection(new int[] { selectedIndex });
			}
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		setControl(base);
	}
	
	/**
	 * @see org.eclipse.jface.wizard.IWizardPage#getNextPage()
	 */
	public IWizardPage getNextPage() {
		// JFace also calls getNextPage from the default canFlipToNextPage when buttons are
		// refreshed, so the current single selection is stored then too, not only when Next is
		// pressed.
		Object[] selection = list.getSelection();
		if (selection.length == 1) {
			setMigrationScheme((MigrationScheme)selection[0]);
		} 
		ChangePackageCommand command = getCPWizard().getPackageCommand();
		// A null command falls through to the confirmation page.
		if (command != null && command.equals(ChangePackageCommand.BACKOUT)) {
			return getCPWizard().backoutPage;
		} else {
			return getCPWizard().confirmPage;
		}
	}
	/**
	 * Set the migration scheme for the wizard
	 * @param ms
	 */
	private void setMigrationScheme(MigrationScheme ms) {
		getCPWizard().setMigrationScheme(ms);
	}
	
}
