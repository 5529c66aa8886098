package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILibraryDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILibraryDiscard; exactly one instance exists, reached through getInstance().
 */
public class LibraryDiscardType extends AbstractType<ILibraryDiscard> {

	private static final LibraryDiscardType INSTANCE = new LibraryDiscardType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LibraryDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LibraryDiscardType() {
		super(ILibraryDiscard.class);
	}

}
