/*
 * Holds the busy option for a local file close action. setBusy or the public field stores it, and
 * getAttributeValue returns it when asked for LocalFileCloseType.BUSY.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.LocalFileCloseType;
import com.ibm.cics.model.actions.ILocalFileClose;
import com.ibm.cics.model.meta.IAttribute;

public class LocalFileClose implements ILocalFileClose {

	public com.ibm.cics.model.actions.ILocalFileClose.BusyValue _busy;
	
	public com.ibm.cics.model.actions.ILocalFileClose.BusyValue getBusy() {
		return _busy;
	}
	
	public void setBusy(com.ibm.cics.model.actions.ILocalFileClose.BusyValue busy) {
		this._busy = busy;
	}
	
	@Override
	public LocalFileCloseType getObjectType() {
		return LocalFileCloseType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Reference comparison, so only that exact constant matches; an unset value returns null.
		if(LocalFileCloseType.BUSY==attribute){
			return (T) _busy;
		}
		
		// A null attribute does not reach this message, because calling getPropertyId on it throws
		// NullPointerException first.
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
