/*
 * Builds the tree map for a system group's members. Each element maps to a list of its children,
 * and the top level is stored under the key null. populate reads the system and group entry lists
 * from a PopulaterSource, then walks down from a root element for the parent group. At each group
 * it picks the matching entries and recurses into each member group. When there is no parent
 * group, or showAllPossibleElements is set, the root level lists every system and group definition
 * from the source instead, and each listed group is then expanded from the entries. A
 * GroupEntryAdapter turns entries into the references that tree elements wrap.
 */
package com.ibm.cics.core.ui.editors.internal.groups.system;

import com.ibm.cics.core.ui.editors.AsynchronousCICSObjectSelectionDialog;
import com.ibm.cics.core.ui.editors.ICICSTreeElement;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.editors.SystemGroupInTreeElement;
import com.ibm.cics.core.ui.editors.SystemInTreeElement;
import com.ibm.cics.core.ui.editors.internal.groups.GroupEntryAdapter;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionDefinitionReference;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinitionReference;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.model.ISystemSystemGroupEntry;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemGroupTreeElementMapPopulater implements AsynchronousCICSObjectSelectionDialog.ICICSTreeElementMapPopulater {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Software Ltd 5655-Y04 (c) Copyright Example Software Ltd 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd."; //$NON-NLS-1$

	private final GroupEntryAdapter adapter;

	/**
	 * Reference of the group the tree is rooted at, or null when no group is given.
	 */
	private ICICSRegionGroupDefinitionReference parentGroup = null;

	private final PopulaterSource source;

	/**
	 * When true, the root level lists all systems and groups from the source rather than only this
	 * group's members.
	 */
	private boolean showAllPossibleElements;

	public SystemGroupTreeElementMapPopulater(GroupEntryAdapter adapter, PopulaterSource source,
			boolean showAllPossibleElements) {
		this(null, adapter, source, showAllPossibleElements);
	}

	public SystemGroupTreeElementMapPopulater(ICICSRegionGroupDefinition parentGroup, GroupEntryAdapter adapter,
			PopulaterSource source, boolean showAllPossibleElements) {
		this.source = source;
		this.showAllPossibleElements = showAllPossibleElements;
		this.parentGroup = parentGroup != null ? parentGroup.getCICSObjectReference() : null;
		this.adapter = adapter;
	}

	/**
	 * Source failures are rethrown as a PopulaterException whose message includes the cause's
	 * message.
	 */
	public Map<ICICSTreeElement, List<ICICSTreeElement>> populate() throws AsynchronousCICSObjectSelectionDialog.PopulaterException {
		try {
			List<ISystemSystemGroupEntry> systemMembers = source.getSystemEntryList();
			List<IGroupSystemGroupEntry> groupMembers = source.getGroupEntryList();
			Map<ICICSTreeElement, List<ICICSTreeElement>> childrenMap = new HashMap<ICICSTreeElement, List<ICICSTreeElement>>();
			// The root element has no parent and carries parentGroup, which may be null.
			populate(childrenMap,
					new SystemGroupInTreeElement(null, parentGroup), systemMembers, groupMembers, true, source);
			return childrenMap;
		} catch (CICSActionException e) {
			throw new AsynchronousCICSObjectSelectionDialog.PopulaterException(MessageFormat.format(
				Messages.getString("AddSystemGroupEntryDialog.ErrorFindingSystemGroups"), e.getMessage())); //$NON-NLS-1$
		}
	}

	/**
	 * Adds one level to childrenMap and recurses into each child group. The same full entry
	 * collections are passed down and filtered afresh at every level.
	 */
	private void populate(Map<ICICSTreeElement, List<ICICSTreeElement>> childrenMap, SystemGroupInTreeElement parent,
			Collection<ISystemSystemGroupEntry> systemMembers, Collection<IGroupSystemGroupEntry> groupMembers, boolean isRoot, PopulaterSource source) throws CICSActionException {
		List<ICICSTreeElement> children = new ArrayList<ICICSTreeElement>();

		ICICSRegionGroupDefinitionReference parentGroupReference = parent.getCICSObjectReference();

		// Only the root can switch to the full listing; nested groups always expand from entries.
		if (isRoot && (parentGroupReference == null || showAllPossibleElements)) {
			for (ICICSRegionDefinition region : source.getSystemList()) {
				children.add(adaptObjectIntoTreeElement(parent, region));
			}
			for (ICICSRegionGroupDefinition group : source.getGroupList()) {
				SystemGroupInTreeElement childGroup = (SystemGroupInTreeElement)adaptObjectIntoTreeElement(parent, group);
				children.add(childGroup);
				populate(childrenMap, childGroup, systemMembers, groupMembers, false, source);
			}
		} else {
			// Here parentGroupReference must be non-null, because getGroup is called on it.
			for (ISystemSystemGroupEntry systemGroupElement : findSystemChildren(parentGroupReference.getGroup(),
					systemMembers)) {
				children.add(adaptObjectIntoTreeElement(parent, systemGroupElement));
			}
			for (IGroupSystemGroupEntry groupElement : findGroupChildren(parentGroupReference.getGroup(),
					groupMembers)) {
				SystemGroupInTreeElement childGroup = (SystemGroupInTreeElement)adaptObjectIntoTreeElement(parent, groupElement);
				children.add(childGroup);
				populate(childrenMap, childGroup, systemMembers, groupMembers, false, source);
			}
		}
		// Childless groups get no key, and callers test for that. For example, group A with
		// systems S1 and S2 and member group B maps null to [S1, S2, B] and B to B's members, and
		// B is absent if it has none.
		if (!children.isEmpty()) {
			childrenMap.put(isRoot ? null : parent, children);
		}
	}

	/**
	 * Keeps the system entries whose getGroup equals the given group name, in source order.
	 */
	private List<ISystemSystemGroupEntry> findSystemChildren(String currentGroup, Collection<ISystemSystemGroupEntry> entries) {
		List<ISystemSystemGroupEntry> systemChildren = new ArrayList<ISystemSystemGroupEntry>();
		for (ISystemSystemGroupEntry entry : entries) {
			if (entry.getGroup().equals(currentGroup)) {
				systemChildren.add(entry);
			}
		}
		return systemChildren;
	}

	/**
	 * Group entries are matched on getName, whereas system entries are matched on getGroup.
	 */
	private List<IGroupSystemGroupEntry> findGroupChildren(String currentGroup, Collection<IGroupSystemGroupEntry> entries) {
		List<IGroupSystemGroupEntry> groupChildren = new ArrayList<IGroupSystemGroupEntry>();
		for (IGroupSystemGroupEntry entry : entries) {
			if (entry.getName().equals(currentGroup)) {
				groupChildren.add(entry);
			}
		}
		return groupChildren;
	}

	/**
	 * Entries go through the adapter, and definitions use their own reference. The reference type,
	 * not the input type, picks the element class; for example, a group entry adapted to a group
	 * reference becomes a SystemGroupInTreeElement, which the callers' casts rely on. Any other
	 * reference throws a RuntimeException.
	 */
	private ICICSTreeElement adaptObjectIntoTreeElement(ICICSTreeElement parent, ICICSObject cicsObject) {
		Object reference;
		if (cicsObject instanceof IGroupSystemGroupEntry || cicsObject instanceof ISystemSystemGroupEntry) {
			reference = adapter.adaptGroupEntry(cicsObject);
		} else {
			reference = cicsObject.getCICSObjectReference();
		}

		if (reference instanceof ICICSRegionGroupDefinitionReference) {
			return new SystemGroupInTreeElement(parent, (ICICSRegionGroupDefinitionReference) reference);
		} else if (reference instanceof ICICSRegionDefinitionReference) {
			return new SystemInTreeElement(parent, (ICICSRegionDefinitionReference) reference);
		} else {
			throw new RuntimeException("Inappropriate element type: " + cicsObject.getClass()); //$NON-NLS-1$
		}
	}

	/**
	 * The entry lists are filtered per group, and the two definition lists are read only for a
	 * full root listing.
	 */
	public interface PopulaterSource {
		List<ISystemSystemGroupEntry> getSystemEntryList() throws CICSActionException;

		List<IGroupSystemGroupEntry> getGroupEntryList() throws CICSActionException;

		List<ICICSRegionGroupDefinition> getGroupList() throws CICSActionException;

		List<ICICSRegionDefinition> getSystemList() throws CICSActionException;
	}
	
}
