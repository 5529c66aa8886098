/*
 * Labels each name-transform set in a list with an error marker image when the set reports an
 * error, and with its name prefixed by an asterisk when it has unsaved changes.
 */
package com.ibm.cics.cda.ui.mediators;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.adapters.EditableNameTransformSetAdapter;
import com.ibm.cics.common.util.StringUtil;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Image;

public class NameTransformSetsColumnLabelProvider extends ColumnLabelProvider {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-Y29 (c) Copyright Examplesoft Ltd. 2015 All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$

	@Override
	public Image getImage(Object element) {
		if (element instanceof EditableNameTransformSetAdapter) {
			EditableNameTransformSetAdapter set = (EditableNameTransformSetAdapter) element;
			if (set.getError() != null) {
				return CDAUIActivator.getErrorMarkerImage();
			}
		}
		return null;
	}

	@Override
	public String getText(Object element) {
		if (element instanceof EditableNameTransformSetAdapter) {
			EditableNameTransformSetAdapter set = (EditableNameTransformSetAdapter) element;
			// A dirty set named ABC shows *ABC; a name that StringUtil.isEmpty rejects is shown
			// without the asterisk.
			if (set.isDirty() && !StringUtil.isEmpty(set.getName())) {
				return "*" + set.getName(); //$NON-NLS-1$
			}
			return set.getName();
		}
		return null;
	}

}
