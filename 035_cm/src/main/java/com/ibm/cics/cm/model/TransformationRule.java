package com.ibm.cics.cm.model;

import java.util.Map;

/**
 * A transformation rule of the configuration server: how attribute values change when
 * definitions migrate from one configuration to another.
 */
public class TransformationRule extends CMObject {

	public TransformationRule(Map<String, String> anAttributesMap) {
		super(anAttributesMap);
	}

	@Override
	public String getName() {
		// The name is the server's NAME attribute.
		return getAttributes().get("NAME"); //$NON-NLS-1$
	}
}
