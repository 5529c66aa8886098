/*
 * Exposes one shared type object for the force action, bound to IPhysicalDataSetForce and
 * declaring no parameter attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetForce;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the force action command. 
 */
public class PhysicalDataSetForceType extends AbstractType<IPhysicalDataSetForce> {

	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PhysicalDataSetForceType INSTANCE = new PhysicalDataSetForceType();
	
	public static PhysicalDataSetForceType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetForceType() {
		super(IPhysicalDataSetForce.class);
	}

	
}
