/*
 * Points to a URI map by its resource container and name, without holding the object. Both
 * constructors store only URIMapType.NAME, so the name read back by getName comes from that stored
 * attribute value.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IURIMap;
import com.ibm.cics.model.IURIMapReference;

public class URIMapReference extends CICSResourceReference<IURIMap> implements IURIMapReference {

	public URIMapReference(ICICSResourceContainer container, String _name) {
		super(URIMapType.getInstance(), container, AttributeValue.av(URIMapType.NAME, _name));
	}
	
	/**
	 * Copies just the object's NAME value into the reference, so this constructor gives the same
	 * result as passing that name to the other constructor.
	 */
	public URIMapReference(ICICSResourceContainer container, IURIMap cicsObject) {
		super(URIMapType.getInstance(), container, AttributeValue.av(URIMapType.NAME, cicsObject
				.getAttributeValue(URIMapType.NAME)));
	}

	public URIMapType getObjectType() {
		return URIMapType.getInstance();
	}

	public String getName() {
		return getAttributeValue(URIMapType.NAME);
	}
}
