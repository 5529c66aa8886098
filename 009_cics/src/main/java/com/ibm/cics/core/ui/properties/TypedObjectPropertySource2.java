/*
 * Read-only property source over an ITypedObject2, with descriptors supplied by a helper passed in
 * by the caller. Property ids are attribute objects rather than strings, and values are read
 * straight from the object by attribute. Set and reset both throw.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject2;

public class TypedObjectPropertySource2 implements
		ITypedObjectPropertySource {

	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Systems Ltd 5655-S97 (c) Copyright Example Systems Ltd 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd.";

	private final ITypedObject2 typedObject;

	private AttributePropertyHelper2 attributePropertyHelper;

	public TypedObjectPropertySource2(ITypedObject2 typedObject, AttributePropertyHelper2 attributePropertyHelper) {
		this.typedObject = typedObject;
		this.attributePropertyHelper = attributePropertyHelper;
	}

	public IType getObjectType() {
		return typedObject.getObjectType();
	}

	public IAttributePropertyDescriptor[] getPropertyDescriptors() {
		return attributePropertyHelper.getPropertyDescriptors();
	}

	public Object getEditableValue() {
		return null;
	}

	public Object getPropertyValue(Object id) {
		// Only IAttribute ids are understood. For example, a String id, as used by
		// TypedObjectPropertySource, returns null here instead of failing.
		if (id instanceof IAttribute<?>) {
			return typedObject.getAttributeValue((IAttribute<?>)id);
		} else {
			return null;
		}
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
		throw new UnsupportedOperationException(id.toString());
	}

	public void setPropertyValue(Object id, Object value) {
		// Unlike TypedObjectPropertySource, writes are refused, so editing any property through
		// this source throws.
		throw new UnsupportedOperationException(id.toString());
	}


}
