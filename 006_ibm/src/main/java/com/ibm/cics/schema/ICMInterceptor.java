package com.ibm.cics.schema;

/**
 * This class is responsible for all implementation of 
 * methods that post process the mapped ICM data to 
 * allow for any post processing to be performed as 
 * required.
 */
public interface ICMInterceptor {
	
	/**
	 * Licensing text kept as a public constant on the interface.
	 */
	public static final String COPYRIGHT = 
        "Licensed Materials - Property of Examplesoft 5655-S97 (c) " + //$NON-NLS-1$
        "Copyright Examplesoft 2008 " + //$NON-NLS-1$
        "All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication " + //$NON-NLS-1$ 
        "or disclosure restricted by GSA ADP Schedule Contract with " + //$NON-NLS-1$ 
        "Examplesoft."; //$NON-NLS-1$

	public static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/ICMInterceptor.java, PIJV, EUR 1.3 09/05/14 12:25:59"; //$NON-NLS-1$
	
	/**
	 * This method can be used by implementors to interrogate, modify and or
	 * remove entries from the generated ICM structure. From here all normal
	 * modification methods can be used.
	 * 
	 */
	public void interceptICM(ICM builtICM) ;

}
