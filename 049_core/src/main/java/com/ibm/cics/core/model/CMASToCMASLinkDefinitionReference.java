/*
 * Identifies one CMAS-to-CMAS link definition by TARGETNAME, the single key attribute
 * CMASToCMASLinkDefinitionType declares, inside a CPSM configuration definition container rather
 * than a manager container; both constructors pass that one key to the superclass, and
 * getTargetname reads it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICMASToCMASLinkDefinition}, by its key attributes.
 */
public class CMASToCMASLinkDefinitionReference extends CPSMConfigurationDefinitionReference<ICMASToCMASLinkDefinition> implements ICMASToCMASLinkDefinitionReference {

	public CMASToCMASLinkDefinitionReference(ICPSMConfigurationDefinitionContainer container, String _targetname) {
		super(CMASToCMASLinkDefinitionType.getInstance(), container, AttributeValue.av(CMASToCMASLinkDefinitionType.TARGETNAME, _targetname));
	}

	public CMASToCMASLinkDefinitionReference(ICPSMConfigurationDefinitionContainer container, ICMASToCMASLinkDefinition object) {
		// Copies TARGETNAME from an existing definition, which must not be null.
		super(CMASToCMASLinkDefinitionType.getInstance(), container, AttributeValue.av(CMASToCMASLinkDefinitionType.TARGETNAME, object.getAttributeValue(CMASToCMASLinkDefinitionType.TARGETNAME)));
	}

	public CMASToCMASLinkDefinitionType getObjectType() {
		return CMASToCMASLinkDefinitionType.getInstance();
	}

	public String getTargetname() {
		return getAttributeValue(CMASToCMASLinkDefinitionType.TARGETNAME);
	}

}
