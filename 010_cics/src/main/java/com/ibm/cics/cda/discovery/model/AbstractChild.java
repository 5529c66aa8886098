package com.ibm.cics.cda.discovery.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Superclass to be used by all Leaves (or Children).<br>
 * Provides common services that need to be available to most model elements.
 * 
 */
public abstract class AbstractChild implements IChild {

	
	private HashMap<String, Object> primaryAttributes;
	
	/**
	 * Rebuilds the map from scratch each call, so any earlier primary attributes are dropped.
	 * getFileName() is called here, so subclasses must have whatever it reads set before this
	 * runs.
	 */
	protected void createPrimaryAttributes() {
		primaryAttributes = new HashMap<String, Object>();
		primaryAttributes.put("id", getFileName());
	}
	
	/**
	 * Returns null until createPrimaryAttributes() has run.
	 */
	public Map<String, Object> getPrimaryAttributes() {
		return primaryAttributes;
	}
	
	/**
	 * Ensure that calling MyClass.toString() will give me a more useful piece of information
	 * than the usual class name / address / hash code combination.
	 * Here we combine the class name with the file type and the result of getName.
	 */
	@Override
	public String toString() {
		return getClass().getName() + "(" + getFileType()+"." + getName() + ")";
	}
	
	/**
	 * A convenience function to make getting values out of map based attributes easier.
	 * @param aMap - the map to read the attribute values from.
	 * @param array - all the String attributesKeys to extract and return in the output map.
	 * @return - the Map containing only the requested attributes and their values.
	 */
	protected Map<String, Object> getAttributes(Map<String, Object> aMap, String[] array) {
		Map<String, Object> attributes = new HashMap<String, Object>();
		for (String key : array) {
			Object value = aMap.get(key);
			if (value != null) {
				attributes.put(key, value);
			}
		}
		return attributes;
	}
	
	/**
	 * Every element must implement ILinkedModelElement; otherwise the cast throws
	 * ClassCastException.
	 */
	protected List<ILinkedModelElement> asLinkedElementCollection(Collection<IModelElement> resourcesForLink) {
		List<ILinkedModelElement> linkedElements = new ArrayList<ILinkedModelElement>(resourcesForLink.size());
		for (IModelElement modelElement : resourcesForLink) {
			linkedElements.add((ILinkedModelElement) modelElement);
		}
		return linkedElements;
	}
}
