/*
 * Shows resource group definitions and, through the second type given to the CSD-aware superclass,
 * CSD group definitions. Its table adds a new-group dropdown to the context menu. It also adds a
 * remove-group-from-list action when the table's base context is an association context and rows
 * are selected. A selected element's context comes from an IAssociationContextProvider adapter
 * when the platform supplies one, and otherwise from the default selection adapter.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.CSDGroupDefinitionType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.core.model.context.IAssociationContextProvider;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.actions.NewDefinitionWizardDropdownAction;
import com.ibm.cics.core.ui.actions.RemoveGroupFromListAction;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchActionConstants;

public class ResourceGroupDefinitionsView extends CSDAwareResourcesView {
	
	/**
	 * Copyright text
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$

	/**
	 * The ResourceGroup definition wizard.
	 */
	private static final String NEW_RESGROUP_WIZARD_ID = "com.ibm.cics.core.ui.editors.wizard.create.definition.cpsm.resourceGroup"; //$NON-NLS-1$

	/**
	 * Debugging
	 */
	static final Debug debug = new Debug(ResourcesView.class);
	
	/**
	 * Extension of ResourcesTable which adds the new group and remove group from list actions
	 * to the context menu.
	 */
	private final class ResourceGroupDefinitionsTable extends ResourcesTable {
		/**
		 * Only forwards its arguments; the subclass exists to extend menuAboutToShow.
		 */
		private ResourceGroupDefinitionsTable(IElementTypeService elementTypeService,
				IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
			super(elementTypeService, defaultColumnsProvider, connectionCategoryId,
					multiSelect);
		}

		/**
		 * Adds the new resource group action and, for a selection within a list, the
		 * remove group from list action.
		 * @param aMenuManager - for the main dropdown
		 */
		@Override
		protected void menuAboutToShow(IMenuManager aMenuManager) {
			// Runs first so the superclass entries are in place. appendToGroup throws if the NEW
			// or commonActions group is not already in the menu.
			super.menuAboutToShow(aMenuManager);
			
			final NewDefinitionWizardDropdownAction action;
			// Without create rights the dropdown is still added, but with a null wizard ID, so it
			// is not tied to the resource group wizard.
			if (ResourceGroupDefinitionsView.this.canCreate()) {
				action = new NewDefinitionWizardDropdownAction(
						NEW_RESGROUP_WIZARD_ID);
			} 
			else {
				action = new NewDefinitionWizardDropdownAction(null);
			}
			// Enablement is decided separately by the connection context manager. A view that can
			// create still shows a disabled dropdown when the current connection cannot create
			// definitions.
			boolean enabled = UIPlugin.getDefault()
				.getConnectionContextManager().canCreateCICSDefinition();
			action.setEnabled(enabled);
			
			aMenuManager.appendToGroup(IWorkbenchActionConstants.NEW, action);
			
			// The cast expects the table viewer's selection to be an IStructuredSelection.
			IStructuredSelection selection = (IStructuredSelection) resourcesTable.getTableViewer().getSelection();
			// Removal needs an association context to name the list and at least one selected row.
			// If either is missing, no remove action is added.
			if (resourcesTable.getBaseContextProvider().getContext() instanceof IAssociationContext
					&& !selection.isEmpty()) {
				IAssociationContext associationContext = (IAssociationContext) resourcesTable
						.getBaseContextProvider().getContext();
				// The table's CPSM is cast to ICPSM, so it must be one whenever this branch runs.
				IAction removeAction = new RemoveGroupFromListAction((ICPSM) resourcesTable.getCPSM(), associationContext,
						selection);
				aMenuManager.appendToGroup("commonActions", removeAction); //$NON-NLS-1$
			}
		}
	}
	
	/**
	 * The view ID.
	 */
	public static final String ID = "com.ibm.cics.sm.ui.views.resourceGroupDefinitions"; //$NON-NLS-1$

	public ResourceGroupDefinitionsView() {
		// Passes the resource group type and the CSD group type. getDefaultColumns checks which of
		// the two the table holds.
		super(ResourceGroupDefinitionType.getInstance(), CSDGroupDefinitionType.getInstance());
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Identity check on the singleton. Resource group definitions get four columns; the CSD
		// group case gets name and system.
		if (resourcesTable.getElementTypeService().getElementType() == ResourceGroupDefinitionType.getInstance()) {
			return Arrays.<ICICSAttribute<?>>asList(
					ResourceGroupDefinitionType.NAME,
					ResourceGroupDefinitionType.DESCRIPTION,
					ResourceGroupDefinitionType.CHANGE_TIME,
					ResourceGroupDefinitionType.CHANGE_USER_ID
			);
		} else {
			return Arrays.<ICICSAttribute<?>>asList(CSDGroupDefinitionType.NAME, CSDGroupDefinitionType.CICS_SYSTEM);
		}
	}
	
	/**
	 * @return a DefaultSelectionContextAdapter which will get a ResourceDefinition or CSDGroupDefinitionContext for a
	 *         selection on the group view that will dictate what resources are shown in the definitions view.
	 * 
	 *         If no context provider is available the default selection context is used.
	 */
	@Override
	protected SelectionContextProvider.IContextProviderAdapter getContextProviderAdapter() {
		return new DefaultSelectionContextAdapter(resourcesTable.getElementTypeService()) {
			@Override
			public IContext getContextFor(Object element) {
				debug.enter("getContextFor", this, element); //$NON-NLS-1$
				IContext context = null;
				// Eclipse's loadAdapter, unlike getAdapter, may start the plug-in that contributes
				// the adapter, so a provider whose plug-in has not yet started is still found.
				String adapterTypeName = IAssociationContextProvider.class.getName();
				IAssociationContextProvider adapter = (IAssociationContextProvider) Platform.getAdapterManager().loadAdapter(
						element, adapterTypeName);

				// With a provider, the element is cast to ICICSObject, so any element with this
				// adapter must be one. Without a provider, the default adapter's context is used.
				if (adapter != null) {
					context = adapter.getContext((ICICSObject) element);
				} else {
					context = super.getContextFor(element);
				}
				debug.exit("getContextFor", context); //$NON-NLS-1$
				return context;
			}
		};
	}
	
	@Override
	protected ResourcesTable createResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
		// Supplies the table subclass whenever the superclass asks for a table.
		return new ResourceGroupDefinitionsTable(elementTypeService, defaultColumnsProvider, connectionCategoryId,
				multiSelect);
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_resourceGroupDefinitions"; //$NON-NLS-1$
	}
	
}
