/*
 * Gives tree elements their text, image and styled cell content. UnknownTypeEntry items are
 * labelled here by name alone, and every other element is handed to a
 * GroupedCICSObjectReferenceTreeLabelProvider that this provider creates and disposes.
 */
package com.ibm.cics.core.ui.editors.internal.groups;

import com.ibm.cics.core.ui.viewers.GroupedCICSObjectReferenceTreeLabelProvider;
import com.ibm.cics.eclipse.common.ui.StyledStringHelper;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class GroupEntryTreeLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-S97 (c) Copyright Example Vendor 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private GroupedCICSObjectReferenceTreeLabelProvider delegate;

	public GroupEntryTreeLabelProvider() {
		delegate = new GroupedCICSObjectReferenceTreeLabelProvider();
	}

	@Override
	public Image getImage(Object element) {
		// Unknown entries are shown without an image.
		if (element instanceof UnknownTypeEntry) {
			return null;
		} else {
			return delegate.getImage(element);
		}
	}

	@Override
	public String getText(Object element) {
		// getText also drives the viewer's label sorting, so unknown entries sort by their name.
		if (element instanceof UnknownTypeEntry) {
			return ((UnknownTypeEntry) element).getName();
		} else {
			return delegate.getText(element);
		}
	}

	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		if (element instanceof UnknownTypeEntry) {
			String name = ((UnknownTypeEntry) element).getName();
			StyledString styledString = new StyledString(name);
			Long version = ((UnknownTypeEntry) element).getVersion();
			// A version of 0 adds no decoration; any other value is appended to the name through
			// StyledStringHelper.
			if (version != 0) {
				StyledStringHelper.appendDecorations(styledString, new Object[] { version });
			}
			cell.setText(styledString.toString());
			// The style ranges come from the same StyledString as the text, so the ranges stay
			// aligned with the characters they mark.
			cell.setStyleRanges(styledString.getStyleRanges());
			cell.setImage(null);
		} else {
			delegate.update(cell);
		}
		super.update(cell);
	}

	@Override
	public void dispose() {
		// The delegate was created by this provider, so it is disposed here as well.
		delegate.dispose();
		super.dispose();
	}

}
