/*
 * Provides one eagerly created AbstractType for IMonitorGroupInstall. The private constructor
 * registers the interface class, and a single scope attribute is declared.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorGroupInstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorGroupInstallType extends AbstractType<IMonitorGroupInstall> {

	private static final MonitorGroupInstallType INSTANCE = new MonitorGroupInstallType();

	public static MonitorGroupInstallType getInstance() {
		return INSTANCE;
	}

	private MonitorGroupInstallType() {
		super(IMonitorGroupInstall.class);
	}

	/**
	 * String-valued; INSTANCE already exists before this field is assigned.
	 */
	public static final IAttribute<String> SCOPE = new Attribute("scope", String.class, "Basic");
}
