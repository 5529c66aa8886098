/*
 * Holds the single userid parameter of a CMASDetailsResetType action and exposes it both through a
 * getter and setter and through getAttributeValue.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASDetailsResetType;
import com.ibm.cics.model.actions.ICMASDetailsReset;
import com.ibm.cics.model.meta.IAttribute;

public class CMASDetailsReset implements ICMASDetailsReset {
	
	public String _userid;
	
	public String getUserid() {
		return _userid;
	}
	
	public void setUserid(String _userid) {
		this._userid = _userid;
	}
	
	public CMASDetailsResetType getObjectType() {
		return CMASDetailsResetType.getInstance();
	}
	
	/**
	 * Only the USERID constant, compared by reference, returns the field, which stays null until
	 * setUserid is called. Any other attribute throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (CMASDetailsResetType.USERID == attribute) {
			return (T)_userid;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
