package com.ibm.etools.aries.internal.provisional.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Stand-in for the OSGi application tools' utilities (not served). An OSGi application project
 * names its bundles in the Application-Content header of its META-INF/APPLICATION.MF; a bundle
 * of the application is the open workspace project whose META-INF/MANIFEST.MF has that
 * Bundle-SymbolicName.
 */
public final class AriesUtils {

	private AriesUtils() {
	}

	public static Set<IProject> findBundlesForApp(IProject application) throws CoreException {
		Set<String> content = new HashSet<String>();
		Attributes app = mainAttributes(application.getFile("META-INF/APPLICATION.MF")); //$NON-NLS-1$
		String header = app == null ? null : app.getValue("Application-Content"); //$NON-NLS-1$
		if (header != null) {
			// clauses "name;version=..." separated by commas outside quotes
			for (String clause : header.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")) { //$NON-NLS-1$
				content.add(clause.split(";")[0].trim()); //$NON-NLS-1$
			}
		}
		Set<IProject> bundles = new HashSet<IProject>();
		for (IProject project : application.getWorkspace().getRoot().getProjects()) {
			if (project.isOpen() && content.contains(getSymbolicName(project))) {
				bundles.add(project);
			}
		}
		return bundles;
	}

	/** The Bundle-SymbolicName of a project's META-INF/MANIFEST.MF, without its directives. */
	static String getSymbolicName(IProject project) throws CoreException {
		Attributes bundle = mainAttributes(project.getFile("META-INF/MANIFEST.MF")); //$NON-NLS-1$
		String name = bundle == null ? null : bundle.getValue("Bundle-SymbolicName"); //$NON-NLS-1$
		return name == null ? null : name.split(";")[0].trim(); //$NON-NLS-1$
	}

	static Attributes mainAttributes(IFile file) throws CoreException {
		if (!file.exists()) {
			return null;
		}
		try (InputStream in = file.getContents(true)) {
			return new Manifest(in).getMainAttributes();
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.ibm.etools.aries.core", e.getMessage(), e)); //$NON-NLS-1$
		}
	}
}
