/*
 * Defines the shared AbstractType for IMonitorSpecificationAddsysgrp with two attributes: inherit,
 * whose value type is the interface's nested InheritValue, and group, a String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorSpecificationAddsysgrp;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorSpecificationAddsysgrpType extends AbstractType<IMonitorSpecificationAddsysgrp> {

	private static final MonitorSpecificationAddsysgrpType INSTANCE = new MonitorSpecificationAddsysgrpType();

	public static MonitorSpecificationAddsysgrpType getInstance() {
		return INSTANCE;
	}

	private MonitorSpecificationAddsysgrpType() {
		super(IMonitorSpecificationAddsysgrp.class);
	}

	/**
	 * Passes IMonitorSpecificationAddsysgrp.InheritValue.class to match the generic parameter, so
	 * values read through this attribute have that type rather than String.
	 */
	public static final IAttribute<IMonitorSpecificationAddsysgrp.InheritValue> INHERIT = new Attribute("inherit", IMonitorSpecificationAddsysgrp.InheritValue.class, "Basic");
	public static final IAttribute<String> GROUP = new Attribute("group", String.class, "Basic");
}
