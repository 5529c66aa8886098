/*
 * Provides a single eagerly built AbstractType for IRegionSwitch, reached only through
 * getInstance. It declares no attributes of its own.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionSwitch;
import com.ibm.cics.model.meta.AbstractType;

public class RegionSwitchType extends AbstractType<IRegionSwitch> {

	private static final RegionSwitchType INSTANCE = new RegionSwitchType();

	public static RegionSwitchType getInstance() {
		return INSTANCE;
	}
	
	private RegionSwitchType() {
		super(IRegionSwitch.class);
	}
}
