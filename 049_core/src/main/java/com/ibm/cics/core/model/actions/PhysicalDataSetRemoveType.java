/*
 * Exposes one shared type object for the remove action, bound to IPhysicalDataSetRemove and
 * declaring no parameter attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetRemove;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the remove action command. 
 */
public class PhysicalDataSetRemoveType extends AbstractType<IPhysicalDataSetRemove> {
	
	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PhysicalDataSetRemoveType INSTANCE = new PhysicalDataSetRemoveType();
	
	public static PhysicalDataSetRemoveType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetRemoveType() {
		super(IPhysicalDataSetRemove.class);
	}
	
}
