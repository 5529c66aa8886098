/*
 * Holds the localized strings used by the connection views. Eclipse NLS fills them from a
 * properties bundle. When the class is initialised, NLS.initializeMessages sets each public static
 * String field to the value of the bundle key with the same name. Renaming a field therefore needs
 * the same change to its key in the properties files. The class has only static members and cannot
 * be instantiated.
 */
package com.ibm.cics.core.connections.internal.views;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Base name of the bundle; NLS resolves it to messages.properties and its locale variants in
	 * this package.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.connections.internal.views.messages"; //$NON-NLS-1$

	public static String AddProviderDialog_Title;
	public static String AddProviderDialog_Message;
	/**
	 * Also used for the path label and browse button of ExportConnectionsDialog.
	 */
	public static String AddProviderDialog_Location_lbl;
	public static String AddProviderDialog_Browse_btn;
	public static String AddProviderDialog_Edit_Title;
	public static String AddProviderDialog_Add_Title;
	public static String AddProviderDialog_Dynamic_import_lbl;

	public static String Connection_import_failed_msg;
	public static String AddProviderDialog_DynamicImport_dsc;
	public static String AddProviderDialog_file_already_registered;
	public static String AddProviderDialog_How_to_enter_HTTP_URL_msg;
	public static String AddProviderDialog_How_to_enter_HTTP_URL_example;

	public static String AddProviderDialog_How_to_enter_File_URL_msg;
	public static String AddProviderDialog_How_to_enter_File_URL_example;
	public static String AddProviderDialog_Import_dsc;
	public static String AddProviderDialog_providerCreationFailed;
	public static String AddProviderDialog_Static_import_lbl;
	public static String AddProviderDialog_StaticImport_dsc;

	public static String ExportConnectionsDialog_FileExistDialog_message;
	public static String ExportConnectionsDialog_FileExistsDialog_title;
	public static String ExportConnectionsDialog_msg;
	public static String ExportConnectionsDialog_text;
	public static String ExportConnectionsDialog_title;

	public static String Connection_export_failed_msg;
	public static String No_Credentials_Lbl;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	public static String ConnectionProvider_My_Connections_Workspace;
	public static String ConnectionsViewPart_LoginDetails_lbl;
	public static String ConnectionsViewPart_Connections_lbl;
	public static String ConnectionsViewPart_Add;
	public static String ConnectionsViewPart_Export_Connections;
	public static String ConnectionsViewPart_Add_Connection_Source;
	public static String ConnectionsViewPart_Add_Connection_Tooltip;
	public static String ConnectionsViewPart_Collapse_All;
	public static String ConnectionsViewPart_Connect;
	public static String ConnectionsViewPart_CreateConnection;
	public static String ConnectionsViewPart_Delete;
	public static String ConnectionsViewPart_Description;
	public static String ConnectionsViewPart_Disconnect;
	public static String ConnectionsViewPart_Expand_All;
	public static String ConnectionsViewPart_Logon_details;
	public static String ConnectionsViewPart_New_prompt;
	public static String ConnectionsViewPart_New_prompt_with_short_name;
	public static String ConnectionsViewPart_Open;
	public static String ConnectionsViewPart_Edit_prompt;
	public static String ConnectionsViewPart_Open_Tooltip;
	public static String ConnectionsViewPart_Refresh;
	public static String ConnectionsViewPart_Remove;
	public static String ConnectionsViewPart_Remove_Tooltip;
	public static String ConnectionsViewPart_Removed_Connection_Fail_Message;
	public static String ConnectionsViewPart_Removed_Connection_Success_Message;
	public static String ConnectionsViewPart_Set_Logon_Details;
	public static String ConnectionsViewPart_Show_Sources;

	public static String ConnectionsviewPart_Remove_credentials;

	/**
	 * Used as an NLS.bind pattern with one argument, the credentials name.
	 */
	public static String UpdateCredentialsOperation_changeCredentials;

	/**
	 * Private, so no instances can be created; every member is reached statically.
	 */
	private Messages() {
	}
}
