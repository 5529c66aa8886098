/*
 * Adapts another typed property source so that callers address properties by IAttribute objects
 * instead of by the delegate's own property ids. Each id-based call checks that the id is an
 * IAttribute, unwraps it with getPropertyId and forwards it to the delegate. Ids of any other type
 * read as null or unset, and writes with them are ignored. Descriptors are wrapped once, on the
 * first request, and then cached.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.editors.internal.AttributePropertyDescriptorWithAttributeAsId;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ITypedObjectPropertySource;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;

public class TypedObjectPropertySourceWithAttributesAsIds implements
		ITypedObjectPropertySource {
	static final String COPYRIGHT = "Licensed Materials - Property of Example 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final ITypedObjectPropertySource delegate;

	/**
	 * Stays null until the first getPropertyDescriptors call and is never rebuilt afterwards, so
	 * later changes to the delegate's descriptors are not reflected.
	 */
	private AttributePropertyDescriptorWithAttributeAsId[] propertyDescriptors;

	public TypedObjectPropertySourceWithAttributesAsIds(
			ITypedObjectPropertySource delegate) {
		this.delegate = delegate;
	}

	public AttributePropertyDescriptorWithAttributeAsId[] getPropertyDescriptors() {

		if (propertyDescriptors == null) {

			IAttributePropertyDescriptor[] delegateAttributePropertyDescriptors = delegate
					.getPropertyDescriptors();

			// The array has the same length and order as the delegate's, so index i wraps the
			// delegate's descriptor i.
			propertyDescriptors = new AttributePropertyDescriptorWithAttributeAsId[delegateAttributePropertyDescriptors.length];

			for (int i = 0; i < delegateAttributePropertyDescriptors.length; i++) {
				propertyDescriptors[i] = new AttributePropertyDescriptorWithAttributeAsId(
						delegateAttributePropertyDescriptors[i]);
			}
		}

		return propertyDescriptors;
	}

	public Object getEditableValue() {
		return delegate.getEditableValue();
	}

	public Object getPropertyValue(Object id) {

		// A non-attribute id, including null, fails instanceof and yields null rather than
		// reaching the delegate.
		if (id instanceof IAttribute) {
			return delegate.getPropertyValue(((IAttribute) id).getPropertyId());
		} else {
			return null;
		}
	}

	public boolean isPropertySet(Object id) {
		if (id instanceof IAttribute) {
			return delegate.isPropertySet(((IAttribute) id).getPropertyId());
		} else {
			return false;
		}
	}

	public void resetPropertyValue(Object id) {
		// Non-attribute ids are silently ignored here and in setPropertyValue.
		if (id instanceof IAttribute) {
			delegate.resetPropertyValue(((IAttribute) id).getPropertyId());
		}
	}

	public void setPropertyValue(Object id, Object value) {
		if (id instanceof IAttribute) {
			delegate.setPropertyValue(((IAttribute) id).getPropertyId(), value);
		}
	}

	public IType getObjectType() {
		return delegate.getObjectType();
	}

}
