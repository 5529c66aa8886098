/*
 * Holds one AbstractType instance for IExtrapartitionTDQueueDiscard, which is created eagerly at
 * class initialization and returned unchanged by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IExtrapartitionTDQueueDiscard;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for Extrapartition queue discard
 */
public class ExtrapartitionTDQueueDiscardType extends AbstractType<IExtrapartitionTDQueueDiscard> {

	private static final ExtrapartitionTDQueueDiscardType INSTANCE = new ExtrapartitionTDQueueDiscardType();

	public static ExtrapartitionTDQueueDiscardType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no other instance exists.
	 */
	private ExtrapartitionTDQueueDiscardType() {
		super(IExtrapartitionTDQueueDiscard.class);
	}

}
