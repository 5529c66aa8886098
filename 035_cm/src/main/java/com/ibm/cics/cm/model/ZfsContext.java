/*
 * Adds nothing to ConfigurationContext; its package-private constructor only passes the
 * configuration to the superclass, so instances are created only within this package.
 */
package com.ibm.cics.cm.model;

public class ZfsContext extends ConfigurationContext {
	
	 static final String COPYRIGHT =
       "Licensed Materials - Property of Example Vendor 5697-CIC (c) Copyright Example Vendor 2017 All Rights Reserved. US Government Users Restricted Rights -" +
       " Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	ZfsContext(Configuration configuration) {
		super(configuration);
	}
	
}
