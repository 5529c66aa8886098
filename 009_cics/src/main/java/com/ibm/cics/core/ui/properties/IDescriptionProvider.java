/*
 * Supplies text looked up by key, and a prefix for help context ids.
 */
package com.ibm.cics.core.ui.properties;

public interface IDescriptionProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo " //$NON-NLS-1$
		+ "5655-S97 "  
		+ "(c) Copyright ExampleCo Corp. 2009, 2010" //$NON-NLS-1$
		+ " All Rights Reserved. US Government Users Restricted Rights - "	
		+ "Use, duplication or disclosure restricted by GSA ADP Schedule "	
		+ "Contract with ExampleCo Corp.";

	/**
	 * As an interface field, this is implicitly public static final and shared by every
	 * implementer.
	 */
	public String CATEGORY_PREFIX = "category."; //$NON-NLS-1$
	
	String getString(String key);	
	
	String getHelpContextIdPrefix();
}
