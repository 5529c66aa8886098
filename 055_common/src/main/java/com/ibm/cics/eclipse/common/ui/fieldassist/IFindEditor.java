package com.ibm.cics.eclipse.common.ui.fieldassist;

import org.eclipse.swt.widgets.Control;

/**
 * An editor which can find text; editors adapt to it to be served by the find field of the
 * tool bar.
 */
public interface IFindEditor {

	/**
	 * @return the text the editor last searched for, or null
	 */
	String getLastSearchText();

	/**
	 * @param control the find field, which the editor may give the focus to
	 */
	void setFocusableControl(Control control);

	/**
	 * Find the text in the editor.
	 * 
	 * @param text the text to find
	 */
	void findSelectionText(String text);
}
