/*
 * Identifies one CMAS list inside a CPSM manager container by its NAME key; the two constructors
 * differ only in where the name comes from, a string or an existing object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICMASList}, by its key attributes.
 */
public class CMASListReference extends CPSMManagerReference<ICMASList> implements ICMASListReference {

	public CMASListReference(ICPSMManagerContainer container, String _name) {
		super(CMASListType.getInstance(), container, AttributeValue.av(CMASListType.NAME, _name));
	}

	public CMASListReference(ICPSMManagerContainer container, ICMASList object) {
		// The object must be non-null, since its NAME is read at construction.
		super(CMASListType.getInstance(), container, AttributeValue.av(CMASListType.NAME, object.getAttributeValue(CMASListType.NAME)));
	}

	public CMASListType getObjectType() {
		return CMASListType.getInstance();
	}

	public String getName() {
		return getAttributeValue(CMASListType.NAME);
	}

}
