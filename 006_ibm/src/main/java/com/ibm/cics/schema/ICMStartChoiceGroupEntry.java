package com.ibm.cics.schema;

/**
 * This entry exists only to signify that a choice group has been entered
 * within a complexType.  It is needed as it indicates that the next entry will
 * be a choice group entry and if there is any other choice group following this one
 * then it will indicate that they are to be added to this entry.
 * 
 *
 */
public interface ICMStartChoiceGroupEntry extends ICMEntry {
    static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor Inc. " //$NON-NLS-1$
        + "5697-E93 (c) Copyright Example Vendor Inc. 2008 " //$NON-NLS-1$
        + "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
        + "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
        + "Contract with Example Vendor Inc."; //$NON-NLS-1$

    static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMStartChoiceGroupEntry.java, PIJV, R650, PK73150 1.1 08/08/14 15:42:51"; //$NON-NLS-1$

    /**
     * @return The total number of options for this choice group
     */
    public int getTotalOptions();


    /**
     * @param totalNumberOfOptions The number of options for this choice group
     */
    public void setTotalOptions(int totalNumberOfOptions);

    /**
     * Sets the name of the structure relating to the current choice.
     * @param categoryName
     */
    public void setStructureName(String categoryName);
    
    
    /**
     * @return The structure name for the structure to be mapped by the choices this entry 
     */
    public String getStructureName();


    /**
     * @return the entry representing the current choice for this choice start
     * entry.
     */
    public ICMChoiceGroupEntry getCurrentChoice();
}
