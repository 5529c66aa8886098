package com.ibm.cics.core.ui.properties;

/**
 * Interface to describe an attribute.
 */

public interface ICICSAttributeDescriptor<T> {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright ExampleCo Corp. 2010" //$NON-NLS-1$ //$NON-NLS-2$
			+ " All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with ExampleCo Corp.";
}
