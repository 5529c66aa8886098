/*
 * Editor page that lists a group's members. The constructor wraps the member set and the group in
 * an ImmutableGroupMembersEditorInput and gives that input to a BindingRegistry built on the
 * owning editor's executor and message controller. createFormContent then adds a
 * DefinitionListSection and registers the section's binding with the registry under the
 * included-groups id. dispose clears the registry before the page itself is disposed.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.ui.editors.CICSObjectEditorPage;
import com.ibm.cics.core.ui.editors.IExplorerEditorInput;
import com.ibm.cics.core.ui.editors.ListMembersPropertySource;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.ResourceDefinitionEditor;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.binding.BindingRegistry;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectSet;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

/**
 * An editor page that is at the top level of an editor
 */
public class DefinitionGroupMembersPage extends CICSObjectEditorPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public static final String ID = "MEMBERS_PAGE_ID"; //$NON-NLS-1$

	public static final String HELP_CTX_ID = "com.ibm.cics.core.ui.editors.GroupDefinitionEditor_members"; //$NON-NLS-1$

	/**
	 * Taken from the owning editor and shared with both the registry and the list section, so the
	 * page and the section use the same executor.
	 */
	private IUndoableOperationExecutor executor;

	private final BindingRegistry registry;

	/**
	 * Passed through to the section's binding to convert each group entry for display.
	 */
	private final GroupEntryAdapter adapter;

	/**
	 * Constructs the editor page for the given editor
	 * 
	 * @param editor
	 *            the owning editor
	 */
	public DefinitionGroupMembersPage(ResourceDefinitionEditor editor, GroupEntryAdapter adapter, ICICSObjectSet<?> entriesFactory, ICICSObject group) {
		super(editor, ID, Messages.getString("DefinitionGroupMembersPage_0"), HELP_CTX_ID); //$NON-NLS-1$
		this.adapter = adapter;
		executor = editor.getExecutor();
		/*
		 * Create a BindingRegistry bound to the group members input
		 */
		registry = new BindingRegistry(executor, editor.getMessageController());
		// The registry is bound to the member list rather than to the editor's own input, which is
		// the group object.
		IExplorerEditorInput groupMembersEditorInput = new ImmutableGroupMembersEditorInput(entriesFactory, group);
		registry.setEditorInput(groupMembersEditorInput);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		final Composite body = managedForm.getForm().getBody();
		// A FillLayout lets the single section fill the whole form body, with 5-pixel margins and
		// spacing.
		FillLayout layout = new FillLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		layout.spacing = 5;
		body.setLayout(layout);
		final DefinitionListSection listGroupMembersSection = new DefinitionListSection(body, managedForm.getToolkit(), executor, Messages.getString("DefinitionGroupMembersPage_0") );
		// ManagedForm.addPart calls the section's initialize, which creates the members behaviour;
		// the binding fetched on the next line wraps that behaviour, so this order must be kept.
		managedForm.addPart(listGroupMembersSection);
		registry.register(listGroupMembersSection.getBinding(ListMembersPropertySource.INCLUDED_GROUPS_ID, adapter), ListMembersPropertySource.INCLUDED_GROUPS_ID);
	}

	@Override
	public void dispose() {
		// Releases the bindings registered in createFormContent before the page itself is
		// disposed.
		registry.clear();
		super.dispose();
	}

}
