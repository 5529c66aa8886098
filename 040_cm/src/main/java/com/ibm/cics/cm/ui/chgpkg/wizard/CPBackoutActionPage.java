/*
 * Lets the user pick a package scheme event to back out, in a wizard page. setInput fills a
 * filter-text-driven list from the wizard's change package and migration scheme, keeping only
 * events matched against backoutCommands. setVisible refills the list whenever the wizard's scheme
 * name differs from the one last loaded. A chosen event reaches the wizard through
 * setBackoutEvent, either on a default selection in the list or when getNextPage is called.
 */
package com.ibm.cics.cm.ui.chgpkg.wizard;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.MigrationScheme;
import com.ibm.cics.cm.model.PackageScheme;
import com.ibm.cics.cm.model.PackageSchemeEvent;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.wizards.ChangePackageWizardPage;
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
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredList;

/**
 * The CPBackoutActionPage is the implementation of the choose.backout wizard page.
 * It is used during a backout transition.
 */
public class CPBackoutActionPage extends ChangePackageWizardPage {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. "+ //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication "+ //$NON-NLS-1$
			"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	private Composite base;
	private FilteredList list;
	private Text text;
	/**
	 * Scheme the list was last filled for; null until setInput runs with a scheme, which makes
	 * setVisible refill the list.
	 */
	private MigrationScheme lastScheme=null;
	/** Set of allowed backout commands */
	private Set<String> backoutCommands = new HashSet<String>();
	
	public CPBackoutActionPage(ChangePackageCommand changePackageCommand) {
		super("choose.backout", changePackageCommand); //$NON-NLS-1$
		setMessage(Messages.getString("ChangePackageActionWizard.choose.backout")); //$NON-NLS-1$
		// Only events whose command is in this set, here MIGRATE or BACKOUT, are offered by
		// setInput.
		backoutCommands.add("MIGRATE"); //$NON-NLS-1$
		backoutCommands.add("BACKOUT"); //$NON-NLS-1$
	}
	@Override
	public void createControl(Composite parent) {
		base = new Composite(parent, SWT.NONE);
		base.setLayout(new GridLayout(2, false));

		Label filterLabel = new Label(base, SWT.NONE);
		filterLabel.setText(Messages.getString("ChangePackageActionWizard.filter")); //$NON-NLS-1$
		filterLabel.setLayoutData(new GridData());
		text = createFilterText(base);
		PackageSchemeEventLabelProvider labelProvider = new PackageSchemeEventLabelProvider();
		list = createFilteredList(base, labelProvider);
		list.setComparator(new Comparator<String>() {
			@Override
			public int compare(String object1, String object2) {
				// Order reverse alphabetical. eg. READY, MIGRATE, BACKOUT
				return object2.compareTo(object1);
			}
		});
		// widgetDefaultSelected fires on double-click or Enter; the event is passed on only when
		// exactly one item is selected.
		list.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				Object[] selection = list.getSelection();
				if (selection.length == 1) {
					setBackoutEvent((PackageSchemeEvent) selection[0]);
				}
			}
		});
		linkTextToFilteredList(text, list);
		// Must run after the list exists, because setInput writes its elements.
		setInput();
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextID());
		base.layout();
		setControl(base);
	}
	private void setInput() {
		ChangePackage changePackage = getCPWizard().getChangePackage();
		lastScheme = getCPWizard().getMigrationScheme();
		// Without a change package or scheme the list keeps its current elements.
		if (changePackage != null && lastScheme!=null) {
			IFilteredCollection<PackageScheme> packageSchemes = changePackage.getPackageSchemes(lastScheme);
			// The list is filled only when the package has exactly one package scheme for the
			// scheme; otherwise it is emptied.
			if (packageSchemes.size() == 1) {
				PackageScheme packageScheme = packageSchemes.getResults().get(0);
				List<PackageSchemeEvent> events = packageScheme.getEvents();
				// Events are narrowed by command before being shown, so non-backout events never
				// appear in the list.
				events = PackageSchemeEvent.filterEventsByCommand(events, backoutCommands);
				Object[] eventArray = events.toArray();
				list.setElements(eventArray);
			} else {
				list.setElements(new Object[0]);
			}
		}
	}

	/**
	 * Invoked when the visibility of this page changes
	 */
	@Override
	public void setVisible(boolean visible) {
		// check if migration scheme changed. In this case, reset set of elements available
		MigrationScheme currentScheme = getCPWizard().getMigrationScheme();
		// Schemes are compared by name, so a different object with the same name does not reset
		// the list or the user's selection.
		if(lastScheme==null || !(lastScheme.getName().equals(currentScheme.getName()))) {
			setInput();
		}
		    
		// The refill happens before the page is shown, so it never appears with events from a
		// previous scheme.
		super.setVisible(visible);
	}

	@Override
	public IWizardPage getNextPage() {
		// Records the selection even without a double-click; with zero or several items selected,
		// whatever event was set earlier stays in the wizard.
		Object[] selection = list.getSelection();
		if (selection.length == 1) {
			setBackoutEvent((PackageSchemeEvent) selection[0]);
		}
		return super.getNextPage();
	}
	/**
	 * Only place this page hands the chosen event to the wizard.
	 */
	protected void setBackoutEvent(PackageSchemeEvent packageSchemeEvent) {
		getCPWizard().setBackoutEvent(packageSchemeEvent);
	}
}
