/*
 * Exposes a CM object's attribute map to the Eclipse properties view as read-only name/value
 * pairs. The constructor captures the map once. getPropertyDescriptors builds one descriptor per
 * entry, with the attribute name as its id, and getPropertyValue and isPropertySet look that same
 * name back up in the map. Changes are ignored, since no cell editor is supplied and the set and
 * reset methods do nothing.
 */
package com.ibm.cics.cm.ui.adapters;

import com.ibm.cics.cm.model.ICMObject;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/** Implements IPropertySource so that CMDefintion attributes appear in the properties view */
public class CMObjectPropertySource implements IPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC "
		+ "(c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted "
		+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";
	
	private ICMObject cmDefinition;
	Map<String, String> attributes;

	public CMObjectPropertySource(ICMObject aCMDefinition) {
		cmDefinition = aCMDefinition;
		// Later calls all read this one map reference rather than asking the object again.
		attributes = aCMDefinition.getAttributes();
	}

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		// one read-only descriptor per attribute
		IPropertyDescriptor[] result = new IPropertyDescriptor[attributes.size()];
		// The array is sized from the map and filled in the map's iteration order, so descriptors
		// appear in that order; an empty map yields an empty array.
		Iterator<Map.Entry<String, String>> iter = attributes.entrySet().iterator();
		int i = 0;
		while (iter.hasNext()) {
			Map.Entry<String, String> keyValueEntry = iter.next();
			// Copied to a final local so each anonymous descriptor captures its own entry's name
			// rather than the loop variable.
			final String attributeName = keyValueEntry.getKey();
			result[i] = new IPropertyDescriptor() {

				public CellEditor createPropertyEditor(Composite arg0) {
					// With no cell editor, the properties view cannot edit the value.
					return null;
				}

				public String getCategory() {
					return Messages.getString("CMObjectPropertySource.category");
				}

				public String getDescription() {
					return attributeName;
				}

				public String getDisplayName() {
					return attributeName;
				}

				public String[] getFilterFlags() {
					return null;
				}

				public Object getHelpContextIds() {
					return null;
				}

				// The id is the attribute name, which the view later passes back as the key for
				// getPropertyValue and isPropertySet.
				public Object getId() {
					return attributeName;
				}

				public ILabelProvider getLabelProvider() {
					return null;
				}

				public boolean isCompatibleWith(IPropertyDescriptor arg0) {
					// Reporting no compatibility keeps the view from treating this property as
					// shared when several objects are selected.
					return false;
				}

			};
			i++;
		}

		return result;
	}

	public Object getPropertyValue(Object id) {
		// Gives null for any id that is not one of the attribute names.
		return attributes.get(id);
	}

	public boolean isPropertySet(Object id) {
		return attributes.containsKey(id);
	}

	public void resetPropertyValue(Object id) {
		// nothing to do; attributes can't be reset
	}

	public void setPropertyValue(Object id, Object value) {
		// nothing to do; attributes can't be set
	}
}
