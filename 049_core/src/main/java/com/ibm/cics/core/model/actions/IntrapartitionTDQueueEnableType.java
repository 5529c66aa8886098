/*
 * Supplies the one AbstractType descriptor for IIntrapartitionTDQueueEnable, with no attribute
 * constants; it is created eagerly and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIntrapartitionTDQueueEnable;
import com.ibm.cics.model.meta.AbstractType;

public class IntrapartitionTDQueueEnableType extends AbstractType<IIntrapartitionTDQueueEnable>{
	/**
	 * Because the object is built eagerly, getInstance needs no lazy null check or locking.
	 */
	private static final IntrapartitionTDQueueEnableType INSTANCE = new IntrapartitionTDQueueEnableType();
	
	/**
	 * Returns the singleton instance of this type. 
	 */
	public static IntrapartitionTDQueueEnableType getInstance() {
		return INSTANCE;
	}
	
	private IntrapartitionTDQueueEnableType() {
		super(IIntrapartitionTDQueueEnable.class);
	}
	
}
