package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A ResourceListObjectData extends an ObjectData to allow groups to be defined for the object.
 *
 */
public class ResourceListObjectData extends ObjectData {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Insertion order is kept, duplicates are not removed, and setGroups replaces the list itself
	 * rather than copying it.
	 */
	private List<String> groups = new ArrayList<String>();
				//<RGroup><LISTGROUPCOUNT>1</LISTGROUPCOUNT>
				//<RGroupElement><LISTGROUP>DFHRMSLU</LISTGROUP></RGroupElement></RGroup>

	/**
	 * Add a group to this object. Note this assumes that the groups that make up a 
	 * resource list are unique.
	 * @param groupName Group name.
	 */
	public void addGroup(String groupName) {
		this.groups.add(groupName);
	}
	
	/**
	 * Get the groups currently associated with this ResourceListObjectData
	 * @return The list of group names associated with this object.
	 */
	public List<String> getGroups() {
		return groups;
	}

	@Override
	public Element createElement(Element parentElement) {
		// Groups are added as an RGroup child of the element built by ObjectData.
		Element element = super.createElement(parentElement);
		if (!this.groups.isEmpty()) {
			Element rGroup =  element.createChild("RGroup");
			// The count comes first; two groups give LISTGROUPCOUNT 2 followed by two
			// RGroupElement children.
			rGroup.createChild("LISTGROUPCOUNT", Integer.toString(this.groups.size()));
			for (String group : groups) {
				Element rElement = rGroup.createChild("RGroupElement");
				rElement.createChild("LISTGROUP", group); 
			}
			return element;
		} else {
			return element;
		}
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
	}
}
