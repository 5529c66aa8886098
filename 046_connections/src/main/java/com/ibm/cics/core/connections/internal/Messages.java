/*
 * Holds the user-visible text for the connections code as public static String fields that Eclipse
 * NLS fills in from a properties bundle when the class is first loaded. Other classes read a field
 * directly. Where the text has placeholders, they pass it to MessageFormat.format with their
 * arguments, as MisconfiguredSecurityResolver and NoConnection do. Field names serve as the bundle
 * keys, so the fields and the keys in the properties file have to stay in step. The class is never
 * instantiated; its only state is the static fields set once during class initialization.
 */
package com.ibm.cics.core.connections.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages assign these fields by reflection. The fields are
 * non-final because they are assigned in the static block below, after their declarations.
 */
public class Messages extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Base name of the properties bundle, resolved in this class's package. The default text lives
	 * in messages.properties there, and locale variants follow the usual
	 * messages_<locale>.properties naming that NLS searches.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.connections.internal.messages"; //$NON-NLS-1$

	/**
	 * Each field name must equal a bundle key exactly, character for character. Renaming a field
	 * without renaming its key leaves the field without its intended text, and the build gives no
	 * error for this.
	 */
	public static String IZE0100I_connected;
	public static String IZE0103I_disconnected;

	/**
	 * Most fields are named TypeName_key after the type that uses them. The prefix is only a
	 * naming convention; NLS treats the whole field name as one key.
	 */
	public static String CachingConnectionProvider_usingLocalCache;
	public static String ConnectingState_IZE0102IConnecting;
	public static String ConnectionConfigurationsImporter_6;
	public static String ConnectionDialog_Add_Connection;
	public static String ConnectionDialog_Connection_Details_info;
	public static String ConnectionDialog_Connection_from_provider_msg;
	public static String ConnectionDialog_Edit_Connection;
	public static String ConnectionDialog_Display_Connection;
	public static String ConnectionDialog_save_and_close;
	public static String ConnectionDialog_save_and_connect;
	public static String ConnectionDialog_close;
	public static String ConnectionDialog_connect;
	/**
	 * MisconfiguredSecurityResolver formats IZE0106E_failedWithError with two arguments: the
	 * already formatted SSL message as {0} and the connection name as {1}. That call fixes the
	 * argument order the text must follow.
	 */
	public static String ConnectionExceptionMessageHelper_IZE0104E_failedUnknownHost;
	public static String ConnectionExceptionMessageHelper_IZE0105E_failedWithException;
	public static String ConnectionExceptionMessageHelper_IZE0106E_failedWithError;
	public static String ConnectionImporter_description;
	public static String ConnectionImporter_import;
	public static String ConnectionImporter_exportFailure;
	public static String ConnectionImporter_importSuccess;
	public static String ConnectionImporter_invalidFile;
	public static String ConnectionImporter_importFailure;
	public static String ConnectionImporter_noCredentials;
	public static String ConnectionImporter_credential;
	public static String ConnectionImporter_credentials;
	public static String ConnectionImporter_importButton;
	public static String ConnectionImporter_export;
	public static String ConnectionImporter_exportDescription;
	public static String ConnectionImporter_exportButton;
	public static String CredentialsManager_newCredentials;
	public static String ConnectionImporter_fileCreated;
	public static String ConnectionPreferencePage_IZE0401E_invalidPort;
	public static String ConnectionPreferencePage_IZE0402E_invalidHost;
	public static String ConnectionPreferencePage_IZE0403E_duplicateName;
	public static String ConnectionPreferencePage_IZE0404E_invalidConnectionName;
	public static String ConnectionPreferencePage_IZE0405E_mandatoryPort;
	public static String ConnectionPreferencePage_IZE0406E_mandatoryHost;
	public static String ConnectionPreferencePage_host;
	public static String ConnectionPreferencePage_location;
	public static String ConnectionPreferencePage_name;
	public static String ConnectionPreferencePage_port;
	public static String ConnectionProviderRegistry_refreshing;
	public static String CertificatesPreference_default;
	public static String ConnectionService_connecting;
	public static String ConnectionService_disconnecting;
	public static String ConnectionService_disconnectingConnectionLabel;
	public static String ConnectionStatus_connectionStatusLabel;
	public static String CredentialsDialog_mandatoryUserID;
	public static String CredentialsPreferencePage_authentication;
	public static String CredentialsPreferencePage_credential;
	public static String CredentialsPreferencePage_deleteButton;
	public static String CredentialsPreferencePage_deleteTooltip;
	public static String CredentialsPreferencePage_duplicateName;
	public static String CredentialsPreferencePage_invalidName;
	public static String CredentialsPreferencePage_invalidUserID;
	public static String CredentialsPreferencePage_name;
	public static String CredentialsPreferencePage_newButton;
	public static String CredentialsPreferencePage_newTooltip;
	/**
	 * NoConnection formats NoConnection_noConnection with the category's abbreviated name as {0}.
	 * It uses NoConnection_noSMConnection unformatted when no abbreviated name is available.
	 */
	public static String NoConnection_noConnection;
	public static String NoConnection_noSMConnection;
	public static String CredentialsDialog_name;
	public static String PasswordComposite_CreateLoginDetailsInfo;
	public static String PasswordComposite_password;
	public static String PasswordComposite_savePassword;
	public static String PasswordComposite_savePasswordDescription;
	public static String PasswordComposite_savePasswordDescriptionLong;
	public static String PasswordComposite_userId;
	public static String PasswordComposite_credentialsLabel;
	public static String PasswordComposite_MustAssignOrCreateForConfigurationWithNoCredentials;
	public static String PasswordComposite_NameHelpsToIdentifyInfo;
	public static String PasswordComposite_NoCrededneitials_Info;
	public static String PasswordComposite_UseExistingCredentialsInfo;
	public static String PasswordDialog_signon;
	public static String PasswordDialog_User_ID_Mandatory;
	public static String ManageConnections_dsc;
	public static String LoginDetailsDialog_msg;
	public static String CredentialsDialog_specfy_host_msg;
	public static String ConnectionDialog_Edit_Credential;
	public static String ConnectionsXMLSerializer_duplicateIds;
	public static String PasswordDialog_New_Password;
	public static String ChangePasswordDialog_message;
	public static String ChangePasswordDialog_title;
	public static String ExplorerConnectionProvider_presetConnections;
	public static String FileConnectionProvider_file;
	public static String FileConnectionProvider_error;
	public static String PasswordDialog_New_Password_confirm;
	public static String Password_mandatory;
	public static String Password_new_mandatory;
	public static String Passowrd_new_confirm_mandatory;
	public static String PasswordComposite_existing_password;
	public static String Passowrd_new_confirm_mismatch;
	public static String SSL_flag;
	public static String AcceptSSLDialog_title;
	public static String AcceptSSLDialog_message1;
	public static String AcceptSSLDialog_message2;
	public static String AcceptSSLDialog_message3;
	public static String AcceptSSLDialog_message4;
	public static String AcceptSSLDialog_shell_title;
	
	public static String AcceptCertificateDialog_title;
	public static String AcceptCertificateDialog_message;
	public static String AcceptCertificateDialog_shell_title;
	public static String AcceptCertificateDialog_detail;
	public static String AcceptCertificateDialog_issuer;	
	public static String AcceptCertificateDialog_subject;
	public static String AcceptCertificateDialog_cert;
	public static String AcceptCertificateDialog_signature;
	public static String AcceptCertificateDialog_valid;
	public static String AcceptCertificateDialog_alias;
	public static String AcceptCertificateDialog_alias_desc;
	public static String AcceptCertificateDialog_alias_label;
	public static String AcceptCertificateDialog_cant_manage;
	public static String AcceptCertificateDialog_pref_page;
	public static String AcceptCertificateDialog_unexpected;
	public static String AcceptCertificateDialog_accept_label;
	public static String AcceptCertificateDialog_decline_label;
			
	public static String CertificatesPreference_description;
	public static String CertificatesPreference_disable;
	public static String CertificatesPreference_disable_tooltip;	
	public static String CertificatesPreference_trust_store_detail;
	public static String CertificatesPreference_trust_store_contains;	
	public static String CertificatesPreference_trust_file;
	public static String CertificatesPreference_key_store_detail;
	public static String CertificatesPreference_key_store_contains;
	public static String CertificatesPreference_key_file;
	public static String CertificatesPreference_File_name;
	public static String CertificatesPreference_browse;
	public static String CertificatesPreference_browse_tooltip;
	public static String CertificatesPreference_passphrase;
	public static String CertificatesPreference_passphrase_tooltip;
	public static String CertificatesPreference_dbtype;
	public static String CertificatesPreference_dbtype_tooltip;
	public static String CertificatesPreference_message;
	public static String CertificatesPreference_use_same;
	public static String CertificatesPreference_use_same_tooltip;
	public static String CertificatesPreference_advanced;
	public static String CertificatesPreference_advanced_message;
	public static String CertificatesPreference_protocol;
	public static String CertificatesPreference_protocol_tooltip;
	
	
	/**
	 * MisconfiguredSecurityResolver formats SecurityException_SSLServer with the value of
	 * ConfigurationUtils.isSecureHint as {0} and the underlying exception's message as {1}. As
	 * with any MessageFormat pattern, a literal single quote in this text must be doubled.
	 */
	public static String SecurityException_SSLServer;
	public static String Invalid_keystore_format;
	
	public static String Invalid_truststore_empty;
	public static String Invalid_store_format_message;

	public static String ConnectionPreferencePage_open_manage_connections_view_lbl;
	public static String ConnectionPreferencePage_moved_msg;
	public static String CredentialsPreferencePage_moved_msg;
	public static String ConnectionImportExportPreferencePage_moved_msg;

	static {
		// Runs once during class initialization, which the first access to any field triggers, so
		// callers never see the fields before they are filled.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class serves only as a holder of static fields.
	 */
	private Messages() {
	}

}
