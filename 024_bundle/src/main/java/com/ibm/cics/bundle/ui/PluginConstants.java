/*
 * Holds the string identifiers of Eclipse help contexts for the bundle UI's wizards and its bundle
 * manifest editor. Widgets and the help system refer to the same contexts through these ids.
 */
package com.ibm.cics.bundle.ui;

public interface PluginConstants {

	
	/*
	 * Wizard help context IDs
	 */
	String AtomConfigurationNewWizard_Overview_HELP_CTX_ID = "com.ibm.cics.bundle.ui.AtomConfigurationNewWizard";

	String XmlTransformImportWizard_Overview_HELP_CTX_ID = "com.ibm.cics.bundle.ui.XmlTransformImportWizard";
	
	/*
	 * CICS bundle manifest editor help context IDs
	 */
	String CicsBundleManifestEditor_Overview_HELP_CTX_ID = "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Dependencies";
	/**
	 * Each id is the plugin id followed by an editor or page name; the help system finds a context
	 * only when this string matches a declared context id.
	 */
	String CicsBundleManifestEditor_EntryPoint_HELP_CTX_ID = "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPoint";
	String CicsBundleManifestEditor_EntryPoint_Properties_CTX_ID = "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_EntryPointProperties";
	String CicsBundleManifestEditor_Properties_HELP_CTX_ID = "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_Properties";
	String CicsBundleManifestEditor_PolicyScope_HELP_CTX_ID = "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScope";
	String CicsBundleManifestEditor_PolicyScopeDialog_HELP_CTX_ID = "com.ibm.cics.bundle.ui.CicsBundleManifestEditor_PolicyScopeDialog";


}
