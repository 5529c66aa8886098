/*
 * Copies bundle projects between the workspace and an HFS directory over FTP, through one shared
 * instance. importBundle connects if needed, checks that the HFS path holds META-INF and
 * META-INF/cics.xml, then downloads into the project. deployBundle connects if needed and can
 * empty the target first. It then asks the user on the display thread whether to create a missing
 * directory or replace an existing copy, registers text suffixes and uploads. Finally it checks
 * that META-INF arrived. Fields such as userReply and textTypes live on the singleton and are
 * shared by every call.
 */
package com.ibm.cics.bundle.ui;

import com.ibm.cics.sm.comm.ftp.BundleDeployException;
import com.ibm.cics.sm.comm.ftp.FTPHost;
import com.ibm.cics.sm.comm.ftp.HFSFile;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Helper for deploying definitions to the CICS FTP scanning areas
 */
public class BundleDeployHelper {

	/**
	 * These name the attributes read from the declaration extension elements.
	 */
	private final static String TEXT = "text";

	private final static String SUFFIX = "suffix";

	/**
	 * Left out of both uploads and downloads.
	 */
	private final static String[] EXCLUDE_FILES = { ".project" };

	private final static String VERIFY_FOLDER = "META-INF";

	/**
	 * VERIFY_FOLDER and VERIFY_FILE are paths relative to a bundle directory.
	 */
	private final static String VERIFY_FILE = "META-INF/cics.xml";
	
	private static BundleDeployHelper singleton = new BundleDeployHelper();
	/**
	 * Filled once on the first deploy and reused for the life of the singleton.
	 */
	private List<String> textTypes;
	/**
	 * Carries the dialog answer out of the syncExec runnable; syncExec waits for the runnable, so
	 * the value can be read right after.
	 */
	private boolean userReply;
	private FTPHost ftp;

	
	/**
	 * Returns a singleton instance of the helper
	 */
	public static BundleDeployHelper getDefault() {

		return singleton;
	}
	
	public void importBundle(final IProject destProject, FTPHost ftpHost, String hfsPath) throws BundleDeployException {


		ftp = ftpHost;
		if (!ftpHost.isConnected()) {

			try {
				ftpHost.connect();
			} catch (Exception e) {
				throw new BundleDeployException(BundleUIMessages.BundleDeployHelper_message_connectError, e);
			}
		}
		
		// For "/u/abc/proj", both "/u/abc/proj/META-INF" and "/u/abc/proj/META-INF/cics.xml" must
		// exist before anything is downloaded.
		if (ftpHost.exists(hfsPath + "/" + VERIFY_FOLDER) && ftpHost.exists(hfsPath + "/" + VERIFY_FILE)){
			
			ftpHost.downloadToFolder(hfsPath, EXCLUDE_FILES, destProject);
			
		} else {
			
			throw new BundleDeployException(BundleUIMessages.BundleDeployHelper_error_notbundle, null);
		}
		
		
	}

	
	
	/**
	 * Deploys the specified bundle project to the specified HFS directory
	 * 
	 * @param shell
	 *            activating shell
	 * @param bundleProject
	 *            bundle project to deploy
	 * @param ftpHost
	 *            host details of the target environment. The host is
	 *            connected first if it is not already connected.
	 * @param hfsPath
	 *            HFS directory to deploy the bundle into
	 * @param deleteContents
	 *            whether to delete the scanning area before deploying
	 */
	public void deployBundle(final Shell shell, final IProject bundleProject,
			FTPHost ftpHost, final String hfsPath, boolean deleteContents) throws BundleDeployException {

		if (!ftpHost.isConnected()) {

			try {
				ftpHost.connect();
			} catch (Exception e) {
				throw new BundleDeployException(BundleUIMessages.BundleDeployHelper_message_connectError, e);
			}
		}

		// Empties hfsPath itself, before the existence check below.
		if (deleteContents) {

			ftpHost.deleteDirectoryContents(hfsPath);
		}
		if (!ftpHost.exists(hfsPath)) {

			// Runs the question on the display thread and waits for the answer; a "no" stops the
			// deploy with an exception.
			shell.getDisplay().syncExec(new Runnable() {
				public void run() {
					userReply = MessageDialog.openQuestion(shell,
							BundleUIMessages.BundleDeployHelper_message_createDir,
							MessageFormat.format(
								BundleUIMessages.BundleDeployHelper_messages_createDirectoryFull,
									hfsPath));
				}
			});
			if (!userReply) {
				throw new BundleDeployException(
						MessageFormat
								.format(
									BundleUIMessages.BundleDeployHelpler_messages_error_directoryNotExist,
										hfsPath), null);
			}
			ftpHost.createDirectoryRecursive(hfsPath);
		}
				
		// The project lands in a subdirectory named after it; for example, "/u/abc" and "proj"
		// give "/u/abc/proj".
		final String bundleProjDir = hfsPath + "/" + bundleProject.getName();
		if (ftpHost.exists(bundleProjDir)) {

			shell.getDisplay().syncExec(new Runnable() {
				public void run() {
					userReply = MessageDialog.openQuestion(shell,
							BundleUIMessages.BundleDeployHelper_messages_delete,
							MessageFormat
									.format(
										BundleUIMessages.BundleDeployHelper_messages_deleteFull,
										 bundleProjDir));
				}
			});
			if (!userReply) {
				throw new BundleDeployException(MessageFormat.format(BundleUIMessages.BundleDeployHelper_messages_error_exists,
						hfsPath), null);
			}
			// An existing copy is removed by deleting its contents first and then the directory
			// itself.
			ftpHost.deleteDirectoryContents(bundleProjDir);
			ftpHost.deleteFile(new HFSFile(bundleProjDir, true));
		}
	
		// Registered before the upload so that files with the declared suffixes are sent as ASCII.
		configureFileTypes(ftpHost);
		ftpHost.upload(bundleProject, null, hfsPath, EXCLUDE_FILES);
		
		// The bundle's META-INF directory is the success check after the upload.
		if (!ftpHost.exists(bundleProjDir + "/" + VERIFY_FOLDER)) {
			throw new BundleDeployException(BundleUIMessages.BundleDeployHelper_messages_notDeployed, null);
		}
	}

	/**
	 * Registers the file suffixes that are to be transferred as ascii on
	 * this host
	 * 
	 * @param host
	 */
	private void configureFileTypes(FTPHost host) {
		if (textTypes == null) {
			findTextTypes();
		}
		for (String ext : textTypes) {
			host.addAsciiType(ext);
		}
	}

	private void findTextTypes() {
		textTypes = new ArrayList<String>();

		IExtensionRegistry registry = Platform.getExtensionRegistry();

		for (IConfigurationElement manifestConfiguration : registry
				.getConfigurationElementsFor("com.ibm.cics.bundle.ui.declaration")) {
			// parseBoolean is true only for "true" in any case; a missing attribute counts as
			// false.
			Boolean text = Boolean.parseBoolean(manifestConfiguration
					.getAttribute(TEXT));
			if (text) {
				textTypes.add(manifestConfiguration.getAttribute(SUFFIX));
			}
		}
	}
}
