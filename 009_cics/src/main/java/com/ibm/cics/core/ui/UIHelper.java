package com.ibm.cics.core.ui;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;

/**
 * Marks input fields in error: an error decoration beside the field, with the message as its
 * hover text.
 */
public class UIHelper {

	private static final String ERROR_DECORATION = UIHelper.class.getName() + ".error"; //$NON-NLS-1$

	protected UIHelper() {
	}

	/** Shows the error decoration with the message beside the control. */
	public static void errorControl(Control control, String message) {
		ControlDecoration decoration = (ControlDecoration) control.getData(ERROR_DECORATION);
		if (decoration == null) {
			decoration = new ControlDecoration(control, SWT.LEFT | SWT.TOP);
			decoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
			control.setData(ERROR_DECORATION, decoration);
		}
		decoration.setDescriptionText(message);
		decoration.show();
	}

	/** Hides the error decoration of the control, if it has one. */
	public static void clearError(Control control) {
		ControlDecoration decoration = (ControlDecoration) control.getData(ERROR_DECORATION);
		if (decoration != null) {
			decoration.hide();
		}
	}

	/** @return true if the control shows an error decoration */
	public static boolean hasError(Control control) {
		ControlDecoration decoration = (ControlDecoration) control.getData(ERROR_DECORATION);
		return decoration != null && decoration.isVisible();
	}

	/**
	 * @return true when the text is not null and holds more than blanks
	 */
	public static boolean hasContent(String text) {
		return text != null && text.trim().length() > 0;
	}
}
