/*
 * Supplies the one AbstractType for IMonitorDefinitionRemove, reached through getInstance, with a
 * single String attribute, def_name.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorDefinitionRemoveType extends AbstractType<IMonitorDefinitionRemove> {

	private static final MonitorDefinitionRemoveType INSTANCE = new MonitorDefinitionRemoveType();

	public static MonitorDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private MonitorDefinitionRemoveType() {
		super(IMonitorDefinitionRemove.class);
	}

	/**
	 * Keyed "def_name" with an underscore, unlike the "specname" key used in
	 * MONSpecificationsToSystemRemoveType.
	 */
	public static final IAttribute<String> DEF_NAME = new Attribute("def_name", String.class, "Basic");
}
