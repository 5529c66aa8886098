package com.ibm.cics.bundle.sm;

public class CICSBundleDefinitionHelper {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2013 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The resource file and additional file are sibling. Given the path of resource file and the name
	 * of additional file to build up the absolute path of the additional file. 
	 */
	public static String getSiblingFileName(String absolute_path, String additionalFile) {
		String additionalPathString = null;
		// Only '/' counts as a separator, so the path is taken in portable form and backslashes
		// are never split on.
		if (absolute_path.contains("/")) {
			// Keeps everything up to and including the last '/', e.g. "a/b/x.URIMAP" with "k.pem"
			// gives "a/b/k.pem".
			String pathString = absolute_path
					.substring(0, absolute_path.lastIndexOf('/') + 1);
			additionalPathString = pathString
					.concat(additionalFile);
		} else {
			// A bare file name has no folder part, so the sibling sits at the project root and its
			// name is returned unchanged.
			additionalPathString = additionalFile;
		}
		return additionalPathString;
	}

}
