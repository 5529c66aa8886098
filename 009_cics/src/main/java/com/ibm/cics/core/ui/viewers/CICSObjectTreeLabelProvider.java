package com.ibm.cics.core.ui.viewers;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.decorators.CICSObjectReferenceLabelProvider;
import com.ibm.cics.model.ICICSType;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for CICS object trees. Responsible for providing the labels
 * for resources and containers.
 */
public class CICSObjectTreeLabelProvider extends LabelProvider {

	/**
	 * Every element that is not a group node gets its image and text from this delegate, so both
	 * lookups stay consistent for resources.
	 */
	private CICSObjectReferenceLabelProvider cicsObjectReferenceLabelProvider = new CICSObjectReferenceLabelProvider();
	
	@Override
	public Image getImage(Object element) {
		// Group nodes stand for a whole resource type, so the icon comes from the type's resource
		// table name rather than from any single object.
		if (element instanceof CICSObjectTreeContentProvider.GroupNode) {
			ICICSType groupType = ((CICSObjectTreeContentProvider.GroupNode)element).getCICSType();
			return UIPlugin.getTableImage(groupType.getResourceTableName());
		}
		// For anything else pass down to the cicsObjectReferenceLabelProvider
		return cicsObjectReferenceLabelProvider.getImage(element);
	}

	@Override
	public String getText(Object element) {
		if (element instanceof CICSObjectTreeContentProvider.GroupNode) {
			ICICSType groupType = ((CICSObjectTreeContentProvider.GroupNode)element).getCICSType();
			// Group labels use the plural table description, since a group node holds every object
			// of its type.
			return Messages.getPluralTableDescription(groupType.getResourceTableName());
		}
		// For anything else pass down to the cicsObjectReferenceLabelProvider
		return cicsObjectReferenceLabelProvider.getText(element);
	}
}
