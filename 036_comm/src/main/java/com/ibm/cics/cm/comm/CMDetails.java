package com.ibm.cics.cm.comm;

/**
 * Configuration-server details a record may carry besides its attributes. Records are given one
 * by {@link CMConnectionRecord#setCMDetails(CMDetails)}; nothing reads them yet.
 */
public class CMDetails {
}
