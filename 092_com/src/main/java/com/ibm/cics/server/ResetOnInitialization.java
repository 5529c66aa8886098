package com.ibm.cics.server;

/**
 * Part of the {@code com.ibm.cics.server} package.
 * 
 * <p><b>Interface</b>
 * This interface should be implemented by classes that are to be reset when a
 * JVM in the CICS environment is reinitialized.
 * It contains a single method, {@link #drive_ibmJVMReinitialize}, that must be defined
 * if the interface is implemented.
 */
public interface ResetOnInitialization {
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2003, 2009 " +
	"All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	public static final String SCCSID = "@(#) " +
		"API/jcics/com/ibm/cics/server/ResetOnInitialization.java, " +
		"Java-API, " +
		"EUR, " +
		"EURINC06-09150 1.12 09/05/14 11:51:32";
	
	/**
	 * This method is called if the JVM is reinitialized.  If a class
	 * provides fields which need to be reset or re-read, it does so here.
	 */
	public void drive_ibmJVMReinitialize();
}
