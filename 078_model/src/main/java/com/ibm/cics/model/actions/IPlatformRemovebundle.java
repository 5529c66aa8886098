/*
 * Declares the same five string properties as the add-bundle action: bundle id, three version
 * parts and region type. One set of values can therefore fill either type.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IPlatformRemovebundle extends ITypedObject {

	String getBundleid();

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
