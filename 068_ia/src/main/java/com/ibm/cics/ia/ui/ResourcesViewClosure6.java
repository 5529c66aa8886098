/*
 * Checkbox action that stores its checked state as the view's sort-by-regions flag, then rebuilds
 * the tree from the current search's results, if any, and refreshes the root items.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

final class ResourcesViewClosure6 extends Action {
	final ResourcesView resourcesView;

	ResourcesViewClosure6(ResourcesView resourcesView, String text,
			ImageDescriptor image) {
		super(text, image);
		
		this.resourcesView = resourcesView;
	}
	
	public void run() {
		resourcesView.sortByRegions = this.isChecked();
		
		// Old items are dropped so the results are laid out again under the new flag.
		resourcesView.clear();
		
		if(resourcesView.currentSearch != null) {
			resourcesView.processResults(resourcesView.currentSearch.getResults());
		}
		resourcesView.updateRootTreeItems(true);

	}
	
	public int getStyle() {
		return AS_CHECK_BOX;
	}
}
