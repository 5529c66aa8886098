package com.ibm.cics.cda.discovery.model;

import java.util.Collection;
import java.util.Map;

/**
 * A model element which can be persisted to file, and whose attributes and links can be set.
 * 
 *
 */
public interface IPersistableModelElement extends IModelElement {
	
	/**
	 * Sets the attributes of this ModelElement.
	 * 
	 * @param anAttributesMap attributes for this ModelElement.
	 */
	public void setAttributes(Map<String, Object> anAttributesMap);

	/**
	 * Associates linked model elements of this ModelElement
	 * 
	 * @param linkName the name of the links
	 * @param children the linked model elements
	 */
	public void setLinks(String linkName, Collection<IModelElement> children);
	
	/**
	 * Called prior to model loading to clear any existing links
	 */
	public void clearLinks();
	
	/**
	 * Adds a listener to the modelElement to await deletion or changes to the underlying file.
	 * 
	 * @param modelElementListener
	 */
	public void addListener(IModelElementListener modelElementListener);
	
	/**
	 * Removes a listener to the modelElement to await deletion or changes to the underlying file.
	 * 
	 * @param modelElementListener
	 */
	public void removeListener(IModelElementListener modelElementListener);
	
	/**
	 * Process the CDA model with a specific event.
	 * @param anEvent one of the contants in ModelLister
	 */
	public void resourceEvent(int anEvent);


}
