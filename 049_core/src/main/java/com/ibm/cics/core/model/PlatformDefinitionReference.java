/*
 * Points at a platform definition by name within a CPSM definition container; both constructors
 * reduce their input to a single NAME attribute value, which getName reads back.
 * getApplicationDefinitions follows the APPLICATION_DEFINITIONS attribute of
 * PlatformDefinitionType, starting from the reference itself.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.IApplicationDefinition;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IPlatformDefinition;
import com.ibm.cics.model.IPlatformDefinitionReference;

/**
 * A reference to a platform definition, identified by its name.
 */
public class PlatformDefinitionReference extends CPSMDefinitionReference<IPlatformDefinition> implements IPlatformDefinitionReference {

	public PlatformDefinitionReference(ICPSMDefinitionContainer container , String _name) {
		super(PlatformDefinitionType.getInstance(), container, AttributeValue.av(PlatformDefinitionType.NAME, _name));
	}

	/**
	 * Keeps only the NAME value of the given definition, not the definition object.
	 */
	public PlatformDefinitionReference(ICPSMDefinitionContainer container , IPlatformDefinition platformDefinition) {
		super(PlatformDefinitionType.getInstance(), container, AttributeValue.av(PlatformDefinitionType.NAME, platformDefinition.getAttributeValue(PlatformDefinitionType.NAME)));
	}
	
	@Override
	public PlatformDefinitionType getObjectType() {
		return PlatformDefinitionType.getInstance();
	}

	@Override
	public String getName() {
		return getAttributeValue(PlatformDefinitionType.NAME);
	}
	/**
	 * Passes this reference, not a loaded platform definition, to APPLICATION_DEFINITIONS.getFrom,
	 * which returns the set of application definitions.
	 */
	public ICICSObjectSet<IApplicationDefinition> getApplicationDefinitions() {
		return PlatformDefinitionType.APPLICATION_DEFINITIONS.getFrom(this);
	}

}
