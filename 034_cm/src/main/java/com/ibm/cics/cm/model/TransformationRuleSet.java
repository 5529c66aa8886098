/*
 * Wraps the attribute map of a transformation rule set and takes its name from the NAME attribute.
 */
package com.ibm.cics.cm.model;

import java.util.Map;

public class TransformationRuleSet extends CMObject {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	@Override
	public String getName() {
		// The name is read from the map on every call, so a map without a NAME key gives null.
		return getAttributes().get("NAME");
	}
	
	/**
	 * Creates a transformation rule set from its attributes.
	 * 
	 * @param anAttributesMap
	 */
	public TransformationRuleSet(Map<String, String> anAttributesMap) {
		super(anAttributesMap);
	}
}
