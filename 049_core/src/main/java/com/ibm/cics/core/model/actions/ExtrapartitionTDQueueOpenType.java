/*
 * Holds one AbstractType instance for IExtrapartitionTDQueueOpen, which is created eagerly at
 * class initialization and returned unchanged by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IExtrapartitionTDQueueOpen;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for ETDQ queue 'open' action
 */
public class ExtrapartitionTDQueueOpenType extends AbstractType<IExtrapartitionTDQueueOpen> {

	private static final ExtrapartitionTDQueueOpenType INSTANCE = new ExtrapartitionTDQueueOpenType();

	public static ExtrapartitionTDQueueOpenType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no other instance exists.
	 */
	private ExtrapartitionTDQueueOpenType() {
		super(IExtrapartitionTDQueueOpen.class);
	}

}
