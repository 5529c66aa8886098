/*
 * Describes a JVM class cache start action with the same profile and cache size string parameters
 * as reload.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IJVMClassCacheStart extends ITypedObject {

	String getProfile();

	/**
	 * As in reload, the size stays a String, so any numeric checks happen elsewhere.
	 */
	String getCachesize();

	void setProfile(String profile);

	void setCachesize(String cachesize);

}
