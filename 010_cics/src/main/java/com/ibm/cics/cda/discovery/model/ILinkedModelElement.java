package com.ibm.cics.cda.discovery.model;

import java.util.List;
import java.util.Map;

/**
 * A model element whose identity is its primary attributes and which holds typed links to other
 * linked elements.
 */
public interface ILinkedModelElement extends IModelElement {

	/**
	 * @return primary attributes that gives this object a unique identity within the set of objects.
	 */
	public Map<String, Object> getPrimaryAttributes();
	
	/**
	 * @return ordered list of available link types.
	 */
	public List<String> getLinkTypes();
	
	/**
	 * @return a Map keyed by link type, whose value is the list of linked elements.
	 */
	public Map<String, List<ILinkedModelElement>> getLinks();
	
	/**
	 * Adds a link to this element.
	 * 
	 * @param linkedElement
	 * @param linkType the type of link.
	 */
	public void addLink(ILinkedModelElement linkedElement, String linkType);
	
	
}
