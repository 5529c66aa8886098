package com.ibm.cics.cm.model.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ObjectCriteriaList is designed to hold <listelements> for processing a list of resources
 * in the same message.
 * 
 * Each ListElement holds a resource's group, type name and other info required to identify
 * the resource and its processing options.
 */
public class ObjectCriteriaList extends Node {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft Inc. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Same tag as ObjectCriteria, so a list is sent where a single criteria element would be.
	 */
	@Override
	public String getName() {
		return "OBJECTCRITERIA";
	}

	/**
	 * Created lazily by addObjectParameter; null means no extra parameters.
	 */
	HashMap<String,String> extraParms = null;
	
	protected List<ListElement> listElements = new ArrayList<ListElement>();
	
	public static ObjectCriteriaList newObjectCriteriaList() {
		return new ObjectCriteriaList();
	}

	/**
	 * Add a new ListElement to the resource list.
	 * 
	 *  @param group - group name
	 *  @param type - resource type
	 *  @param name - resource identifier,not just resource name
	 *  
	 * @return - The ListElement that has been added.
	 */
	public ListElement addListElement(String group, String type, String name) {
		ListElement le = new ListElement(group,type,name);
		listElements.add(le);		
		return le;
	}

	public void addListElement(ListElement le) {
		listElements.add(le);
	}
	
	/**
	 * Add an optional ObjectCriteria parameter. For example a CSDGROUP can be provided so that
	 *  each ListElement resource does not have to carry a csdgroup
	 *  
	 *  Careful - it is easy to override any value on the OBJECTCRITERIA element and no validation is done.
	 *  
	 * @param key - tag name for this parameter
	 * @param value - value for this parameter
	 */
	public void addObjectParameter(String key, String value) {
		if (extraParms == null) {
			extraParms = new HashMap<String,String>();
		}
		extraParms.put(key, value);
	}
	
	/**
	 *  Create an XML element for this ObjectList
	 *  
	 * @param parentElement Element to add this element and its attributes to.
	 */
	@Override
	public Element createElement(Element parentElement) {
		// An empty list produces no element at all, and callers get null rather than an element.
		if (this.listElements.isEmpty()) {
			return null;
		}

		Element element = parentElement.createChild(this.getName());
		
		if (extraParms != null ) {
			// HashMap order is not fixed, so the extra children may appear in any order.
			for (String key :  extraParms.keySet()) {
				// add each extra attribute to the ObjectCriteria element
				element.createChild(key, extraParms.get(key));
			}
		}

		// The count precedes the elements, and each element is one child, so three elements give
		// LISTCOUNT 3.
		element.createChild("LISTCOUNT", Integer.toString(listElements.size()));
		for (ListElement listElement : this.listElements) {
			listElement.createElement(element);
		}
		return element;
	}


}
