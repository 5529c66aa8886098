package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IMonitorGroup;

import java.util.Date;

/**
 * A IMonitorGroup whose attributes can be changed before it is saved.
 */
public interface IMutableMonitorGroup extends IMonitorGroup, IMutableCPSMDefinition {

	/**
	 * The description setter here is named setDesc, not setDescription.
	 */
	public void setDesc(String value);
}
