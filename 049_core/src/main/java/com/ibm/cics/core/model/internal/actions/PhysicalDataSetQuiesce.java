/*
 * Stores one BusyValue option, readable through getBusy and through getAttributeValue, which
 * recognises only PhysicalDataSetQuiesceType.BUSY and throws IllegalArgumentException for anything
 * else.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PhysicalDataSetQuiesceType;
import com.ibm.cics.model.actions.IPhysicalDataSetQuiesce;
import com.ibm.cics.model.meta.IAttribute;

public class PhysicalDataSetQuiesce implements IPhysicalDataSetQuiesce {

	/**
	 * Public and null until set by setBusy or by direct assignment, and returned unchanged by both
	 * readers, so unset reads as null.
	 */
	public BusyValue _busy;

	public BusyValue getBusy() {
		return _busy;
	}

	public void setBusy(BusyValue _busy) {
		this._busy = _busy;
	}

	public PhysicalDataSetQuiesceType getObjectType() {
		return PhysicalDataSetQuiesceType.getInstance();
	}

	@SuppressWarnings("unchecked")
	public <T extends Object> T getAttributeValue(IAttribute<T> attribute) {

		if (PhysicalDataSetQuiesceType.BUSY == attribute) {
			return (T) _busy;
		}

		throw new IllegalArgumentException(
				"Attribute " + attribute.getPropertyId() + " not recognised for type: " + this.getObjectType());
	}

}
