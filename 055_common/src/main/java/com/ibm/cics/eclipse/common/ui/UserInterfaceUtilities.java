/*
 * Provides static SWT helpers. One paints a control with a display system color. The other builds
 * a focus listener that fires an SWT.Help event on a control when it gains focus. It does so only
 * while the shell's data is a TrayDialog whose tray is a HelpTray with a built form, so the open
 * help tray follows focus.
 */
package com.ibm.cics.eclipse.common.ui;

import org.eclipse.help.ui.internal.views.HelpTray;
import org.eclipse.help.ui.internal.views.ReusableHelpPart;
import org.eclipse.jface.dialogs.DialogTray;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

public class UserInterfaceUtilities {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP " +
		"(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * aColor is expected to be an SWT.COLOR_* constant; system colors belong to the display, so
	 * nothing here needs disposing.
	 */
	public static void setBackground(Control aControl, int aColor) {
		aControl.setBackground(aControl.getDisplay().getSystemColor(aColor));
	}

	@Deprecated
	public static FocusListener getFieldLevelHelpFocusListener(final Shell shell) {
		FocusListener fieldLevelHelpFocusListener = null;
		final Shell myShell = shell;
		fieldLevelHelpFocusListener = new FocusListener() {
			public void focusGained(final FocusEvent e) {
				Control focusControl = (Control) e.widget;
				// With the help tray closed, a focus change sends no help event.
				if (isTrayDialogHelpOpen()) {
					Event event = (Event) e.data;
					focusControl.notifyListeners(SWT.Help, event);
				}
			}
			public void focusLost(final FocusEvent e) {

			}

			private boolean isTrayDialogHelpOpen() {
				// The shell's data must be the TrayDialog itself; any other value, null included,
				// gives false.
				Object data = myShell.getData();
				boolean dialogTray = false;
				if (data instanceof TrayDialog) {
					TrayDialog trayDialog = (TrayDialog) data;
					DialogTray tray = trayDialog.getTray();

					if (tray instanceof HelpTray) {
						HelpTray ht = (HelpTray) trayDialog.getTray();

						ReusableHelpPart rhp = ht.getHelpPart();

						// A null form means the help part's UI has not been built, so the tray
						// counts as not open.
						if (rhp.getForm() != null) {
							dialogTray = true;
						}
					}
				}
				return dialogTray;
			}
		};
		return fieldLevelHelpFocusListener;
	}
}
