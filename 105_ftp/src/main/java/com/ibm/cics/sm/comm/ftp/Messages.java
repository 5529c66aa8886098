package com.ibm.cics.sm.comm.ftp;

import org.eclipse.osgi.util.NLS;

/**
 * Holds the localized strings for this package. When the class is first loaded, the static block
 * has Eclipse NLS fill each public static String field from the properties bundle, using the key
 * that matches the field name.
 */
public final class Messages extends NLS {
    /**
     * Base name of the properties resource loaded below.
     */
    private static final String BUNDLE_NAME = "com.ibm.cics.sm.comm.ftp.messages";

    public static String BrowseHFSDialog_message_directory;

    public static String BrowseHFSDialog_message_error_children;
    
    public static String BrowseHFSDialog_message_error_listing;

    public static String BrowseHFSDialog_message_fetching;
       
    public static String BrowseHFSDialog_message_file;
    
    public static String BrowseHFSDialog_message_selection;

    public static String BrowseHFSDialog_title;
    
    public static String FTPHost_error_connect;
    /**
     * Used as a MessageFormat pattern whose single argument is the directory path.
     */
    public static String FTPHost_error_createDirectory;
    public static String FTPHost_error_createfile;
    public static String FTPHost_error_createfolder;
    public static String FTPHost_error_delete;
    public static String FTPHost_error_deploy_notfound;
    
    public static String FTPHost_error_deploy_project;

    public static String FTPHost_error_deploy_read;
	
	public static String FTPHost_error_downloadfile;

	public static String FTPHost_error_listing;
	public static String FTPHost_error_login;
	
	public static String FTPHost_error_nonexistentfolder;
	public static String FTPHost_error_notconnected;
	public static String FTPHost_error_upload;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is never instantiated; only its static fields are used.
	 */
	private Messages() {
	}

}
