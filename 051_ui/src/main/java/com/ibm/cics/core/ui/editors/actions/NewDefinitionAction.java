/*
 * Opens the Create Definition wizard from either a view or an object contribution. init and
 * setActivePart record the part that started the action and whether to prefill. run then reads the
 * context, resource table name and selection from that part, initialises the wizard and shows it
 * in a dialog on the part's shell.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.AbstractCICSType;
import com.ibm.cics.core.ui.editors.CICSObjectEditor;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.core.ui.editors.wizards.CreateDefinitionWizard;
import com.ibm.cics.core.ui.views.ResourcesView;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;

public class NewDefinitionAction implements IViewActionDelegate, IObjectActionDelegate {

	/** Standard copyright statement */
	final static String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-S97 " +  //$NON-NLS-1$
		"(c) Copyright IBM Corp. 2009, 2012 " +  //$NON-NLS-1$
		"All Rights Reserved. " +  //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication " +  //$NON-NLS-1$
		"or disclosure restricted by GSA ADP Schedule " +  //$NON-NLS-1$
		"Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Logger logger = Logger.getLogger(NewDefinitionAction.class.getPackage().getName());

	private IWorkbenchPart resourcesView;

	/**
	 * False when the action is started from a view through init, and true when it is contributed
	 * to a part through setActivePart; it decides whether the selection reaches the wizard.
	 */
	private boolean prefillWizard = false;

	/**
	 * Set by run from the part, not by selectionChanged.
	 */
	private ISelection selection = null;

	public void init(IViewPart view) {
		resourcesView = view;
		prefillWizard = false;
	}

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		resourcesView = targetPart;
		prefillWizard = true;
	}

	public void run(IAction action) {
		CreateDefinitionWizard wizard = new CreateDefinitionWizard();
		IWorkbenchPartSite site = resourcesView.getSite();

		// Stays NONE only on the unsupported-part path, where it is logged before returning.
		String resourceTableName = "NONE"; //$NON-NLS-1$
		if (resourcesView instanceof ResourcesView) {
			wizard.setContext(((ResourcesView)resourcesView).getContext());
			resourceTableName = ((ResourcesView)resourcesView).getCICSType().getResourceTableName();
			selection = site.getSelectionProvider().getSelection();
		} else if (resourcesView instanceof CICSObjectEditor) {
			TypedObjectExplorerEditorInput input = (TypedObjectExplorerEditorInput)
				((CICSObjectEditor)resourcesView).getEditorInput();
			AbstractCICSType cicsType = (AbstractCICSType) input.getObjectType();
			resourceTableName = cicsType.getResourceTableName();
			// From an editor the selection is the single object being edited, so prefill uses that
			// object.
			selection = new StructuredSelection(input.getObject());
		} else {
			// Any other part type ends the action without opening a wizard, and selection here may
			// still hold the value from an earlier run.
			logger.log(Level.SEVERE,
					"Received part site that wasn't a ResourcesView or CICSObjectEditor - can't initialize wizard", //$NON-NLS-1$
					new Object[]{resourcesView, resourceTableName, selection});
			return;
		}
		
		// Without prefill, or when the selection is not structured, the wizard gets a null
		// selection.
		if (prefillWizard && selection instanceof IStructuredSelection) {
			wizard.init(site.getWorkbenchWindow().getWorkbench(), (IStructuredSelection)selection);
		} else {
			wizard.init(site.getWorkbenchWindow().getWorkbench(), null);
		}
		wizard.setShouldPrefill(prefillWizard);
		
		try {
			// Passes the chosen resource table name to the wizard as its initialization data. If
			// this throws CoreException, the dialog is never opened.
			wizard.setInitializationData(null, "class", resourceTableName); //$NON-NLS-1$
			WizardDialog wizardDialog = new WizardDialog(site.getShell(), wizard);
			wizardDialog.open();
		} catch (CoreException e) {
			logger.log(Level.INFO, "Exception opening wizard", e);  //$NON-NLS-1$
		}
	}

	/**
	 * The selection is ignored here because run reads it from the part when invoked.
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}
}
