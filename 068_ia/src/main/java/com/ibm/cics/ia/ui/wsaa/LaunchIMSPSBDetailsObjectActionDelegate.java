/*
 * Remembers the IMS resource from the latest selection and, when run, opens an external browser on
 * a summary URL built from the plugin's server-name and port preferences plus that resource's
 * name. selectionChanged must run before run, since run does nothing while no resource is held.
 */
package com.ibm.cics.ia.ui.wsaa;

import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.ia.model.IMSResource;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

/**
 * The Launch IMS PSB Details action.  Opens in the default web browser a page showing the details associated with an IMS PSB.
 */
public class LaunchIMSPSBDetailsObjectActionDelegate implements
		IObjectActionDelegate {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y22 (c) Copyright Example Vendor Co. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Co.";

	/**
	 * Null unless the latest selection's first element was an IMSResource.
	 */
	private IMSResource imsResource;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Nothing to do.
	}

	public void run(IAction action) {
		Preferences prefs = IAPlugin.getDefault().getPluginPreferences();
		if (imsResource != null) {
			// The port goes in as a string because MessageFormat would group a number, turning
			// port 9080 into "9,080".
			String externalURL = MessageFormat.format("http://{0}:{1}/dmh/UrlApi?View=Summary&AssetType=ImsPsb&s_Name={2}&RedirectSingle=Y", prefs.getString("WSAA_SERVER_NAME"),
					Integer.toString(prefs.getInt("WSAA_PORT_NUMBER")), imsResource.getName());
				try {
					String encodedNoSpacesURL = Utilities.urlEncodeSpaces(externalURL);
					IWorkbenchBrowserSupport support= PlatformUI.getWorkbench().getBrowserSupport();
					IWebBrowser browser= support.getExternalBrowser();
					browser.openURL(new URL(encodedNoSpacesURL));
				}
				catch (Exception e) {
					// Any failure is logged with the unencoded URL, from a malformed address to
					// the browser not opening, and is not rethrown.
					IAPlugin.getDefault().logError(
							"Unable to open WSAA IMS PSB details view for URL "+externalURL,e);
				}
			}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		// Cleared first so that an unrelated selection drops the previously held resource.
		imsResource = null;
		if (selection instanceof StructuredSelection) {

			StructuredSelection structuredSelection = (StructuredSelection)selection;

			// With several items selected, only the first is considered.
			Object firstElement = structuredSelection.getFirstElement();
			if (firstElement instanceof IMSResource)
			{
				imsResource = (IMSResource) firstElement;
			}

		}

	}
}
