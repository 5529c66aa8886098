/*
 * Supplies a single AbstractType instance for IMonitorResourceInGroupRemove with two String
 * attributes, def_name and group_name, which are reachable as static constants once the class is
 * initialized.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorResourceInGroupRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorResourceInGroupRemoveType extends AbstractType<IMonitorResourceInGroupRemove> {

	private static final MonitorResourceInGroupRemoveType INSTANCE = new MonitorResourceInGroupRemoveType();

	public static MonitorResourceInGroupRemoveType getInstance() {
		return INSTANCE;
	}

	private MonitorResourceInGroupRemoveType() {
		super(IMonitorResourceInGroupRemove.class);
	}

	/**
	 * Uses the same key, def_name, as MonitorDefinitionRemoveType, but is a separate Attribute
	 * object created here.
	 */
	public static final IAttribute<String> DEF_NAME = new Attribute("def_name", String.class, "Basic");
	public static final IAttribute<String> GROUP_NAME = new Attribute("group_name", String.class, "Basic");
}
