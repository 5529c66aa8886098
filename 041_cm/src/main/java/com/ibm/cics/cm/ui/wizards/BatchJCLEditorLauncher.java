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

/**
 * Take the migration details and start a jcl editor session for 
 * this migration.
 *
 *
 */
public class BatchJCLEditorLauncher {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) " +  //$NON-NLS-1$
			"Copyright IBM Corp. 2012, 2023 All Rights Reserved. US Government Users " + //$NON-NLS-1$
			"Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
			"Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final String GENERIC_CM_TMPLT =
			"//<-CMD--> EXEC  PGM=CCVBMAIN,REGION=3M\n" + //$NON-NLS-1$
					"//*\n" + //$NON-NLS-1$
					"//STEPLIB  DD DISP=SHR,DSN=<SCCVAlang>\n" + //$NON-NLS-1$
					"//         DD DISP=SHR,DSN=<SCCVAUTH>\n" + //$NON-NLS-1$
					"//CCVPRINT DD SYSOUT=*\n" + //$NON-NLS-1$
					"//CCVREPRT DD SYSOUT=*            * Output report results\n" + //$NON-NLS-1$
			"//CCVPARMS DD *\n" + //$NON-NLS-1$
			"CONNECT IPADDRESS=<HOST>,PORT=<PORT>,SSL=<SSL>\n"; //$NON-NLS-1$

	private static final String READY_CM_TMPLT =
			"READY CPID=<CPID>,SCHEME=<SCHEME>\n"; //$NON-NLS-1$

	private static final String UNREADY_CM_TMPLT =
			"UNREADY CPID=<CPID>,SCHEME=<SCHEME>\n"; //$NON-NLS-1$		

	private static final String MIGRATE_CM_TMPLT =
			"MIGRATE CPID=<CPID>,SCHEME=<SCHEME>\n"; //$NON-NLS-1$

	private static final String BACKOUT_CM_TMPLT =
			"BACKOUT CPID=<CPID>,SCHEME=<SCHEME>,EVID=<EVID>\n"; //$NON-NLS-1$

	private static final String APPROVE_CM_TMPLT =
			"APPROVE CPID=<CPID>,SCHEME=<SCHEME>,ROLE=<ROLE>\n"; //$NON-NLS-1$

	private static final String DISAPPROVE_CM_TMPLT =
			"DISAPPROVE CPID=<CPID>,SCHEME=<SCHEME>,ROLE=<ROLE>\n"; //$NON-NLS-1$

	static final String SEP = "_";  //$NON-NLS-1$

	protected static final String EVENT_ID = "EVID"; //$NON-NLS-1$

	private static final String CMD_TAG = "<-CMD-->"; //$NON-NLS-1$
	private static final String CPID_TAG = "<CPID>"; //$NON-NLS-1$	
	private static final String SCHEME_TAG = "<SCHEME>"; //$NON-NLS-1$
	private static final String EVID_TAG = "<EVID>"; //$NON-NLS-1$
	private static final String HOST_TAG = "<HOST>"; //$NON-NLS-1$
	private static final String PORT_TAG = "<PORT>"; //$NON-NLS-1$
	private static final String SSL_TAG = "<SSL>"; //$NON-NLS-1$
	private static final String SCCVAlang_TAG = "<SCCVAlang>"; //$NON-NLS-1$
	private static final String SCCVAUTH_TAG = "<SCCVAUTH>"; //$NON-NLS-1$	

	static String projectName = "Configuration Manager"; //$NON-NLS-1$

	static String jclFolderName = "ChangePackageJCL"; //$NON-NLS-1$


	private static final Debug debug = new Debug(BatchJCLEditorLauncher.class);


	/**
	 * Launch a JCL Editor to insert and submit the JCL
	 * @param migrationScheme 
	 * @param packageID 
	 * @param apiCommand 
	 * @param otherAttribs 
	 */
	public static void launchJCLEditor(String packageID, String migrationScheme, String apiCommand, Map<String, String> otherAttribs) {
		// Returns null when the project or folder cannot be created, and the getFile call below
		// then throws.
		IFolder folder = getCMJCLFolder();

		// The millisecond timestamp keeps repeated launches for the same command, package and
		// scheme from reusing a name, e.g. READY_PKG1_SCH1_1700000000000.jcl.
		String filename = new StringBuilder()
		.append(apiCommand.toUpperCase())
		.append(SEP)
		.append(packageID.toUpperCase())		
		.append(SEP)
		.append(migrationScheme.toUpperCase())
		.append(SEP)
		.append(System.currentTimeMillis())
		.append(".jcl") //$NON-NLS-1$
		.toString();

		IFile file = folder.getFile(filename);

		String content = getJCLContent(packageID, migrationScheme, apiCommand, otherAttribs);

		try {
			InputStream source = new ByteArrayInputStream(content.getBytes());
			// A creation failure is ignored, so the editor is still opened on a file that may not
			// exist.
			file.create(source, true, null);
		} catch (CoreException e) {
		}
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		try {
			page.openEditor(new FileEditorInput(file), "com.ibm.cics.jcl_editor"); //$NON-NLS-1$
		} catch (PartInitException e) {
		}

	}

	private static String getJCLContent(String packageID, String migrationScheme,
			String apiCommand, Map<String, String> otherAttribs) {
		StringBuffer buffer = new StringBuffer();

		ScopedPreferenceStore preferenceStore = new ScopedPreferenceStore(new InstanceScope(), UIActivator.getDefault().getBundle().getSymbolicName());
		String jobCard = preferenceStore.getString("CHANGEPACKAGES_JOB_CARD"); //$NON-NLS-1$
		buffer.append(jobCard);

		// The job card from preferences goes first and is expected to end with its own line break,
		// since the template starts a new JCL statement.
		buffer.append(GENERIC_CM_TMPLT);
		replaceString(buffer, SCCVAlang_TAG, preferenceStore.getString("CHANGEPACKAGES_SCCVALANG")); //$NON-NLS-1$
		replaceString(buffer, SCCVAUTH_TAG, preferenceStore.getString("CHANGEPACKAGES_SCCVAUTH")); //$NON-NLS-1$

		// matches takes a regular expression; these plain words only match the whole upper-cased
		// command. Any other command adds no command line; APPROVE and DISAPPROVE leave the <ROLE>
		// tag for the user to fill in.
		if (apiCommand.toUpperCase().matches("READY")) { //$NON-NLS-1$
			buffer.append(READY_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("UNREADY")) { //$NON-NLS-1$
			buffer.append(UNREADY_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("MIGRATE")) { //$NON-NLS-1$
			buffer.append(MIGRATE_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("BACKOUT")) { //$NON-NLS-1$
			buffer.append(BACKOUT_CM_TMPLT);
			// Without an EVID entry the <EVID> tag stays in the generated JCL for the user to fill
			// in.
			if (otherAttribs.containsKey(EVENT_ID)) {
				replaceString(buffer, EVID_TAG, otherAttribs.get(EVENT_ID));
			}
		} else if (apiCommand.toUpperCase().matches("APPROVE")) { //$NON-NLS-1$
			buffer.append(APPROVE_CM_TMPLT);
		} else if (apiCommand.toUpperCase().matches("DISAPPROVE")) { //$NON-NLS-1$
			buffer.append(DISAPPROVE_CM_TMPLT);
		}

		// Pads the command to eight columns, the width of the <-CMD--> tag, so the EXEC keyword
		// stays aligned; e.g. "READY" becomes "READY   ".
		replaceString(buffer, CMD_TAG, String.format("%-8s", apiCommand.toUpperCase())); //$NON-NLS-1$
		// Package ID and scheme go into the JCL in their given case, though the file name uses
		// upper case.
		replaceString(buffer, CPID_TAG, packageID);
		replaceString(buffer, SCHEME_TAG, migrationScheme);

		// Now fill in the connection params
		IConnectionService connectionService = ConnectionsPlugin.getDefault()
				.getConnectionService();
		IConnectable connectable = connectionService.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$

		// Host, port and SSL are filled only from a live connection of type CMSMConnection;
		// otherwise their tags remain for manual editing.
		if (connectable.isConnected() && connectable.getConnection() != null
				&& connectable.getConnection() instanceof CMSMConnection) {
			ConnectionConfiguration lastCMConnConf = connectable.getConnection().getConfiguration();

			if (lastCMConnConf != null) {
				replaceString(buffer, HOST_TAG, lastCMConnConf.getHost());
				replaceString(buffer, PORT_TAG, Integer.toString(lastCMConnConf.getPort()));
				replaceString(buffer, SSL_TAG, lastCMConnConf.getSecureHint() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		return buffer.toString();
	}

	private static void replaceString(StringBuffer buffer, String toMatch, String replacement) {
		// Replaces every occurrence, scanning from the start each time, so a replacement that
		// contains its own tag would never end.
		while (buffer.indexOf(toMatch) >= 0) {
			int indexOfMatch = buffer.indexOf(toMatch);
			buffer.replace(indexOfMatch, indexOfMatch + toMatch.length(), replacement);
		}
	}

	/**
	 * If needed, create the folder holding the change package JCL.
	 * @return  folder holding the change package JCL
	 */

	private static IFolder getCMJCLFolder() { 

		IProject cmProj = getCMProject();

		// Create the folder holding the change package JCL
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
		IProject cmProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);  
		// Accessible means the project both exists and is open, so no creation or opening is
		// needed.
		if (cmProject.isAccessible()) { 
			// Project exists and is open
			return cmProject;
		}

		// Create the project and make sure it is open
		if (!cmProject.exists()) {
			try {
				// A newly created project is closed, so the open step below still runs after
				// creation.
				cmProject.create(null);
			} catch (CoreException e) {
				debug.error("getCMProject", e); //$NON-NLS-1$
				return null;
			}
		}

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
