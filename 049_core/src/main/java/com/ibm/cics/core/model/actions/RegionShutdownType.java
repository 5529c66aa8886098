/*
 * Declares the metadata for IRegionShutdown as one shared instance and seven attributes of three
 * value classes: Boolean, String and the interface's nested OptionValue type. The attributes all
 * use the category string "Basic", and the instance is created before these fields are assigned.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionShutdown;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class RegionShutdownType extends AbstractType<IRegionShutdown> {

	private static final RegionShutdownType INSTANCE = new RegionShutdownType();
	public static RegionShutdownType getInstance() { return INSTANCE; }

	private RegionShutdownType() {
		super(IRegionShutdown.class);
	}

	/**
	 * DUMP, NORESTART and NOSDTRAN use the boxed Boolean class, so their declared type admits null
	 * as well as true and false.
	 */
	public static final IAttribute<Boolean> DUMP = new Attribute<Boolean>("dump", Boolean.class, "Basic");
	public static final IAttribute<Boolean> NORESTART = new Attribute<Boolean>("norestart", Boolean.class, "Basic");
	public static final IAttribute<Boolean> NOSDTRAN = new Attribute<Boolean>("nosdtran", Boolean.class, "Basic");
	/**
	 * The only attribute here typed by a nested type of the action interface; its generic
	 * parameter and class literal must name the same type.
	 */
	public static final IAttribute<IRegionShutdown.OptionValue> OPTION = new Attribute<IRegionShutdown.OptionValue>("option", IRegionShutdown.OptionValue.class, "Basic");
	/**
	 * PLT, SDTRAN and XLT are plain String attributes keyed by their lowercase names.
	 */
	public static final IAttribute<String> PLT = new Attribute<String>("plt", String.class, "Basic");
	public static final IAttribute<String> SDTRAN = new Attribute<String>("sdtran", String.class, "Basic");
	public static final IAttribute<String> XLT = new Attribute<String>("xlt", String.class, "Basic");
}
