package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJournalNameDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJournalNameDiscard; exactly one instance exists, reached through
 * getInstance().
 */
public class JournalNameDiscardType extends AbstractType<IJournalNameDiscard> {

	private static final JournalNameDiscardType INSTANCE = new JournalNameDiscardType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JournalNameDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JournalNameDiscardType() {
		super(IJournalNameDiscard.class);
	}

}
