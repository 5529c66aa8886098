/*
 * Holds one shared AbstractType descriptor bound to the IIndirectTDQueueDiscard interface, built
 * when the class is initialized and handed out by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IIndirectTDQueueDiscard;
import com.ibm.cics.model.meta.AbstractType;

public class IndirectTDQueueDiscardType extends AbstractType<IIndirectTDQueueDiscard>{
	private static final IndirectTDQueueDiscardType INSTANCE = new IndirectTDQueueDiscardType();
	
	/**
	 * Returns the singleton instance of this type. 
	 */
	public static IndirectTDQueueDiscardType getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Private, so INSTANCE stays the only object of this class.
	 */
	private IndirectTDQueueDiscardType() {
		super(IIndirectTDQueueDiscard.class);
	}
}
