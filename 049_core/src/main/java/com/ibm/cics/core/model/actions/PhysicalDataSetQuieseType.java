/*
 * Holds the single type object for the quiese action and one BUSY attribute. BUSY's values are
 * typed by the BusyValue type nested in IPhysicalDataSetQuiese, which is distinct from the quiesce
 * one.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetQuiese;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the quiese action command. 
 */
public class PhysicalDataSetQuieseType extends AbstractType<IPhysicalDataSetQuiese> {
	
	/**
	 * The only instance, because the private constructor blocks outside creation and getInstance
	 * hands out this one. It is built before BUSY is assigned, so BUSY is null during
	 * construction.
	 */
	private static final PhysicalDataSetQuieseType INSTANCE = new PhysicalDataSetQuieseType();
	
	public static PhysicalDataSetQuieseType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetQuieseType() {
		super(IPhysicalDataSetQuiese.class);
	}

	/* Recognised values for BUSY */

	public static final IAttribute<IPhysicalDataSetQuiese.BusyValue> BUSY = (IAttribute<IPhysicalDataSetQuiese.BusyValue>)new Attribute("busy", IPhysicalDataSetQuiese.BusyValue.class, "Basic");

}
