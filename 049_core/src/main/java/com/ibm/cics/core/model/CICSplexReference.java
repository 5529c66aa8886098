/*
 * Identifies one CICSplex inside a CPSM manager container by two key values, NAME then CMAS_NAME;
 * both constructors hand that pair to the superclass in the same order, and the getters read each
 * value back from the stored key.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICICSplex}, by its key attributes.
 */
public class CICSplexReference extends CPSMManagerReference<ICICSplex> implements ICICSplexReference {

	public CICSplexReference(ICPSMManagerContainer container, String _name, String _cmasname) {
		super(CICSplexType.getInstance(), container, AttributeValue.av(CICSplexType.NAME, _name), AttributeValue.av(CICSplexType.CMAS_NAME, _cmasname));
	}

	public CICSplexReference(ICPSMManagerContainer container, ICICSplex object) {
		// Copies both keys out of an existing object, which must therefore not be null; the object
		// itself is not passed on.
		super(CICSplexType.getInstance(), container, AttributeValue.av(CICSplexType.NAME, object.getAttributeValue(CICSplexType.NAME)), AttributeValue.av(CICSplexType.CMAS_NAME, object.getAttributeValue(CICSplexType.CMAS_NAME)));
	}

	public CICSplexType getObjectType() {
		return CICSplexType.getInstance();
	}

	public String getName() {
		return getAttributeValue(CICSplexType.NAME);
	}

	public String getCMASName() {
		return getAttributeValue(CICSplexType.CMAS_NAME);
	}

}
