package com.ibm.cics.schema;

/**
 * This represents an ICM entry for an End Data Section record.
 */
public interface ICMEndDataSectionEntry extends ICMEntry{
	
	/**
	 * A marker interface that adds no methods. The entry's kind comes from getType(), which
	 * returns END_DATA_SECTION_TYPE.
	 */
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMEndDataSectionEntry.java, PIJV, R650, PK73150 1.5.1.3 08/08/14 15:42:20"; //$NON-NLS-1$ 

}
