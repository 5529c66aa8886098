/*
 * Eclipse new-project wizard with one page: addPages builds that page with localized text, and
 * finishing asks the page to create the queries project from the name the user entered.
 */
package com.ibm.cics.pa.ui.wizards;

import com.ibm.cics.pa.ui.Messages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class PAProject extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM "
		+ "5655-Y23 " + "(c) Copyright IBM Corp. "
		+ "2010, 2015 " + "All Rights Reserved. US "
		+ "Government Users Restricted Rights - "
		+ "Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Assigned only in addPages; performFinish uses it without a null check, so the wizard
	 * framework must add pages before finish can run.
	 */
	private PAProjectPage page;

	/**
	 * Adding the page to the wizard.
	 */
	public void addPages() {
		super.addPages();
		this.page = new PAProjectPage(Messages.getString("NewProject_title")); //$NON-NLS-1$
		page.setTitle(Messages.getString("NewProject_title")); //$NON-NLS-1$
		page.setDescription(Messages.getString("NewProject_title")); //$NON-NLS-1$
		addPage(page);
	}

	public PAProject() {
		super();
		setWindowTitle(Messages.getString("NewProject_newProject")); //$NON-NLS-1$
	}

	public boolean performFinish() {
		// A false result, from a failed project creation, tells JFace to keep the wizard open.
		return page.createExternalQueriesProject();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// Currently not required
	}
}
