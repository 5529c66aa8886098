/*
 * Defines the single AbstractType instance for IMonitorGroupAddtospc, obtained through
 * getInstance, with one String attribute, spec.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorGroupAddtospc;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorGroupAddtospcType extends AbstractType<IMonitorGroupAddtospc> {

	private static final MonitorGroupAddtospcType INSTANCE = new MonitorGroupAddtospcType();

	public static MonitorGroupAddtospcType getInstance() {
		return INSTANCE;
	}

	private MonitorGroupAddtospcType() {
		super(IMonitorGroupAddtospc.class);
	}

	/**
	 * The only attribute of this type; it takes String values and gets "Basic" as the third
	 * argument.
	 */
	public static final IAttribute<String> SPEC = new Attribute("spec", String.class, "Basic");
}
