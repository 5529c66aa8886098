/*
 * An EMF model interface for an application. Its three version numbers each have get, set, unset
 * and isSet, so a cleared value is tracked apart from an int value; the name has only get and set.
 */
package com.ibm.cics.appbinding.model.appbinding;

import org.eclipse.emf.ecore.EObject;

public interface Application extends EObject {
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
