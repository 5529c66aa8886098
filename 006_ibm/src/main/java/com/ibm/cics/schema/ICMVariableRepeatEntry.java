/*
 * Marks a repeat entry whose occurrence count varies, as the counterpart of the fixed form. It
 * adds no members of its own, so callers tell the two apart only by type.
 */
package com.ibm.cics.schema;

public interface ICMVariableRepeatEntry extends ICMRepeatEntry {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2004, 2005 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMVariableRepeatEntry.java, PIJV, R650, PK73150 1.9.1.3 08/08/14 15:42:26"; //$NON-NLS-1$
}
