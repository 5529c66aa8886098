/*
 * Base metadata type that finds its attributes by reflecting over the attribute-typed field values
 * of the concrete subclass, and keeps the interface the type describes.
 */
package com.ibm.cics.model.meta;

import com.ibm.cics.common.util.FieldReflectionUtility;

import java.util.List;

public abstract class AbstractType<T extends ITypedObject> implements IType<T> {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y04 (c) Copyright Acme Systems 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";	//$NON-NLS-1$
	private final Class<? extends T> interfaceType;

	public AbstractType(Class<? extends T> interfaceType) {
		this.interfaceType = interfaceType;
	}

	@Override
	public IAttribute<?>[] attributes() {
		// getClass() is the runtime subclass, so attribute constants declared there are found; the
		// raw List cast adapts the untyped utility result, and reflection runs again on each call.
		List<IAttribute<?>> attributesList = (List) FieldReflectionUtility.getBetaAwareFieldValuesList(getClass(), IAttribute.class);
		IAttribute[] attributes = new IAttribute[attributesList.size()];
		attributes = attributesList.toArray(attributes);
		return attributes;
	}

	@Override
	public IAttribute<?> findAttributeByID(String propertyId) {
		// Linear search by property id over a newly built array; returns the first match, or null
		// when none matches.
		IAttribute[] attributes = attributes();
		for (int i = 0; i < attributes.length; i++) {
			if (attributes[i].getPropertyId().equals(propertyId)) {
				return attributes[i];
			}
		}
		return null;
	}

	@Override
	public Class<? extends T> getInterfaceType() {
		return interfaceType;
	}

}
