/*
 * Gives IRegionArmrestart a single shared type object with no attributes, created at class
 * initialisation and reached via getInstance.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionArmrestart;
import com.ibm.cics.model.meta.AbstractType;

public class RegionArmrestartType extends AbstractType<IRegionArmrestart> {

	private static final RegionArmrestartType INSTANCE = new RegionArmrestartType();
	public static RegionArmrestartType getInstance() { return INSTANCE; }

	private RegionArmrestartType() {
		super(IRegionArmrestart.class);
	}

}
