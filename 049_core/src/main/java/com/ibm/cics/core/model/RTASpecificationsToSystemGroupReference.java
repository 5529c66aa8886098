/*
 * Refers to one link between an RTA specification and a system group inside a CPSM definition
 * container. The link is keyed by the spec and group names in that order, given directly or read
 * from an existing definition.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IRTASpecificationsToSystemGroup;
import com.ibm.cics.model.IRTASpecificationsToSystemGroupReference;

public class RTASpecificationsToSystemGroupReference extends CPSMDefinitionReference<IRTASpecificationsToSystemGroup> implements IRTASpecificationsToSystemGroupReference {

	public RTASpecificationsToSystemGroupReference(ICPSMDefinitionContainer container, String _spec, String _group) {
		super(RTASpecificationsToSystemGroupType.getInstance(), container, AttributeValue.av(RTASpecificationsToSystemGroupType.SPEC, _spec), AttributeValue.av(RTASpecificationsToSystemGroupType.GROUP, _group));
	}

	public RTASpecificationsToSystemGroupReference(ICPSMDefinitionContainer container, IRTASpecificationsToSystemGroup cicsObject) {
		// Both key values are read from cicsObject, so it must be non-null. SPEC is passed before
		// GROUP, just as in the first constructor, so both constructors produce the same key
		// order.
		super(RTASpecificationsToSystemGroupType.getInstance(), container, AttributeValue.av(RTASpecificationsToSystemGroupType.SPEC, cicsObject.getAttributeValue(RTASpecificationsToSystemGroupType.SPEC)), AttributeValue.av(RTASpecificationsToSystemGroupType.GROUP, cicsObject.getAttributeValue(RTASpecificationsToSystemGroupType.GROUP)));
	}

	@Override
	public RTASpecificationsToSystemGroupType getObjectType() {
		return RTASpecificationsToSystemGroupType.getInstance();
	}

	/**
	 * Each getter reads back one of the two key values stored by the constructor.
	 */
	public String getSpec() {
		return this.getAttributeValue(RTASpecificationsToSystemGroupType.SPEC);
	}

	public String getGroup() {
		return this.getAttributeValue(RTASpecificationsToSystemGroupType.GROUP);
	}

}
