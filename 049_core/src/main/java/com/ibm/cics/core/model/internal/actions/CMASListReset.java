/*
 * Stores the userid parameter of a CMASListResetType action, readable through its getter, its
 * setter, or getAttributeValue.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.CMASListResetType;
import com.ibm.cics.model.actions.ICMASListReset;
import com.ibm.cics.model.meta.IAttribute;

public class CMASListReset implements ICMASListReset {
	
	public String _userid;
	
	public String getUserid() {
		return _userid;
	}
	
	public void setUserid(String _userid) {
		this._userid = _userid;
	}
	
	public CMASListResetType getObjectType() {
		return CMASListResetType.getInstance();
	}
	
	/**
	 * Returns the field only when attribute is the USERID constant itself; the value is null until
	 * setUserid runs, and anything else throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (CMASListResetType.USERID == attribute) {
			return (T)_userid;
		} else {
			throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
		}
	}
	
}
