/*
 * Action that puts the current search results on the clipboard as one plain-text string built by
 * RegionAndResource.toCopyString.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.ia.model.RegionAndResource;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;

final class ResourcesViewClosure8 extends Action {
	final ResourcesView resourcesView;
	

	ResourcesViewClosure8(ResourcesView view, String string, ImageDescriptor image) {
		super(string, image);
		resourcesView = view;
	}

	public void run() {
		// With zero results nothing is written, so the clipboard keeps what it held before.
		if(resourcesView.currentSearch.getResults().size() > 0) {
			String copyString = RegionAndResource.toCopyString(resourcesView.currentSearch.getResults());
			// Offering only TextTransfer means the contents paste as plain text.
			resourcesView.clipboard.setContents(new Object[]{copyString}, new Transfer[]{TextTransfer.getInstance()});
		}
	}
}
