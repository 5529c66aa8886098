/*
 * Marks mutable CICS resources and carries a shared notice constant.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSResource;

public interface IMutableCICSResource extends ICICSResource{

	/**
	 * This field is implicitly public static final, so every type that extends this interface
	 * inherits it.
	 */
	String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

}
