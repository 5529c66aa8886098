package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.IWLMSpecificationsToSystemReference;

/**
 * A reference to a LNKSWSCS definition.
 */
public class WLMSpecificationsToSystemReference extends CPSMDefinitionReference<IWLMSpecificationsToSystem> implements IWLMSpecificationsToSystemReference {

	/**
	 * @param container the container
	 * @param _spec specifies the name of the workload specification
	 * @param _system specifies the name of the system
	 */
	public WLMSpecificationsToSystemReference(ICPSMDefinitionContainer container,String _spec,String _system) {
		// SPEC is placed before SYSTEM to follow the key array in WLMSpecificationsToSystemType.
		super(WLMSpecificationsToSystemType.getInstance(), container,AttributeValue.av(WLMSpecificationsToSystemType.SPEC, _spec),AttributeValue.av(WLMSpecificationsToSystemType.SYSTEM, _system));
	}

	/**
	 * @param container the container
	 * @param cicsObject the CICS object
	 */
	public WLMSpecificationsToSystemReference(ICPSMDefinitionContainer container, IWLMSpecificationsToSystem cicsObject) {
		// Only SPEC and SYSTEM are copied; LINK and GROUP are left out because they are not key
		// attributes.
		super(WLMSpecificationsToSystemType.getInstance(), container,AttributeValue.av(WLMSpecificationsToSystemType.SPEC,cicsObject.getAttributeValue(WLMSpecificationsToSystemType.SPEC)),AttributeValue.av(WLMSpecificationsToSystemType.SYSTEM,cicsObject.getAttributeValue(WLMSpecificationsToSystemType.SYSTEM)));
	}

	/**
	 * {@inheritDoc}
	 */
	public WLMSpecificationsToSystemType getObjectType() {
		return WLMSpecificationsToSystemType.getInstance();
	}
	
	/**
	 * specifies the name of the workload specification
	 * @return the spec
	 */
	public String getSpec() {
		// Returns the first key value, limited to 8 characters.
		return getAttributeValue(WLMSpecificationsToSystemType.SPEC);
	}
	
	/**
	 * specifies the name of the system
	 * @return the system
	 */
	public String getSystem() {
		// Returns the second key value, limited to 8 characters.
		return getAttributeValue(WLMSpecificationsToSystemType.SYSTEM);
	}
	
}
