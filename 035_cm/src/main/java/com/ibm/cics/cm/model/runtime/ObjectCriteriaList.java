/*
 * Builds one OBJECTCRITERIA request element that carries several list entries at once, where the
 * single-entry form carries only one object selection. Callers add entries with addListElement and
 * can add optional extra parameters with addObjectParameter. createElement then writes the extra
 * parameters, a LISTCOUNT tag and each entry's own element, in that order.
 */
package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List version of the OBJECTCRITERIA request node.
 */
public class ObjectCriteriaList extends Node {

	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2018 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp."; 

	/**
	 * Stays null until the first addObjectParameter call. A repeated key replaces the earlier
	 * value.
	 */
	HashMap<String, String> extraParms = null;
	
	protected List<ListElement> listElements = new ArrayList<ListElement>();
	
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.cm.model.runtime.Node#getName()
	 */
	public String getName() {
		return "OBJECTCRITERIA";
	}

	
	/**
	 * Returns the attributes of the list element at the given index
	 * @param index
	 * @return
	 */
	public Map<String, String> getAttributesAtIndex(int index) {
		// Gives back the entry's own attributes map rather than a copy. An index outside 0..size-1
		// throws IndexOutOfBoundsException.
		return listElements.get(index).attributes;
	}

	public static ObjectCriteriaList newObjectCriteriaList() {
		ObjectCriteriaList objectCriteriaList = new ObjectCriteriaList();
		return objectCriteriaList;
	}
	
	public ListElement addListElement(String group, String type, String name) {
		ListElement le = new ListElement(group, type, name);
		listElements.add(le);
		return le;
	}
	
	public void addListElement(ListElement le) {
		listElements.add(le);
	}

	public void addObjectParameter(String key, String value) {
		if (this.extraParms == null) {
			extraParms = new HashMap<String, String>();
		}
		extraParms.put(key, value);
	}

	public Element createElement(final Element parentElement) {
		// An empty list adds nothing to the parent and returns null, so callers must allow for a
		// null result.
		if (listElements.isEmpty()) {
			return null;
		}
		
		final Element element = parentElement.createChild(getName());

		// If there are any extra parameters specified, create those
		if (extraParms != null) {
			// HashMap iteration order is not fixed, so these tags can come out in any order.
			for (String key : extraParms.keySet()) {
				element.createChild(key, extraParms.get(key));
			}
		}
		
		// Written as plain decimal with no zero padding. For example, three entries give "3".
		element.createChild("LISTCOUNT", Integer.toString(listElements.size()));

		for (ListElement listElement : this.listElements) {
			// Create each list element
			listElement.createElement(element);
		}

		return element;
	}
}
