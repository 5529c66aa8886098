package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMonitorResourceInGroup;

import java.util.Date;

/**
 * A IMonitorResourceInGroup whose attributes can be changed before it is saved.
 */
public interface IMutableMonitorResourceInGroup extends IMonitorResourceInGroup, IMutableCPSMDefinition {

	/**
	 * Takes the active time as a String, not a Date.
	 */
	public void setActivetime(String value);
}
