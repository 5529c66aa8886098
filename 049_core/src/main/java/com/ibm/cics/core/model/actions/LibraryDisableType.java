package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILibraryDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILibraryDisable; exactly one instance exists, reached through getInstance().
 */
public class LibraryDisableType extends AbstractType<ILibraryDisable> {

	private static final LibraryDisableType INSTANCE = new LibraryDisableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LibraryDisableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LibraryDisableType() {
		super(ILibraryDisable.class);
	}

}
