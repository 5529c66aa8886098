/*
 * Exposes one shared type object for the commit action, bound to IPhysicalDataSetCommit and
 * declaring no parameter attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IPhysicalDataSetCommit;
import com.ibm.cics.model.meta.AbstractType;

/**
 * This type represents the commit action command. 
 */
public class PhysicalDataSetCommitType extends AbstractType<IPhysicalDataSetCommit> {

	/**
	 * Created during class initialization, and getInstance returns this same object every time.
	 */
	private static final PhysicalDataSetCommitType INSTANCE = new PhysicalDataSetCommitType();
	
	public static PhysicalDataSetCommitType getInstance() {
		return INSTANCE;
	}
	
	private PhysicalDataSetCommitType() {
		super(IPhysicalDataSetCommit.class);
	}

	
}
