/*
 * Keeps a members tree view and a system group definition in step. alignBindingToModelImpl builds
 * the whole tree map from the container's system and group entry sets through
 * SystemGroupTreeElementMapPopulater, then hands that map to the behaviour. alignModelToBinding
 * reads the top-level tree elements back, turns each into a new system or group entry builder, and
 * reports the two lists as changes under GROUP_SYSTEM_MEMBERS and GROUP_GROUP_MEMBERS. The tree
 * map keys each element to its list of children, and the key null holds the top-level members. One
 * anonymous PopulaterSource is shared by every populater this binding creates, and it fetches each
 * entry set from the container only once.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.SystemSystemGroupEntryType;
import com.ibm.cics.core.model.builders.GroupSystemGroupEntryBuilder;
import com.ibm.cics.core.model.builders.SystemSystemGroupEntryBuilder;
import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.SystemGroupInTreeElement;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;
import com.ibm.cics.core.ui.editors.behaviour.IChangeInputListener;
import com.ibm.cics.core.ui.editors.behaviour.TreeMembersBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.internal.groups.GroupEntryAdapter;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.widgets.Control;

/**
 * Binds the tree of a {@link TreeMembersBehaviour} to the system and group
 * entries of a CICS system group definition
 */
public class SystemGroupTreeBinding extends Binding {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd 5655-Y04 (c) Copyright Example Software Ltd 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(SystemGroupTreeBinding.class);

	/**
	 * BindingProperty constant for the system members of a group
	 * (List<ISystemSystemGroupEntry>)
	 */
	public static final String GROUP_SYSTEM_MEMBERS = "Group-SystemEntries"; //$NON-NLS-1$
	/**
	 * BindingProperty constant for the group members of a group, reported by alignModelToBinding
	 * as a List of IGroupSystemGroupEntry.
	 */
	public static final String GROUP_GROUP_MEMBERS = "Group-GroupEntries"; //$NON-NLS-1$

	private final TreeMembersBehaviour behaviour;
	/**
	 * Container of the group; the source reads whole entry sets from it, for every group and not
	 * only this one, and the populater filters them per group.
	 */
	private final ICPSMDefinitionContainer container;

	/**
	 * Shared by the full rebuild and by the expansion of childless groups, so both see the same
	 * cached entry lists.
	 */
	private final SystemGroupTreeElementMapPopulater.PopulaterSource source;
	private final GroupEntryAdapter adapter;
	private final ICICSRegionGroupDefinition group;

	/**
	 * Binding for a groups tree
	 */
	public SystemGroupTreeBinding(final GroupEntryAdapter adapter, final TreeMembersBehaviour behaviour, final ICICSRegionGroupDefinition group) {
		super(behaviour, group.getGroup());
		this.adapter = adapter;
		this.group = group;
		container = group.getCICSContainer();
		this.behaviour = behaviour;
		// Each entry set is fetched on first request and kept. No shown code resets the cache, so
		// every later populate reuses the same lists.
		source = new SystemGroupTreeElementMapPopulater.PopulaterSource() {
			private List<ISystemSystemGroupEntry> cachedSSGE = null;
			private List<IGroupSystemGroupEntry> cachedGSGE = null;
			
			// Returns null. The populaters built here pass a group and showAllPossibleElements
			// false, so they ask for this list only if the group's reference is null.
			public List<ICICSRegionDefinition> getSystemList() throws CICSActionException {
				return null;
			}
			
			public List<ISystemSystemGroupEntry> getSystemEntryList() throws CICSActionException {				
				if (null == cachedSSGE) { 
					cachedSSGE = container.getCICSObjectSet(SystemSystemGroupEntryType.getInstance()).get();
				}
				return cachedSSGE;
			}
			
			// Returns null for the same reason as getSystemList: the root is expanded from entries
			// and not from a full group listing.
			public List<ICICSRegionGroupDefinition> getGroupList() throws CICSActionException {
				
				return null;
			}
			
			public List<IGroupSystemGroupEntry> getGroupEntryList() throws CICSActionException {
				if (null == cachedGSGE) { 
					cachedGSGE = container.getCICSObjectSet(GroupSystemGroupEntryType.getInstance()).get();
				}
				return cachedGSGE;
			}
		};
	}

	@Override
	public void alignModelToBinding(IBindingState bindingState) {
		// This is the behaviour's own map. The loop below may add subtrees to it and store it
		// back.
		final Map<ICICSTreeElement, List<ICICSTreeElement>> map = behaviour.getTreeMap();
		// Only top-level elements become members. Deeper elements belong to nested groups and are
		// not written back here.
		final List<ICICSTreeElement> rootElements = map.get(null);
		// If the map has no null key, no change is added at all, not even empty lists.
		if (null != rootElements) {
			List<ISystemSystemGroupEntry> newSystems = new ArrayList<ISystemSystemGroupEntry>();
			List<IGroupSystemGroupEntry> newGroups = new ArrayList<IGroupSystemGroupEntry>();
			for (final ICICSTreeElement treeElement : rootElements) {
				final ICICSObject object = adaptBack(treeElement);
				if (object instanceof ISystemSystemGroupEntry) {
					newSystems.add((ISystemSystemGroupEntry)object);
				} else if (object instanceof IGroupSystemGroupEntry) {
					newGroups.add((IGroupSystemGroupEntry)object);
					// A member group with no children in the map is expanded now. A fresh
					// populater rooted at that group builds its subtree from the cached entry
					// lists.
					if (map.get(treeElement) == null) {
						DEBUG.event("alignModelToBinding", "Empty group detected: " + treeElement); //$NON-NLS-1$ //$NON-NLS-2$
						try {
							final ICICSObjectReference<?> regionGroupRef = treeElement.getCICSObjectReference();
							// The cast relies on a group element's reference resolving to a region
							// group definition.
							final ICICSRegionGroupDefinition regionGroup = (ICICSRegionGroupDefinition) regionGroupRef.resolve();
							final SystemGroupTreeElementMapPopulater populater = new SystemGroupTreeElementMapPopulater(regionGroup, adapter, source, false);
							final Map<ICICSTreeElement, List<ICICSTreeElement>> groupChildren = populater.populate();
							// The populater treats this group as its root, so its direct children
							// sit under null. They are moved under this element, and the deeper
							// levels, keyed by their own elements, are merged unchanged.
							final List<ICICSTreeElement> childList = groupChildren.remove(null);
							// A group with no members yields no null entry, so the tree is left as
							// it was.
							if (childList != null) {
								map.put(treeElement, childList);
								map.putAll(groupChildren);
								behaviour.setTreeMap(map);
							}
						} catch (final AsynchronousCICSObjectSelectionDialog.PopulaterException e) {
							DEBUG.warning("alignModelToBinding", "Exception aligning model", e); //$NON-NLS-1$ //$NON-NLS-2$
						} catch (final CICSActionException e) {
							DEBUG.warning("alignModelToBinding", "Exception aligning model", e); //$NON-NLS-1$ //$NON-NLS-2$						
						}
					}
				} else {
					DEBUG.warning("alignModelToBinding", "Unrecognised object type", object); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
			// Both lists are reported even when empty, and they hold the top-level members in tree
			// order.
			bindingState.addChange(GROUP_GROUP_MEMBERS, newGroups);
			bindingState.addChange(GROUP_SYSTEM_MEMBERS, newSystems);
		}
	}
	
	/**
	 * Rebuilds a model entry from a top-level tree element. The parent must be a group element
	 * whose reference gives the owning group, and the element's own reference gives the member.
	 * For example, a system element under group G becomes a system entry for G with that system's
	 * name. Other element types give null, which the caller logs as unrecognised.
	 */
	private ICICSObject adaptBack(final ICICSTreeElement element){
		final ICICSRegionGroupDefinitionReference parentReference = (ICICSRegionGroupDefinitionReference) element.getParent().getCICSObjectReference();
		final ICICSObjectReference<?> reference = element.getCICSObjectReference();
		if(element instanceof SystemInTreeElement){
			return new SystemSystemGroupEntryBuilder(parentReference.getGroup(), ((ICICSRegionDefinitionReference)reference).getName());	
		} else if (element instanceof SystemGroupInTreeElement){
			return new GroupSystemGroupEntryBuilder(parentReference.getGroup(), ((ICICSRegionGroupDefinitionReference)reference).getGroup());
		}
		return null;
		
	}

	/**
	 * Returns null, so no control is marked for any error id.
	 */
	@Override
	public Set<Control> getControlsForError(Set<?> ids) {
		/* Do nothing here */
		return null;
	}

	/**
	 * Rebuilds the full tree map from this group's entries and replaces the behaviour's map. A
	 * populater failure is rethrown as an AlignException.
	 */
	@Override
	public void alignBindingToModelImpl(IModelState modelState)
			throws IBinding.AlignException {		
		Map<ICICSTreeElement, List<ICICSTreeElement>> childrenMap;
		try {
			childrenMap = new SystemGroupTreeElementMapPopulater(group, adapter, source, false).populate();
		} catch (final AsynchronousCICSObjectSelectionDialog.PopulaterException e) {
			throw new IBinding.AlignException(e);
		}
		behaviour.setTreeMap(childrenMap);
	}

	@Override
	protected void setBehavioursEnabled(boolean enabled) {
		behaviour.setEnabled(enabled);
	}

	protected void setChangeInputListener(IChangeInputListener changeInputListener) {
		behaviour.setChangeInputListener(changeInputListener);
	}

}
