/*
 * Identifies one management part inside a CPSM manager container by its ID key from
 * ManagementPartType; both constructors pass that one value to the superclass, and getId returns
 * it as a String.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link IManagementPart}, by its key attributes.
 */
public class ManagementPartReference extends CPSMManagerReference<IManagementPart> implements IManagementPartReference {

	public ManagementPartReference(ICPSMManagerContainer container, String _id) {
		super(ManagementPartType.getInstance(), container, AttributeValue.av(ManagementPartType.ID, _id));
	}

	public ManagementPartReference(ICPSMManagerContainer container, IManagementPart object) {
		// Reads ID from an existing object, which must not be null.
		super(ManagementPartType.getInstance(), container, AttributeValue.av(ManagementPartType.ID, object.getAttributeValue(ManagementPartType.ID)));
	}

	public ManagementPartType getObjectType() {
		return ManagementPartType.getInstance();
	}

	public java.lang.String getId() {
		return getAttributeValue(ManagementPartType.ID);
	}

}
