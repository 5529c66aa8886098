package com.ibm.cics.core.ui;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Marks the controls of dialogs, wizards and editors: errors and warnings against a value, and
 * the required-field marker beside a label. Errors are those of {@link Utilities}.
 */
public class UIHelper {

	/** The key under which a control keeps its warning decoration. */
	public final static String WARNING_DECORATION = "WARNING_DECORATION"; //$NON-NLS-1$

	/**
	 * Protected rather than private, so subclasses may extend these static helpers.
	 */
	protected UIHelper() {
	}

	public static void errorControl(Control control, String errorMessage) {
		Utilities.errorControl(control, errorMessage);
	}

	/**
	 * Refuses an operation (of a bundle's entry point) that holds blanks or characters that are
	 * not printable: throws an IllegalArgumentException whose message names the field.
	 */
	public static void validateOperationText(Text text, String label) {
		for (char c : text.getText().toCharArray()) {
			// Only '!' through '~' (0x21 to 0x7E) pass; a space, a control character or a
			// non-ASCII character such as 'é' throws. Empty text passes.
			if (c <= ' ' || c > '~') {
				throw new IllegalArgumentException(label + ": '" + c + "' is not allowed"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	public static void clearError(Control control) {
		Utilities.clearError(control);
	}

	public static boolean hasError(Control control) {
		return Utilities.hasError(control);
	}

	public static boolean hasContent(String value) {
		return Utilities.hasContent(value);
	}

	/**
	 * Shows a warning marker with the message beside the control; a later call replaces the
	 * message.
	 */
	public static void warningControl(Control control, String warningMessage) {
		// The decoration is kept in the control's data, so repeated warnings reuse one marker and
		// clearWarning can find it.
		ControlDecoration decoration = (ControlDecoration) control.getData(WARNING_DECORATION);
		if (decoration == null) {
			decoration = new ControlDecoration(control, SWT.LEFT | SWT.TOP);
			decoration.setImage(FieldDecorationRegistry.getDefault()
					.getFieldDecoration(FieldDecorationRegistry.DEC_WARNING).getImage());
			control.setData(WARNING_DECORATION, decoration);
		}
		decoration.setDescriptionText(warningMessage);
		decoration.show();
	}

	public static void clearWarning(Control control) {
		ControlDecoration decoration = (ControlDecoration) control.getData(WARNING_DECORATION);
		if (decoration != null) {
			// The key is cleared as well, so the next warning builds a new decoration instead of
			// using a disposed one.
			decoration.dispose();
			control.setData(WARNING_DECORATION, null);
		}
	}

	/**
	 * Marks the label of a field that must be filled in.
	 */
	public static void addRequiredControlDecoration(Label label) {
		// Nothing records this decoration, so a second call on the same label adds a second
		// marker.
		ControlDecoration decoration = new ControlDecoration(label, SWT.RIGHT | SWT.TOP);
		decoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_REQUIRED).getImage());
		// A 2-pixel gap between the label and the marker.
		decoration.setMarginWidth(2);
	}
}
