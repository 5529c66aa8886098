/*
 * Marks mutable CPSM configuration definitions and carries the notice constant.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICPSMConfigurationDefinition;

public interface IMutableCPSMConfigurationDefinition extends
		ICPSMConfigurationDefinition {

	
	/**
	 * Every subinterface, such as the CICSplex definition, inherits this as a public static final
	 * constant.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

}
