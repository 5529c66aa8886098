package com.ibm.cics.cm.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Base Class for any CPSM definition objects.
 */
public class CMObject implements Constants, ICMObject {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC (c) Copyright Example Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Each instance looks up this logger under a package name different from the one CMDefinition
	 * uses.
	 */
	Logger logger = Logger.getLogger("com.ibm.cics.core.model");

	/**
	 * The default, static, empty list
	 */
	public static List<ICMObject> EMPTY_LIST = new ArrayList<ICMObject>();

	/** The name */
	protected String name;

	/**
	 * A quick map of the object specific attributes. When updating, this map is
	 * first retrieved and then the attributes saved off back to the server.
	 */
	protected Map<String, String> attributes;

	/**
	 * Construct an object definition with a list of attributes.
	 * 
	 * @param anAttributesMap
	 *            Map of object-specific attributes.
	 */
	public CMObject(Map<String, String> anAttributesMap) {
		// The map is stored as given, not copied; changes made by the caller show through
		// getAttributes, toString and getDescription.
		this.attributes = anAttributesMap;
	}

	/**
	 * Sets the value of name
	 * 
	 * @param aName
	 *            The name
	 */
	public void setName(String aName) {
		this.name = aName;
	}

	/**
	 * Gets the name of the object. All objects have a name.
	 * 
	 * @return the name of the object
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public Map<String, String> getAttributes() {
		return attributes;
	}

	/**
	 * Gets the description of the object
	 * 
	 * @return the description, or <code>null</code> if no description is
	 *         available
	 */
	@Override
	public String getDescription() {
		return attributes.get("DESCRIPTION");
	}

	@Override
	public String toString() {
		return CMUtilities.getUnqualifiedClassName(getClass()) + "(" + getName()
				+ ") - " + attributes.toString();
	}

	/**
	 * Re-fill the attributes map with the new attributes, replacing existing
	 * attributes with the new ones.
	 * 
	 * NB: This method should only be called from the ConfigurationProxy, or if
	 * there is a good understanding of the attributes in the map.
	 * 
	 * @param anAttributesMap
	 *            Map<String, String> attributes
	 */
	protected void fillAttributes(Map<String, String> anAttributesMap) {
		// The whole map is replaced, so keys absent from the new map are dropped.
		attributes = anAttributesMap;
	}

}
