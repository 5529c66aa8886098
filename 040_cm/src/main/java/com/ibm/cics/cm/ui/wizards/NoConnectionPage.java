/*
 * Fallback wizard page shown when there is no live connection; it shows a single centred message
 * and never becomes complete.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NoConnectionPage extends ConfigurationWizardPage {

	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp. 5697-CIC " + //$NON-NLS-1$
		"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
		"All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$


	protected NoConnectionPage() {
		super("No Connection");
		setTitle(Messages.getString("ConfigurationWizardDetailsPage.title"));
		setDescription(Messages.getString("ConfigurationWizardDetailsPage.title"));
		// Takes the error banner image from the core UI plugin's image registry, marking the page
		// as an error state rather than a data-entry step.
		setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.ERROR_WIZARD_BANNER));
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		container.setLayout(gridLayout);
		
		// The label is centred both ways and grabs the extra space, so the message sits in the
		// middle of the page area.
		Label message = new Label(container, SWT.CENTER);
		message.setText(Messages.getString("NoConnectionMessage.message")); //$NON-NLS-1$
		message.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		
		// Never marked complete, so the wizard cannot advance or finish from this page.
		this.setPageComplete(false);
		setControl(container);	
	}

}
