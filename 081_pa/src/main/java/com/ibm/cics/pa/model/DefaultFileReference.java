package com.ibm.cics.pa.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.pa.ui.runtime.ConnectionConfiguration;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;

/**
 * File references held in the hidden CPA project, cached by reference
 */

public class DefaultFileReference extends FileReference {

	/**
	 * Shared static cache keyed by the full reference string; it is a plain HashMap, so callers
	 * should not use it from several threads at once.
	 */
	private static Map<String, DefaultFileReference> fileReferences = new HashMap<String, DefaultFileReference>();
	
	/**
	 * Obtain a default file reference
	 * @return file reference
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	
	public static DefaultFileReference getDefault() throws NumberFormatException, Exception {
		
		// The key is the hidden project prefix followed by the last name used for the
		// analyser's database connection category, so each connection name gets its own cached
		// reference.
		String defaultInstance = new StringBuilder().append(HIDDEN_PROJECT_REFERENCE)
		.append(getLastName()).toString();
		
		return getDefault(defaultInstance);
	}
	
	/**
	 * @return the name of the last connection of the analyser's database category, or null
	 */
	static String getLastName() {
		ConnectionProfile profile = ConnectionsPlugin.getDefault().getConnectionService()
				.getConnectionState("com.ibm.cics.pa.connection").getConnectionProfile(); //$NON-NLS-1$
		return profile == null ? null : profile.getName();
	}

	/**
	 * Obtain the RCP reference
	 * @return file reference
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	
	public static DefaultFileReference getDefaultRCP() throws NumberFormatException, Exception {
		
		// Same key as getDefault() with RCP appended, so the RCP reference is a separate file and
		// cache entry from the plain default.
		String defaultInstance = new StringBuilder().append(HIDDEN_PROJECT_REFERENCE)
		.append(getLastName()).append(RCP).toString();
		
		return getDefault(defaultInstance);
	}

	
	/**
	 * Obtain a default file reference - create if needed
	 * @param ref The hidden project reference
	 * @return file reference, or null if no default datasource is specified
	 * @throws NumberFormatException
	 * @throws Exception
	 */
	public static DefaultFileReference getDefault(String ref) throws NumberFormatException, Exception {

		Debug.enter(logger, DefaultFileReference.class.getName(),
				"getDefault", ref); //$NON-NLS-1$		
	

		DefaultFileReference reference = null;

		// A reference is built only once per key; later calls return the cached instance even if
		// the workspace file has since been deleted.
		if (fileReferences.get(ref) == null) {

			// With no default datasource nothing is created or cached, so a later call after one
			// is configured will still build the reference.
			if (ConnectionConfiguration.getDefault() == null) {

				Debug.warning(logger, DefaultFileReference.class.getName(),
						"getDefault", "No default PA datasource specified"); //$NON-NLS-1$ //$NON-NLS-2$

				Debug.exit(logger, DefaultFileReference.class.getName(),
						"getDefault"); //$NON-NLS-1$

				return null;
			}

			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IProject project = root.getProject(HIDDEN_PROJECT_REFERENCE);

			/*
			 * Creation of the project if it does not exist
			 */
			if (!project.exists()) {
				// The 4096 is passed through to IProject.create unchanged.
				project.create(null, 4096, null);
			}
			/*
			 * need to ensure project is open
			 */
			if (!project.isOpen()) {
				// Files in a closed project cannot be created or given properties, so the project
				// must be open before the file steps below.
				project.open(null);
			}
			
			IFile iFile = root
					.getFile(new Path(ref));
			
			

			if (!iFile.exists()) {

				// An empty file is created without forcing, so the reference always points at an
				// existing resource.
				iFile.create(
						new ByteArrayInputStream(new byte[0]), false,
						null);
				
			}
			
			// Only the summary reference gets the table and connection properties; the connection
			// name is rewritten each time the reference is first built.
			if (ref.equals(FileReference.FILE_REFERENCE_SUMMARY)) {
				iFile.setPersistentProperty(new QualifiedName("", "TABLE"), //$NON-NLS-1$ //$NON-NLS-2$
						EXPLORER_SUMMARY_TABLE);
				iFile.setPersistentProperty(new QualifiedName("", "CONNECTION"), //$NON-NLS-1$ //$NON-NLS-2$
						ConnectionConfiguration.getDefault().getName());
			}
			
			fileReferences.put(ref,
					new DefaultFileReference(iFile,ref));
		}

		reference = fileReferences.get(ref);

		Debug.exit(logger, DefaultFileReference.class.getName(),
				"getDefault", reference); //$NON-NLS-1$

		return reference;
	}
	
	private String ref;

	public DefaultFileReference(IFile iFile, String original) {
		super(iFile);
		ref = original;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(ref).append(":") //$NON-NLS-1$
					.append(super.toString()).toString();
	}
}
