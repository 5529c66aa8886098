package com.ibm.cics.schema;

/**
 * This represents an ICM entry for an End Repeat (end of repeating 
 * data record) record.
 */
public interface ICMEndRepeatEntry extends ICMEndEntry{
	
	/**
	 * A marker interface with no methods of its own. It pairs with a fixed or variable repeat
	 * entry that was opened earlier.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMEndRepeatEntry.java, PIJV, R650, PK73150 1.5.1.3 08/08/14 15:42:21"; //$NON-NLS-1$ 

}
