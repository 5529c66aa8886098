package com.ibm.cics.bundle.ui;

import org.eclipse.jface.viewers.ViewerCell;

/**
 * Labels of a platform tree whose content provider is an {@link InfoPlatformQueryTreeContentProvider}:
 * the CICSplexes and platforms, and the information text (loading, no platforms found) that stands
 * as the tree's only element. Written from its subclass, the application binding wizard's
 * platform labels, which pass the cells they don't draw themselves on to it.
 */
public class InfoPlatformTreeLabelProvider extends PlatformTreeLabelProvider {

	@Override
	public String getText(Object element) {
		// Information text is an element of its own and is shown as its own label.
		return element instanceof String ? (String) element : super.getText(element);
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		// Text and image are set from this class's getText and getImage before the parent's update
		// runs.
		cell.setText(getText(element));
		cell.setImage(getImage(element));
		super.update(cell);
	}
}
