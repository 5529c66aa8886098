/*
 * Model type bound to IUnitOfWorkLinkDelete. It has one instance, built when the class loads and
 * returned by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IUnitOfWorkLinkDelete;
import com.ibm.cics.model.meta.AbstractType;

public class UnitOfWorkLinkDeleteType extends AbstractType<IUnitOfWorkLinkDelete> {

	private static final UnitOfWorkLinkDeleteType INSTANCE = new UnitOfWorkLinkDeleteType();

	public static UnitOfWorkLinkDeleteType getInstance() {
		return INSTANCE;
	}

	private UnitOfWorkLinkDeleteType() {
		super(IUnitOfWorkLinkDelete.class);
	}

}
