/*
 * Accepts only files whose whole name fits middleware-resourceimport-version.N.json, where N is
 * one or more digits.
 */
package com.ibm.cics.resourcebuilder.commands;

import java.io.File;
import java.io.FileFilter;

public class ResourceImportFileFilter implements FileFilter {

	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

	private final String middlewareName;

	private final String schemaVersion;

	/**
	 * @param middlewareName
	 * @param schemaVersion
	 */
	public ResourceImportFileFilter(String middlewareName, String schemaVersion) {
		this.middlewareName = middlewareName;
		this.schemaVersion = schemaVersion;
	}

	@Override
	public boolean accept(File file) {
		// For example, "cics" and "1.0" give ^cics-resourceimport-1.0\.\d+.json$, which matches
		// "cics-resourceimport-1.0.3.json".
		String matchPattern = new StringBuilder().append("^").append(middlewareName) //$NON-NLS-1$
				.append("-resourceimport-").append(schemaVersion).append("\\.").append("\\d+") //$NON-NLS-1$ //$NON-NLS-2$
				.append(".json").append("$") //$NON-NLS-1$ //$NON-NLS-2$
				.toString();

		return file.getName().matches(matchPattern);
	}

}
