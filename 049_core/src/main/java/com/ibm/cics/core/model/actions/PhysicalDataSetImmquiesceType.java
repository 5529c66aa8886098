/*
 * Holds the single type object for the immquiesce action and one BUSY attribute. BUSY's values are
 * typed by the BusyValue type nested in IPhysicalDataSetImmquiesce, not by a plain String.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetImmquiesce;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the immquiesce action command. 
 */
public class PhysicalDataSetImmquiesceType extends AbstractType<IPhysicalDataSetImmquiesce> {

	/**
	 * The only instance, because the private constructor blocks outside creation and getInstance
	 * hands out this one. It is built before BUSY is assigned, so BUSY is still null while the
	 * constructor runs.
	 */
	private static final PhysicalDataSetImmquiesceType INSTANCE = new PhysicalDataSetImmquiesceType();
	
	public static PhysicalDataSetImmquiesceType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetImmquiesceType() {
		super(IPhysicalDataSetImmquiesce.class);
	}

	/* Recognised values for BUSY */
	
	public static final IAttribute<IPhysicalDataSetImmquiesce.BusyValue> BUSY = (IAttribute<IPhysicalDataSetImmquiesce.BusyValue>)new Attribute("busy", IPhysicalDataSetImmquiesce.BusyValue.class, "Basic");

}
