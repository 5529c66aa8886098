/*
 * Action object carrying five string parameters. A caller fills them through the setters, and
 * generic code reads them back through getAttributeValue, which maps each PlatformAddbundleType
 * attribute constant to its matching field. Nothing is validated or defaulted, so unset fields
 * read as null.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.PlatformAddbundleType;
import com.ibm.cics.model.actions.IPlatformAddbundle;
import com.ibm.cics.model.meta.IAttribute;

public class PlatformAddbundle implements IPlatformAddbundle {

	/**
	 * Public like the other fields, so code can also assign it directly, bypassing the setter.
	 */
	public String _bundleid;
	public String _bundmajorver;
	public String _bundmicrover;
	public String _bundminorver;
	public String _regiontype;
	
	public String getBundleid() {
		return _bundleid;
	}
	
	public String getBundmajorver() {
		return _bundmajorver;
	}
	
	public String getBundmicrover() {
		return _bundmicrover;
	}
	
	public String getBundminorver() {
		return _bundminorver;
	}
	
	public String getRegiontype() {
		return _regiontype;
	}
	
	public void setBundleid(String value) {
		_bundleid=value;
	}
	
	public void setBundmajorver(String value) {
		_bundmajorver=value;
	}
	
	public void setBundmicrover(String value) {
		_bundmicrover=value;
	}
	
	public void setBundminorver(String value) {
		_bundminorver=value;
	}
	
	public void setRegiontype(String value) {
		_regiontype=value;
	}
	
	@Override
	public PlatformAddbundleType getObjectType() {
		return PlatformAddbundleType.getInstance();
	}
	
	public <T> T getAttributeValue(IAttribute<T> attributeType) {
		// Each branch compares by identity, so only the exact constant from PlatformAddbundleType
		// selects a field; an equal but distinct attribute object falls through to the exception.
		if (PlatformAddbundleType.BUNDLEID == attributeType) {
			return (T) _bundleid;
		}
		else if (PlatformAddbundleType.BUNDMAJORVER == attributeType) {
			return (T) _bundmajorver;
		}
		else if (PlatformAddbundleType.BUNDMICROVER == attributeType) {
			return (T) _bundmicrover;
		}
		else if (PlatformAddbundleType.BUNDMINORVER == attributeType) {
			return (T) _bundminorver;
		}
		else if (PlatformAddbundleType.REGIONTYPE == attributeType) {
			return (T) _regiontype;
		}
		throw new IllegalArgumentException("Attribute " + attributeType.getPropertyId() + " not recognised for type: " + getObjectType());
	}



}
