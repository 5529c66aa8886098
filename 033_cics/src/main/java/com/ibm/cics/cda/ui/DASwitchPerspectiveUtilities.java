/*
 * Asks the user whether to open the system manager perspective and opens it when the answer is
 * yes. Two boolean preferences work together: one holds the last yes or no answer, the other says
 * whether to stop asking. While asking is turned off, the stored answer alone decides, with no
 * dialog. The dialog text is built from three message parts.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.Debug;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPartSite;

public class DASwitchPerspectiveUtilities implements IDeploymentUIConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(DASwitchPerspectiveUtilities.class);

	/**
	 * Each pair of line separators leaves a blank line, so the three message parts show as
	 * separate paragraphs.
	 */
	private static String getPerspectiveSwitchMessage() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage1);
		String lineSeperator = System.getProperty("line.separator");
		buffer.append(lineSeperator);
		buffer.append(lineSeperator);
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage2);
		buffer.append(lineSeperator);
		buffer.append(lineSeperator);
		buffer.append(DAUIMessages.CDAUIUtilities_perspectiveSwitchMessage3);
		return buffer.toString();
	}

	public static void promptAndSwitchToSMPerspective(
			IWorkbenchPartSite aSite) {
		debug.enter("promptAndSwitchToSMPerspective", aSite);
		// With no stored value and no default, getBoolean gives false, so the first call shows the
		// dialog.
		Boolean switchToSMPerspective = CDAUIActivator
				.getDefault().getPreferenceStore().getBoolean("SWITCH_TO_SM");
		Boolean doNotShowPerspectiveSwith = CDAUIActivator
				.getDefault()
				.getPreferenceStore()
				.getBoolean("DO_NOT_PROMPT_SWITCH_TO_SM");
		if (!doNotShowPerspectiveSwith) {
			MessageDialogWithToggle dialog = new MessageDialogWithToggle(
					aSite.getShell(),
					DAUIMessages.CDAUIUtilities_openSystemMangerPerspective_dialogtitle,
					CDAUIActivator.getCICSPlexImage(),
					getPerspectiveSwitchMessage(),
					2,
					new String[] { IDialogConstants.YES_LABEL,
							IDialogConstants.NO_LABEL }, 0,
					DAUIMessages.CDAUIUtilities_rememberMyDecision_dialogMessage,
					doNotShowPerspectiveSwith);
			// Any result other than the Yes button counts as no, including closing the dialog.
			int returnCode = dialog.open();
			// 2 is the id of the Yes button
			if (returnCode == 2) {
				switchToSMPerspective = true;
			} else {
				switchToSMPerspective = false;
			}
			// Both values are written even when the toggle is unchecked. They are saved at once so
			// they survive a restart. Once the toggle is checked, later calls skip the dialog and
			// reuse this answer.
			doNotShowPerspectiveSwith = dialog.getToggleState();
			CDAUIActivator.getDefault().getPreferenceStore()
					.setValue("SWITCH_TO_SM", switchToSMPerspective);
			CDAUIActivator.getDefault().getPreferenceStore()
					.setValue("DO_NOT_PROMPT_SWITCH_TO_SM",
							doNotShowPerspectiveSwith);
			CDAUIActivator.getDefault().savePluginPreferences();
		}
		if (switchToSMPerspective) {
			IPerspectiveDescriptor smPerspectiveDescriptor = aSite.getPage()
					.getWorkbenchWindow().getWorkbench()
					.getPerspectiveRegistry()
					.findPerspectiveWithId("com.ibm.cics.core.ui.sm.admin.perspective");
			aSite.getPage().setPerspective(smPerspectiveDescriptor);
		}
		debug.exit("promptAndSwitchToSMPerspective");
	}

}
