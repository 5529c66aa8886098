/*
 * Carries a bundle id, three separate version parts and a region type, all as strings.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPlatformAddbundle extends ITypedObject {

	String getBundleid();

	/**
	 * The major, minor and micro parts are separate strings, so this type enforces no numeric
	 * format or ordering on them.
	 */
	String getBundmajorver();

	String getBundmicrover();

	String getBundminorver();

	String getRegiontype();

	void setBundleid(String bundleid);

	void setBundmajorver(String bundmajorver);

	void setBundmicrover(String bundmicrover);

	void setBundminorver(String bundminorver);

	void setRegiontype(String regiontype);
	
}
