/*
 * Action object holding five string parameters, one per PlatformAddregionType attribute. Setters
 * fill the fields and getAttributeValue returns the one matching the attribute constant passed in,
 * so both paths read the same storage.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PlatformAddregionType;
import com.ibm.cics.model.actions.IPlatformAddregion;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformAddregion implements IPlatformAddregion {

	/**
	 * Fields start null and no setter checks its argument, so null and empty strings pass through
	 * unchanged.
	 */
	public String _applid;
	public String _csysdef_name;
	public String _pricmas;
	public String _regiontype;
	public String _sysid;
	
	public String getApplid() {
		return _applid;
	}
	
	public String getCsysdef_name() {
		return _csysdef_name;
	}
	
	public String getPricmas() {
		return _pricmas;
	}
	
	public String getRegiontype() {
		return _regiontype;
	}
	
	public String getSysid() {
		return _sysid;
	}
	
	public void setApplid(String value) {
		_applid=value;
	}
	
	public void setCsysdef_name(String value) {
		_csysdef_name=value;
	}
	
	public void setPricmas(String value) {
		_pricmas=value;
	}
	
	public void setRegiontype(String value) {
		_regiontype=value;
	}
	
	public void setSysid(String value) {
		_sysid=value;
	}
	
	@Override
	public PlatformAddregionType getObjectType() {
		return PlatformAddregionType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Constants are compared with ==; for example PlatformAddregionType.SYSID skips four
		// branches and returns _sysid, while an unlisted attribute reaches the throw.
		if (PlatformAddregionType.APPLID == attributeType) {
			return (T) _applid;
		}
		else if (PlatformAddregionType.CSYSDEF_NAME == attributeType) {
			return (T) _csysdef_name;
		}
		else if (PlatformAddregionType.PRICMAS == attributeType) {
			return (T) _pricmas;
		}
		else if (PlatformAddregionType.REGIONTYPE == attributeType) {
			return (T) _regiontype;
		}
		else if (PlatformAddregionType.SYSID == attributeType) {
			return (T) _sysid;
		}
		// A null argument fails every branch and then throws NullPointerException here.
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
