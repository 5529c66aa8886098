/*
 * Holds the translated user-visible texts for this package as public static strings. When the
 * class is first used, its static initializer has NLS load the properties bundle named by
 * BUNDLE_NAME. NLS then gives each field the value of the key spelled exactly like the field's
 * name, using a locale-specific file when one exists. Callers read the fields directly, often
 * through NLS.bind; examples are CloudLabelProvider's failed-request text and the hierarchy
 * drop-down's menu texts. Renaming a field therefore needs the matching key renamed in every
 * properties file of the bundle.
 */
package com.ibm.cics.core.ui.internal.cloud;

import org.eclipse.osgi.util.NLS;

/**
 * Class using externalized strings.
 */
public class CloudMessages extends NLS {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-Y04 " //$NON-NLS-1$
	  + "(c) Copyright Example Corp. 2012, 2013 All Rights Reserved. " //$NON-NLS-1$
	  + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
	  + "restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * The bundle name.
	 */
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.internal.cloud.messages"; //$NON-NLS-1$
	
	/**
	 * Texts for the explorer's expand and collapse commands.
	 */
	public static String CloudExplorer_Expand_All;

	public static String CloudExplorer_Collapse_All;
	
	public static String ApplicationOperationsNodeDeferredWorkbenchAdapter_operationsLabel;
	
	/**
	 * Labels used by the deferred adapters, such as the text shown while children are being
	 * fetched and the names of grouping nodes.
	 */
	public static String AbstractCPSMDeferredWorkbenchAdapter_Fetching;

	public static String AbstractCPSMDeferredWorkbenchAdapter_operations;

	public static String AbstractCPSMDeferredWorkbenchAdapter_objects;

	public static String AbstractCPSMDeferredWorkbenchAdapter_applications;
	
	public static String AbstractCPSMDeferredWorkbenchAdapter_application_definitions;

	public static String AbstractCPSMDeferredWorkbenchAdapter_management_parts;

	/**
	 * Shown by CloudLabelProvider for error placeholder nodes, where it is passed to NLS.bind with
	 * a null argument.
	 */
	public static String CloudLabelProvider_requestFailedNode;

	/**
	 * Names of fixed grouping nodes in the tree.
	 */
	public static String ApplicationsNodeName;

	public static String RegionTypesNodeName;
	
	public static String RegionsNodeName;

	public static String BundlesNodeName;

	public static String cicsplex;

	/**
	 * Menu texts for HierarchyDropDownAction. The two style entries are bound there with no
	 * arguments. The switch text is the action's own text and is bound with two arguments.
	 */
	public static String HierarchyDropDownAction_applicationText;

	public static String HierarchyDropDownAction_platformText;

	public static String HierarchyDropDownAction_switchHierarchyText;

	public static String ShowBundlesForManagementPartAction_viewTitle;
	
	/**
	 * Texts for removing a region from a region type: the menu label, dialog title and progress
	 * text. The group also covers the prompts and errors shown while the user picks a platform
	 * target and regions.
	 */
	public static String RemoveRegionFromRegionTypeAction_menuLabel;

	public static String RemoveRegionFromRegionTypeAction_remove;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_removeRegionFromRegionType;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_fetching;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_selectOnePlatform;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_getContextFailed;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_regionLabel;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_pleaseSpecifyTarget;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_pleaseSpecifyRegion;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_noSuitableRegionsFound;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_targetLabel;
	
	public static String RemoveRegionFromRegionTypeUIDelegate_regionsLabel;
	
	/**
	 * The same set of texts, for adding an existing region to a region type.
	 */
	public static String AddExistingRegionToRegionTypeAction_menuLabel;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_addRegionToRegionType;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_fetching;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_selectOnePlatform;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_getContextFailed;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_regionLabel;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_pleaseSpecifyTarget;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_pleaseSpecifyRegion;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_noSuitableRegionsFound;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_targetLabel;;
	
	public static String AddExistingRegionToRegionTypeUIDelegate_regionsLabel;
	
	/**
	 * Texts for adding a new region to a region type. Each input field (region, applid, sysid,
	 * description, primary CMAS) has a label. Most fields also have messages for a missing,
	 * too-long or invalid-character value.
	 */
	public static String AddNewRegionToRegionTypeAction_menuLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_addRegionToRegionType;
	
	public static String AddNewRegionToRegionTypeUIDelegate_selectOnePlatform;
	
	public static String AddNewRegionToRegionTypeUIDelegate_getContextFailed;
	
	public static String AddNewRegionToRegionTypeUIDelegate_pleaseSpecifyTarget;
	
	public static String AddNewRegionToRegionTypeUIDelegate_targetLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_regionLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_pleaseSpecifyRegion;
	
	public static String AddNewRegionToRegionTypeUIDelegate_exceedLength;
	
	public static String AddNewRegionToRegionTypeUIDelegate_invalidCharacters;
	
	public static String AddNewRegionToRegionTypeUIDelegate_applidLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_pleaseSpecifyApplid;
	
	public static String AddNewRegionToRegionTypeUIDelegate_applidExceedLength;
	
	public static String AddNewRegionToRegionTypeUIDelegate_applidInvalidCharacters;
	
	public static String AddNewRegionToRegionTypeUIDelegate_sysidLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_pleaseSpecifySysid;
	
	public static String AddNewRegionToRegionTypeUIDelegate_sysidExceedLength;
	
	public static String AddNewRegionToRegionTypeUIDelegate_sysidInvalidCharacters;
	
	public static String AddNewRegionToRegionTypeUIDelegate_descriptionLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_descriptionExceedLength;
	
	public static String AddNewRegionToRegionTypeUIDelegate_descriptionInvalidCharacters;
	
	public static String AddNewRegionToRegionTypeUIDelegate_primaryCMASLabel;
	
	public static String AddNewRegionToRegionTypeUIDelegate_primaryCMASExceedLength;
	
	public static String AddNewRegionToRegionTypeUIDelegate_primaryCMASInvalidCharacters;

	/**
	 * Names of the three region-type operations, one per delegate.
	 */
	public static String AddNewRegionToRegionTypeDelegate_operation;

	public static String AddExistingRegionToRegionTypeDelegate_operation;

	public static String RemoveRegionFromRegionTypeDelegate_operation;

	public static String pending;
	
	/**
	 * Static initialiser.
	 */
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, CloudMessages.class);	
	}

	/**
	 * Prevent the constructor from being called.
	 */
	private CloudMessages() {
		// do nothing
	}
}
