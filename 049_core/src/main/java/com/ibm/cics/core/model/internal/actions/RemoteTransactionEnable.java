/*
 * Carries no attributes for a remote transaction enable action; getAttributeValue always throws
 * IllegalArgumentException naming the attribute, and getObjectType returns
 * RemoteTransactionEnableType.getInstance().
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.RemoteTransactionEnableType;
import com.ibm.cics.model.actions.IRemoteTransactionEnable;
import com.ibm.cics.model.meta.IAttribute;

public class RemoteTransactionEnable implements IRemoteTransactionEnable {

	@Override
	public RemoteTransactionEnableType getObjectType() {
		return RemoteTransactionEnableType.getInstance();
	}

	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " +  getObjectType());
	}

}
