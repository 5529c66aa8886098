/*
 * Holds the single type object for the unquiese action and one BUSY attribute. BUSY's values are
 * typed by the BusyValue type nested in IPhysicalDataSetUnquiese, separate from the unquiesce one.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetUnquiese;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the unquiese action command. 
 */
public class PhysicalDataSetUnquieseType extends AbstractType<IPhysicalDataSetUnquiese> {
	
	/**
	 * The only instance, because the private constructor blocks outside creation and getInstance
	 * hands out this one. It is built before BUSY is assigned, so BUSY is null during
	 * construction.
	 */
	private static final PhysicalDataSetUnquieseType INSTANCE = new PhysicalDataSetUnquieseType();
	
	public static PhysicalDataSetUnquieseType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetUnquieseType() {
		super(IPhysicalDataSetUnquiese.class);
	}

	/* Recognised values for BUSY */

	public static final IAttribute<IPhysicalDataSetUnquiese.BusyValue> BUSY = (IAttribute<IPhysicalDataSetUnquiese.BusyValue>)new Attribute("busy", IPhysicalDataSetUnquiese.BusyValue.class, "Basic");

}
