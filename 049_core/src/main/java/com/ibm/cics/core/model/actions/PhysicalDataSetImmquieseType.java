/*
 * Holds the single type object for the immquiese action and one BUSY attribute. BUSY's values are
 * typed by the BusyValue type nested in IPhysicalDataSetImmquiese, which is a separate interface
 * from the immquiesce one.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetImmquiese;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the immquiese action command. 
 */
public class PhysicalDataSetImmquieseType extends AbstractType<IPhysicalDataSetImmquiese> {

	/**
	 * The only instance, because the private constructor blocks outside creation and getInstance
	 * hands out this one. It is built before BUSY is assigned, so BUSY is still null while the
	 * constructor runs.
	 */
	private static final PhysicalDataSetImmquieseType INSTANCE = new PhysicalDataSetImmquieseType();
	
	public static PhysicalDataSetImmquieseType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetImmquieseType() {
		super(IPhysicalDataSetImmquiese.class);
	}

	/* Recognised values for BUSY */
	
	public static final IAttribute<IPhysicalDataSetImmquiese.BusyValue> BUSY = (IAttribute<IPhysicalDataSetImmquiese.BusyValue>)new Attribute("busy", IPhysicalDataSetImmquiese.BusyValue.class, "Basic");

}
