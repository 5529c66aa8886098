/*
 * Exposes a fixed set of list-valued properties to the Eclipse properties framework, one for each
 * id given at construction. Each id gets a descriptor and a map slot that starts as null.
 * setPropertyValue stores lists only for known ids, and the first list stored for an id is also
 * kept under that id plus ".original". Every descriptor's display name joins "Included" with the
 * plural description passed in.
 */
package com.ibm.cics.core.ui.editors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Provides a way of editing a list of textual values held in multiple lists.
 */
public class MultiListMembersPropertySource implements IPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software Ltd 5655-Y04 (c) Copyright Acme Software Ltd 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software Ltd."; //$NON-NLS-1$

	/**
	 * Keys are the constructor ids plus, once they have been set, their ".original" copies; a null
	 * value means the id has not been set yet.
	 */
	private Map<String, List<?>> includedGroups = new HashMap<String, List<?>>();
	private List<GroupPropertyDescriptor> descriptors = new ArrayList<GroupPropertyDescriptor>();

	private final String pluralMemberDescription;

	public MultiListMembersPropertySource(String pluralMemberDescription, String... groupDescriptors) {
		this.pluralMemberDescription = pluralMemberDescription;
		for (String propId : groupDescriptors) {
			// The null entry registers the id, so containsKey accepts it in setPropertyValue while
			// isPropertySet still reports it as unset.
			includedGroups.put(propId, null);
			// Display names come out as "Included" plus the plural description, so a description
			// of "programs" gives "Included programs".
			descriptors.add(new GroupPropertyDescriptor("Included", propId));
		}
	}
	
	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	public Object getPropertyValue(Object propertyId) {
		return includedGroups.get(propertyId);
	}

	public boolean isPropertySet(Object propertyId) {
		// Set means holding a non-null list, so an id that was given null still counts as unset.
		if (includedGroups.get(propertyId)!=null) {
			return true;
		}
		return false;
	}

	public void resetPropertyValue(Object propertyId) {
	}

	public void setPropertyValue(Object propertyId, Object value) {
		// Ids that were not passed to the constructor are ignored without error.
		if (includedGroups.containsKey(propertyId)) {
			// Only the first non-null assignment is copied: setting A to [x] and then to [y]
			// leaves "A.original" as [x] and "A" as [y]. If the first value is null, the next
			// assignment is captured instead.
			if (!isPropertySet(propertyId)) {
				includedGroups.put((String)propertyId+".original", (List<?>)value);
			}
			// A value that is not a List throws ClassCastException here.
			includedGroups.put((String) propertyId, (List<?>) value);
		}
	}
	
	/**
	 * Property descriptor used for the dynamic list properties.
	 * 
	 */
	private class GroupPropertyDescriptor implements IPropertyDescriptor {

		String displayName;
		String propertyId;

		public GroupPropertyDescriptor(final String displayName, String propertyId) {
			this.displayName = displayName;
			this.propertyId = propertyId;
		}

		/**
		 * With no cell editor, the property sheet shows these values without letting the user edit
		 * them.
		 */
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
			return displayName + " " + pluralMemberDescription; //$NON-NLS-1$
		}

		public String[] getFilterFlags() {
			return null;
		}

		public Object getHelpContextIds() {
			return null;
		}

		public Object getId() {
			return propertyId;
		}

		public ILabelProvider getLabelProvider() {
			return null;
		}

		/**
		 * Returning false keeps this descriptor from being merged with any other, so these
		 * properties are not shown for a multiple selection.
		 */
		public boolean isCompatibleWith(IPropertyDescriptor anotherProperty) {
			return false;
		}

	}

}
