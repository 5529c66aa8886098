/*
 * Chooses where the HFS browse dialog opens when the platform directory browse button is pressed,
 * then opens it for the directory text field. The repository name is captured once at
 * construction, so later changes to it are not seen here.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.zos.core.ui.ZOSUtilities;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Text;

public class PlatformDefinitionWizardSelectionAdapter extends
		SelectionAdapter {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme "
			+ //$NON-NLS-1$
			"5655-Y04" //$NON-NLS-1$
			+ " (c) Copyright Acme Corp. 2012, 2013"  //$NON-NLS-1$
			+ " All Rights Reserved."  //$NON-NLS-1$
			+ " US Government Users Restricted Rights -"  //$NON-NLS-1$
			+ " Use, duplication or disclosure restricted by"   //$NON-NLS-1$
			+ " GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	private String repository;

	private Text platformDirectoryText;

	public PlatformDefinitionWizardSelectionAdapter(String	inputRepository, Text inputPlatformDirectoryText) {
		this.platformDirectoryText = inputPlatformDirectoryText;
		this.repository = inputRepository;
	}


	@Override
	public void widgetSelected(SelectionEvent e) {

		String startDirectory = null;
		
		// Start point: the typed text if there is any; otherwise /var/cicsts/ plus the repository,
		// so repository PLATREPO gives /var/cicsts/PLATREPO, and with no repository /var/cicsts
		// alone.
		if (Utilities.isEmpty(platformDirectoryText)) {
			if (StringUtil.isEmpty(repository)) {
				startDirectory = "/var/cicsts"; //$NON-NLS-1$
			} else {
				startDirectory = new StringBuilder("/var/cicsts/").append(repository).toString(); //$NON-NLS-1$
			}
		} else {
			startDirectory = platformDirectoryText.getText();
		}
		ZOSUtilities.openHFSBrowseDialog(platformDirectoryText, false, startDirectory);

	}

}
