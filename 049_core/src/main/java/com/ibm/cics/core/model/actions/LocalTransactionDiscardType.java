package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalTransactionDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILocalTransactionDiscard; exactly one instance exists, reached through
 * getInstance().
 */
public class LocalTransactionDiscardType extends AbstractType<ILocalTransactionDiscard> {

	private static final LocalTransactionDiscardType INSTANCE = new LocalTransactionDiscardType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalTransactionDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LocalTransactionDiscardType() {
		super(ILocalTransactionDiscard.class);
	}

}
