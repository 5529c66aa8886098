/*
 * Keeps one AbstractType instance for IMonitorDefinitionInstall with scope and period attributes,
 * both String-valued and given "Basic" as the third argument.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorDefinitionInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorDefinitionInstallType extends AbstractType<IMonitorDefinitionInstall> {

	private static final MonitorDefinitionInstallType INSTANCE = new MonitorDefinitionInstallType();

	public static MonitorDefinitionInstallType getInstance() {
		return INSTANCE;
	}

	private MonitorDefinitionInstallType() {
		super(IMonitorDefinitionInstall.class);
	}

	/**
	 * INSTANCE is created before both constants are assigned, so the private constructor would see
	 * them as null.
	 */
	public static final IAttribute<String> SCOPE = new Attribute("scope", String.class, "Basic");
	public static final IAttribute<String> PERIOD = new Attribute("period", String.class, "Basic");
}
