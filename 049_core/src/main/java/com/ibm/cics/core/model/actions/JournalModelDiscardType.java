package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJournalModelDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJournalModelDiscard; exactly one instance exists, reached through
 * getInstance().
 */
public class JournalModelDiscardType extends AbstractType<IJournalModelDiscard> {

	private static final JournalModelDiscardType INSTANCE = new JournalModelDiscardType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JournalModelDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JournalModelDiscardType() {
		super(IJournalModelDiscard.class);
	}

}
