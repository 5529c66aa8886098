/*
 * Intro-page action that opens the Getting Started tutorial page through the workbench help
 * system, ignoring the given site and parameters.
 */
package com.ibm.cics.explorer.intro;

import java.util.Properties;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public class LaunchTutorial implements IIntroAction {

	/**
	 * Plug-in-relative href: the help plug-in id, then the topic file path, which
	 * displayHelpResource resolves.
	 */
	private static final String GETTINGSTARTED_HREF = "/com.ibm.cics.core.help/topics/gettingstarted/gs_intro.html";
	private static final String HELP_VIEW_ID = "org.eclipse.help.ui.HelpView";
	
	public void run(IIntroSite site, Properties params) {
		// Display the "Getting Started" page in the help system
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.displayHelpResource(GETTINGSTARTED_HREF);
	}

}
