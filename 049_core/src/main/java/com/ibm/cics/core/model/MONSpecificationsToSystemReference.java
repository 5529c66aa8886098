/*
 * Refers to one MON-specification-to-system link inside a CPSM definition container by its two key
 * values, SPEC and SYSTEM, without holding the object itself. Both constructors pass the type
 * singleton, the container and the two attribute values to the base class, which keeps them. The
 * getters read those kept values back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IMONSpecificationsToSystem;
import com.ibm.cics.model.IMONSpecificationsToSystemReference;

public class MONSpecificationsToSystemReference extends CPSMDefinitionReference<IMONSpecificationsToSystem> implements IMONSpecificationsToSystemReference {
	
	public MONSpecificationsToSystemReference(
		ICPSMDefinitionContainer container, 
			String _spec, String _system) {
		super(
			MONSpecificationsToSystemType.getInstance(), container, 
					AttributeValue.av(MONSpecificationsToSystemType.SPEC, _spec),
					AttributeValue.av(MONSpecificationsToSystemType.SYSTEM, _system)		); 
	}
	
	/**
	 * Copies the key values out of an existing object, so the reference is tied to that object's
	 * SPEC and SYSTEM values rather than to the object instance.
	 */
	public MONSpecificationsToSystemReference(
		ICPSMDefinitionContainer container, 
		IMONSpecificationsToSystem cicsObject) {
		super(
			MONSpecificationsToSystemType.getInstance(), container, 
			AttributeValue.av(MONSpecificationsToSystemType.SPEC, cicsObject.getAttributeValue(MONSpecificationsToSystemType.SPEC)),
			AttributeValue.av(MONSpecificationsToSystemType.SYSTEM, cicsObject.getAttributeValue(MONSpecificationsToSystemType.SYSTEM))
				); 
	}

	@Override
	public MONSpecificationsToSystemType getObjectType() {
		return MONSpecificationsToSystemType.getInstance(); 
	} 
	
	public String getSpec() {
		return getAttributeValue(MONSpecificationsToSystemType.SPEC);
	} 
	public String getSystem() {
		return getAttributeValue(MONSpecificationsToSystemType.SYSTEM);
	} 
	
}
