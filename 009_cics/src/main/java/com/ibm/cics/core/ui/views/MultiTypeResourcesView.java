package com.ibm.cics.core.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * This class provides a view where the user can pick which type of resource
 * they wish to look at from a list of possible options.
 */
@SuppressWarnings("restriction")
public abstract class MultiTypeResourcesView extends ResourcesView {

	static final String COPYRIGHT =
	  "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Debug tracer for events raised by this view.
	 */
	private static final Debug DEBUG = new Debug(MultiTypeResourcesView.class);
	
	private static final String RESOURCE_TYPE_SUFFIX = "_resourceType"; //$NON-NLS-1$

	/** default columns for each of the possible resource types */
	private final Map<ICICSType<?>, List<ICICSAttribute<?>>> availableTypesAndDefaultColumns;
	private List<IAction> actions = new ArrayList<IAction>();

	private MultiTypeElementTypeService ets;

	
	/**
	 * Construct
	 * 
	 * @param ets element type service, constructed by the given map
	 * @param availableTypesAndDefaultColumns map from types to default columns to show for each of those types
	 */
	private MultiTypeResourcesView(MultiTypeElementTypeService ets, 
			Map<ICICSType<?>, List<ICICSAttribute<?>>> availableTypesAndDefaultColumns) {
		super(ets);
		this.ets = ets;
		this.availableTypesAndDefaultColumns = availableTypesAndDefaultColumns;
	}
	
	/**
	 * Construct
	 * 
	 * @param availableTypesAndDefaultColumns map from types to default columns to show for each of those types
	 * @param preferenceName name of the preference to store the type
	 */
	private MultiTypeResourcesView(Map<ICICSType<?>, List<ICICSAttribute<?>>> availableTypesAndDefaultColumns, String preferenceName) {
		// The type choice is persisted under the preference name plus the suffix; the initial type
		// is read from that key before the view exists.
		this(new MultiTypeElementTypeService(UIPlugin.getDefault().getPreferenceStore(), preferenceName + RESOURCE_TYPE_SUFFIX, availableTypesAndDefaultColumns.keySet()), 
				availableTypesAndDefaultColumns);
	}

	/**
	 * Construct
	 * 
	 * @param preferenceName partID used to persist the type of resource this instance points at
	 * @param typeDefinition the primary type this view will display
	 * @param additionalTypes other types which can be used by this instance
	 */
	public MultiTypeResourcesView(String preferenceName, TypeDefinition typeDefinition, TypeDefinition ... additionalTypes) {
		this(createTypesMap(typeDefinition, additionalTypes), preferenceName);
	}
	
	/**
	 * @param typeDefinition the primary type this view will display
	 * @param additionalTypes other types which can be used by this instance
	 * @return new map
	 */
	protected static Map<ICICSType<?>, List<ICICSAttribute<?>>> createTypesMap(TypeDefinition typeDefinition, TypeDefinition ... additionalTypes) {
		// A LinkedHashMap keeps insertion order, so the primary type stays first; the fallback
		// type and the order of the toolbar buttons depend on this.
		Map<ICICSType<?>, List<ICICSAttribute<?>>> availableTypesAndDefaultColumns = new LinkedHashMap<ICICSType<?>, List<ICICSAttribute<?>>>();
		availableTypesAndDefaultColumns.put(typeDefinition.getType(), typeDefinition.getDefaultColumns());
		for (TypeDefinition td : additionalTypes) {
			// A repeated type replaces the earlier default columns but keeps its original
			// position.
			availableTypesAndDefaultColumns.put(td.getType(), td.getDefaultColumns());
		}
		return availableTypesAndDefaultColumns;
	}

	private final class MultiTypeResourcesTable extends ResourcesTable {
		private MultiTypeResourcesTable(IElementTypeService elementTypeService, IDefaultColumnsProvider defaultColumnsProvider,
				String connectionCategoryId, boolean multiSelect) {
			super(elementTypeService, defaultColumnsProvider, connectionCategoryId, multiSelect);
		}

		@Override
		protected void makeActions() {
			super.makeActions();
			//create the type selection actions
			ICICSType<?> currentType = resourcesTable.getElementTypeService().getElementType(); 
			// One radio action per available type, with the current type pre-checked so the
			// toolbar shows the active selection.
			for (ICICSType<?> possibleType : availableTypesAndDefaultColumns.keySet()) {
				IAction selectTypeAction = new ResourceSelectionAction(possibleType);
				if (currentType == possibleType) {
					selectTypeAction.setChecked(true);
				}
				actions.add(selectTypeAction);
			}
		}

		@Override
		protected void fillToolBar(IToolBarManager toolBar) {
			super.fillToolBar(toolBar);
			//add new actions for changing resource name
			toolBar.appendToGroup(IWorkbenchActionConstants.MB_ADDITIONS, new GroupMarker("resourceNames")); //$NON-NLS-1$
			for (IAction a : actions) {
				toolBar.appendToGroup("resourceNames", a); //$NON-NLS-1$
			}
		}
	}
	
	static class TypeDefinition {
		private final ICICSType<?> type;
		private final List<ICICSAttribute<?>> defaultColumns;
		private TypeDefinition(ICICSType<?> type, List<ICICSAttribute<?>> defaultColumns) {
			this.type = type;
			this.defaultColumns = defaultColumns;
		}
		
		public ICICSType<?> getType() { return type; }
		
		public List<ICICSAttribute<?>> getDefaultColumns() { return defaultColumns; } 
	}
	
	/**
	 * Construct a new {@link TypeDefinition} for the given type with the given default columns
	 * @param type
	 * @param defaultColumns
	 * @return type definition
	 */
	protected static TypeDefinition type(ICICSType<?> type, ICICSAttribute<?> ... defaultColumns) {
		// The list is backed by the varargs array, so it has fixed size.
		return new TypeDefinition(type, Arrays.<ICICSAttribute<?>>asList(defaultColumns));
	}
	
	@Override
	protected List<ICICSAttribute<?>> getDefaultColumns() {
		ICICSType<?> currentType = resourcesTable.getElementTypeService().getElementType();
		List<ICICSAttribute<?>> cols = availableTypesAndDefaultColumns.get(currentType);
		if (cols != null) {
			return cols;
		} else {
			// Every type the service can switch to comes from the map's keys, so a missing entry
			// means the service and the map disagree.
			throw new RuntimeException(getClass().getName() + ": No columns found for element type " + currentType); //$NON-NLS-1$
		}
	}
	
	private String getResourceTypePreference() {
		IWorkbenchPartSite site = getSite();
		if (site == null) {
			return null;
		} else {
			// Returns null when the view has no site yet, for example before it is initialised.
			return site.getId() + RESOURCE_TYPE_SUFFIX;
		}
	}
	
	void setResourceType(ICICSType<?> resourceType) {
		// Stores the table name under the site id key so getInitialType can restore it; the
		// service is switched after the preference is written.
		UIPlugin.getDefault().getPreferenceStore().setValue(getResourceTypePreference(), resourceType.getResourceTableName());
		ets.setElementType(resourceType);
	}
	
	private class ResourceSelectionAction extends Action {
		private String resourceName;

		private ICICSType<?> resourceType;
		
		public ResourceSelectionAction(
				ICICSType<?> resourceType) {
			// A null label with radio style means the button shows only its icon and tooltip.
			super(null, IAction.AS_RADIO_BUTTON);
			this.resourceName = resourceType.getResourceTableName();
			this.resourceType = resourceType;
			// The icon path is built from the resource table name, so each type needs a matching
			// GIF in the icons folder.
			setImageDescriptor(UIPlugin.getImageDescriptor("icons/" + resourceName + ".GIF")); //$NON-NLS-1$ //$NON-NLS-2$
			setToolTipText(com.ibm.cics.core.ui.Messages.getPluralTableDescription(resourceName));
		}
		
		public ICICSType<?> getResourceType() {
			return resourceType;
		}
		
		@Override
		public void run() {
			// Radio actions also run when they are unchecked, so only the newly selected button
			// acts.
			if (isChecked()) {
				ICICSType<?> resourceType = getResourceType();
				DEBUG.event("run", resourceType); //$NON-NLS-1$
				setResourceType(resourceType);
			}
		}
	}

	/**
	 * An element type service which provides multiple types of resource
	 */
	static class MultiTypeElementTypeService extends ElementTypeServiceImpl {

		private static final Debug DEBUG = new Debug(MultiTypeElementTypeService.class);
		
		public MultiTypeElementTypeService(IPreferenceStore store, String preferenceName,
				 Set<ICICSType<?>> possibleTypes) {
			super(getInitialType(store, preferenceName, possibleTypes));
		}
		
		/**
		 * Needs at least one available type, because the fallback calls next() on the iterator and
		 * throws on an empty set.
		 */
		public static ICICSType<?> getInitialType(IPreferenceStore store, String preferenceName, Set<ICICSType<?>> availableTypes) {
			if (preferenceName == null) {
				/* if there is no preference name, just return the first available type */
				return availableTypes.iterator().next();
			}
			
			String typeName = store.getString(preferenceName);
			if (com.ibm.cics.core.ui.Debug.DEBUG_PREFERENCES) {
				DEBUG.event("getInitialType", "typeName="+typeName); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			ICICSType<?> initialType = null;

			// An empty or unset preference is treated as no saved choice.
			if (typeName != null && !"".equals(typeName)) { //$NON-NLS-1$
				for (ICICSType<?> resourceType : availableTypes) {
					if (resourceType.getResourceTableName().equals(typeName)) {
						initialType = resourceType;
						break;
					}
				}
			}
			
			// An unknown or stale name resets the stored preference so it is not looked up again
			// on the next start.
			if (initialType == null) {
				/* If that fails, we reset the preference to its default
				 * and take the first known type
				 */
				store.setToDefault(preferenceName);
				/* Just take the first one */
				initialType = availableTypes.iterator().next();
			}
			return initialType;
		}
	}
	
	Set<ICICSType<?>> getAvailableTypes() {
		// Returns a copy, so callers cannot alter the view's map; insertion order is not kept.
		return new HashSet<ICICSType<?>>(availableTypesAndDefaultColumns.keySet());
	}
	
	@Override
	protected ResourcesTable createResourcesTable(IElementTypeService elementTypeService,
			IDefaultColumnsProvider defaultColumnsProvider, String connectionCategoryId,
			boolean multiSelect) {
		return new MultiTypeResourcesTable(elementTypeService, defaultColumnsProvider, connectionCategoryId, multiSelect);
	}
	
}
