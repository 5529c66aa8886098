/*
 * Binds IRegionResettime to one eagerly created type object that declares no attributes and is
 * shared by all callers.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionResettime;
import com.ibm.cics.model.meta.AbstractType;

public class RegionResettimeType extends AbstractType<IRegionResettime> {

	private static final RegionResettimeType INSTANCE = new RegionResettimeType();
	public static RegionResettimeType getInstance() { return INSTANCE; }

	private RegionResettimeType() {
		super(IRegionResettime.class);
	}

}
