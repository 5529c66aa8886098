/*
 * Declares the metadata for IRegionSnap as one eagerly created shared instance and three String
 * attributes, each tagged with the category "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IRegionSnap;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class RegionSnapType extends AbstractType<IRegionSnap> {

	private static final RegionSnapType INSTANCE = new RegionSnapType();
	public static RegionSnapType getInstance() { return INSTANCE; }

	private RegionSnapType() {
		super(IRegionSnap.class);
	}

	/**
	 * CALLER, DUMPCODE and TITLE share String as their value class, and each differs only in its
	 * key.
	 */
	public static final IAttribute<String> CALLER = new Attribute<String>("caller", String.class, "Basic");
	public static final IAttribute<String> DUMPCODE = new Attribute<String>("dumpcode", String.class, "Basic");
	public static final IAttribute<String> TITLE = new Attribute<String>("title", String.class, "Basic");
}
