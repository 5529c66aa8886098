/*
 * Example project wizard that differs from NewCICSExampleProjectWizard only in its window title;
 * which example it creates comes from the extension data handled by that base class.
 */
package com.ibm.cics.explorer.sdk.ui.wizards;

import org.eclipse.ui.INewWizard;

public class NewCICSBundleExampleProjectWizard extends NewCICSExampleProjectWizard implements INewWizard {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#getWindowTitle()
	 */
	@Override
	public String getWindowTitle() {
		
		return Messages.NewCICSOSGIBundleExampleWizard_title;
	}
}
