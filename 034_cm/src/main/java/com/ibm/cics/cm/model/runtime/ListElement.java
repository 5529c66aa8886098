package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.CMUtilities;

import java.util.Iterator;
import java.util.Map;

/**
 * Captures the data from a single iteration of a list
 *
 */
public class ListElement extends Node{
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
					"Contract with IBM Corp."; 

	private String subElementName;
	
	/**
	 * Construct a complex list element
	 * that contains both simple type required to identify
	 * the object and optional sub elements 
	 * 
	 * @param group object group
	 * @param type object type
	 * @param name object name
	 */
	public ListElement(String group, String type, String name){
		// A null group is left out, so no OBJGROUP subelement is written for it. Type and name are
		// always stored, even when null.
		if (group != null) attributes.put("OBJGROUP", group);
		attributes.put("OBJTYPE", type);
		attributes.put("OBJNAME", name);
	}
	
	@Override
	public String getName() {
		return "LISTELEMENT";
	}

	/**
	 * Add an attribute name/value pair to this list element.
	 * This will be added as a subelement in the created XML envelope
	 * 
	 * @param name of the element
	 * @param value of the element
	 */
	public void addAttribute(String name, String value){
		// Reusing one of the names OBJGROUP, OBJTYPE or OBJNAME replaces the value the constructor
		// stored.
		attributes.put(name, value);
	}

	@Override	
	public Element createElement(Element anElement) {
		Element listElement = anElement.createChild(getName());
		Element subelement = null;
		Element currentElement = listElement;
		
		// With a subelement name set, the attributes are nested one level deeper, as
		// LISTELEMENT/subElementName/attribute. The method still returns the outer LISTELEMENT.
		if (subElementName != null){
			subelement = listElement.createChild(subElementName);
			currentElement = subelement;
		}
		
		Iterator iter = getElements().iterator();
		while (iter.hasNext()) {
			Map.Entry<String, String> nodeTag = (Map.Entry) iter.next();
			// Attributes with null values are skipped, so a null OBJTYPE or OBJNAME produces no
			// child element.
			if (nodeTag.getValue() != null) {
				currentElement.createChild(nodeTag.getKey(),CMUtilities.encodeToEBCDICValue(nodeTag.getValue()));
			}
		}
		return listElement;
	}


	/**
	 * @return Returns the subElementName.
	 */
	public String getSubElementName(){
		return subElementName;
	}

	/**
	 * @param subElementName The subElementName to set.
	 */
	public void setSubElementName(String subElementName){
		this.subElementName = subElementName;
	}

}
