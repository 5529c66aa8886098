/*
 * Base form page for the management editor that owns the page's validation wiring. bindValues
 * rebuilds it in order: it disposes the previous attribute widget map and model validation
 * adapter, creates a fresh map, and attaches a new validation adapter to every resource in the
 * editing domain. It then replaces the data binding adapter that reports binding statuses to the
 * form's message manager. bindPartValues hands the same map, domain and binding context to each
 * bound part, and dispose detaches and frees what bindValues created.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.management.ui.Messages;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.actions.TextActionHandler;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public abstract class ManagementPage extends FormPage implements IBoundPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public final static int DECORATION_POSITION = SWT.TOP | SWT.LEFT;

	private AttributeWidgetMap attributeWidgetMap;
	private ValidationAdapter validationAdapter;
	private DataBindingContextAdapter dataBindingContextAdapter;

	public ManagementPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
		// Guarantees that the cast in getManagementEditor cannot fail.
		Assert.isTrue(editor instanceof ManagementEditor);
	}

	/**
	 * Open the resource at the specified selection.
	 * 
	 * @param selection
	 */
	public abstract void handleOpen(ISelection selection,
			OpenAction defaultOpenAction);

	/**
	 * Get the {@link ManagementEditor} for this page instance
	 * 
	 * @return the {@link ManagementEditor} in which this page resides.
	 */
	public ManagementEditor getManagementEditor() {
		return (ManagementEditor) this.getEditor();
	}

	public void dispose() {
		if (validationAdapter != null) {
			validationAdapter.dispose();
		}
		// Detached from each resource so model changes stop reaching the disposed adapter.
		for (Resource r : getManagementEditor().getEditingDomain().getResourceSet()
				.getResources()) {
			r.eAdapters().remove(validationAdapter);
		}

		if (attributeWidgetMap != null) {
			attributeWidgetMap.dispose();
		}
		super.dispose();
	}

	public TextActionHandler getTextActionHandler() {
		return getManagementEditor().getTextActionHandler();
	}

	public void bindValues() {

		if (attributeWidgetMap != null) {
			attributeWidgetMap.dispose();
		}
		if (validationAdapter != null) {
			validationAdapter.dispose();
			for (Resource r : getManagementEditor().getEditingDomain().getResourceSet()
					.getResources()) {
				r.eAdapters().remove(validationAdapter);
			}
		}

		// Created before both adapters because each is given this map to find the control for an
		// attribute's message.
		attributeWidgetMap = new AttributeWidgetMap();

		IManagedForm managedForm = getManagedForm();

		if (managedForm != null) {
			validationAdapter = new ValidationAdapter(getManagedForm()
					.getMessageManager(), attributeWidgetMap);
			// Adding validation is switched off while the adapter is attached and each resource is
			// checked once, and switched back on afterwards.
			validationAdapter.setAddValidation(false);

			for (Resource r : getManagementEditor().getEditingDomain().getResourceSet()
					.getResources()) {
				r.eAdapters().add(validationAdapter);
				// ensure that we have triggered validation
				validationAdapter.runValidationCheck(r);
			}
			 
			validationAdapter.setAddValidation(true);

		}

		if (dataBindingContextAdapter != null) {
			dataBindingContextAdapter.dispose();
		}
		DataBindingContext ctx = getManagementEditor().getCtx();
		// Without a managed form no new adapter is created, so binding statuses are not reported
		// on this page.
		if (managedForm != null) {
			//Handle displaying various warning and error messages
			dataBindingContextAdapter = new DataBindingContextAdapter(getManagedForm()
					.getMessageManager(), ctx, attributeWidgetMap);
		}
	}

	public AttributeWidgetMap getAttributeWidgetMap() {
		return attributeWidgetMap;
	}

	/**
	 * Parts receive the map from the most recent bindValues call, or null if it has not run.
	 */
	protected void bindPartValues() {
		IManagedForm managedForm = getManagedForm();

		if (managedForm != null) {
			for (IFormPart part : managedForm.getParts()) {
				if (part instanceof IBoundPart) {
					((IBoundPart) part).bindValues(getManagementEditor().getEditingDomain(),
							getAttributeWidgetMap(), getManagementEditor().getCtx());
				}
			}
		}
	}

	/**
	 * Show an error dialog that warns the user that a wizard cannot be opened.
	 */
	public void showWizardErrorDialog() {
		MessageDialog.openError(
				this.getEditorSite().getWorkbenchWindow().getShell(),
				Messages.ManagementPage_unableToOpenWizardTitle,
				Messages.ManagementPage_unableToOpenWizardDescription);
	}

	/**
	 * Sets up a popup menu on the given control
	 */
	public static void fillContextMenu(Control control,
			IMenuListener menuListener) {
		MenuManager popupMenuManager = new MenuManager();
		popupMenuManager.addMenuListener(menuListener);
		// The menu is emptied each time it is about to show, so the listener rebuilds its items on
		// every opening.
		popupMenuManager.setRemoveAllWhenShown(true);
		Menu menu = popupMenuManager.createContextMenu(control);
		control.setMenu(menu);
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		super.createFormContent(managedForm);
		managedForm.getForm().getForm().getHead()
				.addControlListener(new ControlAdapter() {
					@Override
					public void controlResized(ControlEvent e) {
						// Re-lays out the header messages whenever the form head changes size.
						managedForm.getMessageManager().update();
					}
				});
	}
}
