package com.ibm.cics.schema;

import java.util.List;

/**
 * This represents an Extended Fixed Repeat ICM entry, this will contain 
 * any attributes associated with the element being described.
 */
public interface ICMExtendedFixedRepeatEntry extends ICMFixedRepeatEntry
{
final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) Copyright IBM Corp. 2005 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
final static String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMExtendedFixedRepeatEntry.java, PIJV, R650, PK73150 1.3.1.3 08/08/14 15:42:23"; //$NON-NLS-1$ 

    /**
     * Redeclared so that the attributes of the repeating element are exposed on the repeat record
     * itself.
     */
    public List getAttributes();

}
