package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ILocalFileClose;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * Metadata type for ILocalFileClose, with one attribute, BUSY.
 */
public class LocalFileCloseType extends AbstractType<ILocalFileClose> {

	/**
	 * Static fields initialize in textual order, so INSTANCE is built while BUSY is still null.
	 */
	private static final LocalFileCloseType INSTANCE = new LocalFileCloseType();

	/**
	 * Returns the singleton instance of this type.
	 * 
	 * @return The singleton instance of this type
	 */
	public static LocalFileCloseType getInstance() {
		return INSTANCE;
	}

	private LocalFileCloseType() {
		super(ILocalFileClose.class);
	}

	/**
	 * The raw Attribute is assigned without a type check, so the class argument must match
	 * BusyValue.
	 */
	public static final IAttribute<ILocalFileClose.BusyValue> BUSY = new Attribute(
			"busy", ILocalFileClose.BusyValue.class, "Basic");

}
