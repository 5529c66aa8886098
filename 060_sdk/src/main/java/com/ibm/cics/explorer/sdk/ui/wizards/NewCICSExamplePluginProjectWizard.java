package com.ibm.cics.explorer.sdk.ui.wizards;

import com.ibm.cics.eclipse.common.Utilities;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.INewWizard;

public class NewCICSExamplePluginProjectWizard extends NewCICSExampleProjectWizard implements INewWizard{

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 " +
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " +
			"disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#getWindowTitle()
	 */
	@Override
	public String getWindowTitle() {
		
		return Messages.NewCICSExamplePluginProjectWizard_Hello_Examples_Window_Title;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.explorer.sdk.ui.wizards.NewCICSExampleProjectWizard#performFinish()
	 */
	@Override
	public boolean performFinish() {
		// The builder is added only when the parent's finish succeeds; the result of the parent is
		// still what gets returned.
		boolean result = super.performFinish();
		if (!result) {
			return result;
		}
		
		try {			
			// A failure to add the builder is only logged, so the example project stays without
			// the OSGi builder.
			Utilities.addBuilderToProject(project, "com.ibm.cics.explorer.sdk.CICSJavaOSGiBuilder");			
		} catch (CoreException e) {
			error("performFinish", e); //$NON-NLS-1$
		}		
		
		return result;
	}
}
