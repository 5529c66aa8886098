package com.ibm.cics.model;

/**
 * Reference to an XML transform, narrowed to that resource type.
 */
public interface IXMLTransformReference extends ICICSResourceReference<IXMLTransform> {

	/**
	 * Get the value of the resource's identifier
	 */
	String getName();
	
	/**
	 * Get the type for this object.
	 */
	ICICSType<IXMLTransform> getObjectType();
	

}
