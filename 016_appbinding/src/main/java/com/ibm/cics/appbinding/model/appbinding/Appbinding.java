/*
 * Declares the model object of an application binding: a link to an application and a platform, a
 * feature map for extra content, and descriptive attributes. Its int attributes for release,
 * version and the major, minor and micro parts each have an unset state beside the value, so
 * callers can tell an absent value from a set zero.
 */
package com.ibm.cics.appbinding.model.appbinding;

import com.ibm.cics.appbinding.model.appbinding.Application;
import com.ibm.cics.appbinding.model.appbinding.Platform;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface Appbinding extends EObject {
	Application getApplication();

	void setApplication(Application value);

	Platform getPlatform();

	void setPlatform(Platform value);

	/**
	 * Wildcard content has no setter; callers change the returned feature map in place.
	 */
	FeatureMap getAny();

	int getAppbindingRelease();

	void setAppbindingRelease(int value);

	void unsetAppbindingRelease();

	boolean isSetAppbindingRelease();

	int getAppbindingVersion();

	void setAppbindingVersion(int value);

	void unsetAppbindingVersion();

	boolean isSetAppbindingVersion();

	String getBundleListPath();

	void setBundleListPath(String value);

	String getDeploymentPath();

	void setDeploymentPath(String value);

	String getDescription();

	void setDescription(String value);

	int getMajorVersion();

	void setMajorVersion(int value);

	void unsetMajorVersion();

	boolean isSetMajorVersion();

	int getMicroVersion();

	void setMicroVersion(int value);

	void unsetMicroVersion();

	boolean isSetMicroVersion();

	int getMinorVersion();

	void setMinorVersion(int value);

	void unsetMinorVersion();

	boolean isSetMinorVersion();

	String getName();

	void setName(String value);
}
