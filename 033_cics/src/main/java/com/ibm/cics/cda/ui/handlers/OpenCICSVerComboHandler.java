/*
 * Lets the user choose a version in a combo dialog that offers only the options listed before the
 * version named by the command's version parameter. execute walks the fixed, ordered option array,
 * builds that subset, preselects its last entry and returns the dialog's value as the command
 * result. The listener and dispose methods keep no state, and the handler always reports itself
 * enabled and handled.
 */
package com.ibm.cics.cda.ui.handlers;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.dialogs.CICSVersionCombo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.commands.IParameterValues;

public class OpenCICSVerComboHandler implements IHandler {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems Ltd. 5655-Y29 (c) Copyright Example Systems Ltd. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems Ltd.";
	
	/**
	 * Maps the v4r1 to v5r2 message strings to their dotted numbers "4.1" to "5.2"; the two v3
	 * strings have no entry here.
	 */
	class updateTargets implements IParameterValues {
		Map<String, String> parameters = new HashMap<String, String>();

		public updateTargets() {
			parameters.put(DAUIMessages.DACheatSheet_CICSVer_v4r1, "4.1");
			parameters.put(DAUIMessages.DACheatSheet_CICSVer_v4r2, "4.2");
			parameters.put(DAUIMessages.DACheatSheet_CICSVer_v5r1, "5.1");
			parameters.put(DAUIMessages.DACheatSheet_CICSVer_v5r2, "5.2");
		}

		public Map<String, String> getParameterValues() {
			return parameters;
		}
	}

	/**
	 * The order matters because execute offers every entry before the matching one, so new
	 * versions must be added in ascending order.
	 */
	private static final String[] CICS_OPTIONS = { DAUIMessages.DACheatSheet_CICSVer_v3r1, DAUIMessages.DACheatSheet_CICSVer_v3r2,
			DAUIMessages.DACheatSheet_CICSVer_v4r1, DAUIMessages.DACheatSheet_CICSVer_v4r2, DAUIMessages.DACheatSheet_CICSVer_v5r1,
			DAUIMessages.DACheatSheet_CICSVer_v5r2 };

	/**
	 * @param handlerListener
	 * @see org.eclipse.core.commands.IHandler#addHandlerListener(IHandlerListener)
	 */
	public void addHandlerListener(IHandlerListener handlerListener) {
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#dispose()
	 */
	public void dispose() {
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#isEnabled()
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * @see org.eclipse.core.commands.IHandler#isHandled()
	 */
	public boolean isHandled() {
		return true;
	}

	/**
	 * @param handlerListener
	 * @see org.eclipse.core.commands.IHandler#removeHandlerListener(IHandlerListener)
	 */
	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

	public String execute(ExecutionEvent event) throws ExecutionException {
		// Only the versions listed before the target version are offered
		String targetVersion = event.getParameter("com.ibm.cics.cda.ui.commandParameter_CICSVer");
		int i;
		List<String> versionList = new ArrayList<String>();
		for (i = 0; i < CICS_OPTIONS.length; i++) {
			// Example: a target equal to the v4r2 string (index 3) adds indices 0 to 2 and breaks
			// with i at 3, so the default is subset[2], the v4r1 string. A target that matches
			// nothing leaves i at 6, offers all six and preselects the last.
			if (CICS_OPTIONS[i].equals(targetVersion)) {
				break;
			} else {
				versionList.add(CICS_OPTIONS[i]);
			}
		}
		String[] cics_opt_subset = versionList.toArray(new String[0]);
		CICSVersionCombo dialog = new CICSVersionCombo(null, DAUIMessages.DACheatSheet_Title,
				DAUIMessages.DACheatSheet_Message, cics_opt_subset,cics_opt_subset[i-1]);
		dialog.create();
		dialog.open();
		return dialog.getValue();
	}
}
