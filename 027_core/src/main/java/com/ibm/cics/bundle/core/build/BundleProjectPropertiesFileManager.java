package com.ibm.cics.bundle.core.build;

import com.ibm.cics.bundle.core.IVariableScope;
import com.ibm.cics.bundle.core.SessionPropertiesVariableManager;
import com.ibm.cics.bundle.core.VariableScope;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * <p>
 * Loads the variables properties files of bundle projects and stores the
 * variables through a {@link SessionPropertiesVariableManager}.
 * </p>
 */
public class BundleProjectPropertiesFileManager {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static final Debug debug = new Debug(BundleProjectPropertiesFileManager.class);

	private SessionPropertiesVariableManager variableManager;

	public BundleProjectPropertiesFileManager() {
		this(new SessionPropertiesVariableManager());
	}

	public BundleProjectPropertiesFileManager(SessionPropertiesVariableManager variablesManager) {
		this.variableManager = variablesManager;
	}

	/**
	 * Load and store the variables file.
	 * @param project
	 * @return the variables of the project
	 */
	public Variables getAndStoreVariables(IProject project) {
		// The project-level entry point always forces a reload of "variables.properties" at the
		// project root.
		return getAndStoreVariables(project.getFile("variables.properties"), true);
	}

	/**
	 * Load and store the variables file.
	 * @param propertiesFile
	 * @param force Force a variables file reload.
	 * @return the variables of the file's project
	 */
	public Variables getAndStoreVariables(IFile propertiesFile, boolean force) {
		Variables variables = variableManager.getVariables(propertiesFile.getProject());
		if (propertiesFile.exists()) {

			// The file is reparsed only when no base scope is stored yet or a reload is forced, so
			// a cached project skips file I/O.
			if (variables.getBaseScope() == null || force) {
				// Values loaded here take BUNDLE precedence, and the scope is named after the
				// file's workspace path and its project.
				IVariableScope scope = new VariableScope(IVariableScope.VariablePrecedence.BUNDLE, propertiesFile.getFullPath()
						.toString(), propertiesFile.getProject().getName());
				Properties p = new Properties();
				try (InputStream in = propertiesFile.getContents()) {
					p.load(in);
					variables.setVariableValues(scope, p);
				} catch (IOException e) {
					debug.error("getVariables", e);
				} catch (CoreException e) {
					debug.error("getVariables", e);
				}
			}
		} else {
			// A missing variables file clears any stale values, so a deleted file no longer
			// supplies variables.
			variables.clear();
		}
		// The result is always written back to session properties, including after a clear or a
		// failed load.
		variableManager.setVariables(propertiesFile.getProject(), variables);
		return variables;
	}

	/**
	 * Load all open bundle project property files and store them as session
	 * properties.
	 */
	public void populateVariableSessionProperties() {
		for (IProject p : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			try {
				// Closed projects and projects without the bundle nature are skipped. A failure on
				// one project is logged and the loop continues with the rest.
				if (p.isOpen() && p.hasNature("com.ibm.cics.bundle.ui.bundlenature")) {
					getAndStoreVariables(p);
				}
			} catch (CoreException e) {
				debug.error("populateVariableSessionProperties", p.getName(), e);
			}
		}
	}

}
