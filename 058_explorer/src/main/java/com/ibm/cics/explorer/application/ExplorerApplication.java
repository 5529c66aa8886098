package com.ibm.cics.explorer.application;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.core.runtime.IProduct;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchPlugin;
import org.eclipse.ui.internal.ide.ChooseWorkspaceData;
import org.eclipse.ui.internal.ide.ChooseWorkspaceDialog;
import org.eclipse.ui.internal.ide.IDEWorkbenchMessages;

/**
 * This class controls all aspects of the application's execution and is
 * the entry point for the runtime.
 * 
 */
public class ExplorerApplication implements IApplication {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 "
			+ "(c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with Example Corp.";

	public Object start(IApplicationContext context) throws Exception {

		// The display is created before the workspace prompt so the splash shell can parent the
		// workspace dialogs, and it is disposed in the finally block whichever way start exits.
		Display display = PlatformUI.createDisplay();

		int returnCode;
		try {

			// The workspace must be chosen and locked before the workbench is created. If it is
			// not, the error dialog is shown and start returns without running the workbench.
			IStatus locationLockedStatus = lockInstanceLocation(display);
			if (!locationLockedStatus.isOK()) {

				// The splash is closed first so that it does not cover the error dialog.
				Platform.endSplash();
				ErrorDialog.openError(display.getActiveShell(), Messages
						.getString("ExplorerApplication.cicsexplorer"), //$NON-NLS-1$
						Messages
								.getString("ExplorerApplication.not_possible_to_start_the_application"), //$NON-NLS-1$
						locationLockedStatus);

				//this means we currently return EXIT_OK rather than EXIT_PLATFORM_MAX
				//when the workspace could not be chosen or locked
				return EXIT_OK;

			}

			returnCode = PlatformUI.createAndRunWorkbench(display, new ExplorerApplicationAdvisor());
		} finally {

			display.dispose();
		}

		if (returnCode == PlatformUI.RETURN_RESTART) {
			// A restart request becomes EXIT_RELAUNCH only when the eclipse.exitcode system
			// property holds that exact value. Otherwise it becomes EXIT_RESTART.
			if (IApplication.EXIT_RELAUNCH.equals(Integer.getInteger("eclipse.exitcode"))) { //$NON-NLS-1$
				return IApplication.EXIT_RELAUNCH;
			} else {
				return IApplication.EXIT_RESTART;
			}
		}
		return IApplication.EXIT_OK;
	}

	/**
	 Ensures the workspace directory was chosen and locked, prompting
	 for it when no instance location is set
	 */
	private IStatus lockInstanceLocation(Display aDisplay) {

		try {

			Location instanceLoc = Platform.getInstanceLocation();
			if (instanceLoc == null) {
				return new Status(
						IStatus.ERROR,
						"com.ibm.cics.explorer",
						Messages.getString("ExplorerApplication.an_instance_location_is_required")); //$NON-NLS-1$
			}

			// no workspace was set, so one has to be chosen
			if (!instanceLoc.isSet())
			{
				// gets the cics explorer home directory
				File workspaceDir = getDefaultCicsExplorerHomeLocation();
				URL workspaceUrl = workspaceDir.toURL();

				ChooseWorkspaceData launchData = new ChooseWorkspaceData(workspaceUrl);

				// The first prompt is not forced. After the first selection it is forced, so a
				// rejected location always shows the dialog again.
				boolean force = false;
				// The splash shell is the parent of the prompts because no workbench window exists
				// yet.
				Shell shell = WorkbenchPlugin.getSplashShell(aDisplay);
				// okay to use the shell now - this is the splash shell
				while (true) {
					URL url = promptForWorkspace(shell, launchData, force);
					if (url == null) {
						return new Status(
								IStatus.ERROR,
								"com.ibm.cics.explorer",
								Messages.getString("ExplorerApplication.requires_a_workspace")); //$NON-NLS-1$
					}

					force = true;

					try {

						// setURL returns false when the location is already locked by another
						// instance. In that case the in-use message is shown and the loop prompts
						// again.
						if (instanceLoc.setURL(url, true)) {
							// The choice is persisted only after the lock succeeds, so a failed
							// location is never remembered as the default.
							launchData.writePersistedData();
							return Status.OK_STATUS;
						}

					} catch (IllegalStateException e) {
						MessageDialog
								.openError(
										shell,
										IDEWorkbenchMessages.IDEApplication_workspaceCannotBeSetTitle,
										IDEWorkbenchMessages.IDEApplication_workspaceCannotBeSetMessage);

						return new Status(IStatus.ERROR, "com.ibm.cics.explorer",
								Messages.getString("ExplorerApplication.could_not_lock")); //$NON-NLS-1$
					}

					MessageDialog
							.openError(
									shell,
									IDEWorkbenchMessages.IDEApplication_workspaceInUseTitle,
									IDEWorkbenchMessages.IDEApplication_workspaceInUseMessage);

				}
			} else {

				// data was not automatically locked by being set by -data or
				// -setWorkspace
				if (!instanceLoc.lock()) {
					// A location set by -data or -setWorkspace was not locked here, so it is
					// locked explicitly. A failed lock ends startup with an error.
					return new Status(IStatus.ERROR, "com.ibm.cics.explorer",
							Messages.getString("ExplorerApplication.could_not_lock")); //$NON-NLS-1$
				}

				return Status.OK_STATUS;
			}

		} catch (Exception e) {

			return new Status(IStatus.ERROR, "com.ibm.cics.explorer",
					Messages.getString("ExplorerApplication.an_error_occurred_while_locking"), e); //$NON-NLS-1$
		}
	}

	

	/*
	 * Prompts the user for the workspace location
	 */
	private URL promptForWorkspace(Shell shell, ChooseWorkspaceData launchData, boolean force) {
		URL url = null;

		do {
			// When the location is not forced, the dialog may return the previous selection
			// without showing it.
			new ChooseWorkspaceDialog(shell, launchData, false, true).prompt(force);
			String instancePath = launchData.getSelection();
			// A null selection means the user cancelled, and the caller turns that into an error
			// status.
			if (instancePath == null) {
				return null;
			}

			// the dialog is not forced on the first launch, but is forced on
			// the second if the
			// user cancels the first, fails, or cancels the second
			force = true;

			// if the selection was ok, build the url of the selected value
			if (instancePath.length() > 0) {
				try {
					File workspace = new File(instancePath);
					if (!workspace.exists()) {
						// The directory is created when missing. A failed mkdir is not detected at
						// this point.
						workspace.mkdir();
					}
					// Separators are normalised to '/'. For example, a Windows path C:\ws becomes
					// file:C:/ws.
					String path = workspace.getAbsolutePath().replace(File.separatorChar, '/');
					url = new URL("file", null, path); //$NON-NLS-1$

				} catch (MalformedURLException e) {
					MessageDialog
							.openError(
									shell,
									IDEWorkbenchMessages.IDEApplication_workspaceInvalidTitle,
									IDEWorkbenchMessages.IDEApplication_workspaceInvalidMessage);
				}
			} else {
				MessageDialog
						.openError(
								shell,
								IDEWorkbenchMessages.IDEApplication_workspaceEmptyTitle,
								IDEWorkbenchMessages.IDEApplication_workspaceEmptyMessage);
			}
		}

		while (!checkValidWorkspace(shell, url));
		return url;
	}

	/*
	 * Accepts every workspace
	 */
	private boolean checkValidWorkspace(Shell shell, URL url) {
		
		return true;
	}

	/**
	 * Returns the default location for the data location for the
	 * workspace on the current running system. This is defaulted to the users
	 * home director for the platform, but can also be driven by the product
	 * definition in product.mappings
	 * 
	 * @return a dir to the cics explorer workspace.
	 */
	private File getDefaultCicsExplorerHomeLocation() {

		IProduct product = Platform.getProduct();
		String dirName = product.getProperty("workspace.name"); //$NON-NLS-1$

		if (dirName == null) {

			//TODO perhaps not the most ideal, but we don't want things
			//go bang if workspace.name is not set
			dirName = ".cicsexplorer"; //$NON-NLS-1$
		}

		// For example, a user.home of /home/u with no workspace.name gives /home/u/.cicsexplorer.
		String dirStr = System.getProperty("user.home") + File.separator + dirName; //$NON-NLS-1$
		File dir = new File(dirStr);
		dir = dir.getAbsoluteFile();
		return dir;
	}

	public void stop() {
		// There is no running workbench when start failed before createAndRunWorkbench, so there
		// is nothing to close.
		final IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench == null)
			return;
		final Display display = workbench.getDisplay();
		// Closing must run on the UI thread, and the display may already be disposed by the time
		// the runnable runs.
		display.syncExec(new Runnable() {
			public void run() {
				if (!display.isDisposed())
					workbench.close();
			}
		});
	}

}
