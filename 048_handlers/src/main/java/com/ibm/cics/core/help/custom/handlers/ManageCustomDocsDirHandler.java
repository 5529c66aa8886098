package com.ibm.cics.core.help.custom.handlers;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.program.Program;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * Handler for the command to invoke file explorer in the root directory of the
 * customized HTML.
 */
public class ManageCustomDocsDirHandler extends AbstractHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of Exemplar 5655EXP (c) Copyright Exemplar Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Exemplar Corp."; //$NON-NLS-1$

	/** Plugin id. */
	private static final String PLUGIN_ID = "com.ibm.cics.core.help.custom"; //$NON-NLS-1$
	
	private static final String CUSTOM_DOCS_DIR = "mydocs"; //$NON-NLS-1$

	public static final String PACKAGE_NAME = ManageCustomDocsDirHandler.class.getPackage().getName();

	private static final Debug DEBUG = new Debug(ManageCustomDocsDirHandler.class);
	/** Indicates whether the last attempt to launch the directory succeeded. */
	boolean launched = false;
	/** Testing related */
	boolean TESTING_HOOK_OPEN_DIALOGS = true;

	/**
	 * Called when command executed.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Reset first so getLastLaunched reports only this call, including when an exception skips
		// the launch.
		launched = false;
		DEBUG.enter("execute", event, this); //$NON-NLS-1$

		try {
			// display directory
			File myDocsDir = getMyDocsDir();
			// The result is ignored: after a failed create, the launch is still attempted and
			// reports its own error.
			ensureDirectoryExists(myDocsDir);
			// The canonical path resolves any relative or linked segments before handing it to the
			// platform. A false return means no program was associated or started, which is not
			// thrown as an exception.
			launched = Program.launch(myDocsDir.getCanonicalPath());
			if (!launched) {
				DEBUG.error("execute", "Failed to launch platform program for " + myDocsDir); //$NON-NLS-1$ //$NON-NLS-2$
				// Tests clear this flag so failures are logged without blocking on a modal dialog.
				if (TESTING_HOOK_OPEN_DIALOGS) {
					MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
							Messages.ManageCustomDocsDirHandler_FailedToLaunch_ErrorDialog_title,
							NLS.bind(Messages.ManageCustomDocsDirHandler_FailedToLaunch_ErrorDialog_message, myDocsDir.getCanonicalPath()));
				}
			}
		} catch (Exception e) {
			// Every failure, including the packaging check in getMyDocsDir, is logged here and
			// never reaches the command framework.
			DEBUG.error("execute", e.getMessage(), e); //$NON-NLS-1$
		}

		DEBUG.exit("execute", this); //$NON-NLS-1$
		return null;
	}

	boolean getLastLaunched() {
		return launched;
	}

	/**
	 * Check the directory exists.
	 * 
	 * @param myDocsDir
	 *            the directory to check.
	 * @return if everything is OK.
	 */
	boolean ensureDirectoryExists(File myDocsDir) {
		if (!myDocsDir.exists()) {
			// mkdir creates only the last segment, so this works because the bundle directory is
			// known to exist.
			boolean created = myDocsDir.mkdir();
			if (!created) {
				DEBUG.error("ensureDirectoryExists", "Failed to create custom docs directory" + myDocsDir); //$NON-NLS-1$ //$NON-NLS-2$
				if (TESTING_HOOK_OPEN_DIALOGS) {
					MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
							Messages.ManageCustomDocsDirHandler_CannotCreateDir_ErrorDialog_title,
							NLS.bind(Messages.ManageCustomDocsDirHandler_CannotCreateDir_ErrorDialog_message, myDocsDir));
				}
				return false;
			}
		} else if (!myDocsDir.isDirectory()) {
			DEBUG.error("ensureDirectoryExists", "Custom docs location is not a directory " + myDocsDir); //$NON-NLS-1$ //$NON-NLS-2$
			if (TESTING_HOOK_OPEN_DIALOGS) {
				MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), 
						Messages.ManageCustomDocsDirHandler_MydocsNotADir_ErrorDialog_title,
						NLS.bind(Messages.ManageCustomDocsDirHandler_MydocsNotADir_ErrorDialog_message, myDocsDir));
			}
			return false;
		}
		return true;
	}

	/**
	 * @return the custom docs directory inside the expanded bundle.
	 * @throws IOException if a problem occurs when using file system
	 */
	File getMyDocsDir() throws IOException {
		Bundle thisBundle = Platform.getBundle(PLUGIN_ID);
		File bundleDir = FileLocator.getBundleFile(thisBundle);
		// The docs folder must live on disk beside the bundle contents, which is impossible when
		// the bundle is still a jar file.
		if (!bundleDir.isDirectory()) {
			throw new IllegalStateException("This plugin has been wrongly packaged as a jar, should have been expanded. Bundle dir is not a directory " + bundleDir);
		}

		return new File(bundleDir, CUSTOM_DOCS_DIR);
	}
}
