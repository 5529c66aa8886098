/*
 * Implements a new-folder wizard whose init takes the starting directory from the workbench
 * selection: a selected folder itself, or a selected file's parent. addPages hands that directory
 * to its single NewHFSFolderPage, and performFinish delegates to that page. init must run before
 * addPages for the directory to reach the page.
 */
package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

/**
 * New folder wizard.
 */
public class NewHFSFolder extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. " + "5655EXP" + " (c) Copyright Example Corp. " + "2011, 2013" + " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private NewHFSFolderPage page;

	private HFSFolder selectedDirectory;

	/**
	 * Constructor for the wizard
	 */
	public NewHFSFolder() {
		super();
		setNeedsProgressMonitor(true);
		setWindowTitle(ZOSCoreUIMessages.FolderDialog_text);
	}

	/**
	 * Adding the page to the wizard.
	 */
	@Override
	public void addPages() {
		page = new NewHFSFolderPage();
		page.setInitialParentdirectory(selectedDirectory);
		addPage(page);
	}

	/**
	 * This method is called when 'Finish' button is pressed in the wizard and
	 * delegates to the page.
	 */
	public boolean performFinish() {
		return page.performFinish();
	}

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		if (selection instanceof StructuredSelection) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			// An empty structured selection clears the directory. Other element types leave it
			// unchanged, and a selection that is not a StructuredSelection is ignored.
			if (structuredSelection.size() > 0) {
				Object firstElement = structuredSelection.getFirstElement();
				if (firstElement instanceof HFSFolder) {
					selectedDirectory = (HFSFolder) firstElement;
				} else if (firstElement instanceof HFSFile) {
					selectedDirectory = ((HFSFile) firstElement).getParent();
				}
			} else {
				this.selectedDirectory = null;
			}
		}
	}
}
