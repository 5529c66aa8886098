/*
 * Keeps one AbstractType descriptor for IIntrapartitionTDQueueDisable in the shape shared by the
 * other action types here: a private constructor, an eager static instance and a static accessor.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIntrapartitionTDQueueDisable;
import com.ibm.cics.model.meta.AbstractType;

public class IntrapartitionTDQueueDisableType extends AbstractType<IIntrapartitionTDQueueDisable>{
	/**
	 * Created during class initialization, which the JVM runs once, so every getInstance call
	 * returns this same object.
	 */
	private static final IntrapartitionTDQueueDisableType INSTANCE = new IntrapartitionTDQueueDisableType();
	
	/**
	 * Returns the singleton instance of this type. 
	 */
	public static IntrapartitionTDQueueDisableType getInstance() {
		return INSTANCE;
	}
	
	private IntrapartitionTDQueueDisableType() {
		super(IIntrapartitionTDQueueDisable.class);
	}
	
}
