/*
 * Holds the single type object for the quiesce action and one BUSY attribute. BUSY's values are
 * typed by the BusyValue type nested in IPhysicalDataSetQuiesce.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetQuiesce;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

/**
 * This type represents the quiesce action command. 
 */
public class PhysicalDataSetQuiesceType extends AbstractType<IPhysicalDataSetQuiesce> {
	
	/**
	 * The only instance, because the private constructor blocks outside creation and getInstance
	 * hands out this one. It is built before BUSY is assigned, so BUSY is still null while the
	 * constructor runs.
	 */
	private static final PhysicalDataSetQuiesceType INSTANCE = new PhysicalDataSetQuiesceType();
	
	public static PhysicalDataSetQuiesceType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetQuiesceType() {
		super(IPhysicalDataSetQuiesce.class);
	}

	/* Recognised values for BUSY */

	public static final IAttribute<IPhysicalDataSetQuiesce.BusyValue> BUSY = (IAttribute<IPhysicalDataSetQuiesce.BusyValue>)new Attribute("busy", IPhysicalDataSetQuiesce.BusyValue.class, "Basic");

}
