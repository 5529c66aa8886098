/*
 * Declares the parameters for adding a system dump code. The code and max are free Strings, while
 * dae, scope, shut and sdump are each limited to a nested two-constant enum. Every getter has a
 * setter of the same type, and the interface holds no state.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the ADD action on a system dump code
 */
public interface ISystemDumpAdd extends ITypedObject {

	
	public enum DaeValue {
		DAE, NODAE
	}
	
	public enum ScopeValue {
		LOCAL, RELATED
	}
	
	public enum SdumpValue {
		SYSDUMP, NOSYSDUMP
	}
	
	public enum ShutValue {
		SHUTDOWN, NOSHUTDOWN
	}
	
	
	
	public DaeValue getDae();
	
	
	
	public String getCode();
	
	
	
	public ScopeValue getScope();
	
	
	
	public String getMax();
	
	
	
	public ShutValue getShut();
	
	
	
	public SdumpValue getSdump();
	
	
	
	public void setDae(DaeValue value);
	
	
	
	public void setCode(String value);
	
	
	
	public void setScope(ScopeValue value);
	
	
	
	public void setMax(String value);
	
	
	
	public void setShut(ShutValue value);
	
	
	
	public void setSdump(SdumpValue value);
	

}
