/*
 * Identifies one specification-to-system link inside a container by its two key values, SPEC and
 * SYSTEM. It can be built from raw names or from an existing object, and both constructors store
 * the same pair in the same order. The getters read those stored values back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.IRTASpecificationsToSystemReference;

/**
 * A reference to an {@link IRTASpecificationsToSystem RTASpecificationsToSystem}
 * 
 */
public class RTASpecificationsToSystemReference extends CPSMDefinitionReference<IRTASpecificationsToSystem> implements
		IRTASpecificationsToSystemReference {

	/**
	 * Values are wrapped in SPEC-then-SYSTEM order, matching the key array declared in
	 * RTASpecificationsToSystemType.
	 */
	public RTASpecificationsToSystemReference(ICPSMDefinitionContainer container, String _spec, String _system) {
		super(RTASpecificationsToSystemType.getInstance(),container,
			AttributeValue.av(RTASpecificationsToSystemType.SPEC, _spec),AttributeValue.av(RTASpecificationsToSystemType.SYSTEM, _system));
	}
	
	/**
	 * Copies only the two key attributes from cicsObject, so LINK and GROUP are not carried over.
	 * A null cicsObject throws NullPointerException.
	 */
	public RTASpecificationsToSystemReference(ICPSMDefinitionContainer container, IRTASpecificationsToSystem cicsObject) {
		super(RTASpecificationsToSystemType.getInstance(),container,
			AttributeValue.av(RTASpecificationsToSystemType.SPEC, cicsObject.getAttributeValue(RTASpecificationsToSystemType.SPEC)),AttributeValue.av(RTASpecificationsToSystemType.SYSTEM, cicsObject.getAttributeValue(RTASpecificationsToSystemType.SYSTEM)));
	}
	
	@Override
	public RTASpecificationsToSystemType getObjectType() {
		return RTASpecificationsToSystemType.getInstance();
	}

	/**
	 * Returns the stored key value, not a fresh read from the system.
	 */
	public String getSpec() {
		return getAttributeValue(RTASpecificationsToSystemType.SPEC);
	}

	public String getSystem() {
		return getAttributeValue(RTASpecificationsToSystemType.SYSTEM);
	}

	
}
