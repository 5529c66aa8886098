/*
 * Runs the copy command by putting the current selection on the clipboard through CopyPasteHelper.
 * When the active part is a ResourcesView, the copy happens only if its table reports the current
 * selection as loaded; otherwise a warning is shown and nothing is copied.
 */
package com.ibm.cics.core.ui.editors.commands;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.ResourcesView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class CopyCICSObjectHandler extends AbstractHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Copy the current selection to the clipboard
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// The cast throws ClassCastException if the current selection is a non-null selection that
		// is not structured.
		IStructuredSelection selection = (IStructuredSelection) HandlerUtil.getCurrentSelection(event);
		IWorkbenchPart part = HandlerUtil.getActivePart(event);

		//only present a 'warning' dialog if in a resources view that isn't fully loaded
		if (part instanceof ResourcesView) {
			ResourcesView resourcesView = (ResourcesView) part;
			if (resourcesView.getResourcesTable().isCurrentSelectionLoaded()) {
				CopyPasteHelper.setClipboardSelection(selection, resourcesView);
			} else {
				UIPlugin.showWarning(Messages.CopyCICSObjectHandler_CopyDidNotComplete, (resourcesView));
			}
		} else {
			// Parts other than a ResourcesView skip the loaded check and pass no view.
			CopyPasteHelper.setClipboardSelection(selection);
		}
		return null;

	}

}
