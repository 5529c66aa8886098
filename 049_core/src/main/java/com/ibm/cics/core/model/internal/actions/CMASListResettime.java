/*
 * Represents a CMASListResettimeType action that takes no parameters: no fields are kept, and
 * getAttributeValue always throws.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASListResettimeType;
import com.ibm.cics.model.actions.ICMASListResettime;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListResettime implements ICMASListResettime {
	
	public CMASListResettimeType getObjectType() {
		return CMASListResettimeType.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		{
			// Every attribute ends here; if attribute is null, getPropertyId throws
			// NullPointerException instead.
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
