/*
 * Shown as the wizard's starting page instead of the details page when there is no live
 * connection. It displays one centred message and cannot complete.
 */
package com.ibm.cics.cm.ui.config.wizard;

import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Page shown instead of the details page when there is no connection.
 */
public class NoConnectionPage extends ConfigurationWizardPage {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; // $NON-NLS-1$
	
	protected NoConnectionPage() {
		super("No Connection");
		
		setTitle(Messages.getString("ConfigurationWizardDetailsPage.title"));
		// The description reuses the title's message key, so the banner shows the same text twice.
		setDescription(Messages.getString("ConfigurationWizardDetailsPage.title"));
		setImageDescriptor(UIPlugin.getDefault().getImageRegistry().getDescriptor(UIPlugin.ERROR_WIZARD_BANNER));
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createControl(Composite parent) {
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		c.setLayout(gridLayout);
		Label l = new Label(c, SWT.CENTER);
		l.setText(Messages.getString("NoConnectionMessage.message"));
		l.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		// The page marks itself incomplete. The wizard's own finish flag is only set by the
		// details page, so it stays false here.
		setPageComplete(false);
		setControl(c);
	}

}
