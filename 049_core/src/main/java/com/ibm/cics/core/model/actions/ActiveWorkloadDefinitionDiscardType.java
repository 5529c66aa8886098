/*
 * Supplies one shared type descriptor for IActiveWorkloadDefinitionDiscard, built by handing that
 * interface class to AbstractType; callers reach it only through getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IActiveWorkloadDefinitionDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class ActiveWorkloadDefinitionDiscardType extends AbstractType<IActiveWorkloadDefinitionDiscard> {

	private static final ActiveWorkloadDefinitionDiscardType INSTANCE = new ActiveWorkloadDefinitionDiscardType();

	public static ActiveWorkloadDefinitionDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so the eagerly created INSTANCE field stays the only object of this class.
	 */
	private ActiveWorkloadDefinitionDiscardType() {
		super(IActiveWorkloadDefinitionDiscard.class);
	}

}
