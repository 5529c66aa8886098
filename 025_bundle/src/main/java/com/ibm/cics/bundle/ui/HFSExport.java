/*
 * Export wizard with no pages and an init that does nothing.
 */
package com.ibm.cics.bundle.ui;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class HFSExport extends Wizard implements IExportWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "+ //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2009, 2011 All Rights " +  //$NON-NLS-1$
	"Reserved. US Government Users Restricted Rights - Use, duplication or disclosure " +  //$NON-NLS-1$
	"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	@Override
	public boolean performFinish() {
		// JFace keeps the wizard open when performFinish returns false, so Finish never closes it.
		return false;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
	}

}
