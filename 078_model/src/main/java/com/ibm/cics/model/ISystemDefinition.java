package com.ibm.cics.model;

/**
 * An interface for a CPSM environment, exposing its applid and sysid.
 */
public interface ISystemDefinition extends ICPSMDefinition {
	
	/**
	 * Applid and sysid are returned as plain strings without conversion.
	 */
	public String getApplID();

	public String getSysID();
	
}
