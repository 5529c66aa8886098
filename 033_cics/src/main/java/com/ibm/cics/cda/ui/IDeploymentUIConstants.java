/*
 * Collects string constants for the deployment UI: property keys for connection and system
 * details, connection type ids, and a key with its two values for a system-management connection
 * type.
 */
package com.ibm.cics.cda.ui;

public interface IDeploymentUIConstants {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
        + "5655-Y29 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " //$NON-NLS-1$
        + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
        + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    final static public String CONNECTION_PROPERTY = "CONNECTIONCONFIG"; //$NON-NLS-1$

    final static public String MVSNAME = "MVSNAME"; //$NON-NLS-1$

    final static public String SYSPLEXNAME = "SYSPLEXNAME"; //$NON-NLS-1$

    final static public String ROOTID = "ROOTID"; //$NON-NLS-1$

    public final static String HOST = "HOST"; //$NON-NLS-1$

    public final static String NAME = "NAME"; //$NON-NLS-1$

    public final static String PORT = "PORT"; //$NON-NLS-1$

    /**
     * Connection type id that the registry passes to the connection manager to list
     * deployment-assistant connection profiles.
     */
    public final static String CDA_CONNECTION_ID = "com.ibm.cics.cda.comm.daconnection"; //$NON-NLS-1$

    public final static String SMDATA_CONNECTION_ID = "com.ibm.cics.sm.comm.cpsm.connection"; //$NON-NLS-1$

    public final static String CMCI_CONNECTION_ID = "com.ibm.cics.sm.comm.sm.connection"; //$NON-NLS-1$

    public final static String SM_TYPE_KEY = "TYPE"; //$NON-NLS-1$

    public final static String SM_TYPE_SMDATA = "smdata"; //$NON-NLS-1$

    public final static String SM_TYPE_CMCI = "cmci"; //$NON-NLS-1$
}
