/*
 * Shows marker messages on an SWT control. A focus listener re-checks a DALabel's errors each time
 * its control loses focus, and validateControl turns those markers into a single error or warning
 * decoration.
 */
package com.ibm.cics.cm.ui.da.editors;

import com.ibm.cics.cm.ui.da.model.DALabel;
import com.ibm.cics.cm.ui.da.model.MarkerInformation;
import com.ibm.cics.core.ui.UIHelper;

import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;

public class ValidationUtilities {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Acme " + "5697-CIC (c) Copyright Acme Corp. 2013, 2015 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$ //$NON-NLS-2$
			+ "GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	public static FocusListener getControlFocusValidationListener(final DALabel field) {
		return new FocusListener() {
			@Override
			public void focusLost(FocusEvent e) {
				if (e.widget instanceof Control) {
					// field.getErrors() is read when focus is lost, not when the listener is
					// created, so it reflects the latest markers.
					validateControl((Control) e.widget, field.getErrors());
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
			}
		};
		
	}
	
	public static void validateControl(Control control, List<MarkerInformation> markers) {
		String warnings = ""; //$NON-NLS-1$
		String errors = ""; //$NON-NLS-1$
		// Messages of each severity are joined with newlines, and markers of any other severity,
		// such as info, are skipped.
		for (MarkerInformation mi : markers) {
			switch (mi.getSeverity()) {
				case IMarker.SEVERITY_WARNING:
					if (!warnings.isEmpty()) {
						warnings += "\n"; //$NON-NLS-1$
					}
					warnings += mi.getMessage();
					break;
				case IMarker.SEVERITY_ERROR:
					if (!errors.isEmpty()) {
						errors += "\n"; //$NON-NLS-1$
					}
					errors += mi.getMessage();
					break;
			}
		}
		// Both decorations are cleared first, so an empty list removes old feedback. Errors then
		// win: two warnings and one error show only the error text.
		UIHelper.clearError(control);
		UIHelper.clearWarning(control);
		if (!errors.isEmpty()) {
			UIHelper.errorControl(control, errors);
		} else if (!warnings.isEmpty()) {
			UIHelper.warningControl(control, warnings);
		}
	}
	
}
