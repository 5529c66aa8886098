package com.ibm.cics.eclipse.common.ui;

import org.eclipse.jface.viewers.StyledString;

/**
 * Styles the label of an element; elements adapt to it to change how they are shown by a
 * {@link DelegateLabelProvider}.
 */
public interface ILabelStyler {

	/**
	 * @param result the label of the element, to style in place
	 */
	void style(StyledString result);
}
