/*
 * Holds the wizard and page texts as public static strings. The static block has NLS fill each
 * field from the properties bundle named below, using the key that matches the field name.
 * Renaming a field therefore needs the same change to its key.
 */
package com.ibm.cics.explorer.sdk.web.php.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = "com.ibm.cics.explorer.sdk.web.php.ui.messages"; //$NON-NLS-1$
	
	public static String NewPHPExampleWizard;
	public static String NewPHPExampleWizardPageName;
	public static String NewPHPExampleWizardTitle;
	public static String NewPHPExampleWizardDescription;
	public static String NewOSGiBundleWithWebProjectIsLbl; 
	public static String NewOSGiAppProjectIsLbl; 
	public static String NewWizardPageProjectCreationLbl; 
	public static String NewCICSBundleProjectIsLbl;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The constructor is private because the class only holds static fields and is never
	 * instantiated.
	 */
	private Messages() {
	}
}
