/*
 * Supplies the image, tooltip and text shown for each breadcrumb element, and each element is
 * expected to be an ICICSObjectReference. The image and tooltip both come from the resource table
 * name of the reference's CICS type. The text is the value of the type's name attribute, or the
 * table description when that value is null.
 */
package com.ibm.cics.core.ui.breadcrumb;

import com.ibm.cics.core.ui.Messages;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A label provider for {@link ICICSObjectReference}s.
 */
public class EditorBreadcrumbLabelProvider extends LabelProvider {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	@Override
	public Image getImage(Object element) {
		// Element types other than ICICSObjectReference fail this assertion rather than reaching
		// the cast.
		Assert.isTrue(element instanceof ICICSObjectReference);
		ICICSObjectReference ref = (ICICSObjectReference) element;
		
		return UIPlugin.getTableImage(ref.getCICSType().getResourceTableName());
	}
	
	/**
	 * The tooltip is the same table description that getText falls back to, so a nameless crumb
	 * shows that description in both its label and its tooltip.
	 */
	public String getTooltipText(Object element) {
		ICICSObjectReference ref = (ICICSObjectReference) element;
		return Messages.getTableDescription(ref.getCICSType().getResourceTableName());
	}
	
	@Override
	public String getText(Object element) {
		Assert.isTrue(element instanceof ICICSObjectReference);
		ICICSObjectReference ref = (ICICSObjectReference) element;
		// The type supplies the CICS name of its name attribute, which is resolved to the
		// attribute object that getAttributeValue takes.
		String nameAttribute = ref.getCICSType().getNameAttribute();
		Object attributeValue = ref.getAttributeValue(ref.getCICSType().findAttributeByCicsName(nameAttribute));
		String string;
		// A null name value still gives the crumb a readable label, taken from the table
		// description.
		if (attributeValue == null) {
			string = Messages.getTableDescription(ref.getCICSType().getResourceTableName());
		} else {
			string = attributeValue.toString();
		}
		return string;
	}
}
