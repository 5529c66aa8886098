/*
 * Binds a configuration into a ConfigurationContext and adds nothing beyond the base class.
 */
package com.ibm.cics.cm.model;

public class CPSMContext extends ConfigurationContext {
	
	static final String COPYRIGHT = 
			"Licensed Materials - Property of IBM 5697-CIC "
			+ "(c) Copyright IBM Corp. 2011, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Package-private, so only code in this package can create one.
	 */
	CPSMContext(Configuration configuration) {
		super(configuration);
	}

}
