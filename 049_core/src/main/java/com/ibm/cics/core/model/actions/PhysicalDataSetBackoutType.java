/*
 * Exposes one shared type object for the backout action, bound to IPhysicalDataSetBackout and
 * declaring no parameter attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetBackout;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the backout action command. 
 */
public class PhysicalDataSetBackoutType extends AbstractType<IPhysicalDataSetBackout> {

	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PhysicalDataSetBackoutType INSTANCE = new PhysicalDataSetBackoutType();
	
	public static PhysicalDataSetBackoutType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetBackoutType() {
		super(IPhysicalDataSetBackout.class);
	}

	
}
