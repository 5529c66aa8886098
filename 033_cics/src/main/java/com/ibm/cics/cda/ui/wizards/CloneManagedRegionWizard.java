/*
 * A wizard for cloning a managed CICS region. init takes the selected ManagedCICSRegion and wraps
 * it in a CloneManagedRegionBuilder. Both the clone details page and the move region page get that
 * same builder. Because those pages are built from the cloner field, init must run before the
 * pages are requested.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.damodel.ManagedCICSRegion;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;

/**
 * This wizard is used to perform basic cloning of an existing managed region.
 * 
 */
public class CloneManagedRegionWizard extends AbstractCloneRegionWizard {
	/** @noinspection UnusedDeclaration,StaticVariableOnlyAssignedInitialize*/ 
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private CloneManagedRegionBuilder cloner; 
	
	public CloneManagedRegionWizard() {
		super(true);
	}

	@Override
	protected CloneBuilder getCloneBuilder() {
		return cloner;
	}

	@Override
	protected CloneRegionWizardPage getCloneRegionWizardPage() {
		return new CloneManagedRegionWizardPage(cloner);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		Object firstElement = selection.getFirstElement();
		ManagedCICSRegion cicsSubSystem = null;
		if (firstElement instanceof ManagedCICSRegion) {
			cicsSubSystem = (ManagedCICSRegion) firstElement;
		} 
		// A new builder is created on each init, so all pages added afterwards share this one
		// instance.
		cloner = new CloneManagedRegionBuilder(cicsSubSystem);
	}

	@Override
	protected void addMoveRegionPage() {
		CloneManagedRegionMoveRegionPage lparCICSplexPage = new CloneManagedRegionMoveRegionPage(cloner);
			// The wizard is attached to the page before it is added.
			lparCICSplexPage.setWizard(this);
			addPage(lparCICSplexPage);
	}
}
