package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalFileEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * Metadata type for ILocalFileEnable; exactly one instance exists, reached through getInstance().
 */
public class LocalFileEnableType extends AbstractType<ILocalFileEnable> {

	private static final LocalFileEnableType INSTANCE = new LocalFileEnableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalFileEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private so INSTANCE stays the only object of this type.
	 */
	private LocalFileEnableType() {
		super(ILocalFileEnable.class);
	}

}
