/*
 * Adapts a StyledText widget to the JFace field-assist content adapters, so content proposals can
 * read, replace, insert into and select its text and place their popup at the caret. Every method
 * casts the given Control to StyledText, so any other control causes a ClassCastException.
 */
package com.ibm.cics.pa.ui.utilities;

import org.eclipse.jface.fieldassist.IControlContentAdapter;
import org.eclipse.jface.fieldassist.IControlContentAdapter2;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;

/**
 * Lets content proposals read and change the text of a StyledText, as TextContentAdapter does
 * for a Text.
 */
public class StyledTextContentAdapter implements IControlContentAdapter, IControlContentAdapter2 {

	public String getControlContents(Control control) {
		return ((StyledText) control).getText();
	}

	public void setControlContents(Control control, String text, int cursorPosition) {
		((StyledText) control).setText(text);
		((StyledText) control).setSelection(cursorPosition, cursorPosition);
	}

	public void insertControlContents(Control control, String text, int cursorPosition) {
		StyledText styledText = (StyledText) control;
		Point selection = styledText.getSelection();
		// insert replaces the current selection, or inserts at the caret when nothing is selected.
		styledText.insert(text);
		// cursorPosition counts from the start of the inserted text. For example, with a selection
		// starting at 10 and cursorPosition 4, the caret lands at offset 14.
		styledText.setSelection(selection.x + cursorPosition, selection.x + cursorPosition);
	}

	public int getCursorPosition(Control control) {
		return ((StyledText) control).getCaretOffset();
	}

	public Rectangle getInsertionBounds(Control control) {
		StyledText styledText = (StyledText) control;
		Point caret = styledText.getLocationAtOffset(styledText.getCaretOffset());
		// The caret location is shifted by the client area's origin and moved down 3 pixels,
		// giving a one-pixel-wide rectangle one line high.
		return new Rectangle(caret.x + styledText.getClientArea().x, caret.y + styledText.getClientArea().y + 3, 1, styledText.getLineHeight());
	}

	public void setCursorPosition(Control control, int index) {
		((StyledText) control).setSelection(index, index);
	}

	public Point getSelection(Control control) {
		return ((StyledText) control).getSelection();
	}

	public void setSelection(Control control, Point range) {
		((StyledText) control).setSelection(range.x, range.y);
	}
}
