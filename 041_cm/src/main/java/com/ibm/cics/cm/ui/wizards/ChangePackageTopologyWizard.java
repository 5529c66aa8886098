package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.definitions.CICSRegionGroupDefinition;
import com.ibm.cics.cm.model.definitions.ResourceDefinition;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * A wizard to retrieve resources for a team topology.
 */
public class ChangePackageTopologyWizard extends Wizard implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2014, 2015 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	protected static final String LOADING_PAGE_NAME = "page.loading";
	protected static final String SELECT_PAGE_NAME = "page.select";
	protected static final String ADD_PAGE_NAME = "page.add";

	private CPTopologyLoadingMembersPage loading;
	private CPTopologySelectMembersPage select;

	private List<CICSRegionGroupDefinition> systemGroups;
	private ArrayList<CPSMNoGroupDefinitionTreeItem> treeItems;
	private ChangePackage targetPackage;
	private CPTopologyConfirmMembersPage confirm;
	private ArrayList<ResourceDefinition> returnDefs;

	/**
	 * Constructor (pass in any already-known attributes)
	 * @param cSysGrp the region groups whose members are to be loaded
	 * @param targetPackage the ChangePackage to which resources are to be added
	 */
	public ChangePackageTopologyWizard(List<CICSRegionGroupDefinition> cSysGrp, ChangePackage targetPackage) {
		this.setNeedsProgressMonitor(true);
		this.setDefaultPageImageDescriptor(UIActivator.IMGD_CPWIZ);
		this.setWindowTitle(Messages.getString("PackageTopologyWizard.wizard.title")); //$NON-NLS-1$ 

		this.systemGroups = cSysGrp;
		this.targetPackage = targetPackage;
	
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#getStartingPage()
	 * 
	 * The wizard always starts on the loading page.
	 */
	@Override
	public IWizardPage getStartingPage() {
		// Always starts on loading, which is null until addPages runs.
		return loading;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#addPages()
	 */
	@Override
	public void addPages() {
		loading = new CPTopologyLoadingMembersPage(this);
		addPage(loading);

		select = new CPTopologySelectMembersPage(this);
		addPage(select);

		confirm = new CPTopologyConfirmMembersPage(this);
		addPage(confirm);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#canFinish()
	 */
	@Override
	public boolean canFinish() {
		// Finish is offered only while the confirm page is showing, so the loading and select
		// pages cannot finish.
		if (getContainer().getCurrentPage() == confirm) {
			return true;
		}

		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#performFinish()
	 */
	@Override
	public boolean performFinish() {

		// returnDefs stays null if the wizard is cancelled or has no confirm page; callers of
		// getDefinitions must allow for null.
		if (confirm != null)
			returnDefs = confirm.getDefinitions();

		return true;
	}

	/**
	 * Retrieve the members of the region groups in a background thread,
	 * then show the select page
	 */
	protected void retrieveMembers() {

		Listener callback = new Listener() {

			@Override
			public void handleEvent(Event event) {
				// The callback fires on the background thread, so the page switch is posted to the
				// UI thread. The container may be gone by then if the wizard was closed during
				// loading.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if ((getContainer() != null) && (select != null)) {
							getContainer().showPage(select);
						}
					}
				});
			}

		};
		
		
        Thread runnable = new Thread() {
        	
			@Override
			public void run() {
				
				// treeItems is replaced on the worker thread with no synchronization; getTreeItems
				// may see null or a partly filled list until the callback runs.
				treeItems = new ArrayList<CPSMNoGroupDefinitionTreeItem>();
	        	
				for (CICSRegionGroupDefinition systemGroup : systemGroups) {
					CPSMNoGroupDefinitionTreeItem item = new CPSMNoGroupDefinitionTreeItem(systemGroup, CPSMNoGroupDefinitionTreeItem.SelectedState.DEFINITION, null);
					treeItems.add(item);
					// The return value is discarded; the call is made only to load the children
					// here, off the UI thread.
					item.getChildren(); // load the child items
				}

				if (callback != null) {
					callback.handleEvent(new Event());
				}

			}

		};
		
		runnable.start();
	}

	/**
	 * Return the tree items built for the region groups
	 */
	protected ArrayList<CPSMNoGroupDefinitionTreeItem> getTreeItems() {
		return treeItems;
	}

	/**
	 * Return the region groups passed in to the wizard
	 */
	protected List<CICSRegionGroupDefinition> getRegionGroups() {
		return systemGroups;
	}

	/**
	 * Return the definitions to be added to the change package
	 */
	public ArrayList<ResourceDefinition> getDefinitions() {
		return returnDefs;
	}

	/**
	 * Return the change package that is to have the -to-be-selected members added to it
	 */
	public ChangePackage getTargetPackage() {
		return targetPackage;
	}

	/**
	 * Replace the list of tree items
	 */
	public void setTreeItems(ArrayList<CPSMNoGroupDefinitionTreeItem> treeItems) {
		this.treeItems = treeItems;
	}
}
