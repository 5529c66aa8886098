/*
 * Declares the parameters for adding a transaction dump code: code and max as Strings, and scope,
 * shut, sdump and tdump as two-constant enums, each with a getter and a matching setter. These
 * enums are this interface's own nested types, separate from the like-named ones in
 * ISystemDumpAdd.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the ADD action on a CICSTransactionDumpCode
 */
public interface ITransactionDumpAdd extends ITypedObject {

	
	public enum ScopeValue {
		LOCAL, RELATED
	}
	
	public enum SdumpValue {
		SYSDUMP, NOSYSDUMP
	}
	
	public enum ShutValue {
		SHUTDOWN, NOSHUTDOWN
	}
	
	public enum TdumpValue {
		TRANDUMP, NOTRANDUMP
	}
	
	
	
	public String getCode();
	
	
	
	public ScopeValue getScope();
	
	
	
	public String getMax();
	
	
	
	public ShutValue getShut();
	
	
	
	public SdumpValue getSdump();
	
	
	
	public TdumpValue getTdump();
	
	
	
	public void setCode(String value);
	
	
	
	public void setScope(ScopeValue value);
	
	
	
	public void setMax(String value);
	
	
	
	public void setShut(ShutValue value);
	
	
	
	public void setSdump(SdumpValue value);
	
	
	
	public void setTdump(TdumpValue value);
	

}
