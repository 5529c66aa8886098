/*
 * Provides a single AbstractType descriptor for IIntervalControlRequestCancel, which callers reach
 * only through getInstance; it returns the object created at class initialization.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIntervalControlRequestCancel;
import com.ibm.cics.model.meta.AbstractType;

public class IntervalControlRequestCancelType extends AbstractType<IIntervalControlRequestCancel>{
	private static final IntervalControlRequestCancelType INSTANCE = new IntervalControlRequestCancelType();
	
	/**
	 * Returns the singleton instance of this type. 
	 */
	public static IntervalControlRequestCancelType getInstance() {
		return INSTANCE;
	}
	
	private IntervalControlRequestCancelType() {
		// The interface's Class object is the only data this descriptor hands to AbstractType.
		super(IIntervalControlRequestCancel.class);
	}
	
}
