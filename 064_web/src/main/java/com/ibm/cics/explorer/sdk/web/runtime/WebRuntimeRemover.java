package com.ibm.cics.explorer.sdk.web.runtime;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

import com.ibm.cics.bundle.core.IBuildParticipant;
import com.ibm.cics.bundle.core.build.BuildStatus;

/**
 * Before a bundle's Java or web project is built without the workbench (the build toolkit), takes
 * the target server runtime off its build path: that runtime belongs to the developer's
 * installation and is not there for a headless build, where the project builds against the
 * libraries it holds itself.
 */
public class WebRuntimeRemover implements IBuildParticipant {

	/** The classpath container of a target server runtime. */
	static final String SERVER_RUNTIME_CONTAINER = "org.eclipse.jst.server.core.container"; //$NON-NLS-1$

	@Override
	public void preBuild(IProject project, BuildStatus bs) {
		try {
			// isOpen comes first because hasNature throws for a closed project; a project that is
			// not Java has no classpath to edit.
			if (!project.isOpen() || !project.hasNature(JavaCore.NATURE_ID)) {
				return;
			}
			IJavaProject javaProject = JavaCore.create(project);
			List<IClasspathEntry> kept = new ArrayList<IClasspathEntry>();
			IClasspathEntry[] entries = javaProject.getRawClasspath();
			for (IClasspathEntry entry : entries) {
				// Only container entries whose first path segment is the server runtime container
				// are dropped; every other entry keeps its place and order.
				if (entry.getEntryKind() != IClasspathEntry.CPE_CONTAINER || !SERVER_RUNTIME_CONTAINER.equals(entry.getPath().segment(0))) {
					kept.add(entry);
				}
			}
			// The classpath is only written when an entry was removed, so a project without the
			// runtime is left untouched.
			if (kept.size() < entries.length) {
				javaProject.setRawClasspath(kept.toArray(new IClasspathEntry[kept.size()]), null);
			}
		} catch (CoreException e) {
			// A failure goes on the build status as a warning, not an error, and the build goes
			// on.
			bs.addChildStatus(new BuildStatus(IStatus.WARNING, "com.ibm.cics.explorer.sdk.web.runtime", e.getMessage(), project, e)); //$NON-NLS-1$
		}
	}
}
