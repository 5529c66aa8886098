package com.ibm.cics.schema;

import java.util.List;

/**
 * Common access methods for an entry in the ICM.
 */
public interface ICMEntry
{
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMEntry.java, PIJV, R650, PK73150 1.8.1.3 08/08/14 15:42:21"; //$NON-NLS-1$ 

	/**
	* Get the byte offset into the top-level data structure of this
	* entry.
	*/
	public long getOffsetIntoStructure();

	/**
	* Get the byte offset into the ICM (including the header) of this
	* entry.
	*/
	public long getOffsetIntoICM();

	public String getXMLTemplateVariableName();

	/**
	 * Returns one of ICM's record type codes, from 1 to 17.
	 */
	public int getType();

	/**
	 * Gives the order in which entries are walked as a chain, moving through the tree.
	 */
	public ICMEntry getLogicalNextEntry();

	public List getAttributes();
	
	/**
	 * Return a representation of this ICM Entry within the tree that uses full XPath
	 * strings, for getting the "path" to a particular element.
	 */
	public String getSimplifiedXPath();

	/** The record type as an enumeration constant. */
	public ICM.ICMRecord getTypeEnum();
}
