/*
 * Runs a one-page wizard that creates a new event binding file, fills it with one of several
 * marshalled event binding models, opens it in an editor and reveals it. Which model is written
 * depends on seven flags read from the wizard's extension attributes in setInitializationData,
 * which Eclipse calls before init and addPages. addPages folds the six system-sample flags into
 * one example flag for the page, and performFinish picks a model from the flags in a fixed order.
 * A failure writing content or opening the editor is logged and does not stop the wizard from
 * finishing.
 */
package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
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

/**
 * Wizard for creating a new event binding. 
 */
public class NewEventBindingWizard extends Wizard implements INewWizard, IExecutableExtension {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private WizardNewFileCreationPage mainPage; 

	private IWorkbench workbench;

	private IStructuredSelection selection;

	private IConfigurationElement configurationElement;

	/**
	 * Application order sample flag; each of the six flags after it selects one system event
	 * sample. All default to false.
	 */
	private boolean generatesample;
	private boolean generateSampleSysOpen;
	private boolean generateSampleSysEnable;
	private boolean generateSampleSysTclass;
	private boolean generateSampleSysDb2;
	private boolean generateSampleSysAbend;
	private boolean generateSampleSysMaxtask;

	private static final Logger logger = Logger.getLogger(NewEventBindingWizard.class.getPackage().getName());

	public NewEventBindingWizard() {
		setWindowTitle(EditorMessages.getString("EventBindingEditor.25"));
	}

	@Override
	public void addPages() {


		super.addPages();

		// True when any system sample flag is set; the application sample flag is passed
		// separately, so the page can tell the three kinds of wizard apart when choosing help.
		boolean isExampleWizard = generateSampleSysAbend || generateSampleSysDb2 || generateSampleSysEnable || generateSampleSysMaxtask || generateSampleSysOpen || generateSampleSysTclass;

		mainPage = new NewEventBindingWizardPage("event.binding.wizardPage", selection,generatesample, isExampleWizard); //$NON-NLS-1$
		mainPage.setTitle(getWindowTitle());
		mainPage.setDescription(EditorMessages.getString("NewEventBindingWizard.1")); //$NON-NLS-1$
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

		EventBinding newBinding = null;

		// Flags are checked in this order and the first true one wins: with both generatesample
		// and generateSampleSysDb2 set, the order sample is written. With none set, a linked file
		// gets no content and keeps what its target holds, and any other file gets an empty
		// binding.
		if(generatesample) {
			newBinding = CreateEventBindings.getOrderSampleEventBinding();
		} else if(generateSampleSysOpen) {
			newBinding = CreateEventBindings.getSampleFileOpenEventBinding();
		} else if(generateSampleSysEnable) {
			newBinding = CreateEventBindings.getSampleFileEnableEventBinding();
		} else if(generateSampleSysTclass) {
			newBinding = CreateEventBindings.getSampleTranClassEventBinding();
		} else if(generateSampleSysDb2) {
			newBinding = CreateEventBindings.getSampleDb2EventBinding();
		} else if(generateSampleSysAbend) {
			newBinding = CreateEventBindings.getSampleTranAbendEventBinding();
		} else if(generateSampleSysMaxtask) {
			newBinding = CreateEventBindings.getSampleMaxtasksEventBinding();
		} else if (!file.isLinked()) {
			newBinding = CreateEventBindings.getEmptyEventBinding();
		} 	

		if(newBinding != null){
			// Errors from marshalling or writing are only logged; the editor still opens on the
			// file as the page created it and the method returns true.
			try {
				ByteArrayInputStream byteArrayInputStream = newBinding.marshall();
				file.setCharset("UTF-8", null); //$NON-NLS-1$
				// force false makes the write fail with CoreException if the file is out of sync
				// with the file system; no local history entry is kept.
				file.setContents(byteArrayInputStream, false, false, null);
			} catch (CoreException e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(),
				"performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			} catch (MarshallException e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(),
				"performFinish", e.getLocalizedMessage(), e); //$NON-NLS-1$
			}
		}

		// No editor is opened when there is no active window or page, and the wizard still
		// finishes successfully.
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

		// Uses the configuration element kept by setInitializationData to update the perspective,
		// then selects and reveals the new file in the active window.
		BasicNewProjectResourceWizard.updatePerspective(configurationElement); 
		BasicNewProjectResourceWizard.selectAndReveal(file, PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow());
		return true;
	}

	public void setInitializationData(IConfigurationElement aconfig,
			String propertyName, Object data) throws CoreException {
		// The title comes from the extension's title attribute, so each contributed wizard shows
		// its own name in place of the one set in the constructor.
		setWindowTitle(aconfig.getAttribute("title")); //$NON-NLS-1$
		String generateSample = aconfig.getAttribute("generateSample"); //$NON-NLS-1$
		// Each attribute is parsed with Boolean.valueOf, which is true only for "true" in any
		// case; an absent attribute leaves the field at false or at its earlier value.
		if(generateSample != null){
			this.generatesample = Boolean.valueOf(generateSample);
		}
		String generateSampleSysOpen = aconfig.getAttribute("generateSampleSysOpen"); //$NON-NLS-1$
		if(generateSampleSysOpen != null){
			this.generateSampleSysOpen = Boolean.valueOf(generateSampleSysOpen);
		}
		String generateSampleSysEnable = aconfig.getAttribute("generateSampleSysEnable"); //$NON-NLS-1$
		if(generateSampleSysEnable != null){
			this.generateSampleSysEnable = Boolean.valueOf(generateSampleSysEnable);
		}
		String generateSampleSysTclass = aconfig.getAttribute("generateSampleSysTclass"); //$NON-NLS-1$
		if(generateSampleSysTclass != null){
			this.generateSampleSysTclass = Boolean.valueOf(generateSampleSysTclass);
		}
		String generateSampleSysDb2 = aconfig.getAttribute("generateSampleSysDb2"); //$NON-NLS-1$
		if(generateSampleSysDb2 != null){
			this.generateSampleSysDb2 = Boolean.valueOf(generateSampleSysDb2);
		}
		String generateSampleSysAbend = aconfig.getAttribute("generateSampleSysAbend"); //$NON-NLS-1$
		if(generateSampleSysAbend != null){
			this.generateSampleSysAbend = Boolean.valueOf(generateSampleSysAbend);
		}
		String generateSampleSysMaxtask = aconfig.getAttribute("generateSampleSysMaxtask"); //$NON-NLS-1$
		if(generateSampleSysMaxtask != null){
			this.generateSampleSysMaxtask = Boolean.valueOf(generateSampleSysMaxtask);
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
