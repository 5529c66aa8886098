package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels the group nodes of a CICSObjectTreeContentProvider with the plural description and image
 * of their type, and hands every other element to the given label provider.
 */
public class GroupedCICSObjectTreeLabelProvider extends LabelProvider {

	private final ILabelProvider delegate;

	public GroupedCICSObjectTreeLabelProvider(ILabelProvider delegate) {
		this.delegate = delegate;
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof CICSObjectTreeContentProvider.GroupNode) {
			// Group nodes take their type's resource table image and plural description. Every
			// other element goes to the delegate.
			return UIPlugin.getTableImage(((CICSObjectTreeContentProvider.GroupNode) element).getCICSType().getResourceTableName());
		}
		return delegate.getImage(element);
	}

	@Override
	public String getText(Object element) {
		if (element instanceof CICSObjectTreeContentProvider.GroupNode) {
			return Messages.getPluralTableDescription(((CICSObjectTreeContentProvider.GroupNode) element).getCICSType().getResourceTableName());
		}
		return delegate.getText(element);
	}

	@Override
	public void dispose() {
		// The delegate is disposed with this provider, so it must not be shared with a viewer that
		// outlives it.
		delegate.dispose();
		super.dispose();
	}
}
