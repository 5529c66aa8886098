/*
 * Runs a one-page wizard that creates a new adapter file through the page, fills it with a
 * marshalled adapter model, opens it in an editor and reveals it. Eclipse calls
 * setInitializationData when it creates the extension, which sets the sample flag and keeps the
 * configuration element. The workbench then calls init, which stores the workbench and selection,
 * and then addPages, which hands the selection and the flag to the page, so these calls must come
 * in that order. performFinish reads the page, the flag, the workbench and the configuration
 * element.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.model.eventbinding.EPAdapter;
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

public class NewEPAdapterWizard extends Wizard implements INewWizard,
		IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private WizardNewFileCreationPage mainPage;

	private IWorkbench workbench;

	private IStructuredSelection selection;

	private IConfigurationElement configurationElement;

	/**
	 * When true, performFinish writes the order sample adapter instead of an empty one; it stays
	 * false unless the generateSample attribute or setGeneratesample changes it.
	 */
	private boolean generatesample;

	private static final Logger logger = Logger.getLogger(NewEPAdapterWizard.class.getPackage().getName());

	public NewEPAdapterWizard() {
		setWindowTitle(EditorMessages.getString("NewEPAdapterWizard.Configuration")); //$NON-NLS-1$
	}

	@Override
	public void addPages() {

		super.addPages(); 

		// The flag is read here when the page is created, so a later setGeneratesample call
		// changes what is written but not the page's help topic.
		mainPage = new NewEPAdapterWizardPage("newFilePage1", selection, generatesample); //$NON-NLS-1$
		mainPage.setTitle(getWindowTitle());
		mainPage.setDescription(EditorMessages.getString("NewEPAdapterWizard.Wizard.Description")); //$NON-NLS-1$
		addPage(mainPage);
	}

	public void init(IWorkbench workbench, IStructuredSelection currentSelection) {
		setNeedsProgressMonitor(true);
		this.selection = currentSelection;
		this.workbench = workbench;
	}

	/*
	 * (non-Javadoc) Method declared on IWizard.
	 */
	public boolean performFinish() {

		IFile file = mainPage.createNewFile();

		if (file == null) {
			return false;
		}

		EPAdapter newBinding = null;

		// A linked file that is not a sample gets no content written, so whatever the link target
		// already holds is kept; a sample overwrites it even when the file is linked.
		if(generatesample) {
			newBinding = CreateEventBindings.getOrderSampleEPAdapter();
		} else if (!file.isLinked()) {
			newBinding = CreateEventBindings.getEmptyEPAdapter();
		}

		if(newBinding != null){
			// Failures in marshalling or writing are only logged; the method still opens the file
			// and returns true, so the wizard closes with the file left as the page created it.
			try {
				ByteArrayInputStream byteArrayInputStream = newBinding.marshall();
				file.setCharset("UTF-8", null); //$NON-NLS-1$
				// force is false, so the write fails with CoreException if the file is out of sync
				// with the file system; keepHistory false records no local history entry.
				file.setContents(byteArrayInputStream, false, false, null);
			} catch (CoreException e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(),
						"performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			} catch (MarshallException e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(),
						"performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			}
		}

		IWorkbenchWindow dw = workbench.getActiveWorkbenchWindow(); 
		try {
			if (dw != null) {  
				IWorkbenchPage page = dw.getActivePage(); 
				if (page != null) {
					IDE.openEditor(page, file, true); 
				}
			}
		} catch (PartInitException e) {
			logger.logp(Level.SEVERE, EventBindingEditor.class.getName(),
					"performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			DialogUtil.openError(dw.getShell(), "", e.getMessage(), e);    //$NON-NLS-1$
		}

		BasicNewProjectResourceWizard.updatePerspective(configurationElement); 
		BasicNewProjectResourceWizard.selectAndReveal(file, PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow());
		return true;
	}

	public void setInitializationData(IConfigurationElement aconfig,
			String propertyName, Object data) throws CoreException {
		setWindowTitle(EditorMessages.getString("NewEPAdapterWizardPage.Title")); //$NON-NLS-1$
		// Boolean.valueOf is true only for "true" in any case, so "TRUE" gives true and "yes"
		// gives false; a missing attribute leaves the flag as it was.
		String generateSample = aconfig.getAttribute("generateSample"); //$NON-NLS-1$
		if(generateSample != null){
			setGeneratesample(Boolean.valueOf(generateSample).booleanValue());
		}
		this.configurationElement = aconfig;
	}

	/**
	 * @param generatesample the generatesample to set
	 */
	public void setGeneratesample(boolean generatesample) {
		this.generatesample = generatesample;
	}

}
