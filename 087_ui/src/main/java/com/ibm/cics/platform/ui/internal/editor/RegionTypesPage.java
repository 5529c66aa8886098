/*
 * Editor form page for region types. createFormContent titles and decorates the form heading, has
 * the master-details block build its content and actions, and then binds values. It then adds a
 * help toolbar button and sets form-level help, both using one help context ID. Open requests sent
 * to this page are ignored.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.management.ui.internal.editor.IBoundPage;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.OpenAction;
import com.ibm.cics.platform.ui.internal.Messages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class RegionTypesPage extends ManagementPage implements IBoundPage{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";//$NON-NLS-1$

	/**
	 * Shared by the toolbar help button and the form's help registration, so both show the same
	 * help topic.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.cics.platform.ui.editor_RegionTypePage"; //$NON-NLS-1$

	public static final String id = RegionTypesPage.class.getName();
	
	/**
	 * Built along with the page and given this page; its content is created only later, in
	 * createFormContent.
	 */
	private RegionTypesMasterDetailsBlock masterDetailsBlock = new RegionTypesMasterDetailsBlock(this); 

	public RegionTypesPage(FormEditor editor) {
		super(editor, id, Messages.RegionTypesPage_title);
	}
	
	public RegionTypesMasterDetailsBlock getMasterDetailsBlock() {
		return masterDetailsBlock;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		ScrolledForm form = managedForm.getForm();
		FormToolkit toolkit = managedForm.getToolkit();
		form.setText(Messages.RegionTypesPage_title);
		form.setImage(UIPlugin.getTableImage(CICSRegionGroupDefinitionType.getInstance().getResourceTableName()));
		masterDetailsBlock.createContent(managedForm);
		masterDetailsBlock.makeActions();
		// Binding runs only after the block has created its content and actions.
		bindValues();

		// Runs after the title and image are set on the form.
		toolkit.decorateFormHeading(form.getForm());
		
		// Populate the help toolbar button
		IToolBarManager tbm = form.getToolBarManager();
		Action helpAction = new Action("help"){ //$NON-NLS-1$
			public void run() {
				PlatformUI.getWorkbench().getHelpSystem().displayHelp(HELP_CONTEXT_ID);
			}
		};
		helpAction.setToolTipText(Messages.RegionTypesPage_helpToolTip);
		helpAction.setImageDescriptor(getEditorSite().getWorkbenchWindow().getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_LCL_LINKTO_HELP));
		tbm.add(helpAction);
		// Refreshes the toolbar without forcing it so that the new help button appears.
		tbm.update(false);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, HELP_CONTEXT_ID);
	}

	/**
	 * Open requests are deliberately ignored by this page.
	 */
	public void handleOpen(ISelection selection, OpenAction openAction) {
		// Do nothing
	}
	
	@Override
	public void bindValues() {
		// Page-level bindings are made first, then the bindings of the page's parts.
		super.bindValues();
		bindPartValues();
	}

	public PlatformEditor getPlatformEditor() {
		// Throws ClassCastException if the hosting editor is not a PlatformEditor.
		return (PlatformEditor) getEditor();
	}
}
