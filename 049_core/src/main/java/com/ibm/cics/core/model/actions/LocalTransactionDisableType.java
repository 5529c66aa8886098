package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalTransactionDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILocalTransactionDisable; exactly one instance exists, reached through
 * getInstance().
 */
public class LocalTransactionDisableType extends AbstractType<ILocalTransactionDisable> {

	private static final LocalTransactionDisableType INSTANCE = new LocalTransactionDisableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalTransactionDisableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LocalTransactionDisableType() {
		super(ILocalTransactionDisable.class);
	}

}
