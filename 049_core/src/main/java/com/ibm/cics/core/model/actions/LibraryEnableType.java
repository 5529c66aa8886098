package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILibraryEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILibraryEnable; exactly one instance exists, reached through getInstance().
 */
public class LibraryEnableType extends AbstractType<ILibraryEnable> {

	private static final LibraryEnableType INSTANCE = new LibraryEnableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LibraryEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LibraryEnableType() {
		super(ILibraryEnable.class);
	}

}
