/*
 * Action object holding a single busy value that the caller sets; a lookup of
 * PhysicalDataSetUnquieseType.BUSY returns it and any other attribute is rejected.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PhysicalDataSetUnquieseType;
import com.ibm.cics.model.actions.IPhysicalDataSetUnquiese;
import com.ibm.cics.model.meta.IAttribute;

public class PhysicalDataSetUnquiese implements IPhysicalDataSetUnquiese {

	/**
	 * Remains null until setBusy is called.
	 */
	public BusyValue _busy;
	
	public BusyValue getBusy() {
		return _busy;
	}
	
	public void setBusy(BusyValue value) {
		_busy=value;
	}
	
	@Override
	public PhysicalDataSetUnquieseType getObjectType() {
		return PhysicalDataSetUnquieseType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Comparison is by reference, so only the BUSY constant itself matches.
		if (PhysicalDataSetUnquieseType.BUSY == attributeType) {
			return (T) _busy;
		}
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
