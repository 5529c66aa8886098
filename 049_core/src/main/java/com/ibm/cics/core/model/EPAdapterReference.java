/*
 * Points at one adapter by its NAME attribute, built from a string or from an IEPAdapter object.
 * getName reads the stored value back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IEPAdapter;
import com.ibm.cics.model.IEPAdapterReference;

public class EPAdapterReference extends CICSResourceReference<IEPAdapter> implements IEPAdapterReference {

	public EPAdapterReference(ICICSResourceContainer container, String _name) {
		super(EPAdapterType.getInstance(), container, AttributeValue.av(EPAdapterType.NAME, _name));
	}

	public EPAdapterReference(ICICSResourceContainer container, IEPAdapter cicsObject) {
		// Copies only the NAME value out of cicsObject, so the reference does not keep the object
		// itself. A null cicsObject throws NullPointerException here.
		super(EPAdapterType.getInstance(), container, AttributeValue.av(EPAdapterType.NAME, cicsObject.getAttributeValue(EPAdapterType.NAME)));
	}

	@Override
	public EPAdapterType getObjectType() {
		return EPAdapterType.getInstance();
	}

	public String getName() { 
		return getAttributeValue(EPAdapterType.NAME);
	}

}
