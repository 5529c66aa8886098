package org.eclipse.wst.common.project.facet.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Stand-in for the web tools' project facet API (not served). The facets of a project are read
 * from the file the web tools keep them in, .settings/org.eclipse.wst.common.project.facet.core.xml
 * (its {@code <installed facet="..." version="..."/>} elements); a project without that file is
 * not a faceted project.
 */
public final class ProjectFacetsManager {

	static final String FACETS_FILE = ".settings/org.eclipse.wst.common.project.facet.core.xml"; //$NON-NLS-1$

	private static final Pattern INSTALLED = Pattern.compile("<installed\\s+facet=\"([^\"]+)\""); //$NON-NLS-1$

	private ProjectFacetsManager() {
	}

	public static IProjectFacet getProjectFacet(final String id) {
		// Any id gives a facet here, while the web tools throw IllegalArgumentException for an id
		// that is not defined.
		return () -> id;
	}

	/** Every facet id counts as defined here, as {@link #getProjectFacet(String)} answers any id. */
	public static boolean isProjectFacetDefined(final String id) {
		return true;
	}

	/** The faceted project, or null when the project has no facets file. */
	public static IFacetedProject create(final IProject project) throws CoreException {
		IFile file = project.getFile(FACETS_FILE);
		if (!file.exists()) {
			return null;
		}
		final Set<String> installed = new HashSet<String>();
		try (InputStream in = file.getContents(true)) {
			Matcher m = INSTALLED.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find()) {
				installed.add(m.group(1));
			}
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.wst.common.project.facet.core", e.getMessage(), e)); //$NON-NLS-1$
		}
		return new IFacetedProject() {
			@Override
			public IProject getProject() {
				return project;
			}

			@Override
			public boolean hasProjectFacet(IProjectFacet facet) {
				return installed.contains(facet.getId());
			}
		};
	}
}
