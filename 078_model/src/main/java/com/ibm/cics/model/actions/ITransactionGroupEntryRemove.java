package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSTransactionGroupEntry
 */
public interface ITransactionGroupEntryRemove extends ITypedObject {

	
	
	/**
	 * The group and transaction are both needed to identify the entry, and each is a free-form
	 * string.
	 */
	public String getGroup();
	
	
	
	public String getTran();
	
	
	
	public void setGroup(String value);
	
	
	
	public void setTran(String value);
	

}
