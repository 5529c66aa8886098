/*
 * Marks mutable CPSM managers, such as applications and active workload definitions, and carries
 * the notice constant.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICPSMManager;

public interface IMutableCPSMManager extends ICPSMManager {

	/**
	 * This field is implicitly public static final.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

}
