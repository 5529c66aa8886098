package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroupReference;

/**
 * A reference to a LNKSWSCG definition.
 */
public class WLMSpecificationsToSystemGroupReference extends CPSMDefinitionReference<IWLMSpecificationsToSystemGroup> implements IWLMSpecificationsToSystemGroupReference {

	/**
	 * @param container the container
	 * @param _spec specifies the name of the workload specification
	 * @param _group specifies the name of the system group
	 */
	public WLMSpecificationsToSystemGroupReference(ICPSMDefinitionContainer container,String _spec,String _group) {
		// SPEC comes before GROUP, the same order as the key array in
		// WLMSpecificationsToSystemGroupType; swapping them would build a different key.
		super(WLMSpecificationsToSystemGroupType.getInstance(), container,AttributeValue.av(WLMSpecificationsToSystemGroupType.SPEC, _spec),AttributeValue.av(WLMSpecificationsToSystemGroupType.GROUP, _group));
	}

	/**
	 * @param container the container
	 * @param cicsObject the CICS object
	 */
	public WLMSpecificationsToSystemGroupReference(ICPSMDefinitionContainer container, IWLMSpecificationsToSystemGroup cicsObject) {
		// Copies just the two key attributes from the object, in key order, so the reference
		// matches one built from the names.
		super(WLMSpecificationsToSystemGroupType.getInstance(), container,AttributeValue.av(WLMSpecificationsToSystemGroupType.SPEC,cicsObject.getAttributeValue(WLMSpecificationsToSystemGroupType.SPEC)),AttributeValue.av(WLMSpecificationsToSystemGroupType.GROUP,cicsObject.getAttributeValue(WLMSpecificationsToSystemGroupType.GROUP)));
	}

	/**
	 * {@inheritDoc}
	 */
	public WLMSpecificationsToSystemGroupType getObjectType() {
		return WLMSpecificationsToSystemGroupType.getInstance();
	}
	
	/**
	 * specifies the name of the workload specification
	 * @return the spec
	 */
	public String getSpec() {
		// Returns the first key value, limited to 8 characters by its validator.
		return getAttributeValue(WLMSpecificationsToSystemGroupType.SPEC);
	}
	
	/**
	 * specifies the name of the system group
	 * @return the group
	 */
	public String getGroup() {
		// Returns the second key value, also limited to 8 characters.
		return getAttributeValue(WLMSpecificationsToSystemGroupType.GROUP);
	}
	
}
