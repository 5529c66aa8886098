/*
 * Wizard that clones an unmanaged CICS region. It gives the AbstractCloneRegionWizard base an
 * unmanaged-region builder, its main page, and a move-region page. init has to run before the page
 * methods, because every page is built around the builder it creates.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;

/**
 * A wizard that clones a CICS region.
 */
public class CloneUnmanagedRegionWizard extends AbstractCloneRegionWizard {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private CloneUnmanagedRegionBuilder cloner;

	public CloneUnmanagedRegionWizard ( )	{
		super(false);
	}

	protected CloneBuilder getCloneBuilder () {
		return cloner;
	}
	
	protected CloneRegionWizardPage getCloneRegionWizardPage() {
		return new CloneUnmanagedRegionWizardPage(cloner);
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		Object firstElement = selection.getFirstElement();
		UnmanagedCICSRegion cicsSubSystem = null;
		// When the first selected element is not an UnmanagedCICSRegion, the builder is created
		// with a null source.
		if (firstElement instanceof UnmanagedCICSRegion) {
			cicsSubSystem = (UnmanagedCICSRegion) firstElement;
		}
		this.cloner = new CloneUnmanagedRegionBuilder(cicsSubSystem);
	}
	
	protected void addMoveRegionPage() {		
		/* configure pages */
		CloneUnmanagedRegionMoveRegionPage lparRegionPage = new CloneUnmanagedRegionMoveRegionPage(cloner);
		// The wizard is set on the page before the page is added.
		lparRegionPage.setWizard(this);
		addPage(lparRegionPage);
	}
}
