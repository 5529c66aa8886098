/*
 * Supplies the single AbstractType instance for IManagedRegionForcediscon. It declares no
 * attribute constants, so only the interface class passed to the super constructor describes it.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IManagedRegionForcediscon;
import com.ibm.cics.model.meta.AbstractType;

public class ManagedRegionForcedisconType extends AbstractType<IManagedRegionForcediscon> {

	private static final ManagedRegionForcedisconType INSTANCE = new ManagedRegionForcedisconType();

	public static ManagedRegionForcedisconType getInstance() {
		return INSTANCE;
	}

	private ManagedRegionForcedisconType() {
		super(IManagedRegionForcediscon.class);
	}

}
