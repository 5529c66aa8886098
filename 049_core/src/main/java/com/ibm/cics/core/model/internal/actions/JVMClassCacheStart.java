/*
 * Parameter holder for a class cache start action: a profile and a cache size, both strings. They
 * are stored through setters or the public fields, and getAttributeValue returns them for the
 * PROFILE and CACHESIZE constants of JVMClassCacheStartType.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMClassCacheStartType;
import com.ibm.cics.model.actions.IJVMClassCacheStart;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCacheStart implements IJVMClassCacheStart {

	public java.lang.String _profile;
	
	public java.lang.String getProfile() {
		return _profile;
	}
	
	public java.lang.String _cachesize;
	
	public java.lang.String getCachesize() {
		return _cachesize;
	}
	
	public void setProfile(java.lang.String profile) {
		this._profile = profile;
	}
	
	public void setCachesize(java.lang.String cachesize) {
		this._cachesize = cachesize;
	}
	
	@Override
	public JVMClassCacheStartType getObjectType() {
		return JVMClassCacheStartType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Lookups use reference equality against the type's constants, and an unset field is
		// returned as null. Anything else goes to the exception below.
		if(JVMClassCacheStartType.PROFILE==attribute){
			return (T) _profile;
		}
					
		if(JVMClassCacheStartType.CACHESIZE==attribute){
			return (T) _cachesize;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
