package com.ibm.cics.explorer.sdk.web.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * What kind of web project a workspace project is, answered from its own files: the project facets
 * that the web tools record in .settings/org.eclipse.wst.common.project.facet.core.xml, and the
 * deployment descriptors of an enterprise application (META-INF/application.xml) or an OSGi
 * application (META-INF/APPLICATION.MF).
 */
public class WebProjectUtilities {

	private static final String FACETS = ".settings/org.eclipse.wst.common.project.facet.core.xml"; //$NON-NLS-1$

	private WebProjectUtilities() {
	}

	/** An enterprise application (EAR) project: facet jst.ear, or an application.xml. */
	public static boolean isEARProject(IProject project) {
		return hasFacet(project, "jst.ear") || project.getFile("META-INF/application.xml").exists() //$NON-NLS-1$ //$NON-NLS-2$
				|| project.getFile("EarContent/META-INF/application.xml").exists(); //$NON-NLS-1$
	}

	/** An OSGi application (EBA) project: it has an OSGi application manifest. */
	public static boolean isEBAProject(IProject project) {
		return project.getFile("META-INF/APPLICATION.MF").exists(); //$NON-NLS-1$
	}

	/** A dynamic web (WAR) project: facet jst.web. */
	public static boolean isWebProject(IProject project) {
		return hasFacet(project, "jst.web"); //$NON-NLS-1$
	}

	static boolean hasFacet(IProject project, String facet) {
		IFile file = project.getFile(FACETS);
		if (!project.isOpen() || !file.exists()) {
			return false;
		}
		try (InputStream in = file.getContents(true)) {
			String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			return xml.contains("facet=\"" + facet + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (CoreException | IOException e) {
			return false;
		}
	}
}
