package com.ibm.cics.cda.discovery.model;

import java.util.Map;

/**
 * A model element that can be contained by other model elements
 * 
 *
 */
public interface IChild extends IModelElement {
	
	/**
	 * @return the primary key attributes for this object
	 */
	public Map<String, Object> getPrimaryAttributes();
	
	/**
	 * @return the current parent element. This can be null if there isn't one.
	 */
	public IParent getParent();

}
