/*
 * Carries caller, dump code and title as three independent strings on a typed object.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IRegionSnap extends ITypedObject {

	String getCaller();

	String getDumpcode();

	String getTitle();

	void setCaller(String caller);

	void setDumpcode(String code);

	void setTitle(String title);
	
}
