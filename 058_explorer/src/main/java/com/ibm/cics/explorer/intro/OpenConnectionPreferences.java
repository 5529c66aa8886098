/*
 * Intro-page action that opens the connection preferences dialog built by Utilities, queuing the
 * open on the workbench display thread.
 */
package com.ibm.cics.explorer.intro;

import com.ibm.cics.core.ui.Utilities;

import java.util.Properties;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;

public class OpenConnectionPreferences implements IIntroAction {

	public void run(IIntroSite site, Properties params) {
		// The connection preferences dialog is opened asynchronously on the display thread
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				Utilities.createConnectionPreferencesDialog().open();
			}
		});
	}

}
