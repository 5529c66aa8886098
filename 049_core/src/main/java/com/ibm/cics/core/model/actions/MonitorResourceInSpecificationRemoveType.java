/*
 * Provides the one AbstractType for IMonitorResourceInSpecificationRemove, with String attributes
 * group_name and spec_name; getInstance returns the instance built when the class is initialized.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IMonitorResourceInSpecificationRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class MonitorResourceInSpecificationRemoveType extends AbstractType<IMonitorResourceInSpecificationRemove> {

	private static final MonitorResourceInSpecificationRemoveType INSTANCE = new MonitorResourceInSpecificationRemoveType();

	public static MonitorResourceInSpecificationRemoveType getInstance() {
		return INSTANCE;
	}

	private MonitorResourceInSpecificationRemoveType() {
		super(IMonitorResourceInSpecificationRemove.class);
	}

	/**
	 * The constants are in alphabetical order of key. Both pass String.class, so the generic
	 * IAttribute<String> matches the value type given to each Attribute.
	 */
	public static final IAttribute<String> GROUP_NAME = new Attribute("group_name", String.class, "Basic");
	public static final IAttribute<String> SPEC_NAME = new Attribute("spec_name", String.class, "Basic");
}
