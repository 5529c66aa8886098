package com.ibm.cics.bundle.core;

/**
 * Useful names which are common across implementations of Build Toolkit
 * functionality.
 * <p>
 * Do not implement.
 * </p>
 * 
 */
public interface IBundleConstants {

	/**
	 * The default platform home is built by joining this prefix, a platform name and
	 * BUNDLE_FOLDER_NAME_IN_PLATHOME with DEFAULT_DIR_SEPARATOR; the trailing slash means no extra
	 * separator goes before the next segment.
	 */
	public static final String DEFAULT_PLATHOME_PREFIX = "/var/cicsts/";
	public static final char DEFAULT_DIR_SEPARATOR = '/';
	public static final String BUNDLE_FOLDER_NAME_IN_PLATHOME = "bundles";

	/**
	 * The default maximum number of characters for the platform home path.
	 * 
	 */
	public static final int DEFAULT_PLATHOME_MAX_CHARS = 128;

	/**
	 * These identifiers must match the content type ids declared for the plug-in, or files of that
	 * type will not be recognised as bundle parts.
	 */
	public static final String LIBRARY_CONTENT_TYPE = "com.ibm.cics.bundle.library.contenttype";
	public static final String PROGRAM_CONTENT_TYPE = "com.ibm.cics.bundle.program.contenttype";
	public static final String TRANSACTION_CONTENT_TYPE = "com.ibm.cics.bundle.transaction.contenttype";
	public static final String URIMAP_CONTENT_TYPE = "com.ibm.cics.bundle.urimap.contenttype";
	public static final String TCPIPSERVICE_CONTENT_TYPE = "com.ibm.cics.bundle.tcpipservice.contenttype";
	public static final String JVMSERVER_CONTENT_TYPE = "com.ibm.cics.bundle.jvmserver.contenttype";
	public static final String FILE_CONTENT_TYPE = "com.ibm.cics.bundle.file.contenttype";
	public static final String JVMPROFILE_CONTENT_TYPE = "com.ibm.cics.bundle.jvmprofile.contenttype";
	public static final String PIPELINE_CONTENT_TYPE = "com.ibm.cics.bundle.pipeline.contenttype";
	public static final String WEBSERVICE_CONTENT_TYPE = "com.ibm.cics.bundle.webservice.contenttype";
	public static final String PACKAGESET_CONTENT_TYPE = "com.ibm.cics.bundle.packageset.contenttype";
	public static final String POLICY_CONTENT_TYPE = "com.ibm.cics.bundle.policy.contenttype";
	public static final String EVENTBINDING_CONTENT_TYPE = "com.ibm.cics.bundle.eventbinding.contenttype";
	public static final String EPADAPTER_CONTENT_TYPE = "com.ibm.cics.bundle.epadapter.contenttype";
	public static final String EPADAPTERSET_CONTENT_TYPE = "com.ibm.cics.bundle.epadapterset.contenttype";
	public static final String ATOMCONFIGURATION_CONTENT_TYPE = "com.ibm.cics.bundle.atomconfiguration.contenttype";

	/**
	 * Property to control the EBCDIC code page used by the build toolkit
	 */
	public static final String BUILDTOOLKIT_EBCDIC_CODEPAGE_PROPERTY = "com.ibm.cics.buildtoolkit.ebcdic.codepage";

	/**
	 * The XML declaration to use at the top of the generated XML documents
	 */
	public static final String XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>";

}
