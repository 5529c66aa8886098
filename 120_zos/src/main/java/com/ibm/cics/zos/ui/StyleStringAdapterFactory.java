/*
 * Supplies an ILabelStyler that shows MigratedDataSet labels in the system dark gray. getAdapter
 * returns that styler only when ILabelStyler is requested for a MigratedDataSet, and null in every
 * other case. The constructor builds the styler and the color it uses.
 */
package com.ibm.cics.zos.ui;

import com.ibm.cics.eclipse.common.ui.ILabelStyler;
import com.ibm.cics.zos.model.MigratedDataSet;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;

public class StyleStringAdapterFactory implements IAdapterFactory {

	/**
	 * This field is static, so each construction replaces the styler that all instances return.
	 * The new styler reads the disabledStyler of the instance that built it.
	 */
	private static ILabelStyler migratedDataSetLabelStyler;
	private StyledString.Styler disabledStyler;

	private static Color DISABLED_COLOR;

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (adapterType==ILabelStyler.class && adaptableObject instanceof MigratedDataSet) {
			return migratedDataSetLabelStyler;
		}
		return null;
	}

	public StyleStringAdapterFactory() {
		createMigratedDataSetLabelStyler();
		// Display.getDefault creates a display if none exists yet.
		DISABLED_COLOR = Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY);
		// This assignment follows createMigratedDataSetLabelStyler without harm, because the label
		// styler reads disabledStyler only when style runs.
		disabledStyler = new StyledString.Styler() {
			public void applyStyles(TextStyle textStyle) {
				textStyle.foreground = DISABLED_COLOR;
			}
		};
	}

	private void createMigratedDataSetLabelStyler() {
		migratedDataSetLabelStyler = new ILabelStyler() {
			public void style(StyledString result) {
				String label = result.getString();
				// Styles the whole text. For example, a 12-character label gets offset 0 and
				// length 12.
				result.setStyle(0, label.length(), disabledStyler);
			}
		};
	}

	
	public Class[] getAdapterList() {
		return new Class[] { ILabelStyler.class };
	}

}
