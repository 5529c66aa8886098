/*
 * Represents a bundle resource as a plain java.io.File on the local disk. Sibling lookups resolve
 * names against the file's parent directory. Bundle-relative lookups resolve against the
 * bundleRoot directory given at construction. Each sibling created by getSiblingResource shares
 * the same root and Variables, so variable resolution stays consistent across the bundle.
 */
package com.ibm.cics.bundle.core.internal;

import com.ibm.cics.bundle.core.IBundleResource;
import com.ibm.cics.bundle.core.Variables;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A resource off the local disk
 */
public class FileSystemBundleResource implements IBundleResource {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";
	
	private File file;
	private Variables variables;
	private File bundleRoot;

	public FileSystemBundleResource(File file, File bundleRoot, Variables variables) {
		this.file = file;
		this.bundleRoot = bundleRoot;
		this.variables = variables;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#getContents()
	 */
	@Override
	public InputStream getContents() throws IOException {
		// Each call opens a new stream, which the caller must close. A missing file surfaces as
		// FileNotFoundException, which is a subclass of IOException.
		return new BufferedInputStream(new FileInputStream(file));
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
		// This is a disk path, not a workspace path, so it uses platform separators.
		return file.getAbsolutePath();
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#siblingExists(java.lang.String)
	 */
	@Override
	public boolean siblingExists(String filename) {
		// If file has no parent directory, the null parent makes filename resolve against the
		// process working directory.
		return new File(file.getParent(), filename).exists();
	}

	@Override
	public Variables getVariables() {
		return variables;
	}
	
	@Override
	public IBundleResource getSiblingResource(String value) {
		// The file's existence is not checked, so this always returns a resource. Reading it may
		// then fail in getContents.
		return new FileSystemBundleResource(new File(file.getParent(),value), bundleRoot, variables);
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.bundle.core.IBundleResource#resourceFileExists(java.lang.String)
	 */
	@Override
	public boolean resourceFileExists(String bundleRelatvePath) {
		// The path is relative to the bundle root, not to this file. For example, a root of /b
		// with "META-INF/cics.xml" checks /b/META-INF/cics.xml.
		return new File(bundleRoot, bundleRelatvePath).exists();
	}

}
