/*
 * Extends the Eclipse property descriptor so callers can ask whether the described property may be
 * changed and which model attribute it stands for.
 */
package com.ibm.cics.core.ui.properties;

import com.ibm.cics.model.meta.IAttribute;

import org.eclipse.ui.views.properties.IPropertyDescriptor;

public interface IAttributePropertyDescriptor extends IPropertyDescriptor {

	public static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright ExampleCo Corp. 2010" //$NON-NLS-1$ 
			+ " All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with ExampleCo Corp.";

	public boolean isMutable();
	
	public IAttribute getAttribute();

}
