/*
 * Represents a bundle resource as an Eclipse workspace IFile. Contents come from the workspace,
 * and workspace failures are rethrown as IOException. Sibling lookups use findMember on the parent
 * container and only accept files. Bundle-relative paths resolve from the project root. Unlike the
 * file-system variant, getSiblingResource returns null when no matching file exists.
 */
package com.ibm.cics.bundle.core.internal;

import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.Variables;
import com.ibm.cics.common.util.Debug;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class WorkspaceBundleResource implements IBundleResource {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	private static final Debug debug = new Debug(WorkspaceBundleResource.class);
	
	/**
	 * This field is protected, so subclasses can read or replace the wrapped file.
	 */
	protected IFile file;
	private Variables variables;

	public WorkspaceBundleResource(IFile file, Variables variables) {
		this.file = file;
		this.variables = variables;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#getContents()
	 */
	@Override
	public InputStream getContents() throws IOException {
		try {
			// IFile.getContents fails with CoreException when the file is missing or out of sync
			// with the disk. Wrapping that exception keeps the interface's IOException contract
			// and preserves the cause.
			return file.getContents();
		} catch (CoreException e) {
			throw new IOException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#getFilename()
	 */
	@Override
	public String getFilename() {
		return file.getName();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#getPath()
	 */
	@Override
	public String getPath() {
		// Returns a workspace path with forward slashes, for example /MyBundle/META-INF/cics.xml,
		// not a disk location.
		return file.getFullPath().toPortableString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#siblingExists(java.lang.String)
	 */
	@Override
	public boolean siblingExists(String filename) {
		// findMember returns null for a missing member. Since instanceof is false for null, both
		// missing members and folders yield false.
		IResource resource = file.getParent().findMember(filename);
		if (resource instanceof IFile) {
			return resource.exists();
		} else {
			return false;
		}
	}
	
	@Override
	public Variables getVariables() {
		return variables;
	}
	
	@Override
	public IBundleResource getSiblingResource(String value) {
		IResource resource = file.getParent().findMember(value);
		if (resource instanceof IFile) {
			return new WorkspaceBundleResource((IFile)resource, variables);
		}
		// Callers must handle null here when no file of that name exists.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#resourceFileExists(java.lang.String)
	 */
	@Override
	public boolean resourceFileExists(String bundleRelatvePath) {
		// The project root acts as the bundle root. For example, "META-INF/cics.xml" resolves to
		// /Proj/META-INF/cics.xml whatever folder this file is in.
		return file.getProject().getFile(bundleRelatvePath).exists();
	}

}
