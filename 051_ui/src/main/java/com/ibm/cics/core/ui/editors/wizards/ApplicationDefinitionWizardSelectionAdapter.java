package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.zos.core.ui.ZOSUtilities;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Text;

/**
 * Browses the z/OS UNIX files for an application's directory (or its binding directory): an
 * application's directories are under its platform's home, in the directory of the given suffix.
 */
public class ApplicationDefinitionWizardSelectionAdapter extends SelectionAdapter {

	private final String directorySuffix;

	/**
	 * Not final: changeSelectedPlatform replaces it when the page's platform changes.
	 */
	private IPlatform platform;

	private final Text directoryText;

	private final String repository;

	public ApplicationDefinitionWizardSelectionAdapter(String directorySuffix, IPlatform platform, Text directoryText,
			String repository) {
		this.directorySuffix = directorySuffix;
		this.platform = platform;
		this.directoryText = directoryText;
		this.repository = repository;
	}

	public void changeSelectedPlatform(IPlatform newPlatform) {
		platform = newPlatform;
	}

	/**
	 * With an empty field the dialog opens in the platform home's directory of the suffix, or,
	 * with no platform chosen, where PlatformDefinitionWizardSelectionAdapter opens; otherwise at
	 * what the field holds.
	 */
	@Override
	public void widgetSelected(SelectionEvent e) {
		String startDirectory;
		// Whatever the field holds wins, even when it is not a usable path.
		if (!Utilities.isEmpty(directoryText)) {
			startDirectory = directoryText.getText();
		} else if (platform != null && !StringUtil.isEmpty(platform.getPlatformHome())) {
			String home = platform.getPlatformHome();
			// A slash is added only when the home lacks one: "/u/home" and "/u/home/" with suffix
			// "apps" both give "/u/home/apps".
			startDirectory = (home.endsWith("/") ? home : home + "/") + directorySuffix; //$NON-NLS-1$ //$NON-NLS-2$
		} else if (StringUtil.isEmpty(repository)) {
			// No platform home and no repository.
			startDirectory = "/var/cicsts"; //$NON-NLS-1$
		} else {
			// E.g. repository "PLEX1" gives "/var/cicsts/PLEX1".
			startDirectory = "/var/cicsts/" + repository; //$NON-NLS-1$
		}
		ZOSUtilities.openHFSBrowseDialog(directoryText, false, startDirectory);
	}
}
