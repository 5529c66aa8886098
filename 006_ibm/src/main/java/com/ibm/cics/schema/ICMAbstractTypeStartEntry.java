/*
 * Declares a read-only view of the entry that opens an abstract type section, giving how many
 * options it has and its element name.
 */
package com.ibm.cics.schema;

public interface ICMAbstractTypeStartEntry extends ICMEntry {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMAbstractTypeStartEntry.java, PIJV, R650, PK73150 1.1 08/08/14 15:42:48"; //$NON-NLS-1$ 

	public int getTotalOptions();
	public String getElementName();
}
