package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJournalNameReset;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJournalNameReset; exactly one instance exists, reached through getInstance().
 */
public class JournalNameResetType extends AbstractType<IJournalNameReset> {

	private static final JournalNameResetType INSTANCE = new JournalNameResetType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JournalNameResetType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JournalNameResetType() {
		super(IJournalNameReset.class);
	}

}
