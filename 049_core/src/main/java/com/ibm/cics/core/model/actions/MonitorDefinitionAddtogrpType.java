/*
 * Provides the singleton AbstractType for IMonitorDefinitionAddtogrp, declaring two String
 * attributes, activetime and resgroup, which callers read through static fields.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorDefinitionAddtogrp;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorDefinitionAddtogrpType extends AbstractType<IMonitorDefinitionAddtogrp> {

	private static final MonitorDefinitionAddtogrpType INSTANCE = new MonitorDefinitionAddtogrpType();

	public static MonitorDefinitionAddtogrpType getInstance() {
		return INSTANCE;
	}

	private MonitorDefinitionAddtogrpType() {
		super(IMonitorDefinitionAddtogrp.class);
	}

	/**
	 * Both attributes carry String values, activetime included, and no parsing or range check
	 * happens here.
	 */
	public static final IAttribute<String> ACTIVETIME = new Attribute("activetime", String.class, "Basic");
	public static final IAttribute<String> RESGROUP = new Attribute("resgroup", String.class, "Basic");
}
