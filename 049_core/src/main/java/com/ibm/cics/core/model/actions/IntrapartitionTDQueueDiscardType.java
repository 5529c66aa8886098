/*
 * Supplies the one AbstractType descriptor for IIntrapartitionTDQueueDiscard; it carries no
 * attributes, only the interface's Class object passed to the superclass.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIntrapartitionTDQueueDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class IntrapartitionTDQueueDiscardType extends AbstractType<IIntrapartitionTDQueueDiscard>{
	private static final IntrapartitionTDQueueDiscardType INSTANCE = new IntrapartitionTDQueueDiscardType();
	
	/**
	 * Returns the singleton instance of this type. 
	 */
	public static IntrapartitionTDQueueDiscardType getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Private, so no second descriptor can be created outside this class.
	 */
	private IntrapartitionTDQueueDiscardType() {
		super(IIntrapartitionTDQueueDiscard.class);
	}
	
}
