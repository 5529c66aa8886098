/*
 * Adds no methods to the interface it extends, only two string constants, so implementers need
 * only the inherited methods.
 */
package com.ibm.cics.gen.api;

public interface IDFHLS2JSHelper extends IDFHLS2WSHelper {

	/**
	 * Interface fields are implicitly public static final, so these modifiers change nothing.
	 */
	public static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp 5655-YA1 (c) Copyright Example Corp. 2007, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	public static final String SCCSID =
		"%Z% %W% %I% %E% %U%";
}
