/*
 * Describes the IDataTableDiscard action as one shared AbstractType, reachable only through
 * getInstance because the constructor is private.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IDataTableDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class DataTableDiscardType extends AbstractType<IDataTableDiscard> {

	/**
	 * Built once when the class initializes.
	 */
	private static final DataTableDiscardType INSTANCE = new DataTableDiscardType();

	public static DataTableDiscardType getInstance() {
		return INSTANCE;
	}

	private DataTableDiscardType() {
		super(IDataTableDiscard.class);
	}

}
