/*
 * Identifies one CMAS details record inside a CPSM manager container by its NAME value alone;
 * either constructor passes that single key to the superclass, and getName reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICMASDetails}, by its key attributes.
 */
public class CMASDetailsReference extends CPSMManagerReference<ICMASDetails> implements ICMASDetailsReference {

	public CMASDetailsReference(ICPSMManagerContainer container, String _name) {
		super(CMASDetailsType.getInstance(), container, AttributeValue.av(CMASDetailsType.NAME, _name));
	}

	public CMASDetailsReference(ICPSMManagerContainer container, ICMASDetails object) {
		// Takes the name from an existing object, which must not be null.
		super(CMASDetailsType.getInstance(), container, AttributeValue.av(CMASDetailsType.NAME, object.getAttributeValue(CMASDetailsType.NAME)));
	}

	public CMASDetailsType getObjectType() {
		return CMASDetailsType.getInstance();
	}

	public String getName() {
		return getAttributeValue(CMASDetailsType.NAME);
	}

}
