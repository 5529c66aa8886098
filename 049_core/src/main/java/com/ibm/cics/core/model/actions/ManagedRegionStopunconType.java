/*
 * Exposes a single eagerly built AbstractType for IManagedRegionStopuncon through getInstance; the
 * private constructor prevents further instances, and no attributes are defined.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IManagedRegionStopuncon;
import com.ibm.cics.model.meta.AbstractType;

public class ManagedRegionStopunconType extends AbstractType<IManagedRegionStopuncon> {

	private static final ManagedRegionStopunconType INSTANCE = new ManagedRegionStopunconType();

	public static ManagedRegionStopunconType getInstance() {
		return INSTANCE;
	}

	private ManagedRegionStopunconType() {
		super(IManagedRegionStopuncon.class);
	}

}
