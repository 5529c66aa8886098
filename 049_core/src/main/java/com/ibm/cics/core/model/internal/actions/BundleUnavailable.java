/*
 * Parameterless bundle unavailable action whose type comes from
 * BundleUnavailableType.getInstance(); it holds no attribute values.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.BundleUnavailableType;
import com.ibm.cics.model.actions.IBundleUnavailable;
import com.ibm.cics.model.meta.IAttribute;

public class BundleUnavailable implements IBundleUnavailable {

	@Override
	public BundleUnavailableType getObjectType() {
		return BundleUnavailableType.getInstance();
	}

	/**
	 * No attribute is defined here, so every call throws, and the message names the requested
	 * property id and this action's type.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
