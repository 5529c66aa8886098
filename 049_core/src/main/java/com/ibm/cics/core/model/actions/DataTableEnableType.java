/*
 * Provides one shared AbstractType for IDataTableEnable, which callers obtain from getInstance
 * since the private constructor blocks other instances.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDataTableEnable;
import com.ibm.cics.model.meta.AbstractType;

public class DataTableEnableType extends AbstractType<IDataTableEnable> {

	/**
	 * Created eagerly when the class loads.
	 */
	private static final DataTableEnableType INSTANCE = new DataTableEnableType();

	public static DataTableEnableType getInstance() {
		return INSTANCE;
	}

	private DataTableEnableType() {
		super(IDataTableEnable.class);
	}

}
