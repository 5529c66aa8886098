/*
 * Parameterless bundle enable action whose type comes from BundleEnableType.getInstance(); it
 * holds no attribute values.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.BundleEnableType;
import com.ibm.cics.model.actions.IBundleEnable;
import com.ibm.cics.model.meta.IAttribute;

public class BundleEnable implements IBundleEnable {

	@Override
	public BundleEnableType getObjectType() {
		return BundleEnableType.getInstance();
	}

	/**
	 * No attribute is defined here, so every call throws, and the message names the requested
	 * property id and this type.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
