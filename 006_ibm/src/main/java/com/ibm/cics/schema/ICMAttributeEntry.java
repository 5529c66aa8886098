package com.ibm.cics.schema;

/** Interface to access some simple details about an attribute entry in ICM Entry tree.
 */

public interface ICMAttributeEntry extends ICMEntry
{
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2005, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMAttributeEntry.java, PIJV, R650, PK73150 1.6.1.3 08/08/14 15:42:19"; //$NON-NLS-1$ 

	/**
	 * The data element entry that describes this attribute's value.
	 */
	public ICMDataElementEntry getDataElement();
	
	public boolean isOptional();
	
	public String getNameSpace();
	
	public String getLocalName();
	
	public boolean isNameSpaceRelevant();
	
	public boolean isNillable();
	
	public boolean isContentType();
	
}
