/*
 * Provides the single AbstractType descriptor for ILocalFileDisable with one BUSY attribute typed
 * by that interface's BusyValue.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalFileDisable;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class LocalFileDisableType extends AbstractType<ILocalFileDisable> {

	private static final LocalFileDisableType INSTANCE = new LocalFileDisableType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalFileDisableType getInstance() {
		return INSTANCE;
	}

	private LocalFileDisableType() {
		super(ILocalFileDisable.class);
	}

	/**
	 * Initialized after INSTANCE in textual order, so it is still null while the private
	 * constructor runs.
	 */
	public static final IAttribute<ILocalFileDisable.BusyValue> BUSY = new Attribute(
			"busy", ILocalFileDisable.BusyValue.class, "Basic");

}
