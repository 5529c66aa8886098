/*
 * Holds the plug-in's translatable UI and validation strings as static fields that Eclipse NLS
 * fills from a properties bundle when the class is first used. Each field is set from the key with
 * exactly its name, so renaming a field needs the same rename in the properties files, or NLS puts
 * in a missing-message placeholder. Callers read the fields directly or pass them to bind, which
 * substitutes the {0} and {1} placeholders. The private constructor means the class is used only
 * through its static members.
 */
package com.ibm.cics.policy.ui.internal;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized strings.
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties files. NLS resolves it on the classpath and prefers
	 * locale-specific variants, such as one with a _fr suffix, over the default.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.policy.ui.internal.messages";

	/**
	 * Fields must stay public, static and non-final, since NLS assigns them by reflection.
	 */
	public static String newPolicyWizardTitle;
	
	public static String newPolicyWizardFileCreationPageName;
	public static String newPolicyWizardFileCreationPageDescription;
	
	public static String newPolicyWizardFileCreationPageTitle;
	public static String newPolicyWizardFileCreationPage_entryRequiredMessage;

	public static String newPolicyWizardRulePageTitle;
	public static String newPolicyWizardRulePageName;
	public static String newPolicyWizardRulePageDescription;

	public static String newPolicyWizardSpecPageName;
	public static String newPolicyWizardSpecPageTitle;
	public static String newPolicyWizardSpecPageDescription;
	
	public static String newPolicyWizardSpecPage_usertagLabel;
	public static String newPolicyWizardSpecPage_descriptionLabel;
	
	public static String newPolicyWizardSpecPage_usertag;
	public static String newPolicyWizardSpecPage_description;
	
	public static String newPolicyWizardRulePage_name;
	public static String newPolicyWizardRulePage_description;
	public static String newPolicyWizardRulePage_ruletype;
	public static String newPolicyWizardRulePage_value;
	
	public static String newPolicyWizardRulePage_maxLenExceeded;
	public static String newPolicyWizardRulePage_invalidUnsignedInt;
	public static String newPolicyWizardRulePage_invalidValueForGigaByteOf24BIT;

	/**
	 * Values returned by BundlePolicyValidator.validateName, one for each rule it checks;
	 * invalidCharacters1 to 3 are also what replaceEMFMessage substitutes for EMF pattern
	 * messages.
	 */
	public static String bundlePolicyValidator_zeroLength;
	public static String bundlePolicyValidator_exceedMaxLength;
	public static String bundlePolicyValidator_invalidCharacters1;
	public static String bundlePolicyValidator_invalidCharacters2;
	public static String bundlePolicyValidator_invalidCharacters3;
	/**
	 * Used both as a validateName result and as the second argument of fieldDisplaying for event
	 * adapter names.
	 */
	public static String bundlePolicyValidator_canNotStartWithXml;
	/**
	 * A bind pattern that takes the offending value as {0} and the problem text as {1}.
	 */
	public static String bundlePolicyValidator_fieldDisplaying;

	/**
	 * A separate key from bundlePolicyValidator_canNotStartWithXml, so the two texts can differ.
	 */
	public static String newPolicyWizardRulePage_canNotStartWithXml;


	public static String newPolicyWizardRulePage_grpConditionText;
	public static String newPolicyWizardRulePage_lblDescriptionText;
	public static String newPolicyWizardRulePage_grpGeneralInformationText;
	public static String newPolicyWizardRulePage_lblNameInGeneralInformation;
	public static String newPolicyWizardRulePage_lblRuleTypeText;
	public static String newPolicyWizardRulePage_lblItemText;
	public static String newPolicyWizardRulePage_lblOperatorText;
	public static String newPolicyWizardRulePage_lblValueText;
	public static String newPolicyWizardRulePage_grpActionText; 
	public static String newPolicyWizardRulePage_lblActionTypeText;
	public static String newPolicyWizardRulePage_btnOpenEditorText;
	public static String newPolicyWizardRulePage_lblUnitText;
	public static String newPolicyWizardRulePage_emptynumber;
	public static String newPolicyWizardRulePage_invalidnumber;
	public static String newPolicyWizardRulePage_numbertoobig;
	public static String newPolicyWizardRulePage_messageActionText;
	public static String newPolicyWizardRulePage_abendActionText;
	public static String newPolicyWizardRulePage_grpPolicyInformationText;
	public static String newPolicyWizardRulePage_eventActionText;
	public static String newPolicyWizardRulePage_btnEpadapter_text;
	public static String newPolicyWizardRulePage_btnEpadpaterset_text;
	public static String newPolicyWizardRulePage_invalidstring;
	public static String newPolicyWizardRulePage_lblConditionDescription; 
	public static String newPolicyWizardRulePage_lblActionDescription;
	public static String newPolicyWizardRulePage_lblPolicyName;
	public static String newPolicyWizardRulePage_lblAlsoBundleName;
	public static String newPolicyWizardRulePage_lblPolicyNameRef;
	public static String newPolicyWizardRulePage_ruleNameForValidation;
	public static String newPolicyWizardRulePage_displayMessage;
	
	public static String policyDisplayStrings_storage;

	public static String policyDisplayStrings_storagerequest;
	public static String policyDisplayStrings_programrequest;
	public static String policyDisplayStrings_databaserequest;
	public static String policyDisplayStrings_filerequest;
	public static String policyDisplayStrings_time;

	public static String policyDisplayStrings_task24;
	public static String policyDisplayStrings_task31;
	public static String policyDisplayStrings_task64;
	public static String policyDisplayStrings_shared24;
	public static String policyDisplayStrings_shared31;
	public static String policyDisplayStrings_shared64;
	public static String policyDisplayStrings_task24request;
	public static String policyDisplayStrings_task31request;
	public static String policyDisplayStrings_task64request;
	public static String policyDisplayStrings_shared24request;
	public static String policyDisplayStrings_shared31request;
	public static String policyDisplayStrings_shared64request;	
	
	public static String policyDisplayStrings_link;
	public static String policyDisplayStrings_sqlcommand;
	
	public static String policyDisplayStrings_read;
	public static String policyDisplayStrings_readupdate;
	public static String policyDisplayStrings_write;
	public static String policyDisplayStrings_rewrite;
	public static String policyDisplayStrings_delete;
	public static String policyDisplayStrings_startbr;
	public static String policyDisplayStrings_readnext;
	public static String policyDisplayStrings_readprev;
	
	public static String policyDisplayStrings_cpulimit;
	
	public static String policyDisplayStrings_GreaterThan;
	public static String policyDisplayStrings_Nounit;
	
	public static String policyDisplayStrings_Thousands;
	public static String policyDisplayStrings_Bytes;
	public static String policyDisplayStrings_KiloBytes;
	public static String policyDisplayStrings_MegaBytes;
	public static String policyDisplayStrings_GigaBytes;
	
	public static String policyDisplayStrings_Seconds;
	public static String policyDisplayStrings_Milliseconds;
	public static String policyDisplayStrings_Microseconds;
	
	/**
	 * Override constructor to defeat instantiation.
	 */
	private Messages() {
	}
	
	static {
		// Runs once when the class initialises, so every field is filled before any caller can
		// read it.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
