/*
 * Declares the parameters for removing a system from a system group as two name Strings plus three
 * inherit options, each typed by its own nested enum. The enums are declared after the methods
 * that use them, which Java allows for member types.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * An action to perform the REMOVE action on a CICSSystemSystemGroupEntry
 */
public interface ISystemSystemGroupEntryRemove extends ITypedObject {

	
	
	public String getMajor_name();
	
	
	
	public String getMinor_name();
	
	
	
	public Monspc_inhrtValue getMonspc_inhrt();
	
	
	
	public Rtaspc_inhrtValue getRtaspc_inhrt();
	
	
	
	public Wlmspc_inhrtValue getWlmspc_inhrt();
	
	
	
	public void setMajor_name(String value);
	
	
	
	public void setMinor_name(String value);
	
	
	
	public void setMonspc_inhrt(Monspc_inhrtValue value);
	
	
	
	public void setRtaspc_inhrt(Rtaspc_inhrtValue value);
	
	
	
	public void setWlmspc_inhrt(Wlmspc_inhrtValue value);
	
	
	
	/**
	 * The three inherit enums share the constants NONE and KEEP but are distinct types, so a value
	 * of one cannot be passed where another is expected.
	 */
	public enum Monspc_inhrtValue {
		
		NONE,
		KEEP
		
	}
	
	public enum Rtaspc_inhrtValue {
		
		NONE,
		KEEP
		
	}
	
	public enum Wlmspc_inhrtValue {
		
		NONE,
		KEEP
		
	}

}
