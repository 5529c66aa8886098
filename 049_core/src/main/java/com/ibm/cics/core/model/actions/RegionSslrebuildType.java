/*
 * Gives IRegionSslrebuild one shared type object with no attributes, built at class initialisation
 * and returned by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionSslrebuild;
import com.ibm.cics.model.meta.AbstractType;

public class RegionSslrebuildType extends AbstractType<IRegionSslrebuild> {

	private static final RegionSslrebuildType INSTANCE = new RegionSslrebuildType();
	public static RegionSslrebuildType getInstance() { return INSTANCE; }

	private RegionSslrebuildType() {
		super(IRegionSslrebuild.class);
	}

}
