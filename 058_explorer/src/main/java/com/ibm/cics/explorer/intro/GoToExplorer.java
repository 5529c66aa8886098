/*
 * Intro-page action that closes the welcome intro so the workbench underneath is shown. If the
 * workbench has no intro manager or no open intro part, it does nothing.
 */
package com.ibm.cics.explorer.intro;

import java.util.Properties;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.IIntroManager;
import org.eclipse.ui.intro.IIntroPart;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public class GoToExplorer implements IIntroAction {

	public void run(IIntroSite introSite, Properties params) {
		IIntroManager manager = PlatformUI.getWorkbench().getIntroManager();
		// Both checks are needed so that closeIntro is never handed a null part.
		if (manager != null && manager.getIntro() != null) {
			// Close the Intro Page
			IIntroPart part = manager.getIntro();
			manager.closeIntro(part);
		}
	}

}
