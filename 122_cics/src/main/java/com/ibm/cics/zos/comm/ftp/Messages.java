/*
 * Holds the localized message texts used by the FTP connection code in public static String
 * fields. When the class loads, the static block has NLS read this package's messages bundle and
 * assign each entry to the field with the same name. The private constructor stops instances from
 * being made.
 */
package com.ibm.cics.zos.comm.ftp;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655EX1 (c) Copyright Example Corp. 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * NLS resolves this base name against the class's class loader, and each field name below must
	 * match a key in the bundle to receive its text.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.zos.comm.ftp.messages"; //$NON-NLS-1$
	public static String ZOSFTPConnection_brokenLink;
	public static String ZOSFTPConnection_configureSBCSLocal;
	public static String ZOSFTPConnection_replyCode;
	public static String ZOSFTPConnection_UnableToSubmitJob_JCL_Error;
	public static String ZOSFTPConnection_UnableToSetSite;
	public static String ZOSFTPConnection_UnableToCreate_0;
	public static String ZOSFTPConnection_UnableToDelete_0;
	public static String ZOSFTPConnection_UnableToSave_0;
	public static String ZOSFTPConnection_UnableToFind_0;
	public static String ZOSFTPConnection_UnableToSetFileType;
	public static String Unknown_Job_Step;
	public static String ZOSFTPConnection_SFTP_Failed_to_Set_Data_Prot;
	public static String ZOSFTPConnection_VSAMNotSupported;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
	
}
