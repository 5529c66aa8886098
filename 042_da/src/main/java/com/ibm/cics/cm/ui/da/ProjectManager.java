package com.ibm.cics.cm.ui.da;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.model.IRegion;
import com.ibm.cics.zos.ui.editor.jcl.JCLUtilities;
import com.ibm.cics.zos.ui.editor.jcl.ZOSJCLMessages;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourceAttributes;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class ProjectManager {

	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC "//$NON-NLS-1$
			+ "(c) Copyright Example Corp. 2011, 2023 All Rights Reserved. "//$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or "//$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private final static Debug debug = new Debug(ProjectManager.class);

	public final static String overall = "Complete_template.jct";//$NON-NLS-1$

	public final static String canCSD = "Candidates CSD.jct";//$NON-NLS-1$

	public final static String checkCSD = "Check CSD.jct";//$NON-NLS-1$

	public final static String canCPSM = "Candidates CPSM.jct";//$NON-NLS-1$

	// Note that this file is no longer shipped
	public final static String oldCanComp = "Candidates compare.jct";//$NON-NLS-1$

	public final static String canCompCPSM = "Candidates compare CPSM.jct";//$NON-NLS-1$

	public final static String canCompCSD = "Candidates compare CSD.jct";//$NON-NLS-1$

	// Note that this file is no longer shipped
	public final static String oldcold1 = "Runtime coldstart compare.jct";//$NON-NLS-1$

	public final static String cold1 = "Runtime cold start compare.jct";//$NON-NLS-1$

	public final static String runCPSM = "Runtime CPSM.jct";//$NON-NLS-1$

	public final static String runCSD = "Runtime CSD.jct";//$NON-NLS-1$

	public final static String runComp = "Runtime compare.jct";//$NON-NLS-1$

	public final static String substitute_CSDConfiguration = "<Config-name for a CSD file>";//$NON-NLS-1$

	public final static String substitute_CPSMConfiguration = "<Config-name for a CPSM context>";//$NON-NLS-1$

	public final static String substitute_IManagedRegion = "<CICS region to be used as scope>";//$NON-NLS-1$

	public final static String substitute_IRegion = "<CICS region to be used as scope>";//$NON-NLS-1$

	public final static String substitute_GrpList = "<CSD-List name>";//$NON-NLS-1$

	public final static String substitute_LocalSysID = "<CICS sysid evaluated as local>";//$NON-NLS-1$

	public final static String substitute_Connection = "<Connection used by the CICS CM server>";//$NON-NLS-1$

	// Templates copied into a new template folder
	final static String[] files = { overall, canCSD, canCPSM,
			canCompCPSM, canCompCSD,
			checkCSD, cold1, runCPSM, runCSD, runComp };

	private static String jcl1 = "//"; //$NON-NLS-1$

	private static String comment1 = "//*"; //$NON-NLS-1$

	private static String comment2 = "//*----------------------------------"; //$NON-NLS-1$

	private static String parameters = "//CCVPARMS"; //$NON-NLS-1$

	/**
	 * Gets the set of open projects that have the DA nature
	 *
	 * @return set of DA projects
	 */
	public static Collection<IProject> getDAProjects() {
		debug.enter("getDAProjects"); //$NON-NLS-1$
		Collection<IProject> projects = new HashSet<IProject>();
		try {
			IWorkspace workspace = ResourcesPlugin.getWorkspace();
			IWorkspaceRoot root = workspace.getRoot();
			IResource[] resources = root.members();
			for (IResource resource : resources) {
				if (resource instanceof IProject) {
					if (!((IProject) resource).isOpen())
						continue;
					IProjectDescription description = ((IProject) resource).getDescription();
					String[] natures = description.getNatureIds();
					for (int j = 0; j < natures.length; j++) {
						// A project is included only when it is open and carries the DA nature.
						// Workspace errors are logged and give whatever was collected so far.
						if ("com.ibm.cics.zos.ui.nature".equals(natures[j])) { //$NON-NLS-1$
							projects.add((IProject) resource);
						}
					}
				}
			}
		} catch (CoreException e) {
			debug.error("getDAProjects", e); //$NON-NLS-1$
		}
		debug.exit("getDAProjects", projects); //$NON-NLS-1$
		return projects;
	}

	/**
	 * Create the template folder and the content.
	 *
	 * @param project
	 *            destination project
	 * @throws IOException
	 *             problem closing a template stream
	 */
	public static void initialise(IProject project) throws CoreException, java.io.IOException {
		debug.enter("initialise"); //$NON-NLS-1$
		IFolder folder = project.getFolder(ZOSJCLMessages.Folder_template);
		try {
			if (!folder.exists()) {
				// Fresh install - create new folder and get ready for new content
				folder.create(true, true, null);
				// Copy required files
				for (String element : files) {
					IFile file = folder.getFile(new Path(element));
					InputStream stream = ProjectManager.class.getResourceAsStream("/templates/" + element); //$NON-NLS-1$
					// A template missing from the bundle is skipped. The file is still touched for
					// attributes, where a non-existent file gives null attributes and is left
					// alone.
					if (stream != null) {
						if (file.exists()) {
							file.setContents(stream, true, true, null);
						} else {
							file.create(stream, true, null);
						}
						stream.close();
					}
					ResourceAttributes attributes = file.getResourceAttributes();
					if (attributes != null) {
						attributes.setReadOnly(true);
						file.setResourceAttributes(attributes);
					}
				}
				ResourceAttributes attributes = folder.getResourceAttributes();
				if (attributes != null) {
					attributes.setReadOnly(true);
					folder.setResourceAttributes(attributes);
				}
			} else {
				// An existing folder is refreshed first, so exists() sees files changed outside
				// the workspace before any migration.
				folder.refreshLocal(IResource.DEPTH_ONE, null);
				// Note that the old version of 'Runtime coldstart compare' is no longer shipped
				// Check if we have old coldstart - we need to rename it if so
				IFile oldColdStartFile = folder.getFile("Runtime coldstart compare.jct"); //$NON-NLS-1$
				IFile newColdStartFile = folder.getFile(cold1);
				// The old cold-start template is renamed only when the new name is free. The
				// folder must be made writable before the move, and is made read-only again
				// afterwards.
				if (oldColdStartFile.exists() && !newColdStartFile.exists()) {
					// Change attributes to allow rename
					ResourceAttributes attributes = folder.getResourceAttributes();
					attributes.setReadOnly(false);
					folder.setResourceAttributes(attributes);
					attributes = oldColdStartFile.getResourceAttributes();
					attributes.setReadOnly(false);
					oldColdStartFile.setResourceAttributes(attributes);
					// Perform rename
					oldColdStartFile.move(new Path(cold1), true, null);
					if (newColdStartFile.exists()) {
						attributes = newColdStartFile.getResourceAttributes();
						attributes.setReadOnly(true);
						newColdStartFile.setResourceAttributes(attributes);
					}

					// Put attributes on folder back
					attributes = folder.getResourceAttributes();
					attributes.setReadOnly(true);
					folder.setResourceAttributes(attributes);
				}

				// Note that the older 'Candidates compare' template is no longer shipped;
				// it is replaced by 'Candidates compare CPSM' & 'Candidates compare CSD'
				IFile oldCanCompFile = folder.getFile(oldCanComp);
				IFile canCompCPSMFile = folder.getFile(canCompCPSM);
				IFile canCompCSDFile = folder.getFile(canCompCSD);
				// The old combined compare template is deleted. Its two replacements are created
				// only when they are absent, so files already present are not overwritten.
				if (oldCanCompFile.exists()) {
					// Change attributes to allow updates
					ResourceAttributes attributes = folder.getResourceAttributes();
					attributes.setReadOnly(false);
					folder.setResourceAttributes(attributes);
					attributes = oldCanCompFile.getResourceAttributes();
					attributes.setReadOnly(false);
					oldCanCompFile.setResourceAttributes(attributes);
					// Delete old contents
					oldCanCompFile.delete(true, null);
					// Now add the new contents
					if (!canCompCPSMFile.exists()) {
						InputStream stream = ProjectManager.class.getResourceAsStream("/templates/" + canCompCPSM); //$NON-NLS-1$
						if (stream != null) {
							canCompCPSMFile.create(stream, true, null);
							stream.close();
						}
						attributes = canCompCPSMFile.getResourceAttributes();
						if (attributes != null) {
							attributes.setReadOnly(true);
							canCompCPSMFile.setResourceAttributes(attributes);
						}
					}
					if (!canCompCSDFile.exists()) {
						InputStream stream = ProjectManager.class.getResourceAsStream("/templates/" + canCompCSD); //$NON-NLS-1$
						if (stream != null) {
							canCompCSDFile.create(stream, true, null);
							stream.close();
						}
						attributes = canCompCSDFile.getResourceAttributes();
						if (attributes != null) {
							attributes.setReadOnly(true);
							canCompCSDFile.setResourceAttributes(attributes);
						}
					}

					// Put attributes on folder back
					attributes = folder.getResourceAttributes();
					attributes.setReadOnly(true);
					folder.setResourceAttributes(attributes);
				}
			}
			// Set folder for user defined models
			folder = project.getFolder(ZOSJCLMessages.User_defined);
			// The user-defined folder is created on every call, whether the template folder was
			// new or migrated.
			if (!folder.exists()) {
				folder.create(true, true, null);
			}
		} catch (CoreException re) {
			debug.error("initialise", re); //$NON-NLS-1$
		}
		debug.exit("initialise"); //$NON-NLS-1$
	}

	/**
	 * Returns the current project
	 *
	 * @return the project
	 */
	public static IProject getCurrentProject() {
		String projectRef;

		// Get the name of the current project from the preference store
		projectRef = Platform.getPreferencesService().getString(UIActivator.getDefault().getBundle().getSymbolicName(),
				"PROJECT", Messages.getString("NewProject_project_name"), //$NON-NLS-1$ //$NON-NLS-2$
				null);
		IProject currentproject = ResourcesPlugin.getWorkspace().getRoot().getProject(projectRef);
		// Only an accessible project is checked for the DA nature and given it if missing.
		if (currentproject.isAccessible()) {
			try {
				if (currentproject.getNature("com.ibm.cics.zos.ui.nature") == null) // does not have our //$NON-NLS-1$
																					// nature set
					setNature(currentproject); // so set it
			} catch (CoreException e) {
				debug.error("getCurrentProject", e); //$NON-NLS-1$
			}
		} else if (currentproject.exists() && !currentproject.isOpen()) {
			try {
				// A closed project is opened and returned without the nature check on this call. A
				// project that does not exist gives null.
				currentproject.open(null);
			} catch (CoreException e) {
				debug.error("getCurrentProject", e); //$NON-NLS-1$
				currentproject = null;
			}
		} else
			currentproject = null;
		return currentproject;
	}

	/**
	 * Get the folder for member file writing
	 * 
	 * @return the folder
	 */
	private static IFolder getWriteToFolder() {
		IFolder folder = null;
		IProject project = getCurrentProject();
		if (project != null) {
			folder = project.getFolder(ZOSJCLMessages.User_defined);
			if (!folder.exists()) {
				try {
					folder.create(true, true, null);
				} catch (CoreException re) {
					// Nothing to do
				}
			}
		}
		return folder;
	}

	/**
	 * Gets template from project
	 *
	 * @param commandId
	 *            specific template or the string <code>overall</code> if the
	 *            templates should be merged.
	 * @return the template contents
	 */
	public static StringBuffer getTemplate(String commandId, ISelection selection) {
		StringBuffer result = null;
		IProject project = getCurrentProject();
		if (project != null) {
			IFolder folder = project.getFolder(ZOSJCLMessages.Folder_template);
			// A missing template folder is created on demand. Failures are only logged, so the
			// exists check below decides the outcome.
			if (!folder.exists()) {
				try {
					initialise(project);
					folder = project.getFolder(ZOSJCLMessages.Folder_template);
				} catch (CoreException e) {
					debug.error("getTemplate", e); //$NON-NLS-1$
				} catch (IOException e) {
					debug.error("getTemplate", e); //$NON-NLS-1$
				}
			}
			if (folder.exists()) {
				IFile file = folder.getFile(commandId);
				if (file.exists()) {
					result = JCLUtilities.readFile(file);
					// The overall template is returned as read. Every other template has its job
					// card, connection and placeholders rewritten.
					if (!commandId.equals(overall)) {
						// Need to update the JCL
						result = substitutetext(result, commandId, selection);
					}
					return result;
				}
			}
		}

		return result;
	}

	private static StringBuffer substitutetext(StringBuffer template, String commandId, ISelection selection) {
		// Any step that cannot find its markers sets abort, and every later step is then skipped.
		// The template comes back only partly rewritten, or unchanged if the first check fails,
		// rather than with an error.
		boolean abort = false;
		// Do the work to replace the JCLCC settings with the preferences
		String card1 = Platform.getPreferencesService().getString(UIActivator.getDefault().getBundle().getSymbolicName(),
				"JOB_CARD", "", null); //$NON-NLS-1$ //$NON-NLS-2$
		StringBuffer card = new StringBuffer(card1);
		// Replace comments of job card
		int comment_start = template.indexOf(comment2);
		int comment_end = template.indexOf(comment2, comment_start + comment2.length());
		// The template must contain two dashed comment lines. The block from the first of them up
		// to the next "//" statement is the comment that gets carried into the job card.
		if (comment_start > -1 && comment_end > comment_start) {
			// Read comment and store
			int nextLine = template.indexOf(jcl1, comment_end + comment2.length());
			// The buffer is one character shorter than the distance to the next "//", so the
			// character just before it, normally the line break, is left out. The card keeps its
			// own break at that point.
			char[] buffer = new char[nextLine - comment_start - 1];
			template.getChars(comment_start, nextLine - 1, buffer, 0);

			// Find comment section in new card
			comment_start = card.indexOf(comment1);
			comment_end = card.indexOf(comment2, comment_start + comment1.length());
			if (comment_start > -1 && comment_end > comment_start) {
				// Replace
				nextLine = card.indexOf(jcl1, comment_end + comment2.length());
				if (nextLine > comment_start) {
					// The end is nextLine - 1, so the line break before the card's next statement
					// survives. The template's comment block is then inserted in its place.
					card.delete(comment_start, nextLine - 1);
					card.insert(comment_start, buffer);
				}
			}

		} else
			abort = true;
		// Replace parameters of job card
		int parameters_start, parameters_end;
		parameters_start = template.indexOf(parameters);
		if (parameters_start == -1 || abort)
			abort = true;

		else {
			// Everything from the start of the template through the first "*" after //CCVPARMS is
			// removed, including that "*". The customised job card then replaces it at offset 0.
			// The card length is therefore the offset where the rest of the template begins.
			parameters_end = template.indexOf("*", parameters_start); //$NON-NLS-1$
			if (parameters_end > parameters_start) {
				template.delete(0, parameters_end + 1);
				template.insert(0, card);
			} else
				abort = true;
		}
		if (!abort) {
			// Replace connection statements
			int index, deploy;
			index = card.length();
			StringBuffer row = getConnectionRow();
			// The CONNECT row goes straight after the card. The old statements from there up to
			// the DEPLOY keyword are then removed.
			template.insert(card.length(), row);
			index += row.length();
			deploy = template.indexOf("DEPLOY", index); //$NON-NLS-1$
			if (deploy > index)
				template.delete(index, deploy - 4);
			else
				abort = true;
		}
		int start;
		if (!abort) {
			// Replace substitute values

			Map<String, String> mapping = new HashMap<String, String>();

			String filter;
			// Do the work to replace the filter statements with the preferences
			filter = Platform.getPreferencesService().getString(UIActivator.getDefault().getBundle().getSymbolicName(),
					"FILTER", "", null); //$NON-NLS-1$ //$NON-NLS-2$
			mapping.put("< file of filter statements>", filter + "\n/*"); //$NON-NLS-1$ //$NON-NLS-2$

			// Substitute CSD and CPSM configurations the user selected (if any)
			if (selection instanceof StructuredSelection) {
				for (Object element : ((StructuredSelection) selection).toArray()) {
					if (element instanceof CSDConfiguration) {
						mapping.put(substitute_CSDConfiguration, ((CSDConfiguration) element).getName());
					} else if (element instanceof CPSMConfiguration) {
						mapping.put(substitute_CPSMConfiguration, ((CPSMConfiguration) element).getName());
						// Don't require the user to add a CSD configuration but copy the CPSM one
						if (commandId.equals(oldCanComp))
							mapping.put(substitute_CSDConfiguration, ((CPSMConfiguration) element).getName());
					} else if (element instanceof IManagedRegion) {
						mapping.put(substitute_IManagedRegion, ((IManagedRegion) element).getName());
					} else if (element instanceof IRegion) {
						mapping.put(substitute_IRegion, ((IRegion) element).getName());
					}
				}
				// Substitution happens only when the selection is a StructuredSelection. Each key
				// replaces only its first occurrence in the template. Later occurrences keep the
				// placeholder text.
				for (String key : mapping.keySet()) {
					start = template.indexOf(key);
					if (start > -1) {
						template.delete(start, start + key.length());
						template.insert(start, mapping.get(key));
					}
				}
			}
		}
		return template;
	}

	/**
	 * Ensure that our nature is associated with this project
	 *
	 * @param project
	 *            the IProject in question
	 */
	private static void setNature(IProject project) {
		debug.enter("setNature"); //$NON-NLS-1$
		try {
			IProjectDescription description = project.getDescription();
			String[] natures = description.getNatureIds();
			// The nature is appended to the end of the existing list. The order of the natures
			// already on the project is kept.
			for (int i = 0; i < natures.length; i++) {
				if ("com.ibm.cics.zos.ui.nature".equals(natures[i])) { //$NON-NLS-1$
					// Already has nature set - so we are done
					return;
				}
			}
			// Does not have nature - create a new array of natures
			String[] newNatures = new String[natures.length + 1];

			// Add the new nature to the existing list of natures
			System.arraycopy(natures, 0, newNatures, 0, natures.length);
			newNatures[natures.length] = "com.ibm.cics.zos.ui.nature"; //$NON-NLS-1$

			// Save the new set of natures on the project
			description.setNatureIds(newNatures);
			project.setDescription(description, null);
		} catch (CoreException e) {
			debug.error("setNature", e); //$NON-NLS-1$
		}
		debug.exit("setNature"); //$NON-NLS-1$
	}

	/**
	 * Builds CONNECT statement from the configuration of an existing connection.
	 * 
	 * @return The connection row
	 */
	private static StringBuffer getConnectionRow() {
		StringBuffer row = new StringBuffer("    CONNECT    IPADDRESS="); //$NON-NLS-1$
		IConnectionService connectionService = ConnectionsPlugin.getDefault().getConnectionService();
		if (connectionService != null) {
			IConnectable connectable = connectionService.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
			if (connectable != null && connectable.getConnection() != null) {
				ConnectionConfiguration configuration = connectable.getConnection().getConfiguration();
				// Real values are used only for a CMSM connection with a configuration. Otherwise
				// the row carries placeholder text for the user to fill in. The host is
				// upper-cased for the JCL.
				if (connectable.getConnection() instanceof CMSMConnection && configuration != null) {
					row.append(configuration.getHost().toUpperCase());
					row.append(",PORT="); //$NON-NLS-1$
					row.append(Integer.valueOf(configuration.getPort()).toString());
					row.append(",SSL=" + //$NON-NLS-1$
							((configuration.getSecureHint()) ? "YES" : "NO")); //$NON-NLS-1$ //$NON-NLS-2$
					row.append("\n"); //$NON-NLS-1$
					return row;
				}
			}
		}
		row.append("<HOSTNAME OR IP ADDRESS>,PORT=<CMPRT>,SSL=<YES or NO>\n"); //$NON-NLS-1$
		return row;
	}

	/**
	 * Find name of new file
	 *
	 * @param oldid
	 *            default name of the file
	 * 
	 * @param mainElement
	 *            name of first command processed
	 * @return the name of the file
	 */
	public static IFile getNewFileName(String oldid, String mainElement) {
		IFile myFile = null;
		int counter = 0;
		String id = oldid;
		IFolder folder = getWriteToFolder();
		if (folder != null) {
			// The loop runs until a name is found that does not exist in the folder yet. If oldid
			// contains neither extension, id starts equal to oldid. Once that file exists a
			// counter suffix is appended to reach a new name.
			while (myFile == null || myFile.exists()) {
				// The name must contain "jct" or "jcl" after at least one character. The character
				// before the extension is dropped, which is taken to be the dot. For example,
				// "Runtime CSD.jct" with mainElement "APP" gives "Runtime CSD_APP.jcl", then
				// "Runtime CSD_APP_1.jcl", "Runtime CSD_APP_2.jcl" and so on.
				int index = oldid.indexOf("jct"); //$NON-NLS-1$
				if (index > 0) {
					if (counter == 0) // First occurrence use mainElement name
					{
						if (StringUtil.hasContent(mainElement)) {
							id = oldid.substring(0, index - 1) + '_' + mainElement + '.' + "jcl"; //$NON-NLS-1$
						} else {
							id = oldid.substring(0, index - 1) + '.' + "jcl"; //$NON-NLS-1$
						}
					} else {
						if (StringUtil.hasContent(mainElement)) {
							id = oldid.substring(0, index - 1) + '_' + mainElement + '_' + counter + '.'
									+ "jcl"; //$NON-NLS-1$
						} else {
							id = oldid.substring(0, index - 1) + '_' + counter + '.' + "jcl"; //$NON-NLS-1$
						}
					}
				} else {
					// Names already ending in "jcl" get the same suffixing, so an output file can
					// be regenerated without overwriting it.
					index = oldid.indexOf("jcl"); //$NON-NLS-1$
					if (index > 0) {
						if (counter == 0) // First occurrence use mainElement name
						{
							if (StringUtil.hasContent(mainElement)) {
								id = oldid.substring(0, index - 1) + '_' + mainElement + '.'
										+ "jcl"; //$NON-NLS-1$
							} else {
								id = oldid.substring(0, index - 1) + '.' + "jcl"; //$NON-NLS-1$
							}
						} else {
							if (StringUtil.hasContent(mainElement)) {
								id = oldid.substring(0, index - 1) + '_' + mainElement + '_' + counter + '.'
										+ "jcl"; //$NON-NLS-1$
							} else {
								id = oldid.substring(0, index - 1) + '_' + counter + '.' + "jcl"; //$NON-NLS-1$
							}
						}
					} else if (counter > 0) {
						id = oldid + '_' + counter;
					}
				}
				myFile = folder.getFile(id);
				counter++;
			}
			return myFile;
		}
		return myFile; // Return null - we can't find a standard file
	}

	/**
	 * Find name of new DA report file
	 *
	 * @return the name of a new DA file
	 */
	public static IFile getNewDAReportFileName(String baseName) {
		// Create a folder in the current project to place the results
		IProject project = getCurrentProject();
		IFolder folder = null;
		Date dateTime = new Date();
		// The minute-resolution timestamp makes names unique only per minute. Two reports in the
		// same minute are separated by the "_1", "_2" counter. For example, baseName "Report"
		// gives "Report_" followed by 12 digits and ".dar".
		String formatted = new SimpleDateFormat("yyyyMMddHHmm").format(dateTime); //$NON-NLS-1$
		String fileName = baseName + '_' + formatted;
		if (project != null) {
			folder = project.getFolder(Messages.getString("ProjectManager.folder.reportResults")); //$NON-NLS-1$
			if (!folder.exists()) {
				try {
					folder.create(true, true, null);
				} catch (CoreException re) {
					// Nothing to do
				}
			}
		}
		IFile myFile = null;
		int counter = 0;
		// With no current project, folder stays null and the method returns null.
		if (folder != null) {
			while (myFile == null || myFile.exists()) {
				String candidate = fileName + ((counter == 0) ? "" : "_" + counter); //$NON-NLS-1$ //$NON-NLS-2$
				candidate += '.' + "dar"; //$NON-NLS-1$
				myFile = folder.getFile(candidate);
				counter++;
			}
			return myFile;
		}
		return myFile; // Return null - we can't find a standard file
	}


}
