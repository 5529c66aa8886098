/*
 * Builds a batch job that runs CCVBMAIN for one change package command and opens it for editing.
 * launchJCLEditor gets or creates a workspace project and folder, builds the text with
 * getJCLContent, writes it to a new uniquely named file and opens that file in the JCL editor.
 * getJCLContent concatenates the job card preference, the generic step template and one command
 * template. It then fills the angle-bracket tags from preferences, the arguments and, when
 * available, the current connection; tags with no value stay in the text.
 */
package com.ibm.cics.cm.ui.wizards;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class BatchJCLEditorLauncher {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The CMD tag is exactly eight characters, so a command padded to eight characters replaces it
	 * without moving EXEC.
	 */
	private static final String GENERIC_CM_TMPLT = 	"//<-CMD--> EXEC  PGM=CCVBMAIN,REGION=3M\n" + 
													"//*\n" +
													"//STEPLIB  DD DISP=SHR,DSN=<SCCVAlang>\n" +
													"//         DD DISP=SHR,DSN=<SCCVAUTH>\n" +
													"//CCVPRINT DD SYSOUT=*\n" +
													"//CCVREPRT DD SYSOUT=*            * Output report results\n" +
													"//CCVPARMS DD *\n" +
													"CONNECT IPADDRESS=<HOST>,PORT=<PORT>,SSL=<SSL>\n";


	private static final String READY_CM_TMPLT = "READY CPID=<CPID>,SCHEME=<SCHEME>\n";
	private static final String UNREADY_CM_TMPLT = "UNREADY CPID=<CPID>,SCHEME=<SCHEME>\n";
	private static final String MIGRATE_CM_TMPLT = "MIGRATE CPID=<CPID>,SCHEME=<SCHEME>\n";
	private static final String BACKOUT_CM_TMPLT = "BACKOUT CPID=<CPID>,SCHEME=<SCHEME>,EVID=<EVID>\n";
	private static final String APPROVE_CM_TMPLT = "APPROVE CPID=<CPID>,SCHEME=<SCHEME>,ROLE=<ROLE>\n";
	private static final String DISAPPROVE_CM_TMPLT = "DISAPPROVE CPID=<CPID>,SCHEME=<SCHEME>,ROLE=<ROLE>\n";

	static final String SEP = "_";
	/**
	 * Key in otherAttribs whose value fills the EVID tag of a BACKOUT command.
	 */
	protected static final String EVENT_ID = "EVID";
	private static final String CMD_TAG = "<-CMD-->";
	private static final String CPID_TAG = "<CPID>";
	private static final String SCHEME_TAG = "<SCHEME>";
	private static final String EVID_TAG = "<EVID>";
	private static final String HOST_TAG = "<HOST>";
	private static final String PORT_TAG = "<PORT>";
	private static final String SSL_TAG = "<SSL>";
	
	private static final String SCCVAlang_TAG = "<SCCVAlang>";
	private static final String SCCVAUTH_TAG = "<SCCVAUTH>";

	static String projectName = "Configuration Manager";
	static String jclFolderName = "ChangePackageJCL";

	private static final Debug debug = new Debug(BatchJCLEditorLauncher.class);

	

	/**
	 * 
	 * Writes batch API JCL for the command to a new file and opens it in the JCL editor
	 */
	public static void launchJCLEditor(String packageID, String migrationScheme, String apiCommand, Map<String, String> otherAttribs) {

		IFolder folder = getCMJCLFolder();

		// Create a File with a unique name, and put the JCL in it
		String filename = apiCommand.toUpperCase() + SEP + packageID.toUpperCase() + SEP + migrationScheme.toUpperCase() + SEP + System.currentTimeMillis() + ".jcl"; 
		// Example: command ready, package pkg1 and scheme s1 give READY_PKG1_S1_ plus the current
		// time in milliseconds and .jcl, so repeated launches get separate files.
		IFile file = folder.getFile(filename);

		String content = getJCLContent(packageID, migrationScheme, apiCommand, otherAttribs);
		try {
			InputStream source = new ByteArrayInputStream(content.getBytes());
			// The force flag lets the file be created even when the workspace is out of sync with
			// the file system; a failure is only printed.
			file.create(source, true, null);
		} catch (CoreException e) {
			e.printStackTrace();
		}
		// Open an editor on the file
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			page.openEditor(new FileEditorInput(file), "com.ibm.cics.jcl_editor");
		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	private static String getJCLContent(String packageID, String migrationScheme, String apiCommand, Map<String, String> otherAttribs) {

		StringBuffer buffer = new StringBuffer();
		
		// Job card and library names come from this UI bundle's instance-scope preferences.
		ScopedPreferenceStore preferenceStore = new ScopedPreferenceStore(new InstanceScope(), UIActivator.getDefault().getBundle().getSymbolicName());
		
		String jobCard = preferenceStore.getString("CHANGEPACKAGES_JOB_CARD");
		// Append job card
		buffer.append(jobCard);

		// Append template
		buffer.append(GENERIC_CM_TMPLT);
		
		replaceString(buffer, SCCVAlang_TAG, preferenceStore.getString("CHANGEPACKAGES_SCCVALANG"));
		replaceString(buffer, SCCVAUTH_TAG, preferenceStore.getString("CHANGEPACKAGES_SCCVAUTH"));

		// Append appropriate Change Package API Command
		if (apiCommand.toUpperCase().matches("READY")) {
			buffer.append(READY_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("UNREADY")) {
			buffer.append(UNREADY_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("MIGRATE")) {
			buffer.append(MIGRATE_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("BACKOUT")) {
			buffer.append(BACKOUT_CM_TMPLT);
			// Without an EVID entry the EVID tag stays literally in the job.
			if (otherAttribs.containsKey(EVENT_ID)){
				replaceString(buffer, EVID_TAG, otherAttribs.get(EVENT_ID));
			}
		} else if (apiCommand.toUpperCase().matches("APPROVE")) {
			buffer.append(APPROVE_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("DISAPPROVE")) {
			buffer.append(DISAPPROVE_CM_TMPLT);
		}

		// Replace values in template
		replaceString(buffer, CMD_TAG, String.format("%-8s",apiCommand.toUpperCase()));
		replaceString(buffer, CPID_TAG, packageID);
		replaceString(buffer, SCHEME_TAG, migrationScheme);
		
		// Get the last CM Connection and use it if it's available
		IConnectionService iConnServ = ConnectionsPlugin.getDefault().getConnectionService();
		// HOST, PORT and SSL are filled only when this connectable is connected through a
		// CMSMConnection that has a configuration; otherwise their tags remain in the text.
		IConnectable iConn = iConnServ.getConnectable("com.ibm.cics.sm.connection");
		if (iConn.isConnected() && iConn.getConnection() != null && iConn.getConnection() instanceof CMSMConnection) {
			ConnectionConfiguration lastCMConnConf = iConn.getConnection().getConfiguration();
			if (lastCMConnConf != null) {
				replaceString(buffer, HOST_TAG, lastCMConnConf.getHost());
				replaceString(buffer, PORT_TAG, Integer.toString(lastCMConnConf.getPort()));
				replaceString(buffer, SSL_TAG, lastCMConnConf.getSecureHint() ? "YES" : "NO");
			}
		}
		return buffer.toString();
	}

	private static void replaceString(StringBuffer buffer, String toMatch, String replacement) {
		// Rescans from the start of the buffer after each replacement, stopping when indexOf
		// reports no match beyond position 0.
		while (buffer.indexOf(toMatch) > 0) {
			int indexOfMatch = buffer.indexOf(toMatch);
			buffer.replace(indexOfMatch, indexOfMatch + toMatch.length(), replacement);
		}
	}

	/**
	 * Returns the JCL folder, creating it when absent, or null when folder creation fails.
	 */
	private static IFolder getCMJCLFolder() {
		IProject cmProj = getCMProject();

		IFolder folder = cmProj.getFolder(jclFolderName);
		if (!folder.exists()) {
			try {
				folder.create(true, true, null);
			} catch (CoreException e) {
				debug.error("getCMJCLFolder", e); //$NON-NLS-1$
				return null;
			}
		}
		return folder;
	}

	private static IProject getCMProject() {

		/* Returns the Project, will create it if it does not exist. */

		// Check if Open
		IProject cmProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		// isAccessible means the project exists and is open, so that case returns at once.
		// Otherwise the project is created if missing and then opened, and null is returned after
		// any logged failure.
		if (cmProject.isAccessible()) {
			return cmProject;
		}
		// Create if required
		if (!cmProject.exists()) {
			try {
				cmProject.create(null);
			} catch (CoreException e) {
				debug.error("getCMProject", e); //$NON-NLS-1$
				return null;
			}
		}
		// Open if required
		if (!cmProject.isOpen()) {
			try {
				cmProject.open(null);
			} catch (CoreException e) {
				debug.error("getCMProject", e); //$NON-NLS-1$
				return null;
			}
		}
		return cmProject;
	}
}
