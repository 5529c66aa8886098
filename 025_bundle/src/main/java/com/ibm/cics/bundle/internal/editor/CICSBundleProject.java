/*
 * Exposes an Eclipse project as a CICS bundle project whose manifest lives in META-INF/cics.xml. A
 * read first asks the BundleProjectBuilder cache. On a miss it parses the file, or, if there is no
 * file, builds an empty manifest seeded from the bundle builder's arguments, and then caches the
 * result. A write serializes the manifest to memory first. It then drops the cache entry and
 * creates or overwrites the file. Both reads and writes run inside a WorkspaceModifyOperation and
 * surface failures as CICSBundleException.
 */
package com.ibm.cics.bundle.internal.editor;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.bundle.ui.BundleProjectBuilder;
import com.ibm.cics.bundle.ui.CICSBundleException;
import com.ibm.cics.bundle.ui.ICICSBundleProject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import javax.xml.bind.JAXBException;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public class CICSBundleProject implements ICICSBundleProject {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 "
			+ "(c) Copyright Example Vendor 2012, 2013"
			+ " All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * The wrapped project; equality, hashing and toString all delegate to it.
	 */
	final IProject project;

	public CICSBundleProject(IProject project) {
		this.project = project;
	}

	@Override
	public ManifestImpl getManifestImpl() throws CICSBundleException {
		// A one-element array lets the anonymous operation hand its result back, since a local
		// captured by an inner class must be final.
		final ManifestImpl[] manifestHolder = new ManifestImpl[1];
		try {
			// The read runs as a workspace operation because getManifestFile may create the
			// META-INF folder, so even a lookup can change the workspace.
			new WorkspaceModifyOperation(project) {
				protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
					// A cache hit returns at once, skipping both the file read and the re-caching
					// at the end.
					ManifestImpl result = BundleProjectBuilder.getManifestImplFromCache(project);
					if (result != null) {
						manifestHolder[0] = result;
						return;
					}
					try {
						IFile manifestFile = getManifestFile();
						// A missing file leaves result null, which sends control into the defaults
						// branch below.
						if (manifestFile.exists()) {
							result = new ManifestImpl(manifestFile.getContents());
						}
						if (result == null) {
							result = new ManifestImpl();
							/* Obtain any default settings */
							Map<?,?> args = null;
							// Only the first build command with the bundle builder's name is used;
							// if none matches, args stays null and the manifest keeps its bare
							// defaults.
							for (ICommand command : project.getDescription().getBuildSpec()) {
								if ("com.ibm.cics.bundle.ui.bundlebuilder".equals(command.getBuilderName())) {
									@SuppressWarnings("unchecked")
									Map<?, ?> rawArgs = command.getArguments();
									args = rawArgs;
									break;
								}
							}
							if (args != null) {
								/* Override unset defaults with older properties */
								if (args.get(BundleProjectBuilder.BUNDLE_ID) != null) {
									result.setId((String) args.get(BundleProjectBuilder.BUNDLE_ID));
								}
								if (args.get(BundleProjectBuilder.MAJOR_VERSION) != null) {
									// Version arguments are stored as strings and parsed as
									// decimal, so "2" becomes major version 2.
									result.setBundleMajorVer(Integer.parseInt((String) args.get(BundleProjectBuilder.MAJOR_VERSION)));
								}
								if (args.get(BundleProjectBuilder.MINOR_VERSION) != null) {
									result.setBundleMinorVer(Integer.parseInt((String) args.get(BundleProjectBuilder.MINOR_VERSION)));
								}
								if (args.get(BundleProjectBuilder.MICRO_VERSION) != null) {
									result.setBundleMicroVer(Integer.parseInt((String) args.get(BundleProjectBuilder.MICRO_VERSION)));
								}
							}
						}
						/* At this point if we have a broken manifest we'll have thrown an exception already so no more exception handling */
					} catch (CoreException e) {
						// execute cannot throw CICSBundleException directly, so it travels inside
						// InvocationTargetException and the outer catch unwraps it.
						throw new InvocationTargetException(new CICSBundleException(e));
					} catch (JAXBException e) {
						throw new InvocationTargetException(new CICSBundleException(e));
					}
					/* Cache the manifest for later lookups */
					BundleProjectBuilder.addProjectToCache(project, result);
					manifestHolder[0] = result;
				}
			}.run(null);
		} catch (InvocationTargetException e) {
			// getCause is the CICSBundleException built inside execute, so the caller gets a
			// CICSBundleException whose cause is that one.
			throw new CICSBundleException(e.getCause());
		} catch (InterruptedException e) {
			throw new CICSBundleException(e);
		}
		// Every normal path through execute fills the holder, so a normal return is never null.
		return manifestHolder[0];
		
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public void setManifestImpl(final ManifestImpl manifest) throws CICSBundleException {
		// Serializing before the workspace operation means a JAXB or IO failure is raised before
		// anything on disk is touched.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			manifest.writeManifest(byteArrayOutputStream);
		} catch (JAXBException e) {
			throw new CICSBundleException(e);
		} catch (IOException e) {
			throw new CICSBundleException(e);
		}
		final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
		try {
			new WorkspaceModifyOperation(project) {
				protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
					// Dropping the cache entry first makes the next getManifestImpl reread the
					// newly written file instead of returning a stale object.
					BundleProjectBuilder.removeProjectFromCache(project);
					IFile manifestFile = getManifestFile();
					if (!manifestFile.exists()) {
						/* new manifest file */
						manifestFile.create(byteArrayInputStream, true, null);
					} else {
						// force is true and keepHistory is false, so the old contents are not kept
						// in local history.
						manifestFile.setContents(byteArrayInputStream, true, false, null);
					}
				}
			}.run(null);
		} catch (InvocationTargetException e) {
			throw new CICSBundleException(e.getCause());
		} catch (InterruptedException e) {
			throw new CICSBundleException(e);
		}
	}

	/**
	 * Returns a handle to META-INF/cics.xml, which may not exist yet. As a side effect it creates
	 * the META-INF folder, so both callers invoke it inside a workspace operation.
	 */
	IFile getManifestFile() throws CoreException {
		IFile result = null;
		IFolder metaInfFolder = project.getFolder("META-INF");
		if (!metaInfFolder.exists()) {
			metaInfFolder.create(true, true, null);
		}
		result = metaInfFolder.getFile("cics.xml");
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		if (!(o instanceof CICSBundleProject)) {
			return false;
		}
		CICSBundleProject other = (CICSBundleProject) o;
		// A null project equals only another wrapper whose project is also null.
		if (project == null) {
			if (other.project == null) {
				return true;
			} else {
				return false;
			}
		}
		return project.equals(other.project);
	}

	@Override
	public int hashCode() {
		return project.hashCode();
	}
	
	@Override
	public String toString() {
		return new StringBuilder(getClass().getSimpleName()).append(" ").append(project.toString()).toString();
	}
}
