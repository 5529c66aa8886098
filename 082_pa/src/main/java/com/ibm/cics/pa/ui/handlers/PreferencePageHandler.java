/*
 * Opens the workbench preferences dialog with the page whose id equals this command's id
 * preselected.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for opening the preferences page
 */
public class PreferencePageHandler extends CommonHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Display the available preferences pages in a dialog
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
        Debug.enter(logger, TablesHandler.class.getName(), "execute");
        
        Shell shell = HandlerUtil.getActiveShell(event);
        // Null displayed ids lists every registered page; the command id doubles as the page to
        // select, so the command and page ids must match for that page to open first.
        PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(shell, event.getCommand().getId(), null, null);

        dialog.open();
        // JFace dialogs block on open, so exit is logged, with the command id, only after the
        // dialog closes.
        Debug.exit(logger, TablesHandler.class.getName(), "execute", event.getCommand().getId());
        return null;
    }
}
