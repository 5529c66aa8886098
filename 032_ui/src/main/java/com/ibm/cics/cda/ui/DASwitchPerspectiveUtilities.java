/*
 * Asks the user whether to switch to the system management perspective and remembers both the
 * answer and the "remember my decision" toggle in instance-scope preferences under the
 * com.ibm.cics.cda.ui node. While the remember flag is stored as true, no dialog is shown and the
 * stored answer alone decides whether the page switches. The dialog text is assembled by the
 * private message builder.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.Debug;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPartSite;
import org.osgi.service.prefs.BackingStoreException;
import org.osgi.service.prefs.Preferences;

public class DASwitchPerspectiveUtilities implements IDeploymentUIConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final Debug debug = new Debug(DASwitchPerspectiveUtilities.class);

	/**
	 * Joins the three message parts, putting two platform line separators (one blank line) between
	 * each pair.
	 */
	private static String getPerspectiveSwitchMessage() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage1);
		String lineSeperator = System.getProperty("line.separator"); //$NON-NLS-1$
		buffer.append(lineSeperator);
		buffer.append(lineSeperator);
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage2);
		buffer.append(lineSeperator);
		buffer.append(lineSeperator);
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage3);
		return buffer.toString();
	}

	/**
	 * Prompts the user if they want to switch to the system management
	 * perspective. The answer and the 'remember my decision' choice are
	 * persisted; once the decision is remembered the stored answer is used
	 * without prompting. The perspective is switched if the answer is yes.
	 * 
	 * @param aSite
	 */
	public static void promptAndSwitchToSMPerspective(IWorkbenchPartSite aSite) {
		debug.enter("promptAndSwitchToSMPerspective", aSite); //$NON-NLS-1$

		IPreferencesService service = Platform.getPreferencesService();
		Preferences root = service.getRootNode();
		Preferences myInstanceNode = root.node("instance").node("com.ibm.cics.cda.ui"); //$NON-NLS-1$ //$NON-NLS-2$

		// Both keys default to false, so on first use the dialog is always shown and nothing
		// switches unless the user picks Yes.
		Boolean switchToSMPerspective = myInstanceNode.getBoolean("SWITCH_TO_SM", false); //$NON-NLS-1$
		Boolean doNotShowPerspectiveSwith = myInstanceNode.getBoolean("DO_NOT_PROMPT_SWITCH_TO_SM", false); //$NON-NLS-1$

		// When the prompt is suppressed, the SWITCH_TO_SM value read above is used unchanged.
		if (!doNotShowPerspectiveSwith) {
			// The toggle's initial state is the suppression flag, which is always false inside
			// this branch, so the checkbox starts unchecked. Yes is the default button (index 0).
			MessageDialogWithToggle dialog = new MessageDialogWithToggle(aSite.getShell(), DAUIMessages.CDAUIUtilities_openSystemMangerPerspective_dialogtitle,
					CDAUIActivator.getCICSPlexImage(), getPerspectiveSwitchMessage(), MessageDialog.INFORMATION, new String[] { IDialogConstants.YES_LABEL,
							IDialogConstants.NO_LABEL }, 0, DAUIMessages.CDAUIUtilities_rememberMyDecision_dialogMessage, doNotShowPerspectiveSwith);
			int returnCode = dialog.open();

			// 2 is the id of the Yes button
			if (returnCode == 2) {
				switchToSMPerspective = true;
			} else {
				// Any other result, such as No or closing the dialog, counts as declining.
				switchToSMPerspective = false;
			}
			doNotShowPerspectiveSwith = dialog.getToggleState();
			myInstanceNode.putBoolean("SWITCH_TO_SM", switchToSMPerspective); //$NON-NLS-1$
			myInstanceNode.putBoolean("DO_NOT_PROMPT_SWITCH_TO_SM", doNotShowPerspectiveSwith); //$NON-NLS-1$

			try {
				// A failed flush is only printed. It does not stop the switch below.
				myInstanceNode.flush();
			} catch (BackingStoreException e) {

				e.printStackTrace();
			}
		}

		// Depends on the answer just given or, if the prompt was skipped, on the stored one.
		if (switchToSMPerspective) {
			// The workbench registry finds the perspective by its fixed id, and it is applied to
			// the site's current page.
			IPerspectiveDescriptor smPerspectiveDescriptor = aSite.getPage().getWorkbenchWindow().getWorkbench().getPerspectiveRegistry()
					.findPerspectiveWithId("com.ibm.cics.core.ui.sm.admin.perspective"); //$NON-NLS-1$
			aSite.getPage().setPerspective(smPerspectiveDescriptor);
		}
		debug.exit("promptAndSwitchToSMPerspective"); //$NON-NLS-1$
	}
}
