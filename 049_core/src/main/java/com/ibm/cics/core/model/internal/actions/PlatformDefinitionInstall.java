/*
 * Action object with no parameters; it reports its singleton action type and rejects any attribute
 * lookup.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PlatformDefinitionInstallType;
import com.ibm.cics.model.actions.IPlatformDefinitionInstall;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformDefinitionInstall implements IPlatformDefinitionInstall {

	@Override
	public PlatformDefinitionInstallType getObjectType() {
		return PlatformDefinitionInstallType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Throws for every argument; null fails earlier with NullPointerException.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
