/*
 * Keeps a single AbstractType for IDataTableRemove, which also declares a String attribute,
 * TARGET_NAME, as a static constant.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDataTableRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Type for the data table remove action
 */
public class DataTableRemoveType extends AbstractType<IDataTableRemove> {

	/**
	 * Static fields initialize in source order, so this instance is built before TARGET_NAME is
	 * assigned, and the constructor must not read TARGET_NAME.
	 */
	private static final DataTableRemoveType INSTANCE = new DataTableRemoveType();

	public static DataTableRemoveType getInstance() {
		return INSTANCE;
	}

	private DataTableRemoveType() {
		super(IDataTableRemove.class);
	}

	/** The target name */
	public static final IAttribute<String> TARGET_NAME = new Attribute<String>("target_name", String.class, "Basic");

}
