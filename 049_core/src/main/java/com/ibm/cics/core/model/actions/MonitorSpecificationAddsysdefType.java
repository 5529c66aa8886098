/*
 * Keeps the single AbstractType instance for IMonitorSpecificationAddsysdef, built eagerly behind
 * a private constructor, with one String attribute, system.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorSpecificationAddsysdef;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorSpecificationAddsysdefType extends AbstractType<IMonitorSpecificationAddsysdef> {

	private static final MonitorSpecificationAddsysdefType INSTANCE = new MonitorSpecificationAddsysdefType();

	public static MonitorSpecificationAddsysdefType getInstance() {
		return INSTANCE;
	}

	private MonitorSpecificationAddsysdefType() {
		super(IMonitorSpecificationAddsysdef.class);
	}

	/**
	 * Keyed "system"; String is both the generic parameter and the Class argument, so the two stay
	 * in step.
	 */
	public static final IAttribute<String> SYSTEM = new Attribute("system", String.class, "Basic");
}
