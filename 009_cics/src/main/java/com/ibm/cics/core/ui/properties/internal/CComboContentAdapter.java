/*
 * Lets JFace content proposals read and edit the text, caret and caret bounds of a CCombo. Each
 * method casts the control to CCombo. The caret is read as the selection's start, and setting it
 * collapses the selection to one point.
 */
package com.ibm.cics.core.ui.properties.internal;

import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;

/**
 * Content proposals for the text of a CCombo, as JFace's ComboContentAdapter gives them for a
 * Combo.
 */
public class CComboContentAdapter implements IControlContentAdapter {

	@Override
	public String getControlContents(Control control) {
		return ((CCombo) control).getText();
	}

	@Override
	public void setControlContents(Control control, String text, int cursorPosition) {
		((CCombo) control).setText(text);
		((CCombo) control).setSelection(new Point(cursorPosition, cursorPosition));
	}

	@Override
	public void insertControlContents(Control control, String text, int cursorPosition) {
		CCombo combo = (CCombo) control;
		String contents = combo.getText();
		Point selection = combo.getSelection();
		StringBuilder sb = new StringBuilder();
		// Replaces the selected range with the text: for "abcdef" with selection (2,4), text "XY"
		// and cursorPosition 1, the result is "abXYef" with the caret at 3.
		sb.append(contents.substring(0, selection.x));
		sb.append(text);
		if (selection.y < contents.length()) {
			sb.append(contents.substring(selection.y));
		}
		combo.setText(sb.toString());
		selection.x = selection.x + cursorPosition;
		selection.y = selection.x;
		combo.setSelection(selection);
	}

	@Override
	public int getCursorPosition(Control control) {
		return ((CCombo) control).getSelection().x;
	}

	@Override
	public Rectangle getInsertionBounds(Control control) {
		CCombo combo = (CCombo) control;
		int position = combo.getSelection().y;
		String contents = combo.getText();
		GC gc = new GC(combo);
		gc.setFont(combo.getFont());
		// Measures the text before the selection end in the combo's font; Math.min keeps substring
		// in range when the selection lies past the text.
		Point extent = gc.textExtent(contents.substring(0, Math.min(position, contents.length())));
		gc.dispose();
		// Returns a caret line one pixel wide and as tall as the client area.
		return new Rectangle(combo.getClientArea().x + extent.x, combo.getClientArea().y, 1, combo.getClientArea().height);
	}

	@Override
	public void setCursorPosition(Control control, int index) {
		((CCombo) control).setSelection(new Point(index, index));
	}
}
