package com.ibm.cics.cm.ui.chgpkg.wizard;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;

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
 * Builds a batch JCL job for a change-package API command, saves it under the workspace project
 * and opens it in the JCL editor.
 */
public class BatchJCLEditorLauncher {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
    	"5697-CIC (c) Copyright IBM Corp. 2012 All Rights Reserved. "+ //$NON-NLS-1$
    	"US Government Users Restricted Rights - Use, duplication "+ //$NON-NLS-1$
    	"or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    
    /**
     * Job step template. Placeholders in angle brackets are replaced in getJCLContent; the
     * command-specific line is appended after CONNECT.
     */
    private static final String GENERIC_CM_TMPLT=
    	"//<-CMD--> EXEC  PGM=CCVBMAIN,REGION=3M\n" +
    	"//*\n" +
    	"//STEPLIB  DD DISP=SHR,DSN=<SCCVAlang>\n" +
    	"//         DD DISP=SHR,DSN=<SCCVAUTH>\n" +
    	"//CCVPRINT DD SYSOUT=*\n" +
    	"//CCVREPRT DD SYSOUT=*            * Output report results\n" +
    	"//CCVPARMS DD *\n" +
    	"CONNECT IPADDRESS=<HOST>,PORT=<PORT>,SSL=<SSL>\n";
    	
    private static final String READY_CM_TMPLT= 
    	"READY CPID=<CPID>,SCHEME=<SCHEME>\n";
    private static final String UNREADY_CM_TMPLT= 
    	"UNREADY CPID=<CPID>,SCHEME=<SCHEME>\n";
    private static final String MIGRATE_CM_TMPLT= 
    	"MIGRATE CPID=<CPID>,SCHEME=<SCHEME>\n";
    private static final String BACKOUT_CM_TMPLT= 
    	"BACKOUT CPID=<CPID>,SCHEME=<SCHEME>,EVID=<EVID>\n";
    private static final String APPROVE_CM_TMPLT= 
    	"APPROVE CPID=<CPID>,SCHEME=<SCHEME>,ROLE=<ROLE>\n";
    private static final String DISAPPROVE_CM_TMPLT= 
    	"DISAPPROVE CPID=<CPID>,SCHEME=<SCHEME>,ROLE=<ROLE>\n";
    static final String SEP = "_"; //$NON-NLS-1$
    protected static final String EVENT_ID = "EVID"; //$NON-NLS-1$
    protected static final String ROLE = "ROLE"; //$NON-NLS-1$
    private static final String CMD_TAG= "<-CMD-->"; //$NON-NLS-1$
    private static final String CPID_TAG= "<CPID>"; //$NON-NLS-1$
    private static final String SCHEME_TAG= "<SCHEME>"; //$NON-NLS-1$
    private static final String EVID_TAG= "<EVID>"; //$NON-NLS-1$
    private static final String ROLE_TAG= "<ROLE>"; //$NON-NLS-1$
    private static final String HOST_TAG= "<HOST>"; //$NON-NLS-1$
    private static final String PORT_TAG= "<PORT>"; //$NON-NLS-1$
    private static final String SSL_TAG= "<SSL>"; //$NON-NLS-1$
    private static final String SCCVAlang_TAG= "<SCCVAlang>"; //$NON-NLS-1$
    private static final String SCCVAUTH_TAG= "<SCCVAUTH>"; //$NON-NLS-1$

    static String projectName = "Configuration Manager"; //$NON-NLS-1$
	
	static String jclFolderName = "ChangePackageJCL"; //$NON-NLS-1$
    private static final Debug debug = new Debug(BatchJCLEditorLauncher.class);

    /**
     * Writes a JCL file for the given API command and opens it in the JCL editor
     */
    public static void launchJCLEditor(String packageID, String migrationScheme, String apiCommand, Map<String,String> otherAttribs) {
    	// A null folder is returned when the project or folder cannot be created or opened; the
    	// getFile call below would then throw NullPointerException.
    	IFolder folder = getCMJCLFolder();

    	// The filename is made up of the API command being issued, followed by the CPID and the migration scheme:
    	String filename = apiCommand.toUpperCase() + SEP + packageID.toUpperCase() + SEP+migrationScheme.toUpperCase()+SEP+
    			System.currentTimeMillis() +
    			".jcl";

    	IFile file = folder.getFile(filename );
    	String content = getJCLContent(packageID, migrationScheme, apiCommand, otherAttribs);
    	try {
			InputStream source = new ByteArrayInputStream(content.getBytes()); 
			// If create fails, the stack trace is printed and the editor is still opened on the
			// file.
			file.create(source, true, null);
		} catch (CoreException e) {
			e.printStackTrace();
		}
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();  
		try {
			// editor registered by editor plugin
			page.openEditor(new FileEditorInput(file), "com.ibm.cics.jcl_editor"); //$NON-NLS-1$
		} catch (PartInitException e) {
			e.printStackTrace();
		}
    }

    /**
     * Retrieve the content of the JCL script
     */
	private static String getJCLContent(String packageID, String migrationScheme, String apiCommand,
											Map<String, String> otherAttribs) {
		StringBuffer buffer = new StringBuffer();

		// Job card is taken from the preference store
		ScopedPreferenceStore preferenceStore = new ScopedPreferenceStore(new InstanceScope(),
				UIActivator.getDefault().getBundle().getSymbolicName());
		String jobCard = preferenceStore.getString("CHANGEPACKAGES_JOB_CARD"); //$NON-NLS-1$
		
		// The job card must come first in the buffer, since the EXEC step and parameters follow
		// it.
		buffer.append(jobCard);
		
		// Job card is followed by EXEC JCL statement
		buffer.append(GENERIC_CM_TMPLT); 
		
		replaceString(buffer, SCCVAlang_TAG, preferenceStore.getString("CHANGEPACKAGES_SCCVALANG")); //$NON-NLS-1$
		replaceString(buffer, SCCVAUTH_TAG, preferenceStore.getString("CHANGEPACKAGES_SCCVAUTH")); //$NON-NLS-1$
		
		/*
		 *  Following JCL statements vary depending on the API command
		 */
		if(apiCommand.toUpperCase().matches("READY")) { //$NON-NLS-1$
			buffer.append(READY_CM_TMPLT);
		} else if(apiCommand.toUpperCase().matches("UNREADY")) { //$NON-NLS-1$
			buffer.append(UNREADY_CM_TMPLT);
		} else if(apiCommand.toUpperCase().matches("MIGRATE")) { //$NON-NLS-1$
			buffer.append(MIGRATE_CM_TMPLT);
		} else if(apiCommand.toUpperCase().matches("BACKOUT")) { //$NON-NLS-1$
			buffer.append(BACKOUT_CM_TMPLT);
			// Without an EVID attribute the <EVID> placeholder stays in the generated text.
			if(otherAttribs.containsKey(EVENT_ID)) {
				replaceString(buffer, EVID_TAG, otherAttribs.get(EVENT_ID));
			}
		} else if(apiCommand.toUpperCase().matches("APPROVE")) { //$NON-NLS-1$
			buffer.append(APPROVE_CM_TMPLT);
			if(otherAttribs.containsKey(ROLE)) {
				replaceString(buffer, ROLE_TAG, otherAttribs.get(ROLE));
			}
		} else if(apiCommand.toUpperCase().matches("DISAPPROVE")) { //$NON-NLS-1$
			buffer.append(DISAPPROVE_CM_TMPLT);
			if(otherAttribs.containsKey(ROLE)) {
				replaceString(buffer, ROLE_TAG, otherAttribs.get(ROLE));
			}
		}
		
		// The command is padded to 8 characters so it fills the same width as the 8-character
		// <-CMD--> tag and keeps the EXEC column aligned, e.g. "READY   ".
		replaceString(buffer, CMD_TAG,  String.format("%-8s", apiCommand.toUpperCase())); //$NON-NLS-1$
		replaceString(buffer, CPID_TAG, packageID);
		replaceString(buffer, SCHEME_TAG, migrationScheme);

		IConnectable connectable = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
		ConnectionConfiguration lastCMConnConf = connectable.isConnected() && connectable.getConnection() instanceof CMSMConnection
				? connectable.getConnection().getConfiguration() : null;
		// With no live configuration server connection, the HOST, PORT and SSL placeholders
		// stay in the JCL for the user to fill in.
		if (lastCMConnConf!=null) {
		    // only update these bits if there currently is a connection to CPSM
			replaceString(buffer, HOST_TAG, lastCMConnConf.getHost());
			replaceString(buffer, PORT_TAG, Integer.toString(lastCMConnConf.getPort()));
			replaceString(buffer, SSL_TAG, lastCMConnConf.getSecureHint()?"YES":"NO");  //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		return buffer.toString();
	}

	/**
	 * replace a string in a stringBuffer
	 * @param buffer
	 * @param toMatch
	 * @param replacement
	 */
	private static void replaceString(StringBuffer buffer, String toMatch, String replacement) {
	    // Replaces every occurrence. The test is > 0, so a match at index 0 is never replaced;
	    // tags after the job card are always past index 0. A replacement that contains toMatch
	    // would loop without end.
	    while(buffer.indexOf(toMatch)>0) {
			int indexOfMatch = buffer.indexOf(toMatch); 
			buffer.replace(indexOfMatch, indexOfMatch + toMatch.length(), replacement);
		}
	}
	
	/**
	 * 
	 * Get the folder where JCL will be stored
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

	/**
	 * Get the current project where data is stored 
	 */
	private static IProject getCMProject() {
		// Reuses the project if it is already open; otherwise creates it if it is missing and then
		// opens it. Returns null on any failure.
		IProject cmProject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
		if (cmProject.isAccessible())
			return cmProject;

		if (!cmProject.exists()) {
			try {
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
