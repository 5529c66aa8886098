/*
 * Action object holding two strings, _csysdef_name and _regiontype. Callers set them through the
 * setters and generic code reads them with getAttributeValue by attribute constant.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PlatformRemoveregionType;
import com.ibm.cics.model.actions.IPlatformRemoveregion;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformRemoveregion implements IPlatformRemoveregion {

	/**
	 * Both fields stay null until set; no validation is done.
	 */
	public String _csysdef_name;
	public String _regiontype;
	
	public String getCsysdef_name() {
		return _csysdef_name;
	}
	
	public String getRegiontype() {
		return _regiontype;
	}
	
	public void setCsysdef_name(String value) {
		_csysdef_name=value;
	}
	
	public void setRegiontype(String value) {
		_regiontype=value;
	}
	
	@Override
	public PlatformRemoveregionType getObjectType() {
		return PlatformRemoveregionType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Only the two PlatformRemoveregionType constants match, by identity; anything else
		// throws.
		if (PlatformRemoveregionType.CSYSDEF_NAME == attributeType) {
			return (T) _csysdef_name;
		}
		else if (PlatformRemoveregionType.REGIONTYPE == attributeType) {
			return (T) _regiontype;
		}
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
