package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalTransactionEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILocalTransactionEnable; exactly one instance exists, reached through
 * getInstance().
 */
public class LocalTransactionEnableType extends AbstractType<ILocalTransactionEnable> {

	private static final LocalTransactionEnableType INSTANCE = new LocalTransactionEnableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalTransactionEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LocalTransactionEnableType() {
		super(ILocalTransactionEnable.class);
	}

}
