package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.PackageScheme;
import com.ibm.cics.cm.model.PackageSchemeEvent;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageCommand;
import com.ibm.cics.cm.ui.chgpkg.PackageSchemeEventLabelProvider;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.FilteredList;

/**
 * The change package action wizard page for choosing the event to back out
 */
public class CPBackoutActionPage extends ChangePackageWizardPage {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/** The root of this page's widget tree */
	private Composite base;
	/** The list widget for the package scheme events */
	private FilteredList list;
	/** The text widget for accepting a filter for the list */
	private Text text;
	/** The last migration scheme that was used to load the list */
	private MigrationScheme lastScheme = null;
	
	/** This is our set of filter commands */
	private Set<String> backoutCommands = new HashSet<String>();
	
	/**
	 * Creates the action page
	 */
	public CPBackoutActionPage(ChangePackageCommand changePackageCommand) {
		super("choose.backout", changePackageCommand); //$NON-NLS-1$
		setMessage(Messages.getString("ChangePackageActionWizard.choose.backout")); //$NON-NLS-1$
					
		// Set up a filter which matches events of both the BACKOUT and MIGRATE commands
		backoutCommands.add("MIGRATE"); //$NON-NLS-1$
		backoutCommands.add("BACKOUT"); //$NON-NLS-1$
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		base = new Composite(parent, SWT.NONE);
		base.setLayout(new GridLayout(2, false));
		
		Label filterLabel = new Label(base, SWT.NONE);
		filterLabel.setText(Messages.getString("ChangePackageActionWizard.filter")); //$NON-NLS-1$
		filterLabel.setLayoutData(new GridData());
		
		text = createFilterText(base);
		
		PackageSchemeEventLabelProvider labelProvider = new PackageSchemeEventLabelProvider();
		list = createFilteredList(base, labelProvider);
		// The list is sorted in descending order of the label strings.
		list.setComparator(new Comparator<String>() {
			public int compare(String object1, String object2) {
				return object2.compareTo(object1);
			}
		});
		
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				Object[] selection = list.getSelection();
				// Double-click records the event only when exactly one item is selected.
				if (selection.length==1) {
					setBackoutEvent((PackageSchemeEvent) selection[0]);
				}
			}
		});
		
		linkTextToFilteredList(text, list);
		
		setInput();
		
		base.layout();
		
		setControl(base);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.cics.cm.ui.wizards.ChangePackageWizardPage#getHelpContextID()
	 */
	protected String getHelpContextID() {
		return "com.ibm.cics.cm.ui.wizard_cp_actions_backout"; //$NON-NLS-1$
	}
	
	/**
	 * Loads the events that can be backed out for the current migration scheme into the list,
	 * remembering the scheme used
	 */
	private void setInput() {
		ChangePackage changePackage = getCPWizard().getChangePackage();
		// The scheme is remembered even when nothing is loaded, so setVisible compares against it.
		lastScheme = getCPWizard().getMigrationScheme();
		if (changePackage!=null && lastScheme!=null) {
			IFilteredCollection<PackageScheme> packageSchemes = changePackage.getPackageSchemes(lastScheme);
			// Events are loaded only when exactly one package scheme matches. Otherwise, the list
			// is emptied.
			if(packageSchemes.size()==1) {
				PackageScheme packageScheme = packageSchemes.getResults().get(0);
				List<PackageSchemeEvent> events = packageScheme.getEvents();
				// Only MIGRATE and BACKOUT events are offered for backout.
				events = PackageSchemeEvent.filterEventsByCommand(events, backoutCommands);
				Object[] eventArray = events.toArray();
				list.setElements(eventArray);
			} else {
				list.setElements(new Object[0]);
			}
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#setVisible(boolean)
	 */
	public void setVisible(boolean visible) {
		// Only refresh if the scheme has changed since last set up
		MigrationScheme currentScheme = getCPWizard().getMigrationScheme();
		// The list is reloaded only when the scheme name differs. currentScheme must be non-null
		// once lastScheme is set.
		if (lastScheme==null || !lastScheme.getName().equals(currentScheme.getName())) {
			setInput();
		}	
		super.setVisible(visible);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.wizard.WizardPage#getNextPage()
	 */
	public IWizardPage getNextPage() {
		// Pressing Next also records a single selection, so a double-click is not required.
		Object[] selection = list.getSelection();
		if (selection.length==1) {
			setBackoutEvent((PackageSchemeEvent) selection[0]);
		}
		return super.getNextPage();
	}

	/**
	 * Sets the update in the wizard
	 * @param packageSchemeEvent the event that the user selected for their backout.
	 */
	protected void setBackoutEvent(
			PackageSchemeEvent packageSchemeEvent) {
		getCPWizard().setBackoutEvent(packageSchemeEvent);
	}
	
}
