package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalFileOpen;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILocalFileOpen; exactly one instance exists, reached through getInstance().
 */
public class LocalFileOpenType extends AbstractType<ILocalFileOpen> {

	private static final LocalFileOpenType INSTANCE = new LocalFileOpenType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalFileOpenType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LocalFileOpenType() {
		super(ILocalFileOpen.class);
	}

}
