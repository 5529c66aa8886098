/*
 * Four setter and getter pairs: three Strings (add_csdgroup, resource, to_csdlist) and
 * add_location, which is typed by the nested enum.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICSDGroupDefinitionCsdadd extends ITypedObject {
	/**
	 * add_location accepts only BEFORE or AFTER, or null, since it is an object reference.
	 */
	public static enum Add_locationValue {
		BEFORE,
		AFTER
	}
	
	public void setAdd_csdgroup(java.lang.String csdgroup);
	public void setAdd_location(Add_locationValue location);
	public void setResource(java.lang.String resource);
	public void setTo_csdlist(java.lang.String csdlist);
	
	public java.lang.String getAdd_csdgroup();
	public Add_locationValue getAdd_location();
	public java.lang.String getResource();
	public java.lang.String getTo_csdlist();
	
}
