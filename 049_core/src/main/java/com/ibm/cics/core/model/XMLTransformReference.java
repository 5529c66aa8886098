/*
 * Builds a reference to an XML transform resource, keyed within its container by name alone. Both
 * constructors reduce their input to one NAME attribute value and pass it, with the
 * XMLTransformType singleton, to the base reference class.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IXMLTransform;
import com.ibm.cics.model.IXMLTransformReference;

/**
 * A reference to a CICS XMLTransform
 */

@SuppressWarnings("all")
public class XMLTransformReference extends CICSResourceReference<IXMLTransform> implements IXMLTransformReference {

	/**
	 * Construct a reference to a XMLTransform
	 * 
	 * @param container
	 *			{@link ICICSResourceContainer} containing the resource
	 * @param _name
	 */
	public XMLTransformReference(ICICSResourceContainer container, String _name) {
		super(XMLTransformType.getInstance(), container, AttributeValue.av(XMLTransformType.NAME, _name));
		
	}

	public XMLTransformReference(ICICSResourceContainer container, IXMLTransform cicsObject) {
		// Only the NAME attribute is read from the given object, so this yields the same key as
		// the name-string constructor.
		super(XMLTransformType.getInstance(), container,AttributeValue.av(XMLTransformType.NAME, cicsObject.getAttributeValue(XMLTransformType.NAME)));
	}	
	
	public XMLTransformType getObjectType() {
		return XMLTransformType.getInstance();
	}
	
	/**
	 * Reads the name through the NAME attribute rather than from a stored field.
	 */
	public String getName() {		return getAttributeValue(XMLTransformType.NAME);	}
	
}
