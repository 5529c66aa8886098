package com.ibm.cics.core.ui;

/**
 * Small helpers for the explorer's forms.
 */
public class UIHelper {

	/**
	 * @return true when the text is not null and holds more than blanks
	 */
	public static boolean hasContent(String text) {
		return text != null && text.trim().length() > 0;
	}
}
