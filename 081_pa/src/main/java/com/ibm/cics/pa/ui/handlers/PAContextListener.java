package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.pa.model.ManifestRecord;

/**
 * Listens for changes in the connections
 */
public interface PAContextListener {
    /**
     * Implementations are told of table selection and of losing the connection.
     */
    final static String COPYRIGHT = "Licensed Materials - Property of Example 5655-Y23 (c) Copyright Example Corp. 2010 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
    
    /**
     * Called when a table is selected
     * 
     * @param table the selected table
     */
    public void tableSelected(ManifestRecord table);
    
    /**
     * Called when the connection is lost 
     */
    public void disconnected();
}
