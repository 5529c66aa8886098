/*
 * Holds one AbstractType instance for IExtrapartitionTDQueueClose, which is created eagerly at
 * class initialization and returned unchanged by every getInstance call.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IExtrapartitionTDQueueClose;
import com.ibm.cics.model.meta.AbstractType;

/**
 * The type for ETDQ queue 'close'
 */
public class ExtrapartitionTDQueueCloseType extends AbstractType<IExtrapartitionTDQueueClose> {

	private static final ExtrapartitionTDQueueCloseType INSTANCE = new ExtrapartitionTDQueueCloseType();

	public static ExtrapartitionTDQueueCloseType getInstance() {
		return INSTANCE;
	}

	/**
	 * Private, so no other instance exists.
	 */
	private ExtrapartitionTDQueueCloseType() {
		super(IExtrapartitionTDQueueClose.class);
	}

}
