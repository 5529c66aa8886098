package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSTransactionGroup
 */
public interface ITransactionGroupRemove extends ITypedObject {

	
	
	/**
	 * Only the group name identifies what is removed.
	 */
	public String getGroup();
	
	
	
	public void setGroup(String value);
	

}
