/*
 * Wizard page for connection definitions that adds one rule to the shared definition page: the
 * name may be at most four characters long, and this is checked before the other additional
 * validation.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.ConnectionDefinitionType;

import org.eclipse.swt.widgets.Widget;

@SuppressWarnings("restriction")
public class CreateConnectionDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright Example Vendor 2009 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public CreateConnectionDefinitionWizardMainPage(String pageName) {
		super(pageName);

	}

	@Override
	protected void validateAdditionalControlsBefore(Widget sourceWidget) {
		
		// For example, a five-character name such as ABCDE fails this check, and the message uses
		// the display name of the NAME attribute.
		validateMaxLength(nameText, getDisplayName(ConnectionDefinitionType.NAME), 4);
	}

}
