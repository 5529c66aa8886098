/*
 * Holds one SystemParameterValue per attribute of CombinedSITParametersType in a map whose keys
 * are fixed at construction. Reads and writes both go through isValidAttribute, so only those
 * attributes are accepted and any other raises InvalidAttributeException.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICombinedSITParameters;
import com.ibm.cics.model.meta.IAttribute;

import java.util.HashMap;
import java.util.Map;

public class CombinedSITParameters implements ICombinedSITParameters {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme " + "5655-Y04 " + "(c) Copyright Acme Corp. " + "2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private Map<IAttribute, SystemParameterValue> attributeValues = new HashMap<IAttribute, SystemParameterValue>();

	public CombinedSITParameters() {
		// Seeding every attribute, even with its unsupported value, makes the key set define which
		// attributes are valid; without this, every later get or set would throw.
		for (ICICSAttribute<SystemParameterValue> attribute : getObjectType().attributes()) {
			attributeValues.put(attribute, attribute.getUnsupportedValue());
		}
	}

	public void setAttributeValue(IAttribute attribute, SystemParameterValue systemParameter) {
		if (isValidAttribute(attribute)) {
			attributeValues.put(attribute, systemParameter);
		} else {
			throw new InvalidAttributeException(attribute);
		}
	}

	@Override
	public SystemParameterValue getAttributeValue(IAttribute attribute) {
		if (isValidAttribute(attribute)) {
			return attributeValues.get(attribute);
		} else {
			throw new InvalidAttributeException(attribute);
		}
	}

	/**
	 * Membership in the map is the validity test, so setAttributeValue never adds new keys.
	 */
	private boolean isValidAttribute(IAttribute attribute) {
		return attributeValues.containsKey(attribute);
	}

	@Override
	public CombinedSITParametersType getObjectType() {
		return CombinedSITParametersType.getInstance();
	}

	private class InvalidAttributeException extends IllegalArgumentException {

		public InvalidAttributeException(IAttribute attribute) {
			super(attribute.getPropertyId() + " is not valid for type " + getObjectType().getClass().getName());
		}
	}

}
