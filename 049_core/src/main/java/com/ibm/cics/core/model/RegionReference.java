/*
 * Refers to a region without any key attribute values: both constructors pass only the type
 * singleton and the container.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.model.IRegionReference;

/**
 * A reference to an {@link IRegion Region}
 * 
 */
public class RegionReference extends CICSResourceReference<IRegion> implements IRegionReference {

	/**
	 * No attribute values are supplied, so the container alone identifies the region.
	 */
	public RegionReference(ICICSResourceContainer container) {
		super(RegionType.getInstance(),container);
	}
	
	public RegionReference(ICICSResourceContainer container, IRegion cicsObject) {
		super(RegionType.getInstance(),container);
	}
	
	@Override
	public RegionType getObjectType() {
		return RegionType.getInstance();
	}

	
}
