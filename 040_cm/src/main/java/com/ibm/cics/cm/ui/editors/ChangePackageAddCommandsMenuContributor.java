/*
 * Menu contributor that reuses ChangePackageMenuContributor unchanged apart from the command id it
 * triggers, which the constructor sets to the add-commands command.
 */
package com.ibm.cics.cm.ui.editors;

public class ChangePackageAddCommandsMenuContributor extends ChangePackageMenuContributor{


	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Vendor " + //$NON-NLS-1$
		"5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Vendor 2012, 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	
	public ChangePackageAddCommandsMenuContributor() {
		super();
		// Set after super() so this id replaces any value the superclass constructor assigned.
		triggeredCommand = "com.ibm.cics.cm.ui.chgpkg.command.addcmds";  //$NON-NLS-1$
	}

}
