package com.ibm.cics.cda.discovery.model;

import java.util.List;

/**
 * An object that can contain model objects
 *
 */
public interface IParent extends IModelElement {

	
	/**
	 * @return 
	 * 		a list of children.
	 */
	public List<IChild> getChildren();
	

}
