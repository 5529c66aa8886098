/*
 * Labels tree cells that mix group nodes with CICS object references. A group node gets the plural
 * description of its CICS type and the image of that type's resource table. Every other element is
 * handed to a wrapped CICSObjectReferenceLabelProvider. The text, image and styled-cell paths all
 * branch on the same GroupNode test, so a group looks alike in each.
 */
package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectReferenceLabelProvider;
import com.ibm.cics.core.ui.viewers.CICSObjectTreeContentProvider.GroupNode;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public class GroupedCICSObjectReferenceTreeLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Created with and owned by this instance, which is why dispose releases it.
	 */
	private CICSObjectReferenceLabelProvider delegate = new CICSObjectReferenceLabelProvider();
	
	public GroupedCICSObjectReferenceTreeLabelProvider() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Image getImage(Object element) {
		if (element instanceof GroupNode) {
			return getNodeImage(element);
		}
		return delegate.getImage(element);
	}
	
	private Image getNodeImage(Object element) {
		// The image is keyed by the resource table name, so all groups of one CICS type show the
		// same image.
		return UIPlugin.getTableImage(((GroupNode)element).getCICSType().getResourceTableName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getText(Object element) {
		if (element instanceof GroupNode) {
			return getLabel((GroupNode) element);
		}
		return delegate.getText(element);
	}	
	
	private String getLabel(GroupNode node) {
		return Messages.getPluralTableDescription(node.getCICSType());
	}
	
	@Override
	public void update(ViewerCell cell) {
		Object element = cell.getElement();
		if (element instanceof GroupNode) {
			GroupNode groupNode = (GroupNode)element;
			String label = getLabel(groupNode);
			Image image = getNodeImage(groupNode);
			cell.setText(label);
			cell.setImage(image);
		} else {
			// Non-group cells are filled entirely by the delegate.
			delegate.update(cell);
		}
		// Called last so the base class sees the cell's final text and image.
		super.update(cell);
	}

	/**
	 * Disposes the delegate label provider, then this one.
	 */
	@Override
	public void dispose()
	{
		delegate.dispose();
		super.dispose();
	}

}
