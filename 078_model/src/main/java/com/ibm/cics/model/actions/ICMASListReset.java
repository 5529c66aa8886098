/*
 * Exposes one String parameter, userid, through a matching getter and setter.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface ICMASListReset extends ITypedObject {
	public String getUserid();

	public void setUserid(String userid);
}
