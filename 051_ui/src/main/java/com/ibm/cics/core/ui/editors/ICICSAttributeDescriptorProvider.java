/*
 * Declares one generic lookup that returns a descriptor typed to match the value type of a given
 * CICS attribute.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.ui.properties.CICSAttributeDescriptor;
import com.ibm.cics.model.ICICSAttribute;

public interface ICICSAttributeDescriptorProvider {
	<T> CICSAttributeDescriptor<T> getAttributeDescriptor(ICICSAttribute<T> attribute);
}
