/*
 * Refers to one managed region inside a CPSM manager container by a single key value, the NAME
 * attribute, rather than holding the region itself. One constructor takes the name directly and
 * the other copies it from an existing region. getName reads the stored value back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMManagerContainer;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IManagedRegionReference;

public class ManagedRegionReference extends CPSMManagerReference<IManagedRegion> implements IManagedRegionReference {
	
	public ManagedRegionReference(ICPSMManagerContainer container, String _cicsname) {
		
		super(
				ManagedRegionType.getInstance(), container, 
				AttributeValue.av(ManagedRegionType.NAME, _cicsname)				
				); 
	}
	
	public ManagedRegionReference(ICPSMManagerContainer container, 
			IManagedRegion cicsObject) {
		super(
				ManagedRegionType.getInstance(), container, 
				AttributeValue.av(ManagedRegionType.NAME, cicsObject.getAttributeValue(ManagedRegionType.NAME))
					); 
	}

	@Override
	public ManagedRegionType getObjectType() {
		return ManagedRegionType.getInstance(); 
	} 
	
	public String getName() {
		return getAttributeValue(ManagedRegionType.NAME);
	} 
	
}
