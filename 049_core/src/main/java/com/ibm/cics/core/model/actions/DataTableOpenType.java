/*
 * Keeps a single AbstractType bound to IDataTableOpen and hands it out through getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDataTableOpen;
import com.ibm.cics.model.meta.AbstractType;

public class DataTableOpenType extends AbstractType<IDataTableOpen> {

	private static final DataTableOpenType INSTANCE = new DataTableOpenType();

	public static DataTableOpenType getInstance() {
		return INSTANCE;
	}

	/**
	 * Passing the interface class ties this type to IDataTableOpen.
	 */
	private DataTableOpenType() {
		super(IDataTableOpen.class);
	}

}
