/*
 * Immutable record of one attribute whose value differs between an existing element and a newly
 * found one, holding the name, the old value and the new value.
 */
package com.ibm.cics.cda.discovery.model;

public class AttributeChange {
	
	private final String attributeName;
	private final Object existingAttribute;
	private final Object foundAttribute;

	public AttributeChange(String aName, Object existingAttribute, Object foundAttribute) {
		attributeName = aName;
		this.existingAttribute = existingAttribute;
		this.foundAttribute = foundAttribute;
	}

	public String getAttributeName() {
		return attributeName;
	}
	
	public Object getOldValue() {
		return existingAttribute;
	}
	
	public Object getNewValue() {
		return foundAttribute;
	}
}
