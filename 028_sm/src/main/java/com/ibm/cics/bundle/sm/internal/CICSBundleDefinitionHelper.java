package com.ibm.cics.bundle.sm.internal;

public class CICSBundleDefinitionHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Returns the full path to a file in the same folder as the given file,
	 * given the name of that other file.
	 * 
	 * @param absolutePath
	 *            The absolute path of the initial file.
	 * @param additionalFile
	 *            The name of the second file.
	 * @return The absolute path of the second file.
	 */
	public static String getSiblingFileName(String absolutePath, String additionalFile) {

		String additionalPathString = null;
		// Check that the getPath string contains a /
		if (absolutePath.contains("/")) { //$NON-NLS-1$
			// Keeps everything up to and including the last slash; "a/b/x.xml" with "y.txt" gives
			// "a/b/y.txt".
			String pathString = absolutePath.substring(0, absolutePath.lastIndexOf('/') + 1);
			additionalPathString = pathString.concat(additionalFile);
		} else {
			// A path with no slash has no folder part, so the bare file name is returned.
			additionalPathString = additionalFile;
		}

		return additionalPathString;
	}

}
