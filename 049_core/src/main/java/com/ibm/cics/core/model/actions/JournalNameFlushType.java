package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IJournalNameFlush;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for IJournalNameFlush; exactly one instance exists, reached through getInstance().
 */
public class JournalNameFlushType extends AbstractType<IJournalNameFlush> {

	private static final JournalNameFlushType INSTANCE = new JournalNameFlushType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static JournalNameFlushType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private JournalNameFlushType() {
		super(IJournalNameFlush.class);
	}

}
