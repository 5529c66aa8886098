package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the ADDTRAN action on a CICSTransactionGroup
 */
public interface ITransactionGroupAddtran extends ITypedObject {

	
	/**
	 * N_A stands in for a value that is not a valid Java identifier and marks the option where
	 * neither START nor END applies.
	 */
	public enum PconvValue {
		N_A, START, END
	}
	
	
	
	public PconvValue getPconv();
	
	
	
	public String getTranid();
	
	
	
	public void setPconv(PconvValue value);
	
	
	
	public void setTranid(String value);
	

}
