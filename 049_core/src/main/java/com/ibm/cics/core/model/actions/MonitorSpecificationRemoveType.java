/*
 * Supplies the single AbstractType for IMonitorSpecificationRemove through getInstance and
 * declares one String attribute, spec_name.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorSpecificationRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorSpecificationRemoveType extends AbstractType<IMonitorSpecificationRemove> {

	private static final MonitorSpecificationRemoveType INSTANCE = new MonitorSpecificationRemoveType();

	public static MonitorSpecificationRemoveType getInstance() {
		return INSTANCE;
	}

	private MonitorSpecificationRemoveType() {
		super(IMonitorSpecificationRemove.class);
	}

	/**
	 * Keyed "spec_name" with an underscore, whereas MONSpecificationsToSystemRemoveType uses
	 * "specname". Like the other constants, it is assigned only after INSTANCE has been
	 * constructed.
	 */
	public static final IAttribute<String> SPEC_NAME = new Attribute("spec_name", String.class, "Basic");
}
