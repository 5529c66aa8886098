package com.ibm.cics.bundle.ui;

/**
 * ExportUtilities writes "bundles" and '/' as literals, so changing these constants does not
 * change its paths.
 */
public interface IBundleConstants {
	
	/** The location of the plathome mount point that is used for this product 
	 * e.g. {@value #DEFAULT_PLATHOME_PREFIX}*/
	public static final String DEFAULT_PLATHOME_PREFIX = "/var/cicsts/"; //$NON-NLS-1$

	/** The directory separator defined for this HFS file system
	 * e.g. {@value #DEFAULT_DIR_SEPARATOR} */
	public static final char DEFAULT_DIR_SEPARATOR = '/';
	
	/** The name of the bundles folder beneath the plathome directory
	 * e.g. {@value #BUNDLE_FOLDER_NAME_IN_PLATHOME} */
	public static final String BUNDLE_FOLDER_NAME_IN_PLATHOME = "bundles";  //$NON-NLS-1$

	/** The maximum number of characters the user can set for the platform home path name
	 * e.g. {@value #DEFAULT_PLATHOME_MAX_CHARS} */
	public static final int DEFAULT_PLATHOME_MAX_CHARS = 128;
	

	/**
	 * Content type identifiers, one for each kind of bundle resource.
	 */
	public final static String LIBRARY_CONTENT_TYPE = "com.ibm.cics.bundle.library.contenttype"; //$NON-NLS-1$
	public final static String PROGRAM_CONTENT_TYPE = "com.ibm.cics.bundle.program.contenttype"; //$NON-NLS-1$
	public final static String TRANSACTION_CONTENT_TYPE = "com.ibm.cics.bundle.transaction.contenttype"; //$NON-NLS-1$
	public final static String URIMAP_CONTENT_TYPE = "com.ibm.cics.bundle.urimap.contenttype"; //$NON-NLS-1$
	public final static String TCPIPSERVICE_CONTENT_TYPE = "com.ibm.cics.bundle.tcpipservice.contenttype"; //$NON-NLS-1$
	public final static String JVMSERVER_CONTENT_TYPE = "com.ibm.cics.bundle.jvmserver.contenttype"; //$NON-NLS-1$
	public final static String FILE_CONTENT_TYPE = "com.ibm.cics.bundle.file.contenttype"; //$NON-NLS-1$
	public final static String JVMPROFILE_CONTENT_TYPE = "com.ibm.cics.bundle.jvmprofile.contenttype"; //$NON-NLS-1$
	public final static String PIPELINE_CONTENT_TYPE = "com.ibm.cics.bundle.pipeline.contenttype"; //$NON-NLS-1$
	public final static String WEBSERVICE_CONTENT_TYPE = "com.ibm.cics.bundle.webservice.contenttype"; //$NON-NLS-1$
}
