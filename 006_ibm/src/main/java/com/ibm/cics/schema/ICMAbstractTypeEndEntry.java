/*
 * Declares a read-only view of an entry that ends an abstract type section, adding only an element
 * name accessor to what ICMEndEntry declares.
 */
package com.ibm.cics.schema;

public interface ICMAbstractTypeEndEntry extends ICMEndEntry {
	
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2008 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMAbstractTypeEndEntry.java, PIJV, R650, PK73150 1.1 08/08/14 15:42:47"; //$NON-NLS-1$ 
	
	public String getElementName();
	
}
