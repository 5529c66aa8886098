/*
 * Holds the lastusedint value of a shared TS queue delete action, read through getLastusedint or
 * through getAttributeValue with the LASTUSEDINT constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CICSSharedTSQueueDeleteType;
import com.ibm.cics.model.actions.ICICSSharedTSQueueDelete;
import com.ibm.cics.model.meta.IAttribute;

public class CICSSharedTSQueueDelete implements ICICSSharedTSQueueDelete {

	/**
	 * Kept as a String, so the text passed to the setter is stored as given, without parsing or
	 * checks.
	 */
	public String _lastusedint;

	public String getLastusedint() {
		return _lastusedint;
	}

	public void setLastusedint(String _lastusedint) {
		this._lastusedint = _lastusedint;
	}

	@Override
	public CICSSharedTSQueueDeleteType getObjectType() {
		return CICSSharedTSQueueDeleteType.getInstance();
	}

	/**
	 * Matches by reference identity and casts the field to T unchecked; any other attribute ends
	 * in an exception.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {

		if (CICSSharedTSQueueDeleteType.LASTUSEDINT == attribute)
			return (T) _lastusedint;

		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId()//$NON-NLS-1$
				+ " not recognised for type: " //$NON-NLS-1$
				+ getObjectType());
	}

}
