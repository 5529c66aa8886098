/*
 * Parameter holder for a class cache reload action, with profile and cache size kept as plain
 * strings. Setters or the public fields fill them, and getAttributeValue maps the PROFILE and
 * CACHESIZE constants of JVMClassCacheReloadType to those fields.
 */
package com.ibm.cics.core.model.internal.actions;

import com.ibm.cics.core.model.actions.JVMClassCacheReloadType;
import com.ibm.cics.model.actions.IJVMClassCacheReload;
import com.ibm.cics.model.meta.IAttribute;

public class JVMClassCacheReload implements IJVMClassCacheReload {

	public java.lang.String _profile;
	
	public java.lang.String getProfile() {
		return _profile;
	}
	
	/**
	 * Kept as text, exactly as supplied; nothing here parses or range-checks it.
	 */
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
	public JVMClassCacheReloadType getObjectType() {
		return JVMClassCacheReloadType.getInstance();
	}

	public <T> T getAttributeValue(IAttribute<T> attribute){
		
		// Each check compares object identity, so the attribute must be the type's own constant.
		// Unset fields return null.
		if(JVMClassCacheReloadType.PROFILE==attribute){
			return (T) _profile;
		}
					
		if(JVMClassCacheReloadType.CACHESIZE==attribute){
			return (T) _cachesize;
		}
		
		throw new IllegalArgumentException("Attribute " + attribute.getPropertyId() + " not recognised for type: " + getObjectType());
	}
}
