package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalFileDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILocalFileDiscard; exactly one instance exists, reached through getInstance().
 */
public class LocalFileDiscardType extends AbstractType<ILocalFileDiscard> {

	private static final LocalFileDiscardType INSTANCE = new LocalFileDiscardType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalFileDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LocalFileDiscardType() {
		super(ILocalFileDiscard.class);
	}

}
