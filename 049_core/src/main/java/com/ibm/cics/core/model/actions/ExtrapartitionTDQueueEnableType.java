/*
 * Holds one AbstractType instance for IExtrapartitionTDQueueEnable, which is created eagerly at
 * class initialization and returned unchanged by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IExtrapartitionTDQueueEnable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for ETDQ queue 'enable'
 */
public class ExtrapartitionTDQueueEnableType extends AbstractType<IExtrapartitionTDQueueEnable> {

	private static final ExtrapartitionTDQueueEnableType INSTANCE = new ExtrapartitionTDQueueEnableType();

	public static ExtrapartitionTDQueueEnableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no other instance exists.
	 */
	private ExtrapartitionTDQueueEnableType() {
		super(IExtrapartitionTDQueueEnable.class);
	}

}
