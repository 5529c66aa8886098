/*
 * Labels tree items with a ResourceFilter's description, falling back to the default LabelProvider
 * text otherwise.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.viz.ResourceFilter;

import org.eclipse.jface.viewers.LabelProvider;

class FilterLabelProvider extends LabelProvider {
	@Override
	public String getText(Object element) {
		if (element instanceof ResourceFilter) {
			return ((ResourceFilter)element).getDescription();
		}
		return super.getText(element);
	}
}
