/*
 * Exposes a File model object as an ITokenCICSFile, reporting the file's name as the host name and
 * the name of its region as the applid. The applid is worked out on first request and cached: with
 * exactly one region it is taken directly, otherwise a MoreRegionsDialog is opened and the applid
 * is stored only when the dialog returns OK.
 */
package com.ibm.cics.ia.ui.adapters;

import com.ibm.cics.eclipse.common.historical.ITokenCICSFile;
import com.ibm.cics.ia.model.File;
import com.ibm.cics.ia.model.Region;
import com.ibm.cics.ia.ui.MoreRegionsDialog;
import com.ibm.cics.ia.ui.actions.Messages;

import java.util.List;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

/**
 * Implementation of a ITokenCICSFile
 */
public class TokenCICSFileAdapter implements ITokenCICSFile {
	final static String COPYRIGHT = "Licensed Materials - Property of Examplesoft " + //$NON-NLS-1$
			"5655-YB1 " + //$NON-NLS-1$
			"(c) Copyright Examplesoft 2014, 2015 All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	private String hostname;
	/**
	 * Stays null after a cancelled dialog, so the next call opens the dialog again.
	 */
	private String applid;
	private File file;

	public TokenCICSFileAdapter(File file) {
		this.file = file;
	}

	@Override
	public String getHostName() {
		return this.file.getName();
	}

	@Override
	public String getApplid() {
		if (this.applid == null) {
			List<Region> regions = file.getRegions();
			// A list with zero regions also goes to the dialog branch.
			if (regions.size() == 1) {
				this.applid = regions.get(0).getName();
			} else {
				Region region = null;
				// Display.getCurrent() is non-null only on a UI thread, so this path must be
				// called from one.
				MoreRegionsDialog regionDialog = new MoreRegionsDialog(Display.getCurrent().getActiveShell(), file.getRegions(),
						Messages.getString("MoreRegionsDialog.message"), false);
				if (regionDialog.open() == Window.OK) {
					region = regionDialog.getRegion();
					this.applid = region.getName();
				}
			}
		}
		return applid;
	}
}
