/*
 * Points at one adapter set by a single NAME value, built from a string or copied from an
 * IEPAdapterSet object. getName returns the stored value.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IEPAdapterSet;
import com.ibm.cics.model.IEPAdapterSetReference;

public class EPAdapterSetReference extends CICSResourceReference<IEPAdapterSet> implements IEPAdapterSetReference {

	public EPAdapterSetReference(ICICSResourceContainer container, String _epadapterset) {
		// The parameter is named _epadapterset, but it is stored under EPAdapterSetType.NAME,
		// which is the attribute getName reads.
		super(EPAdapterSetType.getInstance(), container, AttributeValue.av(EPAdapterSetType.NAME, _epadapterset));
	}

	public EPAdapterSetReference(ICICSResourceContainer container, IEPAdapterSet cicsObject) {
		// Only the NAME value is taken from cicsObject. A null argument throws
		// NullPointerException before the superclass constructor runs.
		super(EPAdapterSetType.getInstance(), container, AttributeValue.av(EPAdapterSetType.NAME, cicsObject.getAttributeValue(EPAdapterSetType.NAME)));
	}

	@Override
	public EPAdapterSetType getObjectType() {
		return EPAdapterSetType.getInstance();
	}

	public String getName() { 
		return getAttributeValue(EPAdapterSetType.NAME);
	}

}
