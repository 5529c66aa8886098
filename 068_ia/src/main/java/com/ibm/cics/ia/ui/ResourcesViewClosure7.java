/*
 * Drop-down action that opens the resource comparison dialog over the active workbench window,
 * seeding it with the view's current search and the searches held by its command history manager.
 */
package com.ibm.cics.ia.ui;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.PlatformUI;

final class ResourcesViewClosure7 extends Action {
	final ResourcesView resourcesView;
	
	ResourcesViewClosure7(ResourcesView view, String text, ImageDescriptor image) {
		super(text, image);
		resourcesView = view;
	}
	
	public void run() {
		CompareResourcesDialog compareDialog = new CompareResourcesDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
		compareDialog.setCurrentSearch(resourcesView.currentSearch);
		compareDialog.setSearchHistory(resourcesView.commandHistoryManager.searchHistory);
		compareDialog.open();
	}
	
	public int getStyle() {
		// The drop-down style adds a menu arrow beside the toolbar button, while pressing the
		// button itself still calls run.
		return AS_DROP_DOWN_MENU;
	}
}
