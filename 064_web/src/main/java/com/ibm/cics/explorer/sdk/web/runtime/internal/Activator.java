package com.ibm.cics.explorer.sdk.web.runtime.internal;

/**
 * State of the web runtime part that the wizards ask about.
 */
public class Activator {

	/** A class of the OSGi application (Liberty) developer tools, which export EAR and EBA projects. */
	static final String LDT_CLASS = "com.ibm.etools.aries.internal.provisional.core.datatransfer.commands.ExportCommand"; //$NON-NLS-1$

	private Activator() {
	}

	/** Whether the Liberty developer tools are installed, so that EAR and EBA projects can be exported. */
	public static boolean isLDTAvailable() {
		try {
			Class.forName(LDT_CLASS, false, Activator.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException | LinkageError e) {
			return false;
		}
	}
}
