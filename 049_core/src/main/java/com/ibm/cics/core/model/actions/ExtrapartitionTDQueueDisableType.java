/*
 * Holds one AbstractType instance for IExtrapartitionTDQueueDisable, which is created eagerly at
 * class initialization and returned unchanged by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IExtrapartitionTDQueueDisable;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for Extrapartition queue disable
 */
public class ExtrapartitionTDQueueDisableType extends AbstractType<IExtrapartitionTDQueueDisable> {

	private static final ExtrapartitionTDQueueDisableType INSTANCE = new ExtrapartitionTDQueueDisableType();

	public static ExtrapartitionTDQueueDisableType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no other instance exists.
	 */
	private ExtrapartitionTDQueueDisableType() {
		super(IExtrapartitionTDQueueDisable.class);
	}

}
