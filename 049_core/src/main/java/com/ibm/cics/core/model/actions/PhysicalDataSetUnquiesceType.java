/*
 * Holds the single type object for the unquiesce action and one BUSY attribute. BUSY's values are
 * typed by the BusyValue type nested in IPhysicalDataSetUnquiesce.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetUnquiesce;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the unquiesce action command. 
 */
public class PhysicalDataSetUnquiesceType extends AbstractType<IPhysicalDataSetUnquiesce> {
	
	/**
	 * The only instance, because the private constructor blocks outside creation and getInstance
	 * hands out this one. It is built before BUSY is assigned, so BUSY is still null while the
	 * constructor runs.
	 */
	private static final PhysicalDataSetUnquiesceType INSTANCE = new PhysicalDataSetUnquiesceType();
	
	public static PhysicalDataSetUnquiesceType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetUnquiesceType() {
		super(IPhysicalDataSetUnquiesce.class);
	}

	/* Recognised values for BUSY */

	public static final IAttribute<IPhysicalDataSetUnquiesce.BusyValue> BUSY = (IAttribute<IPhysicalDataSetUnquiesce.BusyValue>)new Attribute("busy", IPhysicalDataSetUnquiesce.BusyValue.class, "Basic");

}
