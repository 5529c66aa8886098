/*
 * Binds IRegionSecrebuild to one eagerly created type object that declares no attributes, handed
 * out by getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionSecrebuild;
import com.ibm.cics.model.meta.AbstractType;

public class RegionSecrebuildType extends AbstractType<IRegionSecrebuild> {

	private static final RegionSecrebuildType INSTANCE = new RegionSecrebuildType();
	public static RegionSecrebuildType getInstance() { return INSTANCE; }

	private RegionSecrebuildType() {
		super(IRegionSecrebuild.class);
	}

}
