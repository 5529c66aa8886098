/*
 * Holds the one AbstractType instance for IManagedRegionStop, created eagerly at class
 * initialization and returned by getInstance; no attribute constants are declared.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IManagedRegionStop;
import com.ibm.cics.model.meta.AbstractType;

public class ManagedRegionStopType extends AbstractType<IManagedRegionStop> {

	private static final ManagedRegionStopType INSTANCE = new ManagedRegionStopType();

	public static ManagedRegionStopType getInstance() {
		return INSTANCE;
	}

	private ManagedRegionStopType() {
		super(IManagedRegionStop.class);
	}

}
