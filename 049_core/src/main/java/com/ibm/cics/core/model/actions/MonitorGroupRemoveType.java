/*
 * Holds the singleton AbstractType for IMonitorGroupRemove, returned by getInstance, and declares
 * one String attribute keyed group_name.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorGroupRemoveType extends AbstractType<IMonitorGroupRemove> {

	private static final MonitorGroupRemoveType INSTANCE = new MonitorGroupRemoveType();

	public static MonitorGroupRemoveType getInstance() {
		return INSTANCE;
	}

	private MonitorGroupRemoveType() {
		super(IMonitorGroupRemove.class);
	}

	/**
	 * Declared after INSTANCE, so it is still null while the constructor runs.
	 */
	public static final IAttribute<String> GROUP_NAME = new Attribute("group_name", String.class, "Basic");
}
