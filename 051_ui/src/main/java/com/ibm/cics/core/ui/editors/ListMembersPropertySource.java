/*
 * Holds a working list of included members against a snapshot taken at construction, and derives
 * the added and removed members on demand from the two. The included and available lists are read
 * and written through the property ids. The added and removed values are read-only, and resetting
 * the included id restores a copy of the snapshot. Only the included and available ids have
 * descriptors, so a property sheet shows just those two.
 */
package com.ibm.cics.core.ui.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The members of a group (or list) as an editor edits them: the included members, the ones
 * available to be added, and, measured against the members it was created with, the members added
 * and removed since.
 */
public class ListMembersPropertySource implements IPropertySource {

	public static final String INCLUDED_GROUPS_ID = "includedGroups"; //$NON-NLS-1$
	public static final String AVAILABLE_GROUPS_ID = "availableGroups"; //$NON-NLS-1$
	/**
	 * These two ids have no descriptor and are answered only by getPropertyValue.
	 */
	public static final String ADDED_GROUPS_ID = "addedGroups"; //$NON-NLS-1$
	public static final String REMOVED_GROUPS_ID = "removedGroups"; //$NON-NLS-1$

	/**
	 * Never changed after construction; it is the baseline for added and removed, and is empty
	 * when the constructor was given null.
	 */
	private final List<Object> originalMembers;
	/**
	 * Null until set when the constructor was given null; it is held as given, not copied.
	 */
	private List<?> includedMembers;
	private List<?> availableMembers = Collections.emptyList();
	private final IPropertyDescriptor[] descriptors;

	/**
	 * @param members the members the group has now, or null when not known yet
	 * @param pluralMemberDescription what the members are, e.g. "Workload Groups"
	 */
	public ListMembersPropertySource(List<?> members, String pluralMemberDescription) {
		originalMembers = members == null ? new ArrayList<Object>() : new ArrayList<Object>(members);
		includedMembers = members;
		descriptors = new IPropertyDescriptor[] {
				new MembersPropertyDescriptor(INCLUDED_GROUPS_ID, "Included " + pluralMemberDescription), //$NON-NLS-1$
				new MembersPropertyDescriptor(AVAILABLE_GROUPS_ID, "Available " + pluralMemberDescription) }; //$NON-NLS-1$
	}

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors;
	}

	public Object getPropertyValue(Object id) {
		if (INCLUDED_GROUPS_ID.equals(id)) {
			return includedMembers;
		} else if (AVAILABLE_GROUPS_ID.equals(id)) {
			return availableMembers;
		} else if (ADDED_GROUPS_ID.equals(id)) {
			// Example: original [A, B] and included [B, C] give added [C] and removed [A].
			return difference(includedMembers, originalMembers);
		} else if (REMOVED_GROUPS_ID.equals(id)) {
			return difference(originalMembers, includedMembers);
		}
		return null;
	}

	/**
	 * Keeps the elements of members that are not in without, in order and with duplicates. Null
	 * members gives an empty list, and null without keeps every member. Containment uses equals,
	 * so each element costs a linear scan of without.
	 */
	private static List<Object> difference(List<?> members, List<?> without) {
		List<Object> result = new ArrayList<Object>();
		if (members != null) {
			for (Object member : members) {
				if (without == null || !without.contains(member)) {
					result.add(member);
				}
			}
		}
		return result;
	}

	public boolean isPropertySet(Object id) {
		// Added and removed always count as set, since difference never returns null. Included is
		// unset while it is null, and unknown ids are unset.
		return getPropertyValue(id) != null;
	}

	public void resetPropertyValue(Object id) {
		if (INCLUDED_GROUPS_ID.equals(id)) {
			// A fresh copy, so later edits to the included list leave the snapshot intact.
			includedMembers = new ArrayList<Object>(originalMembers);
		}
	}

	public void setPropertyValue(Object id, Object value) {
		if (INCLUDED_GROUPS_ID.equals(id)) {
			// Stored without copying; a value that is not a List fails the cast with a
			// ClassCastException.
			includedMembers = (List<?>) value;
		} else if (AVAILABLE_GROUPS_ID.equals(id)) {
			availableMembers = (List<?>) value;
		}
	}

	/**
	 * Carries only an id and a display name; there is no cell editor, label provider, category or
	 * help.
	 */
	private static class MembersPropertyDescriptor implements IPropertyDescriptor {

		private final String id;
		private final String displayName;

		MembersPropertyDescriptor(String id, String displayName) {
			this.id = id;
			this.displayName = displayName;
		}

		public CellEditor createPropertyEditor(Composite parent) {
			return null;
		}

		public String getCategory() {
			return null;
		}

		public String getDescription() {
			return null;
		}

		public String getDisplayName() {
			return displayName;
		}

		public String[] getFilterFlags() {
			return null;
		}

		public Object getHelpContextIds() {
			return null;
		}

		public Object getId() {
			return id;
		}

		public ILabelProvider getLabelProvider() {
			return null;
		}

		public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
			return false;
		}
	}
}
