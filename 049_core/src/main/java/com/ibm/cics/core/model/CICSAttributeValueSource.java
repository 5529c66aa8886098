/*
 * Adapts a model object to ICICSAttributeValueSource by forwarding value reads to the object and
 * listing the attributes declared by its type.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The attribute values of a model object, read through its type's attributes.
 */
public class CICSAttributeValueSource implements ICICSAttributeValueSource {

	private final ICICSObject object;

	public CICSAttributeValueSource(ICICSObject object) {
		this.object = object;
	}

	public <T> T getAttributeValue(ICICSAttribute<T> attribute) {
		return object.getAttributeValue(attribute);
	}

	public Set<ICICSAttribute<?>> getAttributes() {
		// A new set is built on each call. The LinkedHashSet keeps the order of the type's
		// attributes() array and drops any repeated entry.
		return new LinkedHashSet<ICICSAttribute<?>>(Arrays.asList(object.getObjectType().attributes()));
	}
}
