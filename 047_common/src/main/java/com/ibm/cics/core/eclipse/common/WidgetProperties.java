package com.ibm.cics.core.eclipse.common;

import org.eclipse.jface.databinding.swt.IWidgetValueProperty;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Widget;

/**
 * Factory methods for widget properties.
 * This wrapper calls the typed widget properties of the platform.
 */
public class WidgetProperties {

	/**
	 * @param event the SWT event on which the text is read, e.g. SWT.Modify
	 * @return a value property for the text of a widget
	 */
	public static <S extends Widget> IWidgetValueProperty<S, String> text(int event) {
		// The fully qualified name is needed because the platform class has the same simple name
		// as this class.
		return org.eclipse.jface.databinding.swt.typed.WidgetProperties.text(event);
	}

	/**
	 * @return a value property for the enablement of a control
	 */
	public static <S extends Control> IWidgetValueProperty<S, Boolean> enabled() {
		// Delegates to the typed platform factory, in the same way as text(int).
		return org.eclipse.jface.databinding.swt.typed.WidgetProperties.enabled();
	}
}
