package com.ibm.cics.core.connections.internal;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class ExplorerConnectionProvider extends FileConnectionProvider
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2012, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public ExplorerConnectionProvider()
	{
		super("PRESET_CONNECTIONS", getExplorerConnectionsDefaultFileLocation()); //$NON-NLS-1$
	}

	/**
	 * Check to see if the file exists
	 * 
	 * @return true if the file does exist
	 */
	public static boolean fileExists()
	{
		File file = new File(getExplorerConnectionsDefaultFileLocation().toOSString());
		return file.exists();
	}

	public static IPath getExplorerConnectionsDefaultFileLocation()
	{
		// Without a launcher property, a dummy path is used, so the preset file is simply not
		// found.
		String launcher = System.getProperty("eclipse.launcher"); //$NON-NLS-1$
		if (launcher == null) {
			launcher = "launcher/cant/be/found"; //$NON-NLS-1$
		}

		Path eclipseEXEPath = new Path(launcher);
		IPath eclipseEXEFolder = eclipseEXEPath.removeLastSegments(1); // the folder containing the launcher
		// The preset connections file sits beside the launcher executable.
		return eclipseEXEFolder.append("connections.pref"); // connections.pref beside the launcher
	}

	@Override
	public String getDescription() {
		return Messages.ExplorerConnectionProvider_presetConnections;
	}

}
