package com.ibm.cics.core.help.custom.handlers;

import com.ibm.cics.common.util.Debug;

import java.io.File;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * Handler for the command to recreate the help index.
 * 
 */
public class RecreateIndexHandler extends AbstractHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar 5655EXP (c) Copyright Exemplar Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(RecreateIndexHandler.class);

	private static final String HELP_BASE_PLUGIN_ID = "org.eclipse.help.base"; //$NON-NLS-1$
	private static final String INDEX = "index"; //$NON-NLS-1$

	/** Testing hook. */
	static boolean TESTING_HOOK_PERFORM_RESTART = true;

	/**
	 * Called when command executed.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		DEBUG.enter("execute", this); //$NON-NLS-1$

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		boolean confirm = MessageDialog.openConfirm(shell,
				Messages.RecreateIndexHandler_ConfirmDialog_title,
				Messages.RecreateIndexHandler_ConfirmDialog_message);

		// Cancelling leaves the index untouched and skips the restart.
		if (confirm) {
			executeImpl();
		}

		DEBUG.exit("execute"); //$NON-NLS-1$
		return null;
	}

	/**
	 * Deletes the help index and restarts the workbench.
	 */
	void executeImpl() {
		DEBUG.enter("executeImpl"); //$NON-NLS-1$

		File indexDir = getHelpIndexDir();
		boolean deleted = Utils.deleteDir(indexDir);
		DEBUG.event("executeImpl", "deleted?=" + deleted + " " + indexDir);	//$NON-NLS-1$ //$NON-NLS-2$ 
		// A locked index is scheduled for removal at exit instead, so the restart still leaves the
		// help system to rebuild it.
		if (!deleted) {
			Utils.deleteOnExit(indexDir);
		}

		// Restart Eclipse to recreate the help index.
		if (TESTING_HOOK_PERFORM_RESTART) {
			PlatformUI.getWorkbench().restart();
		}

		DEBUG.exit("executeImpl"); //$NON-NLS-1$
	}

	/**
	 * @return the directory with the index - it might not exist though!
	 */
	File getHelpIndexDir() {
		DEBUG.enter("getHelpIndexDir"); //$NON-NLS-1$
		Location loc = Platform.getConfigurationLocation();
		// getFile yields the path portion of the configuration URL. For a configuration at
		// /eclipse/configuration the result is /eclipse/configuration/org.eclipse.help.base/index.
		String locFile = loc.getURL().getFile();

		File indexDir = new File(new File(locFile, HELP_BASE_PLUGIN_ID), INDEX);
		DEBUG.exit("getHelpIndexDir"); //$NON-NLS-1$
		return indexDir;
	}

}
