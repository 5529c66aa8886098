package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.viewers.StyledString;

public class StyledStringHelper {
	static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor 5655EX1 (c) Copyright Sample Vendor Ltd. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.";

	/**
	 * Appends the given decorations to a styled string (just a list between
	 * parentheses).
	 * 
	 * @param styledString
	 *            the styled string to append the decorations to
	 * @param decorationInfo
	 *            strings to appended in parentheses
	 */
	public static void appendDecorations(final StyledString styledString,
			final Object... decorationInfo) {
		final StringBuffer buffer = new StringBuffer();
		// A null or empty list appends an empty string, so the styled string is unchanged. Items
		// are joined with ", ", for example (a, b) gives " (a, b)".
		if (decorationInfo != null && decorationInfo.length > 0) {
			buffer.append(" ("); //$NON-NLS-1$
			for (int i = 0; i < decorationInfo.length; i++) {
				if (i > 0) {
					buffer.append(", "); //$NON-NLS-1$
				}
				buffer.append(decorationInfo[i]);
			}
			buffer.append(')');
		}
		styledString.append(buffer.toString(),
				StyledString.DECORATIONS_STYLER);
	}
}
