/*
 * Gives IRegionDeletshipped a single shared type object with no attributes; the private
 * constructor leaves getInstance as the only access path.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionDeletshipped;
import com.ibm.cics.model.meta.AbstractType;

public class RegionDeletshippedType extends AbstractType<IRegionDeletshipped> {

	private static final RegionDeletshippedType INSTANCE = new RegionDeletshippedType();
	public static RegionDeletshippedType getInstance() { return INSTANCE; }

	private RegionDeletshippedType() {
		super(IRegionDeletshipped.class);
	}

}
