/*
 * Identifies one CICSplex definition in a configuration definition container by the single key
 * CICSPLEX. The key is given directly or copied from an existing definition, and getCicsplex reads
 * it back.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.*;

import java.util.Date;

/**
 * A reference to a {@link ICICSplexDefinition}, by its key attributes.
 */
public class CICSplexDefinitionReference extends CPSMConfigurationDefinitionReference<ICICSplexDefinition> implements ICICSplexDefinitionReference {

	public CICSplexDefinitionReference(ICPSMConfigurationDefinitionContainer container, String _cicsplex) {
		super(CICSplexDefinitionType.getInstance(), container, AttributeValue.av(CICSplexDefinitionType.CICSPLEX, _cicsplex));
	}

	/**
	 * Copies only the CICSPLEX value from the object.
	 */
	public CICSplexDefinitionReference(ICPSMConfigurationDefinitionContainer container, ICICSplexDefinition object) {
		super(CICSplexDefinitionType.getInstance(), container, AttributeValue.av(CICSplexDefinitionType.CICSPLEX, object.getAttributeValue(CICSplexDefinitionType.CICSPLEX)));
	}

	public CICSplexDefinitionType getObjectType() {
		return CICSplexDefinitionType.getInstance();
	}

	/**
	 * The key attribute is CICSPLEX rather than a NAME attribute.
	 */
	public String getCicsplex() {
		return getAttributeValue(CICSplexDefinitionType.CICSPLEX);
	}

}
