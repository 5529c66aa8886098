package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

/**
 * The base of the pages of {@link ChangePackageActionWizard}: the page describes the command it runs
 * for, gives its help context, and makes the filter text and filtered list its choices are picked
 * from.
 */
public abstract class ChangePackageWizardPage extends WizardPage {

	protected ChangePackageWizardPage(String pageName, ChangePackageCommand changePackageCommand) {
		super(pageName);
		// A null command leaves the page without a description.
		if (changePackageCommand != null) {
			setDescription(changePackageCommand.getDescription());
		}
	}

	protected ChangePackageActionWizard getCPWizard() {
		// The page must be in a ChangePackageActionWizard, or the cast throws ClassCastException.
		return (ChangePackageActionWizard) getWizard();
	}

	/** The help of the change package actions; a page with help of its own overrides it. */
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_cp_actions"; //$NON-NLS-1$
	}

	protected Text createFilterText(Composite parent) {
		Text text = new Text(parent, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		return text;
	}

	protected FilteredList createFilteredList(Composite parent, ILabelProvider labelProvider) {
		// Case is ignored, equal labels are shown once, and an empty filter shows every element.
		FilteredList list = new FilteredList(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.SINGLE, labelProvider, true, false, true);
		// Spans two columns and takes the remaining space.
		list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		return list;
	}

	/** The list shows only the elements whose label matches the text (* and ? as wild cards). */
	protected void linkTextToFilteredList(final Text text, final FilteredList list) {
		// The list is refiltered on every change to the text.
		text.addModifyListener(e -> list.setFilter(text.getText()));
	}
}
