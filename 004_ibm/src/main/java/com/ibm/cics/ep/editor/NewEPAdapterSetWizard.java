/*
 * Creates a new EP adapter set file through a wizard with one NewEPAdapterSetWizardPage. On
 * Finish, the page creates the file; for a file that is not linked, the contents are replaced with
 * an empty adapter set from CreateEPAdapterSets, marshalled as UTF-8. The file is then opened in
 * an editor, the perspective is updated and the file is revealed. The workbench calls
 * setInitializationData and init, which supply the configuration element, selection and workbench,
 * before pages are added and Finish is pressed.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.model.eventbinding.EPAdapterSet;
import com.ibm.cics.ep.model.eventbinding.MarshallException;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.ByteArrayInputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.internal.ide.DialogUtil;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

public class NewEPAdapterSetWizard extends Wizard implements INewWizard, IExecutableExtension {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5655-Y04 " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with Example Vendor."; //$NON-NLS-1$

	
	/**
	 * The main wizard page.
	 */
	private WizardNewFileCreationPage mainPage;

	/**
	 * The currently active workbench.
	 */
	private IWorkbench workbench;

	/**
	 * The current selection.
	 */
	private IStructuredSelection selection;

	private IConfigurationElement configurationElement;
	
	private static final Logger logger = Logger.getLogger(NewEPAdapterSetWizard.class.getPackage().getName());

	/**
	 * Constructor for NewEPAdapterSetWizard.
	 */
	public NewEPAdapterSetWizard() {
		// This title can be replaced later by the one setInitializationData sets when the wizard
		// comes from an extension.
		setWindowTitle(EditorMessages.getString("NewEPAdapterSetWizard.Configuration")); //$NON-NLS-1$
	}

	/**
	 * Adding the page to the wizard.
	 */
	public void addPages() {
		super.addPages();
		mainPage = new NewEPAdapterSetWizardPage("EPAdapterSet", selection); //$NON-NLS-1$
		mainPage.setTitle(this.getWindowTitle());
		mainPage.setDescription(EditorMessages.getString("NewEPAdapterSetWizard.Wizard.Description")); //$NON-NLS-1$
		addPage(mainPage);
	}

	/**
	 * This method is called when 'Finish' button is pressed in
	 * the wizard.
	 */
	public boolean performFinish() {
		
		IFile file = mainPage.createNewFile();
		// Returning false when the file could not be created keeps the wizard open.
		if (file == null)
			return false;
		
		// A linked file gets no generated content, so its existing contents stay as they are.
		final EPAdapterSet adapterset = file.isLinked() ? null : CreateEPAdapterSets.getEmptyEPAdapterSet();
		if(adapterset != null)
		{
			try { 
				ByteArrayInputStream byteArrayInputStream = adapterset.marshall();					
				file.setCharset("UTF-8", null); //$NON-NLS-1$
				file.setContents(byteArrayInputStream, false, false, null);
			} catch (CoreException coreException) {
				// Write failures are only logged, and the steps below still open and reveal the
				// file.
				logger.logp(Level.SEVERE, NewEPAdapterSetWizard.class.getName(), "performFinish", coreException.getLocalizedMessage(), coreException); //$NON-NLS-1$
			} catch (MarshallException marshallException)
			{
				logger.logp(Level.SEVERE, NewEPAdapterSetWizard.class.getName(), "performFinish", marshallException.getLocalizedMessage(), marshallException); //$NON-NLS-1$
			}
		
		}

		// workbench is set by init; with no active window or page no editor is opened, but Finish
		// still succeeds.
		IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
		try {
			if (workbenchWindow != null) {
				IWorkbenchPage page = workbenchWindow.getActivePage();
				if (page != null) {
					IDE.openEditor(page, file, true);
				}
			}
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, NewEPAdapterSetWizard.class.getName(), "performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			DialogUtil.openError(workbenchWindow.getShell(), "", e.getMessage(), e); //$NON-NLS-1$
		}

		// configurationElement comes from setInitializationData and lets the perspective switch as
		// declared for the wizard.
		BasicNewProjectResourceWizard.updatePerspective(configurationElement);
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		// Selects the new file in the views of the current active window.
		BasicNewProjectResourceWizard.selectAndReveal(file, window);
		
		return true;
	}

	/**
	 * We will accept the selection in the workbench to see if we can initialize
	 * from it.
	 * 
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		setNeedsProgressMonitor(true);
		this.selection = currentSelection;
		this.workbench = workbench;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement, java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement cfig, String propertyName, Object data) throws CoreException {
		// The workbench calls this when it creates the wizard from its extension, storing the
		// element for the perspective update in performFinish and setting the page title key as
		// the window title.
		setWindowTitle(EditorMessages.getString("NewEPAdapterSetWizardPage.Title")); //$NON-NLS-1$
        configurationElement = cfig;
	}
}
