package com.ibm.cics.sm.comm;

/**
 * Context described by application identity; the constants are the parameter keys under which
 * these values are held.
 */
public interface IApplicationContext extends IParameterisedContext {
	
	/** Parameter key for the platform name */
	String PLATFORM_PARAMETER = "PLATFORM"; //$NON-NLS-1$
	/** Parameter key for the CICS application identifier */
	String APPLICATION_PARAMETER = "APPLICATION"; //$NON-NLS-1$
	/** Parameter key for the CICS application's major version */
	String APPLMAJORVER_PARAMETER = "APPLMAJORVER"; //$NON-NLS-1$
	/** Parameter key for the CICS application's minor version */
	String APPLMINORVER_PARAMETER = "APPLMINORVER"; //$NON-NLS-1$
	/** Parameter key for the CICS application's micro version */
	String APPLMICROVER_PARAMETER = "APPLMICROVER"; //$NON-NLS-1$

	/**
	 * The three version parts are Long, so each can be null.
	 */
	Long getApplicationMicroVersion();
	Long getApplicationMinorVersion();
	Long getApplicationMajorVersion();
	String getApplicationName();
	String getPlatformName();

}
