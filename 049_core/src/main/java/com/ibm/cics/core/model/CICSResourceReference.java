package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ICICSResourceReference;
import com.ibm.cics.model.ICICSType;

/**
 * A reference to a {@link ICICSResource} in a resource container (a region or a scope).
 */
public class CICSResourceReference<T extends ICICSResource> extends CICSObjectReference<T> implements ICICSResourceReference<T> {

	private final ICICSResourceContainer container;

	public CICSResourceReference(final ICICSType<T> type, final ICICSResourceContainer container,
			final AttributeValue<?>... attributeValues) {
		// The container is kept apart from the key values, so references in different containers
		// can carry the same keys.
		super(type, attributeValues);
		this.container = container;
	}

	@Override
	public ICICSResourceContainer getCICSContainer() {
		return container;
	}
}
