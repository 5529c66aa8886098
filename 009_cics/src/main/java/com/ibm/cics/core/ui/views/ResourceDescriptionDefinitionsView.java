/*
 * Shows resource description definitions and, through the second type passed to the CSD-aware
 * superclass, CSD list definitions. The default columns follow whichever type the table currently
 * holds. A custom table ties the contributed new resource description action to canCreate each
 * time the menu updates. The context adapter turns association contexts from the superclass
 * adapter into plain or scoped contexts.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.CSDListDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.context.IAssociationContext;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.internal.PluginActionContributionItem;

/**
 * The view for CSD ResourceDescription definitions.
 */
public class ResourceDescriptionDefinitionsView extends CSDAwareResourcesView {
	
	/**
	 * Copyright text
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2009, 2014 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$
	
	/**
	 * Constant for the new ResourceDescription definition action.
	 */
	private static final String EDITORS_NEW_RESDESC_ACTION = 
		"com.ibm.cics.core.ui.editors.action.new.definition.cpsm.resourceDescriptionDefinition"; //$NON-NLS-1$

	/**
	 * The unique identifier for this View.
	 */
	public static final String ID = "com.ibm.cics.sm.ui.views.resourceDescriptionDefinitions"; //$NON-NLS-1$

	/**
	 * Extension of ResourcesTable which enables and shows the contributed
	 * new resource description action only when the view can create definitions.
	 */
	private final class ResourceDescriptionDefinitionsTable extends ResourcesTable {

		/**
		 * Only forwards its arguments; the subclass exists to override menuAboutToUpdate.
		 */
		private ResourceDescriptionDefinitionsTable(IElementTypeService elementTypeService,
				IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
			super(elementTypeService, defaultColumnsProvider, connectionCategoryId,
					multiSelect);
		}

		/**
		 * Updates the enablement and visibility of the new resource description contribution.
		 */
		@Override
		protected void menuAboutToUpdate(IMenuManager menuManager) {
			// The contributed action can be found only by its ID, so every current item is
			// checked. Items with a different ID, or with none, are left alone.
			IContributionItem[] items = menuManager.getItems();
			for (IContributionItem item : items) {
				String itemId = item.getId();
				if (EDITORS_NEW_RESDESC_ACTION.equals(itemId)) {
					boolean canCreate = ResourceDescriptionDefinitionsView.this.canCreate();
					// Only plug-in action items are changed; a matching item of another kind keeps
					// its state. When canCreate is false the action is both disabled and hidden,
					// and when true it is enabled and shown.
					if (item instanceof PluginActionContributionItem) {
						PluginActionContributionItem pitem =
								(PluginActionContributionItem) item;
						pitem.getAction().setEnabled(
								canCreate);
						item.setVisible(canCreate);
					}
				}
			}
			// The superclass update runs last, after the item has been adjusted.
			super.menuAboutToUpdate(menuManager);
		}
	}
	
	public ResourceDescriptionDefinitionsView() {
		// Passes the resource description type and the CSD list type. getDefaultColumns checks
		// which of the two the table is using.
		super(ResourceDescriptionDefinitionType.getInstance(), CSDListDefinitionType.getInstance());
	}
	
	@Override
	protected String getHelpContextId() {
		return "com.ibm.cics.core.ui.view_resourceDescriptionDefinitions"; //$NON-NLS-1$
	}

	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		// Identity check against the singleton. Resource description definitions get four columns;
		// any other type, the CSD list case, gets name and system.
		if (resourcesTable.getElementTypeService().getElementType() == ResourceDescriptionDefinitionType.getInstance()) {
			return Arrays.<ICICSAttribute<?>>asList(
					ResourceDescriptionDefinitionType.NAME,
					ResourceDescriptionDefinitionType.DESCRIPTION,
					ResourceDescriptionDefinitionType.CHANGE_TIME,
					ResourceDescriptionDefinitionType.CHANGE_USER_ID
			);
		} else {
			return Arrays.<ICICSAttribute<?>>asList(
					CSDListDefinitionType.NAME,
					CSDListDefinitionType.CICS_SYSTEM
			);
		}
	}

	@Override
	protected SelectionContextProvider.IContextProviderAdapter getContextProviderAdapter() {
		// The superclass adapter does the lookup, and this wrapper only reshapes its result.
		final SelectionContextProvider.IContextProviderAdapter delegate = super.getContextProviderAdapter();

		return new SelectionContextProvider.IContextProviderAdapter() {

			@Override
			public IContext getContextFor(Object selectedObject) {

				IContext context = delegate.getContextFor(selectedObject);

				// An association context is rebuilt: a scoped one as a new ScopedContext, any
				// other as a new Context from its getContext() value, so the result is no longer
				// an IAssociationContext. Every other context, null included, is returned
				// unchanged.
				if (context instanceof IAssociationContext) {
					if (context instanceof IScopedContext) {
						IScopedContext scopedContext = (IScopedContext) context;
						return new ScopedContext(scopedContext);
					} else {
						return new Context(context.getContext());
					}
				} else {
					return context;
				}

			}
		};
	}
	
	@Override
	protected ResourcesTable createResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId, boolean multiSelect) {
		// Supplies the table subclass whenever the superclass asks for a table.
		return new ResourceDescriptionDefinitionsTable(elementTypeService, defaultColumnsProvider, connectionCategoryId,
				multiSelect);
	}
}
