/*
 * Wraps a CICS object property source and filters its descriptors. An attribute is shown unless
 * its current value is the same object as the attribute's unsupported value, and every shown
 * property is reported as editable.
 */
package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.core.ui.properties.AbstractFilteredTypedObjectPropertySource;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.ICICSObjectPropertySource;

public class FilteredPropertySource extends AbstractFilteredTypedObjectPropertySource {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2011 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Held here so isVisible can read current property values directly from the wrapped source.
	 */
	private final ICICSObjectPropertySource propertySource;

	public FilteredPropertySource(ICICSObjectPropertySource propertySource) {
		super(propertySource);
		this.propertySource = propertySource;
	}

	protected boolean isVisible(IAttributePropertyDescriptor descriptor) {
		// The cast requires every descriptor to be an ICICSObjectPropertyDescriptor; any other
		// kind throws a ClassCastException.
		ICICSObjectPropertyDescriptor cicsObjectPropertyDescriptor = (ICICSObjectPropertyDescriptor) descriptor;

		// Hide properties whose value is the attribute's "unsupported" value
		return propertySource.getPropertyValue(descriptor.getId()) != cicsObjectPropertyDescriptor.getAttribute()
				.getUnsupportedValue();
	}

	protected boolean isMutable(IAttributePropertyDescriptor descriptor) {
		// Returns true for any descriptor, so this filter never makes a visible property
		// read-only.
		return true;
	}
}
