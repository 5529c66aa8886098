/*
 * Base wizard that creates one file inside a project; subclasses supply the contents through
 * getFileContentsAsStream and assign the two pages. init stores the workbench selection, and
 * getStartingPage uses it to open on the project selection page when the first selected container
 * lies in a project with the bundle nature. canFinish requires both pages to be complete. On
 * finish the creation page makes the file, the contents are written, the charset is set to UTF-8
 * and the file is revealed in the active window. setFileName and hasOverridenFileName together
 * keep a name proposed by the wizard from replacing one the user typed.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.bundle.ui.NewCICSBundlePartWizardPage;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.wizards.newresource.BasicNewResourceWizard;

public abstract class NewBundlePartWizard extends Wizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2012 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	/**
	 * Subclasses must assign both pages before the wizard is shown, because canFinish,
	 * getStartingPage and performFinish dereference them.
	 */
	protected NewCICSBundlePartWizardPage fileCreationPage;
	protected SelectProjectWizardPage projectSelectionPage;
	protected IStructuredSelection selection;
	protected final static Logger logger = Logger.getLogger(NewBundlePartWizard.class.getPackage().getName());
	
	/**
	 * The last name this wizard proposed, so that a different non-empty name on the page is
	 * recognised as a user edit.
	 */
	String lastSetFileName;

	@Override
	public boolean performFinish() {
		// The file is created before it is filled, so if writing the contents fails the empty file
		// still exists and is still revealed.
		IFile file = fileCreationPage.createNewFile();
		try {			
			// The two false arguments mean no forced write and no local history entry.
			file.setContents(getFileContentsAsStream(), false, false, null);
			file.setCharset("UTF-8", null); //$NON-NLS-1$
		} catch (CoreException e) {
			logger.logp(Level.WARNING, getClass().getName(), "performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			fileCreationPage.setErrorMessage("File Creation Failed "+e.getMessage()); //$NON-NLS-1$
		}
		
		BasicNewResourceWizard.selectAndReveal(file, PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		
		return true;
	}

	/**Returns the new File contents as an input stream
	 * 
	 * @return the File contents
	 */
	protected abstract InputStream getFileContentsAsStream();
	
	/**
	 * Proposes a name only while the user has not typed their own, returning the page's error
	 * message for that name, or null when the proposal was skipped. Example: after
	 * setFileName("a.xml") the user types "b.xml"; a later setFileName("c.xml") leaves "b.xml" in
	 * place and returns null.
	 */
	protected String setFileName(String aFileName) {
		if (!hasOverridenFileName()){
			fileCreationPage.setFileName(aFileName); 
			lastSetFileName = aFileName;
			return fileCreationPage.getErrorMessage();
		}
		return null;
	}
	
	public boolean canFinish() {
		if (fileCreationPage.isPageComplete() && projectSelectionPage.isPageComplete())
			return true;
		return false;
	}

	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		setNeedsProgressMonitor(true);
		selection = currentSelection;		
	}

	/**Returns true if the file name on the creation page has content and differs
	 * from the name last set by this wizard, i.e. the user has changed it manually.
	 */
	public boolean hasOverridenFileName(){
		// An empty name does not count as overridden, so clearing the field lets the wizard
		// propose names again.
		if (Utilities.hasContent(fileCreationPage.getFileName()) && !fileCreationPage.getFileName().equals(lastSetFileName)) {					
			return true;
		}
		return false;
	}


	public IWizardPage getStartingPage() {
		// Start at the project selection page when the selected container belongs to a CICS bundle project
		if (!selection.isEmpty() && selection instanceof StructuredSelection) {
			StructuredSelection structured = (StructuredSelection) selection;
			Object firstElement = structured.getFirstElement();
			if (firstElement instanceof IContainer) {
				IContainer fc = (IContainer)firstElement;
				try {
					IProjectNature nature = fc.getProject().getNature("com.ibm.cics.bundle.ui.bundlenature"); //$NON-NLS-1$
					if (nature != null) {
						return projectSelectionPage;
					}
				} catch (CoreException e) {
					// A failed nature lookup is only logged, and the wizard then opens on the file
					// creation page.
					logger.logp(Level.SEVERE, NewBundlePartWizard.class.getName(), "getStartingPage", "Unable to get project nature", e); //$NON-NLS-1$ //$NON-NLS-2$					
				}
			}	
		}
		// Reached for an empty selection, a first element that is not a container, or a container
		// outside a bundle project.
		return fileCreationPage;
	} 
}
