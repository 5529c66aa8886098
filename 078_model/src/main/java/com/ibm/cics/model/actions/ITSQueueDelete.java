package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the DELETE action on a CICSTSQueue
 */
public interface ITSQueueDelete extends ITypedObject {

	
	
	/**
	 * The interval is held as a String, so no numeric check applies to it here.
	 */
	public String getLastusedint();
	
	
	
	public void setLastusedint(String value);
	

}
