/*
 * Intro action that opens the getting-started help topic in the workbench help system when the
 * intro page triggers it; the site and params arguments are not read.
 */
package com.ibm.cics.core.ui.intro;

import java.util.Properties;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public class LaunchTutorial implements IIntroAction {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp."; //$NON-NLS-1$

	/**
	 * Plugin-relative help path: the first segment names the help plug-in and the rest the topic
	 * file, so renaming either breaks the link.
	 */
	private static final String GETTINGSTARTED_HREF = "/com.ibm.cics.core.help/topics/gettingstarted/gs_intro.html"; //$NON-NLS-1$
	
	public void run(IIntroSite site, Properties params) {
		IWorkbenchHelpSystem helpSys = PlatformUI.getWorkbench()
				.getHelpSystem();
		helpSys.displayHelpResource(GETTINGSTARTED_HREF);
	}

}
